package com.chips.library;

/**
 * Stand-in for a chips input library (com.chips.library) that is not served: one chip, identified
 * by its label (here an e-mail address).
 */
public class ChipInfo {

    private String label;

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label;
    }
}

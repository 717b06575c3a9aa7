/*
 * Labels chart Y-axis values as whole numbers; the int cast truncates toward zero, so 3.9 shows
 * "3" and -2.7 shows "-2".
 */
package com.quarirex.presentation.ui.view.fragment;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

 public   class WholeNumberFormatter implements YAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, YAxis axis) {
        return String.valueOf((int) value);
    }
}

package com.quarirex.presentation.ui.view.listener;

/**
 * Reports a checkbox change for the row at a position.
 */
public interface CheckedChangeListener {
    void onCheckedChanged2(int selectedIndex, boolean isStartTime);
}

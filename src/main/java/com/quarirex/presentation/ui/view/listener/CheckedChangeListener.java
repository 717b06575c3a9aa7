package com.quarirex.presentation.ui.view.listener;

/**
 * Reports the value picked in a picker dialog: isStartTime is true from the start-date picker and
 * false from the length picker.
 */
public interface CheckedChangeListener {
    void onPickerItemSelected(int selectedIndex, boolean isStartTime);
}

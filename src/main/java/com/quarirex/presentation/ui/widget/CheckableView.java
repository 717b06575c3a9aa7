/*
 * Extends Checkable so callers can register and unregister listeners that are told which view
 * changed and its new checked state.
 */
package com.quarirex.presentation.ui.widget;

import android.view.View;
import android.widget.Checkable;

public interface CheckableView extends Checkable {
    void addListener(OnCheckChangeListener listener);

    void removeListener(OnCheckChangeListener listener);

    interface OnCheckChangeListener {

        void onCheckedChanged(View view, boolean isChecked);
    }
}

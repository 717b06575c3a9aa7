/*
 * Assigns the picker dialog's three bound fields from a source view when ButterKnife.bind runs on
 * CustomDatePickerActivity.
 */
package com.quarirex.presentation.ui.widget;

import app.resources.R;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomDatePickerActivity_ViewBinding implements Unbinder {
    public CustomDatePickerActivity_ViewBinding(CustomDatePickerActivity target, View source) {
        // findRequiredViewAsType throws if an id is missing or has another view type, and the
        // quoted field name goes into that message.
        target.mTestLengthPicker = Utils.findRequiredViewAsType(source, R.id.np_test_length, "field 'mTestLengthPicker'", NumberPicker.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit_dialog, "field 'mBtnSubmit'", Button.class);
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_dialog, "field 'mBtnCancel'", Button.class);
    }

    // Nothing is released here
    @Override
    public void unbind() {
    }
}

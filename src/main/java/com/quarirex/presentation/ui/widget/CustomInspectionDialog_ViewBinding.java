/*
 * Looks up the three option TextViews in a source view and assigns them to
 * CustomInspectionDialog's protected fields, which this same-package class can reach directly.
 */
package com.quarirex.presentation.ui.widget;

import app.resources.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomInspectionDialog_ViewBinding implements Unbinder {
    public CustomInspectionDialog_ViewBinding(CustomInspectionDialog target, View source) {
        // Each lookup throws if its id is absent or is not a TextView, naming the field in the
        // message.
        target.mTvPreventative = Utils.findRequiredViewAsType(source, R.id.tv_first_option, "field 'mTvPreventative'", TextView.class);
        target.mTvFireinspection = Utils.findRequiredViewAsType(source, R.id.tv_second_option, "field 'mTvFireinspection'", TextView.class);
        target.mTvServices = Utils.findRequiredViewAsType(source, R.id.tv_third_option, "field 'mTvServices'", TextView.class);
    }

    // Nothing is released here
    @Override
    public void unbind() {
    }
}

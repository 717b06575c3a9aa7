/*
 * A Dialog with three TextView fields that CustomInspectionDialog_ViewBinding assigns from the
 * first, second and third option ids; its click handler does nothing.
 */
package com.quarirex.presentation.ui.widget;

import app.resources.R;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

public class CustomInspectionDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_first_option)
    protected TextView mTvPreventative;
    @BindView(R.id.tv_second_option)
    protected TextView mTvFireinspection;
    @BindView(R.id.tv_third_option)
    protected TextView mTvServices;

    /**
     * Protected, so only subclasses and this package can construct it.
     */
    protected CustomInspectionDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
    }
}

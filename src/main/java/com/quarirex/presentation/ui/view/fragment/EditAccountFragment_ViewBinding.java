/*
 * Fills each bound view field of EditAccountFragment by finding its id in the inflated layout and
 * casting it to the declared type. ButterKnife's findRequiredViewAsType throws if a view is
 * missing or of the wrong type, and the error names the field.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;


/**
 * Its constructor assigns every field, and unbind is empty, so the fragment keeps its view
 * references after unbinding.
 */
public class EditAccountFragment_ViewBinding implements Unbinder {
    /**
     * The source must be the inflated fragment layout that contains every listed id.
     */
    public EditAccountFragment_ViewBinding(EditAccountFragment target, View source) {
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mTvPasscard = Utils.findRequiredViewAsType(source, R.id.tv_passcard, "field 'mTvPasscard'", TextView.class);
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", ImageView.class);
        target.mEtFirstname = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'mEtFirstname'", EditText.class);
        target.mEtlastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'mEtlastName'", EditText.class);
        target.mEtMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_no, "field 'mEtMobileNumber'", EditText.class);
        target.mEtTimeZone = Utils.findRequiredViewAsType(source, R.id.et_time_zone, "field 'mEtTimeZone'", EditText.class);
        target.mEtlanguage = Utils.findRequiredViewAsType(source, R.id.et_language, "field 'mEtlanguage'", EditText.class);
        target.mEtPasscard = Utils.findRequiredViewAsType(source, R.id.et_passcard, "field 'mEtPasscard'", EditText.class);
        target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
        target.mBtnSavePasscard = Utils.findRequiredViewAsType(source, R.id.save_passcard, "field 'mBtnSavePasscard'", CustomBoldButton.class);
        target.mBtnSaveLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mBtnSaveLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Assigns each bound view field of MyAccountActivity by looking up its id under a given root view,
 * with the same id-to-field pairs declared by @BindView there. Every lookup goes through
 * ButterKnife's findRequiredViewAsType, which casts the found view to the given class and fails
 * with the quoted field description when the id is missing. The constructor does all the work, and
 * unbind leaves the fields as they are.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


/**
 * Unbinder is ButterKnife's handle type for a completed binding.
 */
public class MyAccountActivity_ViewBinding implements Unbinder {

    /**
     * target receives the views; source is the root searched for each id, so it must already hold
     * the inflated activity layout.
     */
    public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_EditTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tv_EditTitle'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.img_header_back, "field 'iv_back'", ImageView.class);
        target.tv_personal_name = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'tv_personal_name'", TextView.class);
        target.tv_personal_email = Utils.findRequiredViewAsType(source, R.id.tv_personal_email, "field 'tv_personal_email'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.iv_tick = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'iv_tick'", ImageView.class);
        target.tv_mobile_number = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tv_mobile_number'", TextView.class);
        target.tv_time_zone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tv_time_zone'", TextView.class);
        target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
        target.tv_passcard = Utils.findRequiredViewAsType(source, R.id.tv_passcard, "field 'tv_passcard'", TextView.class);
        // scroll_details is stored in ll_edit_my_account as a ScrollView; the requested class must
        // match the view type in the layout or the cast fails.
        target.ll_edit_my_account = Utils.findRequiredViewAsType(source, R.id.scroll_details, "field 'll_edit_my_account'", ScrollView.class);
        target.ll_personal_details = Utils.findRequiredViewAsType(source, R.id.ll_personal_details, "field 'll_personal_details'", LinearLayout.class);
        target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditText.class);
        target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditText.class);
        target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
        target.et_time_zone = Utils.findRequiredViewAsType(source, R.id.et_time_zone, "field 'et_time_zone'", EditText.class);
        target.et_language = Utils.findRequiredViewAsType(source, R.id.et_language, "field 'et_language'", EditText.class);
        target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
        // The id et_passcard fills mEtPasscard; the quoted string only labels the field in the
        // failure message.
        target.mEtPasscard = Utils.findRequiredViewAsType(source, R.id.et_passcard, "field 'mEtPasscard'", EditText.class);
    }

    /**
     * Empty: the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}

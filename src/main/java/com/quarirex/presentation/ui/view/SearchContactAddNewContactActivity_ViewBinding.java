/*
 * Binds the activity's views for ButterKnife: the constructor looks up each view by ID under the
 * given root view and assigns it, cast to the declared widget type, to the matching activity
 * field. ButterKnife.bind in onCreate leads to this constructor, so every field is set before
 * initViews uses it.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


/**
 * View binder of SearchContactAddNewContactActivity
 *
 */
public class SearchContactAddNewContactActivity_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType throws if an ID is missing from the layout or the view is of another
     * type, with the quoted field name in the message.
     */
    public SearchContactAddNewContactActivity_ViewBinding(SearchContactAddNewContactActivity addNewContactActivity, View view) {
        addNewContactActivity.mNextButton = Utils.findRequiredViewAsType(view, R.id.btn_next, "field 'mNextButton'", CustomBoldButton.class);
        addNewContactActivity.mSvMain = Utils.findRequiredViewAsType(view, R.id.sv_contact, "field 'mSvMain'", ScrollView.class);
        addNewContactActivity.mEdContactName = Utils.findRequiredViewAsType(view, R.id.tv_contact_name, "field 'mEdContactName'", CustomBoldTextView.class);
        addNewContactActivity.mEtTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mEtTitle'", CustomRegularTextView.class);
        addNewContactActivity.mEtEmail = Utils.findRequiredViewAsType(view, R.id.tv_email, "field 'mEtEmail'", CustomRegularTextView.class);
        addNewContactActivity.mEtPasscard = Utils.findRequiredViewAsType(view, R.id.tv_passcard, "field 'mEtPasscard'", CustomRegularTextView.class);
        addNewContactActivity.mEtPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'mEtPhone'", CustomRegularTextView.class);
        addNewContactActivity.tvGeneratePasscard = Utils.findRequiredViewAsType(view, R.id.tv_generate_passcard, "field 'tvGeneratePasscard'", CustomExtraBoldTextView.class);
        addNewContactActivity.mPasscardNumber = Utils.findRequiredViewAsType(view, R.id.et_passcard_number, "field 'mPasscardNumber'", CustomRegularEditText.class);
        addNewContactActivity.backView = Utils.findRequiredViewAsType(view, R.id.back_view, "field 'backView'", ImageView.class);
        addNewContactActivity.closeView = Utils.findRequiredViewAsType(view, R.id.close_view, "field 'closeView'", ImageView.class);
        addNewContactActivity.mTitleView = Utils.findRequiredViewAsType(view, R.id.title_view, "field 'mTitleView'", CustomExtraBoldTextView.class);
        addNewContactActivity.mEditPass = Utils.findRequiredViewAsType(view, R.id.ll_edit_pass, "field 'mEditPass'", LinearLayout.class);
    }

    /**
     * Leaves the activity's fields assigned; nothing is released or cleared here.
     */
    @Override
    public void unbind() {
    }
}

/*
 * Binds a SearchContactActivity's view fields to the views under a given layout root. The
 * constructor looks up each id with Utils.findRequiredViewAsType and assigns the result to the
 * matching field. That lookup throws when a view is missing or has the wrong class. unbind leaves
 * every field holding its view.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class SearchContactActivity_ViewBinding implements Unbinder {

    /**
     * Every listed id must exist in source with the stated class. The quoted field name is what
     * the exception reports when a lookup fails, so it should match the field it assigns.
     */
    public SearchContactActivity_ViewBinding(SearchContactActivity target, View source) {
        target.mmLLEdit = Utils.findRequiredViewAsType(source,R.id.ll_edit_contact, "field 'mmLLEdit'",LinearLayout.class);
        target.mEtFirstName = Utils.findRequiredViewAsType(source,R.id.et_first_name, "field 'mEtFirstName'",CustomRegularEditText.class);
        target.mEtLasttName = Utils.findRequiredViewAsType(source,R.id.et_last_name, "field 'mEtLasttName'",CustomRegularEditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source,R.id.et_phone, "field 'mEtPhone'",CustomRegularEditText.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source,R.id.et_email, "field 'mEtEmail'",CustomRegularEditText.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source,R.id.btn_next, "field 'mBtnNext'",CustomBoldButton.class);
        target.title_view = Utils.findRequiredViewAsType(source,R.id.title_view, "field 'title_view'", CustomExtraBoldTextView.class);
        target.tvEmployee = Utils.findRequiredViewAsType(source,R.id.tv_employee, "field 'tvEmployee'", CustomBoldTextView.class);
        target.closeView = Utils.findRequiredViewAsType(source,R.id.close_view, "field 'closeView'",ImageView.class);
        target.warningLabel = Utils.findRequiredViewAsType(source, R.id.warning_label_search_contact, "field 'warningLabel'", CustomRegularTextView.class);
    }

    /**
     * Empty body: unbinding clears no field, so the activity keeps its view references.
     */
    @Override
    public void unbind() {
    }
}

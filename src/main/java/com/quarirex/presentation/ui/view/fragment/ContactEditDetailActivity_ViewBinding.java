/*
 * Connects the layout of ContactEditDetailActivity to that activity's fields and to two of its
 * cancel handlers. The two cancel buttons are first found as plain views, then cast to ImageView
 * for their fields, and each one gets a debouncing click listener that calls a method on the
 * activity. Every other view, including the edit fields, warning labels and save button, is only
 * looked up and assigned, with no listener. The activity must be passed in already built, with
 * these fields and methods accessible from this package.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ContactEditDetailActivity_ViewBinding implements Unbinder {
    /**
     * The target is final so that the anonymous click listeners below can call methods on it.
     */
    public ContactEditDetailActivity_ViewBinding(final ContactEditDetailActivity target, View source) {
        View view;
        // Finds the view without a type check first so that the same view can be stored in the
        // field and also get a listener; the quoted text names both the field and the method for
        // the error if the ID is missing.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancelBtnClicked'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", ImageView.class);
        // Butterknife's debouncing listener drops clicks that come in quick succession, so
        // cancelBtnClicked runs once for a rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelBtnClicked();
            }
        });
        // Same pattern as the first cancel button, routed to cancelSecBtnClicked instead.
        view = Utils.findRequiredView(source, R.id.btn_secondary_cancel, "field 'mBtnSecondaryCancel' and method 'cancelSecBtnClicked'");
        target.mBtnSecondaryCancel = Utils.castView(view, R.id.btn_secondary_cancel, "field 'mBtnSecondaryCancel'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelSecBtnClicked();
            }
        });
        // This close view gets no click listener here; any behavior for it has to be attached by
        // the activity.
        target.closeView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'closeView'", ImageView.class);
        target.mRelLayout = Utils.findRequiredViewAsType(source, R.id.rr_edit_main, "field 'mRelLayout'", RelativeLayout.class);
        target.mFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'mFirstName'", CustomRegularEditText.class);
        target.mLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'mLastName'", CustomRegularEditText.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTitle'", CustomRegularEditText.class);
        target.mAlias = Utils.findRequiredViewAsType(source, R.id.et_alias, "field 'mAlias'", CustomRegularEditText.class);
        target.mPrimaryPhone = Utils.findRequiredViewAsType(source, R.id.et_primary_phone, "field 'mPrimaryPhone'", CustomRegularEditText.class);
        target.mPrimaryExt = Utils.findRequiredViewAsType(source, R.id.et_primary_ext, "field 'mPrimaryExt'", CustomRegularEditText.class);
        target.mPrimaryType = Utils.findRequiredViewAsType(source, R.id.et_primary_type, "field 'mPrimaryType'", CustomRegularEditText.class);
        target.mSecondaryPhone = Utils.findRequiredViewAsType(source, R.id.et_secondary_phone, "field 'mSecondaryPhone'", CustomRegularEditText.class);
        target.mSecondaryExt = Utils.findRequiredViewAsType(source, R.id.et_secondary_ext, "field 'mSecondaryExt'", CustomRegularEditText.class);
        target.mSecondaryType = Utils.findRequiredViewAsType(source, R.id.et_secondary_type, "field 'mSecondaryType'", CustomRegularEditText.class);
        target.mNotes = Utils.findRequiredViewAsType(source, R.id.notes_text, "field 'mNotes'", CustomRegularEditText.class);
        target.tvNotesHead = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotesHead'", CustomRegularTextView.class);
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmail'", CustomRegularEditText.class);
        // The save button is only assigned; its click handling is not set up in this constructor.
        target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mSaveBtn'", CustomBoldButton.class);
        target.mmLLEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit_contact, "field 'mmLLEdit'", LinearLayout.class);
        target.primaryWarningLabel = Utils.findRequiredViewAsType(source, R.id.primary_warning_label, "field 'primaryWarningLabel'", CustomRegularTextView.class);
        target.secondaryWarningLabel = Utils.findRequiredViewAsType(source, R.id.secondary_warning_label, "field 'secondaryWarningLabel'", CustomRegularTextView.class);
        target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", CustomExtraBoldTextView.class);
    }

    /**
     * Removes neither the two click listeners nor the field references, so both stay in place for
     * as long as the views live.
     */
    @Override
    public void unbind() {
    }
}

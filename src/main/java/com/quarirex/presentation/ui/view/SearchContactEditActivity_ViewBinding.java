/*
 * Binds the contact edit screen's layout to SearchContactEditActivity. The constructor finds each
 * view in source by resource id, casts it to the field's declared type and assigns it straight
 * onto the activity. It also wires the two cancel images to activity methods through debounced
 * click listeners. Every lookup is required, so the layout must hold each of these ids with a
 * compatible view type, and the target's fields must be reachable from this package.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

public class SearchContactEditActivity_ViewBinding implements Unbinder {
  /**
   * Runs once per binding. ButterKnife throws an IllegalStateException quoting the given field
   * text when an id is missing from source. A layout change that drops or renames any of these ids
   * therefore fails when the screen opens, instead of leaving a null field.
   */
  public SearchContactEditActivity_ViewBinding(SearchContactEditActivity target, View source) {
    // Assigned without a cast, so a view of any type with this id satisfies the binding.
    target.mSeparatorView = Utils.findRequiredView(source, R.id.separator_view3, "field 'mSeparatorView'");
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_serach_edit, "field 'mSearchLayout'", RelativeLayout.class);
    target.mLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_id, "field 'mLocationName'", CustomBoldTextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", CustomRegularEditText.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mNext'", CustomBoldButton.class);
    // Holder reused for each view that gets both a field and a click method.
    View view;
    // The view is looked up once and used for both the field and the listener, so the click
    // handler is attached to the same instance the activity holds.
    view = Utils.findRequiredView(source, R.id.btn_secondary_cancel, "field 'mBtnSecondaryCancel' and method 'cancelSecBtnClicked'");
    // castView throws if the view found under this id is not an ImageView or a subclass of it.
    target.mBtnSecondaryCancel = Utils.castView(view, R.id.btn_secondary_cancel, "field 'mBtnSecondaryCancel'", ImageView.class);
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches cancelSecBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelSecBtnClicked();
      }
    });
    target.mPrimaryExt = Utils.findRequiredViewAsType(source, R.id.et_primary_ext, "field 'mPrimaryExt'", CustomRegularEditText.class);
    target.mPrimaryType = Utils.findRequiredViewAsType(source, R.id.et_primary_type, "field 'mPrimaryType'", CustomRegularEditText.class);
    target.mSecondaryPhone = Utils.findRequiredViewAsType(source, R.id.et_secondary_phone, "field 'mSecondaryPhone'", CustomRegularEditText.class);
    target.mSecondaryExt = Utils.findRequiredViewAsType(source, R.id.et_secondary_ext, "field 'mSecondaryExt'", CustomRegularEditText.class);
    target.mSecondaryType = Utils.findRequiredViewAsType(source, R.id.et_secondary_type, "field 'mSecondaryType'", CustomRegularEditText.class);
    // Same pattern as the secondary cancel image, with clicks routed to cancelBtnClicked.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancelBtnClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelBtnClicked();
      }
    });
    target.mSelectedDate = Utils.findRequiredViewAsType(source, R.id.select_date_view, "field 'mSelectedDate'", CustomRegularTextView.class);
    // The view with this id must be a platform Switch or a subclass; a different toggle widget
    // fails the cast.
    target.mShowExpirationDate = Utils.findRequiredViewAsType(source, R.id.toggleButton2, "field 'mShowExpirationDate'", Switch.class);
    target.mExpLayout = Utils.findRequiredViewAsType(source, R.id.ll_exp_cal, "field 'mExpLayout'", LinearLayout.class);
    target.mLlHidePasscard = Utils.findRequiredViewAsType(source, R.id.ll_hidepasscard, "field 'mLlHidePasscard'", RelativeLayout.class);
    target.mPrimaryPhone = Utils.findRequiredViewAsType(source, R.id.et_primary_phone, "field 'mPrimaryPhone'", CustomRegularEditText.class);
    target.mEtMail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtMail'", CustomRegularEditText.class);
    target.mEtFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'mEtFirstName'", CustomRegularEditText.class);
    target.mEtNotes = Utils.findRequiredViewAsType(source, R.id.notes_text, "field 'mEtNotes'", CustomRegularEditText.class);
    target.mEtLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'mEtLastName'", CustomRegularEditText.class);
    // The field name is used exactly as the activity declares it; renaming it on one side only
    // breaks this assignment.
    target.mmLLEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit_contact, "field 'mmLLEdit'", LinearLayout.class);
    target.mAlias = Utils.findRequiredViewAsType(source, R.id.et_alias, "field 'mAlias'", CustomRegularEditText.class);
    target.mShowPasscard = Utils.findRequiredViewAsType(source, R.id.passcard_toggle, "field 'mShowPasscard'", Switch.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", CustomExtraBoldTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.sv_search_edit, "field 'nestedScrollView'", NestedScrollView.class);
    target.remoteProgramingSpinner = Utils.findRequiredViewAsType(source, R.id.remoteProgramingSpinner, "field 'remoteProgramingSpinner'", Spinner.class);
    target.remoteAdminAccessControl = Utils.findRequiredViewAsType(source, R.id.remoteAdminAccessControl, "field 'remoteAdminAccessControl'", ConstraintLayout.class);
    target.remoteCodeEt = Utils.findRequiredViewAsType(source, R.id.remoteCodeEt, "field 'remoteCodeEt'", CustomRegularEditText.class);
    target.remoteAreaEt = Utils.findRequiredViewAsType(source, R.id.remoteAreaEt, "field 'remoteAreaEt'", CustomRegularEditText.class);
    target.remoteAccessEt = Utils.findRequiredViewAsType(source, R.id.remoteAccessEt, "field 'remoteAccessEt'", CustomRegularEditText.class);
    target.remoteCardEt = Utils.findRequiredViewAsType(source, R.id.remoteCardEt, "field 'remoteCardEt'", CustomRegularEditText.class);
    target.remoteAdditionalInformationEt = Utils.findRequiredViewAsType(source, R.id.remoteAdditionalInformationEt, "field 'remoteAdditionalInformationEt'", CustomRegularEditText.class);
    // Requires an AppCompatCheckedTextView; a plain CheckedTextView in the layout would fail the
    // cast.
    target.remotePassCardCheck = Utils.findRequiredViewAsType(source, R.id.remotePassCardCheck, "field 'remotePassCardCheck'", AppCompatCheckedTextView.class);
    target.remoteProgramingDescriptionOption = Utils.findRequiredViewAsType(source, R.id.remoteProgramingDescriptionOption, "field 'remoteProgramingDescriptionOption'", CustomRegularTextView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'closeView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Has no body, so the fields and click listeners set in the constructor stay attached after
   * unbind is called.
   */
  @Override
  public void unbind() {
  }
}

/*
 * Looks up each view of the contact location edit screen in the inflated source view and stores it
 * in the matching field of the given activity, using Butter Knife's internal Utils helper. Every
 * lookup goes through findRequiredViewAsType, which throws an exception naming the quoted field
 * when the id is missing from the layout or the view is not of the requested class. So a layout
 * change that drops or retypes one of these views fails when binding runs, not later when the
 * field is used.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ContactLocationEditDetailActivity_ViewBinding implements Unbinder {
  /**
   * All lookups run here, once, in the order listed. Both target and source are dereferenced on
   * every line, so neither may be null.
   */
  public ContactLocationEditDetailActivity_ViewBinding(ContactLocationEditDetailActivity target,
      View source) {
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'closeView'", ImageView.class);
    target.mTvLocationZone = Utils.findRequiredViewAsType(source, R.id.tv_location_zone, "field 'mTvLocationZone'", CustomBoldTextView.class);
    target.lblEdtHidePass = Utils.findRequiredViewAsType(source, R.id.lbl_edt_hide_pass, "field 'lblEdtHidePass'", CustomBoldTextView.class);
    target.lblEdtExp = Utils.findRequiredViewAsType(source, R.id.lbl_edt_exp, "field 'lblEdtExp'", CustomBoldTextView.class);
    target.lblEdtPass = Utils.findRequiredViewAsType(source, R.id.lbl_edt_pass, "field 'lblEdtPass'", CustomBoldTextView.class);
    // The field name and the layout id differ here: mTvAddress reads tv_address_zone, and
    // mConfirmButton below reads contact_save_changes. Searching the layout for the field name
    // alone will not find them.
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_zone, "field 'mTvAddress'", CustomRegularTextView.class);
    target.txtNoPassAccess = Utils.findRequiredViewAsType(source, R.id.txt_no_pass_access, "field 'txtNoPassAccess'", CustomRegularTextView.class);
    target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.contact_save_changes, "field 'mConfirmButton'", CustomBoldButton.class);
    // The two Switch ids carry no meaning: toggleButton1 feeds mShowPasscard and toggleButton2
    // feeds mShowExpirationDate. Both have the same class, so swapping them in the layout passes
    // the type check and quietly swaps what each switch controls.
    target.mShowPasscard = Utils.findRequiredViewAsType(source, R.id.toggleButton1, "field 'mShowPasscard'", Switch.class);
    target.mShowExpirationDate = Utils.findRequiredViewAsType(source, R.id.toggleButton2, "field 'mShowExpirationDate'", Switch.class);
    // The ll_exp_cal element must be a RelativeLayout or a subclass of it, or the type check
    // throws. The same rule holds for the class argument of every lookup in this constructor.
    target.mExpLayout = Utils.findRequiredViewAsType(source, R.id.ll_exp_cal, "field 'mExpLayout'", RelativeLayout.class);
    target.mPasscardNumber = Utils.findRequiredViewAsType(source, R.id.et_passcard_number, "field 'mPasscardNumber'", CustomRegularEditText.class);
    target.lblEdtExpOn = Utils.findRequiredViewAsType(source, R.id.lbl_edt_exp_on, "field 'lblEdtExpOn'", CustomRegularTextView.class);
    target.mSelectedDate = Utils.findRequiredViewAsType(source, R.id.select_date_view, "field 'mSelectedDate'", CustomRegularTextView.class);
    target.text_button_view = Utils.findRequiredViewAsType(source, R.id.text_button_view, "field 'text_button_view'", CustomBoldTextView.class);
    target.llHidepasscard = Utils.findRequiredViewAsType(source, R.id.ll_hidepasscard, "field 'llHidepasscard'", LinearLayout.class);
    target.back_view = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'back_view'", ImageView.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", CustomExtraBoldTextView.class);
    target.tvGeneratePasscard = Utils.findRequiredViewAsType(source, R.id.tv_generate_passcard, "field 'tvGeneratePasscard'", CustomExtraBoldTextView.class);
    target.recyclerAssociatedSys = Utils.findRequiredViewAsType(source, R.id.recycler_associated_sys, "field 'recyclerAssociatedSys'", RecyclerView.class);
    // From here on each id equals its field name. The quoted description string only appears in
    // the exception message, so it has to be kept in step with the field name by hand.
    target.remoteProgramingSpinner = Utils.findRequiredViewAsType(source, R.id.remoteProgramingSpinner, "field 'remoteProgramingSpinner'", Spinner.class);
    target.remoteAdminAccessControl = Utils.findRequiredViewAsType(source, R.id.remoteAdminAccessControl, "field 'remoteAdminAccessControl'", ConstraintLayout.class);
    target.remoteCodeEt = Utils.findRequiredViewAsType(source, R.id.remoteCodeEt, "field 'remoteCodeEt'", CustomRegularEditText.class);
    target.remoteAreaEt = Utils.findRequiredViewAsType(source, R.id.remoteAreaEt, "field 'remoteAreaEt'", CustomRegularEditText.class);
    target.remoteAccessEt = Utils.findRequiredViewAsType(source, R.id.remoteAccessEt, "field 'remoteAccessEt'", CustomRegularEditText.class);
    target.remoteCardEt = Utils.findRequiredViewAsType(source, R.id.remoteCardEt, "field 'remoteCardEt'", CustomRegularEditText.class);
    target.remoteAdditionalInformationEt = Utils.findRequiredViewAsType(source, R.id.remoteAdditionalInformationEt, "field 'remoteAdditionalInformationEt'", CustomRegularEditText.class);
    // This view must be an AppCompatCheckedTextView or a subclass in the layout, not some other
    // checkable widget.
    target.remotePassCardCheck = Utils.findRequiredViewAsType(source, R.id.remotePassCardCheck, "field 'remotePassCardCheck'", AppCompatCheckedTextView.class);
    target.remoteProgramingDescriptionOption = Utils.findRequiredViewAsType(source, R.id.remoteProgramingDescriptionOption, "field 'remoteProgramingDescriptionOption'", CustomRegularTextView.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Links every annotated view field of AddServiceRequestActivity to the view with its id in the
 * given root, and clears them all on unbind. Binding fails as soon as any one id is missing or has
 * the wrong type. Every field assigned in the constructor is also nulled in unbind, and that
 * pairing must be kept when fields are added or removed.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chips.library.ChipsInputLayout;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class AddServiceRequestActivity_ViewBinding implements Unbinder {

  protected AddServiceRequestActivity mTarget;

  /**
   * Lookups run in a fixed order, and the first failing one aborts the constructor with an
   * exception naming that field. The activity's fields must be visible to this class for these
   * assignments to compile.
   */
  public AddServiceRequestActivity_ViewBinding(AddServiceRequestActivity target, View source) {
    mTarget = target;

    // The scroll container and the linear layout bound further down are separate views with
    // different ids, even though their field names look alike.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_addservice, "field 'mScrollView'", NestedScrollView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", CustomExtraBoldTextView.class);
    target.mTextButtonView = Utils.findRequiredViewAsType(source, R.id.text_button_view, "field 'mTextButtonView'", CustomBoldTextView.class);
    target.mSelectedView = Utils.findRequiredViewAsType(source, R.id.selected_text_view, "field 'mSelectedView'", CustomBoldTextView.class);
    target.mSearchLabelView = Utils.findRequiredViewAsType(source, R.id.search_label_view, "field 'mSearchLabelView'", CustomRegularTextView.class);
    // The contact, requester, PO, phone, system, problem and description inputs are all bound as
    // CustomRegularEditText. Changing a layout widget to a different class makes the type check
    // fail at bind time.
    target.mOnSiteContactName = Utils.findRequiredViewAsType(source, R.id.on_site_contact_name_text, "field 'mOnSiteContactName'", CustomRegularEditText.class);
    target.emocText = Utils.findRequiredViewAsType(source, R.id.emoc_text, "field 'emocText'", CustomRegularTextView.class);
    target.mEtRequestedBy = Utils.findRequiredViewAsType(source, R.id.et_requested_by, "field 'mEtRequestedBy'", CustomRegularEditText.class);
    target.mPoNumber = Utils.findRequiredViewAsType(source, R.id.po_number_text, "field 'mPoNumber'", CustomRegularEditText.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number_text, "field 'mPhoneNumber'", CustomRegularEditText.class);
    target.mSystemsText = Utils.findRequiredViewAsType(source, R.id.system_text, "field 'mSystemsText'", CustomRegularEditText.class);
    target.mProblemText = Utils.findRequiredViewAsType(source, R.id.problem_text, "field 'mProblemText'", CustomRegularEditText.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'mDescriptionText'", CustomRegularEditText.class);
    // Recipients use ChipsInputLayout from the chips library instead of an edit text, so its
    // entries are read through that widget's own API.
    target.mrecipientsText = Utils.findRequiredViewAsType(source, R.id.recipients_text, "field 'mrecipientsText'", ChipsInputLayout.class);
    target.submitRequest = Utils.findRequiredViewAsType(source, R.id.submit_request_button, "field 'submitRequest'", CustomBoldButton.class);
    target.mSvAddService = Utils.findRequiredViewAsType(source, R.id.ll_add_service, "field 'mSvAddService'", LinearLayout.class);
    target.mSpecialInstructionsEt = Utils.findRequiredViewAsType(source, R.id.special_instructions_et, "field 'mSpecialInstructionsEt'", CustomRegularEditText.class);
    target.mImpactedDeviceEt = Utils.findRequiredViewAsType(source, R.id.impacted_device_et, "field 'mImpactedDeviceEt'", CustomRegularEditText.class);
    // These title and description labels are text views bound separately from their inputs. This
    // lets the activity change label text or visibility on its own.
    target.poNumberTitle = Utils.findRequiredViewAsType(source, R.id.po_number_title, "field 'poNumberTitle'", CustomRegularTextView.class);
    target.addRecipientsTitle = Utils.findRequiredViewAsType(source, R.id.add_recipients_title, "field 'addRecipientsTitle'", CustomBoldTextView.class);
    target.addRecipientsDescription = Utils.findRequiredViewAsType(source, R.id.add_recipients_description, "field 'addRecipientsDescription'", CustomRegularTextView.class);
    target.additionalRecipientTitle = Utils.findRequiredViewAsType(source, R.id.additional_recipient_title, "field 'additionalRecipientTitle'", CustomRegularTextView.class);
    target.onSiteContactNameTitle = Utils.findRequiredViewAsType(source, R.id.on_site_contact_name_title, "field 'onSiteContactNameTitle'", CustomRegularTextView.class);
    target.referenceNumberTitle = Utils.findRequiredViewAsType(source, R.id.reference_number_title, "field 'referenceNumberTitle'", CustomRegularTextView.class);
    // The reference number input is bound after its title, and neither is tied to any other field
    // by this class.
    target.referenceNumberEditText = Utils.findRequiredViewAsType(source, R.id.reference_number_text, "field 'referenceNumberEditText'", CustomRegularEditText.class);
    // The last binding; any new field needs a matching line here and in unbind.
    target.warningLabelAddService = Utils.findRequiredViewAsType(source, R.id.warning_label_add_service, "field 'warningLabelAddService'", CustomRegularTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // mTarget is copied to a local and then cleared, so a repeat call finds null and throws
    // instead of nulling fields twice.
    AddServiceRequestActivity target = mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    // Each view reference bound above is dropped in the same order, so the activity no longer
    // holds the views once bindings are cleared.
    target.mScrollView = null;
    target.mTitleView = null;
    target.mTextButtonView = null;
    target.mSelectedView = null;
    target.mSearchLabelView = null;
    target.mOnSiteContactName = null;
    target.emocText = null;
    target.mEtRequestedBy = null;
    target.mPoNumber = null;
    target.mPhoneNumber = null;
    target.mSystemsText = null;
    target.mProblemText = null;
    target.mDescriptionText = null;
    target.mrecipientsText = null;
    target.submitRequest = null;
    target.mSvAddService = null;
    target.mSpecialInstructionsEt = null;
    target.mImpactedDeviceEt = null;
    target.poNumberTitle = null;
    target.addRecipientsTitle = null;
    target.addRecipientsDescription = null;
    target.additionalRecipientTitle = null;
    target.onSiteContactNameTitle = null;
    target.referenceNumberTitle = null;
    target.referenceNumberEditText = null;
    target.warningLabelAddService = null;
  }
}

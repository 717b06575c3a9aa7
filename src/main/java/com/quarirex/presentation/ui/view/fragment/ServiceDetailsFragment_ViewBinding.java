/*
 * Looks up each view the service details screen needs in an inflated layout and stores it in a
 * field of the given ServiceDetailsFragment. ButterKnife.bind finds this class by the target's
 * class name and calls its constructor with the target and the root view, so each lookup runs once
 * per bind. Each field is paired with one layout id and one expected view class, and the lookup
 * fails if the id is absent or the view has another class. unbind does nothing, so the fields keep
 * their views after it is called.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ServiceDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Lookups run in source order, and Utils.findRequiredViewAsType throws IllegalStateException on
   * the first id that is not found in source or whose view has the wrong class, so every field
   * after it stays unassigned. The quoted string names the field in that exception message.
   */
  public ServiceDetailsFragment_ViewBinding(ServiceDetailsFragment target, View source) {
    target.llLastOnsite = Utils.findRequiredViewAsType(source, R.id.ll_lastonsite, "field 'llLastOnsite'", LinearLayout.class);
    target.llFirstOnsite = Utils.findRequiredViewAsType(source, R.id.ll_firstonsite, "field 'llFirstOnsite'", LinearLayout.class);
    // llLocation and lltechnician are bound as CustomRegularTextView, not as layouts, so their
    // fields must be declared with a type that accepts that class.
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", CustomRegularTextView.class);
    target.lltechnician = Utils.findRequiredViewAsType(source, R.id.lltechnician, "field 'lltechnician'", CustomRegularTextView.class);
    // mTV_Location takes the view with id tv_service_detail_text, not an id containing location.
    target.mTV_Location = Utils.findRequiredViewAsType(source, R.id.tv_service_detail_text, "field 'mTV_Location'", CustomRegularTextView.class);
    target.mTV_Val_Sys_Dec = Utils.findRequiredViewAsType(source, R.id.val_sys_dec, "field 'mTV_Val_Sys_Dec'", CustomRegularTextView.class);
    target.mTV_ProblemType = Utils.findRequiredViewAsType(source, R.id.problem_type_view, "field 'mTV_ProblemType'", CustomRegularTextView.class);
    target.mTV_RequestedDate = Utils.findRequiredViewAsType(source, R.id.tv_requested_date, "field 'mTV_RequestedDate'", CustomRegularTextView.class);
    target.mTV_ScheduledDate = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_date, "field 'mTV_ScheduledDate'", CustomRegularTextView.class);
    target.mTV_Description = Utils.findRequiredViewAsType(source, R.id.tv_description_view, "field 'mTV_Description'", CustomRegularTextView.class);
    target.mTV_Notes = Utils.findRequiredViewAsType(source, R.id.tv_notes_view, "field 'mTV_Notes'", CustomRegularTextView.class);
    target.mTV_ReportedBy = Utils.findRequiredViewAsType(source, R.id.tv_reported_by_view, "field 'mTV_ReportedBy'", CustomRegularTextView.class);
    target.mTV_Invoice_Value = Utils.findRequiredViewAsType(source, R.id.tv_invoice_value, "field 'mTV_Invoice_Value'", CustomRegularTextView.class);
    target.mTV_Cost = Utils.findRequiredViewAsType(source, R.id.tv_cost_value, "field 'mTV_Cost'", CustomRegularTextView.class);
    // mTV_CostValue takes the view with id tv_date_value, and the next line gives mTV_InvoiceDate
    // the view with id tv_due_date_value; text set through these fields lands in those views, so
    // trace them by id when the layout changes.
    target.mTV_CostValue = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'mTV_CostValue'", CustomRegularTextView.class);
    target.mTV_InvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date_value, "field 'mTV_InvoiceDate'", CustomRegularTextView.class);
    // These two fields are bound as CustomBoldTextView, while the other text views in this
    // constructor are CustomRegularTextView.
    target.mTV_ServiceName = Utils.findRequiredViewAsType(source, R.id.service_name_view, "field 'mTV_ServiceName'", CustomBoldTextView.class);
    target.mTV_ServiceType = Utils.findRequiredViewAsType(source, R.id.service_type_view, "field 'mTV_ServiceType'", CustomBoldTextView.class);
    target.mTV_FirstOnSite = Utils.findRequiredViewAsType(source, R.id.tv_firstonsite, "field 'mTV_FirstOnSite'", CustomRegularTextView.class);
    target.mTV_FirstOffSite = Utils.findRequiredViewAsType(source, R.id.tv_firstoff_site, "field 'mTV_FirstOffSite'", CustomRegularTextView.class);
    target.mTV_LastOnSite = Utils.findRequiredViewAsType(source, R.id.tv_laston_site, "field 'mTV_LastOnSite'", CustomRegularTextView.class);
    target.mTV_LastOffSite = Utils.findRequiredViewAsType(source, R.id.tv_lastoff_site, "field 'mTV_LastOffSite'", CustomRegularTextView.class);
    target.mTVSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'mTVSchedule'", CustomRegularTextView.class);
    target.mTVProblemType = Utils.findRequiredViewAsType(source, R.id.tv_problem_type, "field 'mTVProblemType'", CustomRegularTextView.class);
    target.lbl_short_desc = Utils.findRequiredViewAsType(source, R.id.lbl_short_desc, "field 'lbl_short_desc'", CustomRegularTextView.class);
    target.titleResolution = Utils.findRequiredViewAsType(source, R.id.title_resolution, "field 'titleResolution'", CustomRegularTextView.class);
    target.tvResolution = Utils.findRequiredViewAsType(source, R.id.tv_resolution, "field 'tvResolution'", CustomRegularTextView.class);
    target.titleResolutionNotes = Utils.findRequiredViewAsType(source, R.id.title_resolution_notes, "field 'titleResolutionNotes'", CustomRegularTextView.class);
    target.tvResolutionNotes = Utils.findRequiredViewAsType(source, R.id.tv_resolution_notes, "field 'tvResolutionNotes'", CustomRegularTextView.class);
    target.valLocationAddress = Utils.findRequiredViewAsType(source, R.id.val_incident_location_address, "field 'valLocationAddress'", CustomRegularTextView.class);
    // invoice_layout is a RelativeLayout and bottom_card_view an androidx CardView; changing the
    // visibility of either container also shows or hides the child views inside it.
    target.invoice_layout = Utils.findRequiredViewAsType(source, R.id.invoice_layout, "field 'invoice_layout'", RelativeLayout.class);
    target.ll_no_request_data = Utils.findRequiredViewAsType(source, R.id.ll_no_request_data, "field 'll_no_request_data'", LinearLayout.class);
    target.mBottomCardView = Utils.findRequiredViewAsType(source, R.id.bottom_card_view, "field 'mBottomCardView'", CardView.class);
    target.llCompletedDate = Utils.findRequiredViewAsType(source, R.id.ll_completed_date, "field 'llCompletedDate'", LinearLayout.class);
    target.tvCompletedDate = Utils.findRequiredViewAsType(source, R.id.tv_completed_date, "field 'tvCompletedDate'", CustomRegularTextView.class);
    target.lblSysDec = Utils.findRequiredViewAsType(source, R.id.lbl_sys_dec, "field 'lblSysDec'", CustomRegularTextView.class);
    target.descriptionAndNotesTitle = Utils.findRequiredViewAsType(source, R.id.tv_description_view_title, "field 'descriptionAndNotesTitle'", CustomRegularTextView.class);
    target.lastOnSiteInfo = Utils.findRequiredViewAsType(source, R.id.lastOnSiteInfo, "field 'lastOnSiteInfo'", LinearLayout.class);
  }

  /**
   * unbind clears no field and removes no listener, so the views assigned in the constructor stay
   * referenced by the target.
   */
  @Override
  public void unbind() {
  }
}

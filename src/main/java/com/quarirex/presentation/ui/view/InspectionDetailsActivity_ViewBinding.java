/*
 * Assigns every @BindView field of InspectionDetailsActivity from the view hierarchy that
 * ButterKnife.bind passes in as source, looking each view up by id. Utils.findRequiredViewAsType
 * throws when an id is absent or the view has another type. The layout therefore has to hold all
 * twenty-eight ids, including the sections the activity hides at start. unbind here leaves every
 * field as it was.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class InspectionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Each assignment stands on its own, so the order differs from the field declarations without
   * any effect; the quoted names appear only in failure messages.
   */
  public InspectionDetailsActivity_ViewBinding(InspectionDetailsActivity target, View source) {
    target.tv_location_id = Utils.findRequiredViewAsType(source, R.id.tv_location_id, "field 'tv_location_id'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_service_request = Utils.findRequiredViewAsType(source, R.id.tv_service_request, "field 'tv_service_request'", TextView.class);
    target.tv_system_name = Utils.findRequiredViewAsType(source, R.id.tv_system_name, "field 'tv_system_name'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_problem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tv_problem'", TextView.class);
    target.tv_createdate = Utils.findRequiredViewAsType(source, R.id.tv_createdate, "field 'tv_createdate'", TextView.class);
    target.tv_request_by = Utils.findRequiredViewAsType(source, R.id.tv_request_by, "field 'tv_request_by'", TextView.class);
    target.tv_onsite_contact = Utils.findRequiredViewAsType(source, R.id.tv_onsite_contact, "field 'tv_onsite_contact'", TextView.class);
    target.tv_onsite_contact_number = Utils.findRequiredViewAsType(source, R.id.tv_onsite_contact_number, "field 'tv_onsite_contact_number'", TextView.class);
    target.tv_shedule_date = Utils.findRequiredViewAsType(source, R.id.tv_shedule_date, "field 'tv_shedule_date'", TextView.class);
    target.tv_po_number = Utils.findRequiredViewAsType(source, R.id.tv_po_number, "field 'tv_po_number'", TextView.class);
    target.tv_completed_date = Utils.findRequiredViewAsType(source, R.id.tv_completed_date, "field 'tv_completed_date'", TextView.class);
    target.tv_resolution = Utils.findRequiredViewAsType(source, R.id.tv_resolution, "field 'tv_resolution'", TextView.class);
    // ll_rating is the layout that onComplete hides.
    target.ll_rating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'll_rating'", LinearLayout.class);
    // tvTechId is the view that initViews makes visible.
    target.tvTechId = Utils.findRequiredViewAsType(source, R.id.tv_tech_id, "field 'tvTechId'", TextView.class);
    target.llProblem = Utils.findRequiredViewAsType(source, R.id.ll_problem, "field 'llProblem'", LinearLayout.class);
    target.llOnsiteContact = Utils.findRequiredViewAsType(source, R.id.ll_onsite_contact, "field 'llOnsiteContact'", LinearLayout.class);
    target.llOnsiteContactNo = Utils.findRequiredViewAsType(source, R.id.ll_onsite_contact_no, "field 'llOnsiteContactNo'", LinearLayout.class);
    target.llResolution = Utils.findRequiredViewAsType(source, R.id.ll_resolution, "field 'llResolution'", LinearLayout.class);
    target.mParent_details = Utils.findRequiredViewAsType(source, R.id.parent_details, "field 'mParent_details'", LinearLayout.class);
    target.rlNotes = Utils.findRequiredViewAsType(source, R.id.rl_notes, "field 'rlNotes'", RelativeLayout.class);
    // viewCompletedDate is looked up with findRequiredView and no type check, since the field is
    // declared as a plain View.
    target.viewCompletedDate = Utils.findRequiredView(source, R.id.view_completed_date, "field 'viewCompletedDate'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.img_popup_arrow = Utils.findRequiredViewAsType(source, R.id.img_popup_arrow, "field 'img_popup_arrow'", ImageView.class);
  }

  /**
   * Clears nothing, so the activity keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}

/*
 * Assigns each bound view field of ServiceRequestDetailsActivity from a source view;
 * ButterKnife.bind(this) in that activity's setupViews uses this class for the lookup. The
 * constructor finds every field's view by id with Utils.findRequiredViewAsType. That call fails
 * with an error naming the quoted field when the view is missing or is not of the given class, so
 * all 23 ids must exist in the layout inflated before binding.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class ServiceRequestDetailsActivity_ViewBinding implements Unbinder {
  /**
   * source is the view hierarchy to search; each target field is assigned directly, which is why
   * the activity declares them protected rather than private.
   */
  public ServiceRequestDetailsActivity_ViewBinding(ServiceRequestDetailsActivity target,
      View source) {
    // The order of these lookups does not matter, since each assigns one independent field; the
    // quoted text only labels the field in the failure message.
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
    // ll_rating is looked up as a LinearLayout, the type the activity needs in order to attach its
    // click listener and to hide it in onComplete.
    target.ll_rating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'll_rating'", LinearLayout.class);
    target.tv_notes_value = Utils.findRequiredViewAsType(source, R.id.tv_notes_value, "field 'tv_notes_value'", TextView.class);
    target.tv_show_less = Utils.findRequiredViewAsType(source, R.id.tv_show_less, "field 'tv_show_less'", TextView.class);
    target.tv_show_more = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tv_show_more'", TextView.class);
    // The toolbar must be the androidx Toolbar class, matching the type of mToolbar in the
    // activity.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.img_popup_arrow = Utils.findRequiredViewAsType(source, R.id.img_popup_arrow, "field 'img_popup_arrow'", ImageView.class);
  }

  /**
   * unbind does nothing here, so the assigned view fields keep their references after it is
   * called.
   */
  @Override
  public void unbind() {
  }
}

/*
 * Looks up every view the detail fragment needs in its inflated root and stores each one directly
 * in a field of the target fragment, so the fragment can use those fields as soon as this
 * constructor returns. Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which
 * finds the view by resource id and casts it to the given class. It throws an exception quoting
 * the field description when the id is absent or the view has another type. The binding keeps no
 * state of its own: every reference lives on the fragment, whose fields must be visible to this
 * class because they are assigned from here.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;


public class ActivityMainDetailFragment_ViewBinding implements Unbinder {
    /**
     * Must receive the root the layout was inflated into; the 37 lookups run in order, so one
     * missing id stops the constructor there, leaving the fields before it set and all later ones
     * unset.
     */
    public ActivityMainDetailFragment_ViewBinding(ActivityMainDetailFragment target, View view) {
        target.eventsRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycle_view, "field 'eventsRecyclerView'", RecyclerView.class);

        target.mTopLayout = Utils.findRequiredViewAsType(view, R.id.top_layout, "field 'mTopLayout'", RelativeLayout.class);

        target.cardView = Utils.findRequiredViewAsType(view, R.id.bottom_card_view, "field 'cardView'", CardView.class);

        // Field names and resource ids do not match one to one, as here and for evenTime further
        // down; renaming a field means changing both the assignment and the quoted description, so
        // error messages still name the right field.
        target.employeeName = Utils.findRequiredViewAsType(view, R.id.employee_name_incident_view, "field 'employeeName'", CustomRegularTextView.class);

        // This is the only lookup typed as CustomBoldTextView; the view at activity_name_view must
        // be that class or a subclass, otherwise the typed cast fails at bind time.
        target.activityName = Utils.findRequiredViewAsType(view, R.id.activity_name_view, "field 'activityName'", CustomBoldTextView.class);

        target.activityType = Utils.findRequiredViewAsType(view, R.id.activity_type_view, "field 'activityType'", CustomRegularTextView.class);

        target.activityImage = Utils.findRequiredViewAsType(view, R.id.activity_image_view, "field 'activityImage'", ImageView.class);

        target.incidents_layout = Utils.findRequiredViewAsType(view, R.id.incidents_layout, "field 'incidents_layout'", LinearLayout.class);

        // The ll_ fields are LinearLayouts found by their own ids, separate from the text views
        // bound just after them, so the fragment can reach each container independently of its
        // text.
        target.ll_dispatch = Utils.findRequiredViewAsType(view, R.id.ll_dispatch, "field 'll_dispatch'", LinearLayout.class);

        target.dispatchView = Utils.findRequiredViewAsType(view, R.id.event_incident_dispatch_view, "field 'dispatchView'", CustomRegularTextView.class);

        target.tvDispatchView = Utils.findRequiredViewAsType(view, R.id.tv_dispatch_view, "field 'tvDispatchView'", CustomRegularTextView.class);

        target.ll_incident_zone_area = Utils.findRequiredViewAsType(view, R.id.ll_incident_zone_area, "field 'll_incident_zone_area'", LinearLayout.class);

        target.zoneArea = Utils.findRequiredViewAsType(view, R.id.zone_area_incident_view, "field 'zoneArea'", CustomRegularTextView.class);

        target.ll_incident_location = Utils.findRequiredViewAsType(view, R.id.ll_incident_location, "field 'll_incident_location'", LinearLayout.class);

        target.locationName = Utils.findRequiredViewAsType(view, R.id.location_incident_view, "field 'locationName'", CustomRegularTextView.class);

        target.ll_system_name = Utils.findRequiredViewAsType(view, R.id.ll_system_name, "field 'll_system_name'", LinearLayout.class);

        target.systemName = Utils.findRequiredViewAsType(view, R.id.system_name_incident_view, "field 'systemName'", CustomRegularTextView.class);

        target.ll_time = Utils.findRequiredViewAsType(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);

        target.evenTime = Utils.findRequiredViewAsType(view, R.id.event_time, "field 'evenTime'", CustomRegularTextView.class);

        target.ll_area = Utils.findRequiredViewAsType(view, R.id.ll_area, "field 'll_area'", LinearLayout.class);

        target.lbl_Area = Utils.findRequiredViewAsType(view, R.id.lbl_area, "field 'lbl_Area'", CustomRegularTextView.class);

        target.tvArea = Utils.findRequiredViewAsType(view, R.id.tv_area, "field 'tvArea'", CustomRegularTextView.class);

        target.ll_zone_type = Utils.findRequiredViewAsType(view, R.id.ll_zone_type, "field 'll_zone_type'", LinearLayout.class);

        target.zoneType = Utils.findRequiredViewAsType(view, R.id.zone_type, "field 'zoneType'", CustomRegularTextView.class);

        target.ll_incident_location_address = Utils.findRequiredViewAsType(view, R.id.ll_incident_location_address, "field 'll_incident_location_address'", LinearLayout.class);

        target.incidentLocationAddress = Utils.findRequiredViewAsType(view, R.id.incident_location_address_view, "field 'incidentLocationAddress'", CustomRegularTextView.class);

        target.ll_zone_number = Utils.findRequiredViewAsType(view, R.id.ll_zone_number, "field 'll_zone_number'", LinearLayout.class);

        target.zoneNumber = Utils.findRequiredViewAsType(view, R.id.zone_number, "field 'zoneNumber'", CustomRegularTextView.class);

        target.ll_description = Utils.findRequiredViewAsType(view, R.id.ll_description, "field 'll_description'", LinearLayout.class);

        target.tvDescription = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'tvDescription'", CustomRegularTextView.class);

        target.ll_employee = Utils.findRequiredViewAsType(view, R.id.ll_employee, "field 'll_employee'", LinearLayout.class);

        target.ll_employee_name = Utils.findRequiredViewAsType(view, R.id.ll_employee_name, "field 'll_employee_name'", LinearLayout.class);

        target.employeeTv = Utils.findRequiredViewAsType(view, R.id.zone_employee_view, "field 'employeeTv'", CustomRegularTextView.class);

        // A second RecyclerView and CardView are bound here, apart from recycle_view and
        // bottom_card_view at the top, so the fragment holds two distinct lists and two card
        // containers.
        target.recycleViewVideos = Utils.findRequiredViewAsType(view, R.id.recycle_view_videos, "field 'recycleViewVideos'", RecyclerView.class);

        target.cardViewVideos = Utils.findRequiredViewAsType(view, R.id.bottom_card_view_videos, "field 'cardViewVideos'", CardView.class);

        target.ll_no_request_data = Utils.findRequiredViewAsType(view, R.id.ll_no_request_data, "field 'll_no_request_data'", LinearLayout.class);

        // Typed as plain TextView rather than a custom text view, so any TextView subclass at
        // tv_no_request_data passes the cast.
        target.tv_no_request_data = Utils.findRequiredViewAsType(view, R.id.tv_no_request_data, "field 'tv_no_request_data'", TextView.class);
    }

    /**
     * Has no body, so unbinding leaves every field set by the constructor pointing at its view.
     */
    @Override
    public void unbind() {

    }
}

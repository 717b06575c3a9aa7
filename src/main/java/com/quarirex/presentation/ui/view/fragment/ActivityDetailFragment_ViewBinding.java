/*
 * Attaches the views of an activity detail screen to the fields of an ActivityDetailFragment. The
 * constructor looks up each view by resource id inside the given source view, checks it against
 * the stated class and stores it in the matching field of the target. The views cover the event
 * list, the activity header, the incident and exception detail rows, a video list and an
 * empty-data message. Lookups run one after another in the order written, so the target's fields
 * are usable only once the constructor has returned. unbind() does nothing.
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


public class ActivityDetailFragment_ViewBinding implements Unbinder
{
	/**
	 * source must be the inflated root whose hierarchy holds every id below.
	 * findRequiredViewAsType throws IllegalStateException naming the quoted field label when an id
	 * is absent or its view is not of the given class. A layout edit that drops or retypes any of
	 * these ids therefore fails here at bind time. When that happens, every field after the
	 * failing lookup stays unset.
	 */
	public ActivityDetailFragment_ViewBinding( ActivityDetailFragment target, View source )
	{
		// recycle_view, ll_no_request_data and tv_no_request_data are also bound by
		// ActivityFragment_ViewBinding. Each lookup searches only within its own source, so
		// sharing an id across layouts does not make the two bindings clash.
		target.eventsRecyclerView = Utils.findRequiredViewAsType( source, R.id.recycle_view,
				"field 'eventsRecyclerView'", RecyclerView.class );
		target.mTopLayout = Utils.findRequiredViewAsType( source, R.id.top_layout, "field 'mTopLayout'",
				RelativeLayout.class );
		target.employeeName = Utils.findRequiredViewAsType( source, R.id.employee_name_incident_view,
				"field 'employeeName'", CustomRegularTextView.class );
		target.ll_employee_name = Utils.findRequiredViewAsType( source, R.id.ll_employee_name,
				"field 'll_employee_name'", LinearLayout.class );
		target.employeeTv = Utils.findRequiredViewAsType( source, R.id.zone_employee_view, "field 'employeeTv'",
				CustomRegularTextView.class );

		// From here the card's header views are bound: name, type and image. After them come the
		// rows that each pair a LinearLayout container with the text view it holds, for dispatch,
		// zone area and location.
		target.cardView = Utils.findRequiredViewAsType( source, R.id.bottom_card_view, "field 'cardView'",
				CardView.class );
		target.activityName = Utils.findRequiredViewAsType( source, R.id.activity_name_view, "field 'activityName'",
				CustomBoldTextView.class );
		target.activityType = Utils.findRequiredViewAsType( source, R.id.activity_type_view, "field 'activityType'",
				CustomRegularTextView.class );
		target.activityImage = Utils.findRequiredViewAsType( source, R.id.activity_image_view, "field 'activityImage'",
				ImageView.class );
		target.incidents_layout = Utils.findRequiredViewAsType( source, R.id.incidents_layout,
				"field 'incidents_layout'", LinearLayout.class );
		target.ll_dispatch = Utils.findRequiredViewAsType( source, R.id.ll_dispatch, "field 'll_dispatch'",
				LinearLayout.class );
		target.dispatchView = Utils.findRequiredViewAsType( source, R.id.event_incident_dispatch_view,
				"field 'dispatchView'", CustomRegularTextView.class );
		target.tvDispatchView = Utils.findRequiredViewAsType( source, R.id.tv_dispatch_view, "field 'tvDispatchView'",
				CustomRegularTextView.class );
		target.ll_incident_zone_area = Utils.findRequiredViewAsType( source, R.id.ll_incident_zone_area,
				"field 'll_incident_zone_area'", LinearLayout.class );
		target.zoneArea = Utils.findRequiredViewAsType( source, R.id.zone_area_incident_view, "field 'zoneArea'",
				CustomRegularTextView.class );
		target.ll_incident_location = Utils.findRequiredViewAsType( source, R.id.ll_incident_location,
				"field 'll_incident_location'", LinearLayout.class );
		target.locationName = Utils.findRequiredViewAsType( source, R.id.location_incident_view, "field 'locationName'",
				CustomRegularTextView.class );

		// The exc_ fields and the seven view_title_ labels are the views inside exception_layout.
		// Each is bound separately, so every one needs its own id in the layout, even though they
		// sit under one parent.
		target.exc_location_name = Utils.findRequiredViewAsType( source, R.id.exc_location_name, "field 'exc_location_name'",
				CustomRegularTextView.class );
		target.exc_location_address = Utils.findRequiredViewAsType( source, R.id.exc_location_address,
				"field 'exc_location_address'", CustomRegularTextView.class );
		target.exc_address = Utils.findRequiredViewAsType( source, R.id.exc_address, "field 'exc_address'",
				LinearLayout.class );
		target.exc_start_time = Utils.findRequiredViewAsType( source, R.id.exc_start_time, "field 'exc_start_time'",
				LinearLayout.class );
		target.exc_time = Utils.findRequiredViewAsType( source, R.id.exc_time, "field 'exc_time'",
				CustomRegularTextView.class );
		target.exc_sys_name = Utils.findRequiredViewAsType( source, R.id.exc_sys_name, "field 'exc_sys_name'",
				CustomRegularTextView.class );
		target.exc_employee = Utils.findRequiredViewAsType( source, R.id.exc_employee, "field 'exc_employee'",
				CustomRegularTextView.class );
		target.exc_area = Utils.findRequiredViewAsType( source, R.id.exc_area, "field 'exc_area'",
				CustomRegularTextView.class );
		target.exc_event_desc = Utils.findRequiredViewAsType( source, R.id.exc_event_desc, "field 'exc_event_desc'",
				CustomRegularTextView.class );
		target.view_title_1 = Utils.findRequiredViewAsType( source, R.id.view_title_1, "field 'view_title_1'",
				CustomRegularTextView.class );
		target.view_title_2 = Utils.findRequiredViewAsType( source, R.id.view_title_2, "field 'view_title_2'",
				CustomRegularTextView.class );
		target.view_title_3 = Utils.findRequiredViewAsType( source, R.id.view_title_3, "field 'view_title_3'",
				CustomRegularTextView.class );
		target.view_title_4 = Utils.findRequiredViewAsType( source, R.id.view_title_4, "field 'view_title_4'",
				CustomRegularTextView.class );
		target.view_title_5 = Utils.findRequiredViewAsType( source, R.id.view_title_5, "field 'view_title_5'",
				CustomRegularTextView.class );
		target.view_title_6 = Utils.findRequiredViewAsType( source, R.id.view_title_6, "field 'view_title_6'",
				CustomRegularTextView.class );
		target.view_title_7 = Utils.findRequiredViewAsType( source, R.id.view_title_7, "field 'view_title_7'",
				CustomRegularTextView.class );
		// This is the only lookup made with findRequiredView, not findRequiredViewAsType. It
		// returns a plain View with no class check, so the target field must be typed to accept a
		// View.
		target.exception_layout = Utils.findRequiredView( source, R.id.exception_layout, "field 'exception_layout'" );

		target.ll_system_name = Utils.findRequiredViewAsType( source, R.id.ll_system_name, "field 'll_system_name'",
				LinearLayout.class );
		target.systemName = Utils.findRequiredViewAsType( source, R.id.system_name_incident_view, "field 'systemName'",
				CustomRegularTextView.class );
		target.ll_time = Utils.findRequiredViewAsType( source, R.id.ll_time, "field 'll_time'", LinearLayout.class );
		// Binds R.id.event_time to the field spelled evenTime. Renaming the field means changing
		// both the assignment and its quoted label.
		target.evenTime = Utils.findRequiredViewAsType( source, R.id.event_time, "field 'evenTime'",
				CustomRegularTextView.class );
		target.ll_area = Utils.findRequiredViewAsType( source, R.id.ll_area, "field 'll_area'", LinearLayout.class );
		// The id is lbl_area but the field is lbl_Area. The quoted label copies the field's
		// spelling, because it names the field in the exception message.
		target.lbl_Area = Utils.findRequiredViewAsType( source, R.id.lbl_area, "field 'lbl_Area'",
				CustomRegularTextView.class );
		target.tvArea = Utils.findRequiredViewAsType( source, R.id.tv_area, "field 'tvArea'",
				CustomRegularTextView.class );

		target.ll_zone_type = Utils.findRequiredViewAsType( source, R.id.ll_zone_type, "field 'll_zone_type'",
				LinearLayout.class );
		target.zoneType = Utils.findRequiredViewAsType( source, R.id.zone_type, "field 'zoneType'",
				CustomRegularTextView.class );
		target.ll_incident_location_address = Utils.findRequiredViewAsType( source, R.id.ll_incident_location_address,
				"field 'll_incident_location_address'", LinearLayout.class );
		target.incidentLocationAddress = Utils.findRequiredViewAsType( source, R.id.incident_location_address_view,
				"field 'incidentLocationAddress'", CustomRegularTextView.class );
		target.ll_zone_number = Utils.findRequiredViewAsType( source, R.id.ll_zone_number, "field 'll_zone_number'",
				LinearLayout.class );
		target.zoneNumber = Utils.findRequiredViewAsType( source, R.id.zone_number, "field 'zoneNumber'",
				CustomRegularTextView.class );
		target.ll_description = Utils.findRequiredViewAsType( source, R.id.ll_description, "field 'll_description'",
				LinearLayout.class );
		target.tvDescription = Utils.findRequiredViewAsType( source, R.id.tv_description, "field 'tvDescription'",
				CustomRegularTextView.class );
		target.ll_employee = Utils.findRequiredViewAsType( source, R.id.ll_employee, "field 'll_employee'",
				LinearLayout.class );
		// ll_no_request_data and tv_no_request_data form the container and text for the no-data
		// state, bound beside the lists they stand in for.
		target.ll_no_request_data = Utils.findRequiredViewAsType( source, R.id.ll_no_request_data,
				"field 'll_no_request_data'", LinearLayout.class );
		target.tv_no_request_data = Utils.findRequiredViewAsType( source, R.id.tv_no_request_data,
				"field 'tv_no_request_data'", TextView.class );
		// These are the video list and its card, a second RecyclerView and CardView pair separate
		// from recycle_view and bottom_card_view.
		target.recycleViewVideos = Utils.findRequiredViewAsType( source, R.id.recycle_view_videos,
				"field 'recycleViewVideos'", RecyclerView.class );
		target.cardViewVideos = Utils.findRequiredViewAsType( source, R.id.bottom_card_view_videos,
				"field 'cardViewVideos'", CardView.class );
	}

	/**
	 * unbind() is left empty, so calling it leaves every field assigned above pointing at its
	 * view.
	 */
	@Override
	public void unbind()
	{
	}
}

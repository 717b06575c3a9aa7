/*
 * Shows the detail screen for one selected item: an incident, an exception event or a general
 * activity. The kind is chosen by the "ACTIVITY_SELECTED" preference, and the item is decoded with
 * Gson from the JSON string in the "DATA" argument. After the views are bound, setupToolbar reads
 * the source, binds the matching DTO into the header and labelled rows, and picks the visible rows
 * through setSectionVisibility's twelve flags. Binding also sends requests through
 * ZoneEventsViewModel, whose answers return through callbacks: showEventsList fills the event log,
 * showZone fills the area row and showVideoList adds the video carousel. Errors go to showError,
 * which shows a ConfirmDialog or opens the outage screen.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.ActivityView;
import app.ui.DotsDecoration;
import app.presentation.contract.VideoView2;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import com.google.gson.Gson;

import com.quarirex.presentation.net.dto.Activity.ActivityResponseDTO;
import com.quarirex.presentation.net.dto.Activity.ExceptionsResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetEventsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneResponseDTO;
import com.quarirex.presentation.net.dto.Activity.IncidentResponseDTO;
import com.quarirex.presentation.net.dto.system.VideoImmixResponse;
import com.quarirex.presentation.net.dto.system.VideoInfo;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.EventLogsAdapter;
import com.quarirex.presentation.ui.view.adapter.VideoListAdapter;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.view.services.ActivityVideo;
import com.quarirex.presentation.ui.viewmodels.ZoneEventsViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the ActivityView for ZoneEventsViewModel, the VisibilityListener passed to its
 * ConfirmDialog, and the VideoView2 that receives video lists; several of these callbacks have
 * empty bodies here.
 */
public class ActivityMainDetailFragment extends BaseFragment implements ActivityView, VisibilityListener, VideoView2 {
    /**
     * Read from the "ACTIVITY_ICON" preference, with a single space as default. Only bindIncident
     * uses it, and a value other than "Active", "Dispatch" or "All" leaves the header image and
     * the row visibility as the layout sets them.
     */
    private String activityIcon;
    /**
     * Only one of these three DTOs is decoded per screen, depending on activitySource; the other
     * two stay null, so code that reads one must run only on that one's path.
     */
    ExceptionsResponseDTO exceptionDto;
    IncidentResponseDTO incidentDto;
    ActivityResponseDTO activityDto;
    /**
     * Passed to the adapter's setReversed in setupEventsList; showError resets it to false.
     */
    private boolean isLoading;
    /**
     * Items of the last events response, stored by bindEventList.
     */
    private List<ExceptionsResponseDTO> exceptionItems;
    private EventLogsAdapter eventLogsAdapter;
    private ZoneEventsViewModel viewModel;
    private ConfirmDialog messageDialog;
    /**
     * Last code passed to showError; onShown checks it for 401 to decide whether to log out.
     */
    private int errorCode;
    /**
     * Set in setupToolbar before readArguments runs. "FROM_INCIDENT" and "FROM_EXCEPTION" select
     * those paths; any other value, including the single-space default, is bound as a general
     * activity.
     */
    private String activitySource;
    /**
     * Zones from the last showZone response; only the first one's area is displayed.
     */
    List<GetZoneDTO> zones;

    @BindView(R.id.zone_number)
    protected CustomRegularTextView zoneNumber;
    @BindView(R.id.zone_type)
    protected CustomRegularTextView zoneType;
    @BindView(R.id.recycle_view_videos)
    protected RecyclerView recycleViewVideos;

    @BindView(R.id.bottom_card_view)
    protected CardView cardView;
    @BindView(R.id.bottom_card_view_videos)
    protected CardView cardViewVideos;

    @BindView(R.id.activity_name_view)
    protected CustomBoldTextView activityName;


    @BindView(R.id.tv_description)
    protected CustomRegularTextView tvDescription;

    @BindView(R.id.location_incident_view)
    protected CustomRegularTextView locationName;


    @BindView(R.id.incident_location_address_view)
    protected CustomRegularTextView incidentLocationAddress;


    @BindView(R.id.system_name_incident_view)
    protected CustomRegularTextView systemName;


    @BindView(R.id.event_time)
    protected CustomRegularTextView evenTime;


    /**
     * Filled from the exception's area, or for the zone-loading event types from the first zone
     * returned to showZone.
     */
    @BindView(R.id.tv_area)
    protected CustomRegularTextView tvArea;

    /**
     * Relabelled with the zone-name string when a zone request is sent.
     */
    @BindView(R.id.lbl_area)
    protected CustomRegularTextView lbl_Area;
    @BindView(R.id.zone_area_incident_view)
    protected CustomRegularTextView zoneArea;

    @BindView(R.id.employee_name_incident_view)
    protected CustomRegularTextView employeeName;

    @BindView(R.id.zone_employee_view)
    protected CustomRegularTextView employeeTv;

    @BindView(R.id.event_incident_dispatch_view)
    protected CustomRegularTextView dispatchView;

    @BindView(R.id.activity_type_view)
    protected CustomRegularTextView activityType;

    @BindView(R.id.activity_image_view)
    protected ImageView activityImage;

    /**
     * Header background; it is set to color_error on each active-alarm path, together with
     * setWhiteTextColors.
     */
    @BindView(R.id.top_layout)
    protected RelativeLayout mTopLayout;

    @BindView(R.id.tv_dispatch_view)
    protected CustomRegularTextView tvDispatchView;

    /**
     * Row containers shown or hidden as a group by setSectionVisibility; each holds one of the
     * text views above.
     */
    @BindView(R.id.ll_zone_number)
    protected LinearLayout ll_zone_number;

    @BindView(R.id.ll_zone_type)
    protected LinearLayout ll_zone_type;

    @BindView(R.id.ll_incident_location_address)
    protected LinearLayout ll_incident_location_address;

    @BindView(R.id.ll_dispatch)
    protected LinearLayout ll_dispatch;

    @BindView(R.id.ll_incident_zone_area)
    protected LinearLayout ll_incident_zone_area;

    @BindView(R.id.ll_incident_location)
    protected LinearLayout ll_incident_location;

    @BindView(R.id.ll_system_name)
    protected LinearLayout ll_system_name;
    @BindView(R.id.ll_employee_name)
    protected LinearLayout ll_employee_name;

    @BindView(R.id.ll_time)
    protected LinearLayout ll_time;

    @BindView(R.id.ll_area)
    protected LinearLayout ll_area;

    @BindView(R.id.ll_description)
    protected LinearLayout ll_description;
    @BindView(R.id.ll_employee)
    protected LinearLayout ll_employee;

    @BindView(R.id.incidents_layout)
    protected LinearLayout incidents_layout;
    /**
     * Shown with the no-logged-events message when an events response has no items.
     */
    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;

    @BindView(R.id.tv_no_request_data)
    protected TextView tv_no_request_data;


    /**
     * Not bound by ButterKnife; setupToolbar takes it from the host activity's layout.
     */
    protected Toolbar toolbar;

    /**
     * Event log list; its adapter is created in setupEventsList and filled through showEventsList.
     */
    @BindView(R.id.recycle_view)
    protected RecyclerView eventsRecyclerView;

    /**
     * Applied on each path that also sets the color_error header background, so all three header
     * texts switch together.
     */
    private void setWhiteTextColors(){
        tvDispatchView.setTextColor( getResources().getColor(R.color.white));
        activityName.setTextColor( getResources().getColor(R.color.white));
        activityType.setTextColor( getResources().getColor(R.color.white));
    }
   /**
    * Asks the view model for the incident's event log, with a start time computed from a -30 day
    * offset, an empty search string and all pages; the answer arrives in showEventsList. Requires
    * incidentDto to be decoded already.
    */
   private void requestIncidentEvents(){
       GetEventsListRequestDTO getEventsListRequestDTO = new GetEventsListRequestDTO();
       getEventsListRequestDTO.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
       getEventsListRequestDTO.setIncidentID(incidentDto.incidentID);
       getEventsListRequestDTO.setSearchString("");
       getEventsListRequestDTO.includeAllPages = true;
       viewModel.loadEvents(getEventsListRequestDTO);
   }
   /**
    * Same request as requestIncidentEvents, keyed by the activity's activityID placed in the
    * incident ID field. Called only for the "Incident" and "Dispatched" activity codes.
    */
   private void requestActivityEvents(){
       GetEventsListRequestDTO getEventsListRequestDTO = new GetEventsListRequestDTO();
       getEventsListRequestDTO.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
       getEventsListRequestDTO.setIncidentID(activityDto.activityID);
       getEventsListRequestDTO.setSearchString("");
       getEventsListRequestDTO.includeAllPages = true;
       viewModel.loadEvents(getEventsListRequestDTO);

   }
    /**
     * Decodes the "DATA" argument into the DTO type chosen by activitySource and binds it into the
     * views. activitySource must be set first, because the equals checks are called on it. The
     * fragment must be created with arguments that carry "DATA".
     */
    private void readArguments(){
        String json=  getArguments().getString("DATA");
         Gson jsonParser = new Gson();
        // The single-space default matches no case in bindIncident's switch.
        activityIcon = UserSession.getInstance().getPreferenceStore().getString("ACTIVITY_ICON"," ");
        if(activitySource.equals("FROM_INCIDENT")){
            incidentDto = jsonParser.fromJson(json, IncidentResponseDTO.class);
        // Set data to UI
            this.bindIncident(incidentDto);
        } else if(activitySource.equals("FROM_EXCEPTION")){
            exceptionDto = jsonParser.fromJson(json, ExceptionsResponseDTO.class);
            this.bindException(exceptionDto);
        } else {
            activityDto = jsonParser.fromJson(json, ActivityResponseDTO.class);
            this.bindActivity(activityDto);

        }

    }
    /**
     * showEventsList and bindEventList use the eventLogsAdapter created here, so this must run
     * before any events response is handled.
     */
    private void setupEventsList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        eventsRecyclerView.setLayoutManager(mLayoutManager);
        eventsRecyclerView.setNestedScrollingEnabled(true);
        eventsRecyclerView.setHasFixedSize(true);

        eventLogsAdapter = new EventLogsAdapter(getContext(), isAlternateLabels());
        eventsRecyclerView.setAdapter(eventLogsAdapter);
        eventLogsAdapter.setReversed(isLoading);
        // Both click handlers are empty, so taps on log rows have no effect.
        eventsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), eventsRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }
    /**
     * Looks up a string resource by its name in the app's own package; Resources.getIdentifier
     * returns 0 when no resource has that name.
     */
    public static int getStringResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
    /**
     * Has two layouts. Activity codes "Incident" and "Dispatched" get the alarm card, an events
     * request, and the zone area and system rows. Any other code gets a plain event header with
     * time, system and description rows and an icon picked from activityIcon. The codes are read
     * from activityDto rather than dto, which readArguments makes the same object.
     */
    private void bindActivity(ActivityResponseDTO dto){
        if (activityDto.activityCode.equals("Incident") || activityDto.activityCode.equals("Dispatched")) {
            requestActivityEvents();
            activityName.setText(getActivity().getResources().getString(StringResourceIds.incident_number) + dto.activityID);
            activityType.setText(getActivity().getResources().getString(StringResourceIds.EventType_Alarm));
            cardView.setVisibility(View.VISIBLE);
            zoneArea.setText(dto.activityDescription);
            systemName.setText(AppUtils.joinWithLabel(dto.systemDescription, dto.systemNumber));

            // activityType, not activityCode, picks the styling here. For example, code "Incident"
            // with type "Dispatched" gets the dispatch icon and the "Yes" dispatch text.
            if (activityDto.activityType.equals("Dispatched")) {
                activityType.setText(dto.activityTitle);
                tvDispatchView.setText(getResources().getString(StringResourceIds.lbl_dispatch_new) + getResources().getString(StringResourceIds.Global_Yes));
                // Flags follow setSectionVisibility's parameter order: only the zone area (second)
                // and system name (fourth) rows are shown.
                setSectionVisibility(false, true, false, true, false, false, false, false, false, false, false, false);

                activityImage.setImageResource(DrawableRes.dispatches);
            } else {
                activityType.setText(getActivity().getResources().getString(StringResourceIds.EventType_Alarm));
                setWhiteTextColors();
                mTopLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_error));
                setSectionVisibility(false, true, false, true, false, false, false, false, false, false, false, false);

                activityImage.setImageResource(DrawableRes.ic_alarm_active);

                tvDispatchView.setText(getResources().getString(StringResourceIds.lbl_dispatch_new) + getResources().getString(StringResourceIds.Global_No));
            }
            // setTextOrDash only writes "-" for null or empty values, so it has to run after the
            // setText calls above; non-empty text stays as already set.
            setTextOrDash(zoneArea, dto.activityDescription);
            setTextOrDash(systemName, AppUtils.joinWithLabel(dto.systemDescription, dto.systemNumber));
        } else {
            // Non-alarm path: the dispatch text, the bottom card and activityName are hidden,
            // although activityName's text is still filled.
            tvDispatchView.setVisibility(View.GONE);
            cardView.setVisibility(View.INVISIBLE);
            hideView(activityName);
            activityType.setText(dto.activityTitle);
            activityType.setTypeface(null, Typeface.BOLD);
            activityName.setText(getActivity().getResources().getString(StringResourceIds.incident_number) + dto.activityID);
            tvDispatchView.setVisibility(View.GONE);
            evenTime.setText(dto.activityTime);

            systemName.setText(AppUtils.joinWithLabel(dto.systemDescription, dto.systemNumber));
            tvDescription.setText(dto.activityDescription);
            setTextOrDash(tvDescription, dto.activityDescription);
            setTextOrDash(systemName, AppUtils.joinWithLabel(dto.systemDescription, dto.systemNumber));
            // Icon chosen by exact, case-sensitive match; any other value falls back to the
            // generic event drawable.
            if (dto.activityIcon.equals("Schedule")) {
                activityImage.setImageResource(DrawableRes.scheduled);
            } else if (dto.activityIcon.equals("Bypass")) {
                activityImage.setImageResource(DrawableRes.bypass);
            } else if (dto.activityIcon.equals("AlarmTest")) {
                activityImage.setImageResource(DrawableRes.icon_tests);
            } else {
                activityImage.setImageResource(DrawableRes.event);

            }
            // Shows only the system name, event time and description rows.
            setSectionVisibility(false, false, false, true, false, true, false, false, false, false, true, false);
        }

    }
    /**
     * Starts the incident events request, fills every incident field, then puts "-" in the empty
     * ones. Header styling and visible rows come from the activityIcon preference, while the
     * dispatch text comes from dto.isDispatched.
     */
    private void bindIncident(IncidentResponseDTO dto){
        requestIncidentEvents();
        activityName.setText(getActivity().getResources().getString(StringResourceIds.incident_number) + dto.incidentNumber);
        activityType.setText(getActivity().getResources().getString(StringResourceIds.EventType_Alarm));
        locationName.setText(dto.locationName);
        String address =
                (dto.locationAddress2 != null )? dto.locationAddress2+",":"";
        incidentLocationAddress.setText(dto.formattedAddress);

        systemName.setText(AppUtils.joinWithLabel(dto.systemName, dto.systemNumber));
        evenTime.setText(dto.incidentStartTime);
        zoneArea.setText(dto.incidentDescription);
        zoneNumber.setText(dto.zoneNumber);
        tvDescription.setText(dto.incidentDescription);
        zoneType.setText(dto.zoneType);

        setTextOrDash(zoneType, dto.zoneType);
        // The view keeps the raw formattedAddress set above; the whitespace-normalized copy only
        // decides whether it is replaced by "-".
        setTextOrDash(incidentLocationAddress, AppUtils.normalizeWhitespace(dto.formattedAddress));
        setTextOrDash(locationName, dto.locationName);
        setTextOrDash(systemName, AppUtils.joinWithLabel(dto.systemName, dto.systemNumber));
        setTextOrDash(evenTime, AppUtils.pickIfTrue(dto.incidentStartTime,dto.incidentStartTime, isAlternateLabels()));
        setTextOrDash(zoneArea, dto.incidentDescription);
        setTextOrDash(zoneNumber, dto.zoneNumber);
        setTextOrDash(tvDescription, dto.incidentDescription);
        cardView.setVisibility(View.VISIBLE);

        switch (activityIcon) {
            case "Active":
                setWhiteTextColors();
                mTopLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_error));
                // All three cases show the same rows: zone area, location name, system name,
                // location address, zone type and zone number.
                setSectionVisibility(false, true, true, true, false, false, false, true, true, true, false, false);
                activityImage.setImageResource(DrawableRes.ic_alarm_active);
                break;
            case "Dispatch":
                setSectionVisibility(false, true, true, true, false, false, false, true, true, true, false, false);
                activityImage.setImageResource(DrawableRes.dispatches);
                break;
            // "All" shows the dispatch icon unless dto.isActive is set, which switches to the
            // active-alarm icon and red header.
            case "All":
                activityImage.setImageResource(DrawableRes.dispatches);
                boolean isDispatched = dto.isDispatched;
                setSectionVisibility(false, true, true, true, false, false, false, true, true, true, false, false);

                if (dto.isActive) {
                    setSectionVisibility(false, true, true, true, false,false, false, true, true, true, false, false);
                    setWhiteTextColors();
                    mTopLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_error));
                    activityImage.setImageResource(DrawableRes.ic_alarm_active);
                }
                break;
        }
        // Dispatch text follows dto.isDispatched whatever the icon case was, including when no
        // case matched.
        if(dto.isDispatched){
            tvDispatchView.setText(getResources().getString(StringResourceIds.lbl_dispatch_new) + getResources().getString(StringResourceIds.Global_Yes));
        }else
            tvDispatchView.setText(getResources().getString(StringResourceIds.lbl_dispatch_new) + getResources().getString(StringResourceIds.Global_No));

    }
    private void hideView(CustomBoldTextView view){
        view.setVisibility(View.GONE);
    }
    /**
     * Writes "-" only for null or empty values and never writes a non-empty value, so callers must
     * set real text themselves first.
     */
    private void setTextOrDash(CustomRegularTextView view, String value) {
        if (value == null || value.equals("")) {
            view.setText("-");
        }
    }
    private void setLayoutVisible(boolean condition, LinearLayout layout) {
        layout.setVisibility(condition ? View.VISIBLE : View.GONE);
    }
    /**
     * Each flag sets one row container to VISIBLE or GONE. Every call therefore sets all twelve
     * rows and replaces the result of any earlier call.
     */
    private void setSectionVisibility(boolean showDispatch, boolean showZoneArea, boolean showLocationName, boolean showSystemName, boolean showEmployeeName,boolean showEventTime, boolean showArea,
                                      boolean showIncidentLocationAddress, boolean showZoneType, boolean showZoneNumber, boolean showDescription, boolean showEmployee) {

        setLayoutVisible(showDispatch, ll_dispatch);
        setLayoutVisible(showZoneArea, ll_incident_zone_area);
        setLayoutVisible(showLocationName, ll_incident_location);
        setLayoutVisible(showSystemName, ll_system_name);
        setLayoutVisible(showEmployeeName, ll_employee_name);
        setLayoutVisible(showEventTime, ll_time);
        setLayoutVisible(showArea, ll_area);
        setLayoutVisible(showIncidentLocationAddress, ll_incident_location_address);
        setLayoutVisible(showZoneType, ll_zone_type);
        setLayoutVisible(showZoneNumber, ll_zone_number);
        setLayoutVisible(showDescription, ll_description);
        setLayoutVisible(showEmployee, ll_employee);

    }

    /**
     * Used for event types whose area comes from the panel's zone. Hides the name, relabels the
     * area row, and asks for page 1 with up to 10 zones for panelID (answered in showZone); then
     * it applies the twelve flags.
     */
    private void setSectionVisibilityAndLoadZone(boolean showDispatch, boolean showZoneArea, boolean showLocationName, boolean showSystemName, boolean showEmployeeName,boolean showEventTime, boolean showArea,
                                                 boolean showIncidentLocationAddress, boolean showZoneType, boolean showZoneNumber, boolean showDescription, boolean showEmployee,Long panelID) {
        hideView(activityName);
        this.lbl_Area.setText(getResources().getString(StringResourceIds.lbl_zone_name));
        GetZoneRequestDTO getZoneRequestDTO = new GetZoneRequestDTO();
        getZoneRequestDTO.setPageNumber(1L);
        getZoneRequestDTO.setPageSize(10L);
        getZoneRequestDTO.setPanelID(panelID);
        viewModel.loadZone(getZoneRequestDTO);

        setSectionVisibility(showDispatch,showZoneArea,showLocationName,showSystemName,showEmployeeName,showEventTime,showArea,showIncidentLocationAddress,showZoneType,showZoneNumber,showDescription,showEmployee);

    }
    /**
     * Hides the dispatch text, card and name, sets the type text from eventTypeTag, and picks
     * visible rows by event type ID. It then fills location, system, time, description, employee
     * and area, puts "-" in empty fields, and chooses the icon from eventIcon.
     */
    private void bindException(ExceptionsResponseDTO dto){
        this.tvDispatchView.setVisibility(View.GONE);
        cardView.setVisibility(View.INVISIBLE);
        // getStringResourceId looks up a string resource named by eventTypeTag. A tag with no
        // matching string resource in this package is shown as it is.
        int typeResId = getStringResourceId(getActivity(),dto.eventTypeTag);
        if (typeResId != 0)
            this.activityType.setText(typeResId);
        else
            this.activityType.setText(dto.eventTypeTag);
        this.activityType.setTypeface(null, Typeface.BOLD);
        hideView(activityName);
        // The ID is compared as its decimal string against the listed codes; any code not listed
        // uses the default row set.
        String eventType = String.valueOf(dto.eventTypeID);
        switch (eventType) {
            case "2002003":
            case "2001003":
            case "2002004":
            case "2001004":
                // Rows shown: location, system, employee name, event time, area and description.
                setSectionVisibilityAlt(false,  false, true, true, true, true,true, false, false, false, true, false);

                break;
            case "1005000":
            case "1004000":
                // These two types take their area from the zone request, which is why tvArea is
                // not filled from dto.area further down.
                setSectionVisibilityAndLoadZone(false, false, true, true, false, true, true, false, false, false, true, true,dto.panelID);

                break;
            case "1013001":
                setSectionVisibilityAndLoadZone(false, false, true, true, false, false, true, false, false, false, false, true,dto.panelID);

                // Replaces the type text set from eventTypeTag above.
                this.activityType.setText("Force Arm");
                break;
            case "2002002":
            case "2001002":
                setSectionVisibilityAlt(false,  false, true, true, true, true,true, false, false, false, true, false);

                break;
            case "2013000":
                setSectionVisibilityAlt(false,  false, true, true, false, true,false, false, false, false, true, true);

                break;
            case "1999001":
                setSectionVisibilityAlt(false,  false, true, true, false, true,false, false, false, false, true, false);

                break;
            case "2002999":
            case "2001999":
                setSectionVisibilityAlt(false,  false, true, true, true, true,false, false, false, false, true, false);
                break;
            default:
                // Default rows: location, system, event time, area, description and employee.
                setSectionVisibilityAlt(false,  false, true, true, false, true,true, false, false, false, true, true);

                break;
        }

        this.locationName.setText(dto.locationName);
        this.systemName.setText(AppUtils.joinWithLabel(dto.systemName, dto.systemNumber));
        this.evenTime.setText(AppUtils.pickIfTrue(dto.eventTime,dto.eventTime, isAlternateLabels()));
        tvDescription.setText(dto.eventDescription);
        employeeTv.setText(dto.employee);
        employeeName.setText(dto.employee);
        // Skipped for the two zone-loading types so dto.area does not overwrite the zone's area.
        // The setTextOrDash call below can still write "-" there when dto.area is empty; a
        // showZone response with zones then replaces it.
        if (!eventType.equals("1004000") && !eventType.equals("1005000")) {
            tvArea.setText(dto.area);

        }
        setTextOrDash(locationName, dto.locationName);
        setTextOrDash(systemName, AppUtils.joinWithLabel(dto.systemName, dto.systemNumber));
        setTextOrDash(evenTime, dto.eventTime);
        setTextOrDash(tvArea, dto.area);
        setTextOrDash(tvDescription, dto.eventDescription);
        setTextOrDash(employeeTv, dto.employee);
        setTextOrDash(employeeName, dto.employee);

        // Same case-sensitive icon mapping as bindActivity, keyed by eventIcon.
        if (dto.eventIcon.equals("Schedule")) {
            this.activityImage.setImageResource(DrawableRes.scheduled);
        } else if (dto.eventIcon.equals("Bypass")) {
            this.activityImage.setImageResource(DrawableRes.bypass);
        } else if (dto.eventIcon.equals("AlarmTest")) {
            this.activityImage.setImageResource(DrawableRes.icon_tests);
        } else {
            this.activityImage.setImageResource(DrawableRes.event);
        }

    }

    /**
     * A non-empty item list is appended to the adapter and makes the list and card visible. A null
     * or empty list hides the list and shows the no-logged-events text. In both cases the immix
     * records are handed to bindItems along with this fragment and the view model.
     */
    private void bindEventList(GetExceptionsListResponseDTO eventdto){
        exceptionItems = eventdto.items;
        if (exceptionItems != null && !exceptionItems.isEmpty()) {
           ll_no_request_data.setVisibility(View.GONE);
            eventLogsAdapter.addEvents(exceptionItems);
            this.eventsRecyclerView.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);

        } else {
            this.eventsRecyclerView.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE);
            tv_no_request_data.setText(getActivity().getResources().getString(StringResourceIds.lbl_nologged_events));

        }
        bindItems(eventdto.immixRecords,this,viewModel);
    }
    /**
     * Forwards all twelve flags unchanged to setSectionVisibility.
     */
    private void setSectionVisibilityAlt(boolean showDispatch, boolean showZoneArea, boolean showLocationName, boolean showSystemName, boolean showEmployeeName,boolean showEventTime, boolean showArea,
                                      boolean showIncidentLocationAddress, boolean showZoneType, boolean showZoneNumber, boolean showDescription, boolean showEmployee) {

        setSectionVisibility(showDispatch, showZoneArea, showLocationName, showSystemName, showEmployeeName,showEventTime, showArea,
                showIncidentLocationAddress, showZoneType, showZoneNumber, showDescription, showEmployee);
    }
    /**
     * Sets up the host's toolbar, then creates the dialog, reads activitySource, binds the
     * arguments and builds the events list. This order matters: readArguments needs
     * activitySource, and events responses need the adapter from setupEventsList. The host layout
     * must contain R.id.toolbar.
     */
    public void setupToolbar() {
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(StringResourceIds.lbl_space));
        TextView mTvTile = toolbar.findViewById(R.id.toolbar_title);
        mTvTile.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.img_toolbar_logo).setVisibility(View.GONE);
        toolbar.setNavigationIcon(DrawableRes.ic_back_white);
        mTvTile.setText(StringResourceIds.lbl_activity_detail);
        messageDialog = new ConfirmDialog(getContext(), this);
        activitySource = UserSession.getInstance().getPreferenceStore().getString("ACTIVITY_SELECTED", " ");
        readArguments();
        setupEventsList();
    }
    /**
     * Inflates without attaching to the parent and binds the annotated fields before onViewCreated
     * uses them.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        final View view = layoutInflater.inflate(R.layout.fragment_activity_detail, viewGroup, false);
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // DialogResultListener.
        DialogResultListener dialogResultListener = (DialogResultListener) context;
    }

    /**
     * Runs the whole setup once the views are bound.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();

    }

    @Override
    public void showExceptionsResponse(ExceptionsResponseDTO dto) {

    }

    @Override
    public void showActivityAll(GetActivityResponseAllDTO dto, GetActivityRequestAllDTO requestDto) {

    }

    @Override
    public void showActivityExceptions(GetActivityResponseAllDTO dto, GetExceptionsListRequestAllDTO requestDto) {

    }

    @Override
    public void showActivityIncidents(GetActivityResponseAllDTO dto, GetIncidentListRequestAllDTO requestDto) {

    }

    @Override
    public void showActivityCount(GetCountActivityResponseAllDTO dto, GetCountActivityRequestAllDTO requestDto) {

    }

    @Override
    public void showExceptionsList(GetExceptionsListResponseDTO dto) {

    }

    /**
     * Clears earlier rows first, so each response replaces the list instead of adding to it.
     */
    @Override
    public void showEventsList(GetExceptionsListResponseDTO dto,GetEventsListRequestDTO request) {
        eventLogsAdapter.clearEvents();
        this.bindEventList(dto);

    }

    @Override
    public void showExceptionsListFiltered(GetExceptionsListResponseDTO dto, GetExceptionsListRequestDTO requestDto) {

    }

    @Override
    public void showIncidentList(GetIncidentResponseDTO dto, GetIncidentListRequestDTO requestDto) {

    }

    @Override
    public void showIncident(GetIncidentResponseDTO dto, GetIncidentRequestDTO requestDto) {

    }

    @Override
    public void showZoneList(GetZoneResponseDTO dto, GetZoneListRequestDTO requestDto) {

    }

    /**
     * Answer to the loadZone request. Only the first zone's zoneArea is shown, and a null or empty
     * list leaves tvArea unchanged.
     */
    @Override
    public void showZone(GetZoneResponseDTO dto, GetZoneRequestDTO requestDto) {
        zones =  dto.items;
        if(zones != null && !zones.isEmpty()){
            tvArea.setText(zones.get(0).zoneArea);
        }
    }

    @Override
    public void showVideoStream(InputStream inputStream) {

    }
    /**
     * Known codes are mapped to localized messages, and unlisted codes keep the given message. 404
     * and 503 instead open SystemOutageActivity and finish the host without showing a dialog. It
     * returns early when the fragment is not attached, because getResources and getActivity need a
     * host.
     */
    @Override
    public void showError(String message, int code) {
        isLoading = false;
        // Stored before the attachment check so that onShown can still act on a 401.
        errorCode = code;
        if (!isAdded())
            return;
        if (code == 807) {
            message = getResources().getString(StringResourceIds.msg_no_network);
        } else if (code == 500) {
            message = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (code == 404 || code == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (code == 401) {
            message = getActivity().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (code == 403) {
            message = getActivity().getResources().getString(StringResourceIds.no_data_message);
        }
        if (isAdded())
            messageDialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);

    }
    /**
     * An empty list does nothing. Otherwise the records become VideoInfo items in a horizontal
     * list, with dot indicators added only when there are two or more videos.
     */
    @Override
    public void showVideoList(List<VideoImmixResponse> dto) {
        if(!dto.isEmpty()){
            ArrayList<VideoInfo> videoInfoArr = AppUtils.toVideoInfos(dto);
            VideoListAdapter adapter = new VideoListAdapter(videoInfoArr);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleViewVideos.setAdapter(adapter);
            recycleViewVideos.setLayoutManager(layoutManager);
            if (videoInfoArr.size() > 1)
                recycleViewVideos.addItemDecoration(new DotsDecoration());
            cardViewVideos.setVisibility(View.VISIBLE);
            recycleViewVideos.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recycleViewVideos,
                    new ItemActionListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Opens ActivityVideo with the tapped item's URL in the "url" extra.
                            VideoInfo videoInfo = adapter.getItem(position);
                            Intent intent = new Intent(requireContext(), ActivityVideo.class);
                            intent.putExtra("url", videoInfo.getVideoUrl());
                            startActivity(intent);
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    }
            ));

        }
    }

    /**
     * The view model is created here, before onViewCreated, because binding in setupToolbar sends
     * requests through it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ZoneEventsViewModel(this);
    }
    /**
     * VisibilityListener callback; messageDialog was created with this fragment as its listener.
     * It cancels the dialog and, when the last error code was 401, logs out to email validation
     * and finishes the host.
     */
    @Override
    public void onShown() {
        messageDialog.cancel();
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void showError() {

    }

    /**
     * Passes the hidden notice on to the dialog's cancelDialog.
     */
    @Override
    public void onHidden() {
        messageDialog.cancelDialog();

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

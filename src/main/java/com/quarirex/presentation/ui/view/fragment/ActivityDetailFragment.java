/*
 * Shows the detail of one activity passed in as JSON under the "DATA" argument, either as an
 * exception from a notification or as an activity record such as an incident, a dispatch or an
 * event. After the view is bound, setupToolbar reads the "ACTIVITY_TYPE" argument, sets up the
 * host toolbar, parses the data and builds the event log list. Parsing fills the header, switches
 * section layouts on or off, and asks the view model for logs for incidents, dispatches and
 * events. The view model reports back through callbacks such as showEventsList,
 * showExceptionsList, showZone, showVideoList and showError, which fill the event list, the video
 * strip and the error dialog. Those callbacks read the activity, exception and activityTypeCode
 * fields set during parsing, so parsing has to run first.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import app.resources.StringResourceIds;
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

import app.resources.DrawableRes;
import app.prefs.UserSession;
import app.net.callback.ActivityView;
import app.ui.AppConstants;
import app.ui.BoldFontCache;
import app.ui.DotsDecoration;
import app.presentation.contract.VideoView2;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for the ZoneEventsViewModel built in onCreate, and is passed to the
 * ConfirmDialog that shows errors. Many of the view callbacks it must implement are left empty.
 */
public class ActivityDetailFragment extends BaseFragment implements ActivityView, VisibilityListener, VideoView2
{
    /**
     * Items from the latest event log response. showEventLogs replaces this on every call, and
     * only a non-null, non-empty list is handed to the adapter.
     */
    private List<ExceptionsResponseDTO> exceptionItems;

    /**
     * Views from fragment_activity_detail are filled by ButterKnife.bind in onCreateView. They are
     * null until then, so no method here may touch them before the view exists.
     */
    @BindView(R.id.exc_location_name)
    protected CustomRegularTextView exc_location_name;

    @BindView(R.id.exc_location_address)
    protected CustomRegularTextView exc_location_address;

    @BindView(R.id.exc_sys_name)
    protected CustomRegularTextView exc_sys_name;

    @BindView(R.id.exc_employee)
    protected CustomRegularTextView exc_employee;

    @BindView(R.id.exc_area)
    protected CustomRegularTextView exc_area;

    @BindView(R.id.exc_event_desc)
    protected CustomRegularTextView exc_event_desc;

    /**
     * view_title_1 to view_title_7 label the rows of exception_layout. showExceptionsList relabels
     * the first five for incidents and hides the last two.
     */
    @BindView(R.id.view_title_1)
    protected CustomRegularTextView view_title_1;

    @BindView(R.id.view_title_2)
    protected CustomRegularTextView view_title_2;

    @BindView(R.id.view_title_3)
    protected CustomRegularTextView view_title_3;

    @BindView(R.id.view_title_4)
    protected CustomRegularTextView view_title_4;

    @BindView(R.id.view_title_5)
    protected CustomRegularTextView view_title_5;

    @BindView(R.id.view_title_6)
    protected CustomRegularTextView view_title_6;

    @BindView(R.id.view_title_7)
    protected CustomRegularTextView view_title_7;

    /**
     * The video card stays hidden until showVideoList receives at least one video.
     */
    @BindView(R.id.bottom_card_view_videos)
    protected CardView cardViewVideos;

    @BindView(R.id.recycle_view_videos)
    protected RecyclerView recycleViewVideos;

    @BindView(R.id.activity_name_view)
    protected CustomBoldTextView activityName;

    @BindView(R.id.activity_type_view)
    protected CustomRegularTextView activityType;

    @BindView(R.id.activity_image_view)
    protected ImageView activityImage;

    @BindView(R.id.tv_area)
    protected CustomRegularTextView tvArea;

    @BindView(R.id.tv_description)
    protected CustomRegularTextView tvDescription;

    @BindView(R.id.zone_employee_view)
    protected CustomRegularTextView employeeTv;

    @BindView(R.id.system_name_incident_view)
    protected CustomRegularTextView systemName;

    @BindView(R.id.zone_area_incident_view)
    protected CustomRegularTextView zoneArea;

    @BindView(R.id.employee_name_incident_view)
    protected CustomRegularTextView employeeName;

    @BindView(R.id.event_time)
    protected CustomRegularTextView evenTime;

    @BindView(R.id.location_incident_view)
    protected CustomRegularTextView locationName;

    @BindView(R.id.zone_type)
    protected CustomRegularTextView zoneType;

    @BindView(R.id.zone_number)
    protected CustomRegularTextView zoneNumber;

    @BindView(R.id.incident_location_address_view)
    protected CustomRegularTextView incidentLocationAddress;

    @BindView(R.id.event_incident_dispatch_view)
    protected CustomRegularTextView dispatchView;
    /**
     * Created in setupToolbar with this fragment passed in. showError, onShown and onHidden use it
     * with no null check, so it must exist before any of them runs.
     */
    private ConfirmDialog alertDialog;

    /**
     * Set up by setupEventsRecycler and filled by showEventLogs.
     */
    @BindView(R.id.recycle_view)
    protected RecyclerView eventsRecyclerView;

    /**
     * The ll_ layouts are the detail rows that setSectionVisibility switches, one flag per row.
     */
    @BindView(R.id.ll_dispatch)
    protected LinearLayout ll_dispatch;

    @BindView(R.id.ll_zone_type)
    protected LinearLayout ll_zone_type;

    @BindView(R.id.ll_incident_location_address)
    protected LinearLayout ll_incident_location_address;

    @BindView(R.id.ll_zone_number)
    protected LinearLayout ll_zone_number;

    @BindView(R.id.ll_time)
    protected LinearLayout ll_time;

    @BindView(R.id.ll_incident_location)
    protected LinearLayout ll_incident_location;

    @BindView(R.id.ll_incident_zone_area)
    protected LinearLayout ll_incident_zone_area;

    @BindView(R.id.ll_area)
    protected LinearLayout ll_area;

    @BindView(R.id.ll_employee_name)
    protected LinearLayout ll_employee_name;

    @BindView(R.id.ll_system_name)
    protected LinearLayout ll_system_name;

    @BindView(R.id.top_layout)
    protected RelativeLayout mTopLayout;

    @BindView(R.id.ll_description)
    protected LinearLayout ll_description;

    @BindView(R.id.ll_employee)
    protected LinearLayout ll_employee;

    /**
     * Shown in place of the event list when a log response has no items.
     */
    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;

    @BindView(R.id.bottom_card_view)
    protected CardView cardView;

    @BindView(R.id.lbl_area)
    protected CustomRegularTextView lbl_Area;

    @BindView(R.id.tv_no_request_data)
    protected TextView tv_no_request_data;

    @BindView(R.id.tv_dispatch_view)
    protected CustomRegularTextView tvDispatchView;

    /**
     * exception_layout and incidents_layout are alternatives. Every path that shows
     * exception_layout also hides incidents_layout.
     */
    @BindView(R.id.exception_layout)
    protected View exception_layout;

    @BindView(R.id.exc_address)
    protected LinearLayout exc_address;

    @BindView(R.id.exc_start_time)
    protected LinearLayout exc_start_time;

    @BindView(R.id.exc_time)
    protected CustomRegularTextView exc_time;

    @BindView(R.id.incidents_layout)
    protected LinearLayout incidents_layout;
    /**
     * Built in setupEventsRecycler. showEventsList clears it and then refills it.
     */
    private EventLogsAdapter eventLogsAdapter;
    /**
     * Built in onCreate with this fragment as its view, so it exists before parseArguments starts
     * any request.
     */
    private ZoneEventsViewModel viewModel;
    /**
     * Passed to setReversed when the adapter is built. showError sets it to false, and nothing
     * else here sets it.
     */
    private boolean eventLogsExpanded;
    /**
     * Taken from the "ACTIVITY_TYPE" argument, or "" when that is absent. When it equals
     * notificationSourceKey, DATA holds an exception; otherwise DATA holds an activity.
     */
    private String activityTypeCode;
    /**
     * The last status code given to showError. onShown reads it to decide whether to log out after
     * a 401.
     */
    private int statusCode;
    /**
     * Set only when DATA is parsed as an activity, and stays null in the notification case.
     * Callbacks that read activity.activityCode therefore depend on the activity branch having
     * run.
     */
    ActivityResponseDTO activity;
    /**
     * Set only when DATA is parsed in the notification branch.
     */
    ExceptionsResponseDTO exception;
    /**
     * The zone list from the latest showZone call; it may be null.
     */
    List<GetZoneDTO> zones;
    protected Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Casts the host context to DialogResultListener. The result is not kept, but a host that does
     * not implement that interface makes the cast throw ClassCastException during attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DialogResultListener dialogResultListener = (DialogResultListener) context;
    }

    /**
     * Setup runs here, after onCreateView, so the bound views and the host activity's toolbar both
     * exist.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
    }

    /**
     * Fills exception_layout from an exception. In the notification branch every value comes from
     * the exception, and the card, dispatch, type, address and start-time rows are hidden. The
     * other branch also reads address and time from activity, so it needs activity to be set. Each
     * call first records a screen view whose "id" is the incident number.
     */
    @Override
    public void showExceptionsResponse(ExceptionsResponseDTO exception) {
        trackScreen("Incident Detail", "Properties", createDetailArguments(exception));
        if (activityTypeCode.equals(AppConstants.notificationSourceKey)) {
            activityName.setText(exception.eventTitle);
            setTextOrDash(exc_location_name, exception.locationName);
            setTextOrDash(exc_sys_name, AppUtils.joinWithLabel(exception.systemName, exception.systemNumber));
            setTextOrDash(exc_employee, exception.employee);
            setTextOrDash(exc_area, exception.area);
            setTextOrDash(exc_event_desc, exception.eventDescription);
            incidents_layout.setVisibility(View.GONE);
            exception_layout.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.GONE);
            tvDispatchView.setVisibility(View.GONE);
            activityType.setVisibility(View.GONE);

            exc_address.setVisibility(View.GONE);
            exc_start_time.setVisibility(View.GONE);
            activityImage.setImageResource(DrawableRes.scheduled);
        } else {
            setTextOrDash(exc_location_name, exception.locationName);
            setTextOrDash(exc_location_address, activity.getFormattedAddress());

            setTextOrDash(exc_time, AppUtils.pickIfTrue(
                activity.activityTime, activity.activityTime, isAlternateLabels()));
            setTextOrDash(exc_sys_name, AppUtils.joinWithLabel(exception.systemName, exception.systemNumber));
            setTextOrDash(exc_employee, exception.employee);

            setTextOrDash(exc_area, exception.area);
            setTextOrDash(exc_event_desc, exception.eventDescription);

            // All twelve flags are false, so every ll_ row goes GONE before exception_layout is
            // shown.
            setSectionVisibility(
                false, false, false, false, false, false, false, false, false, false, false, false);
            incidents_layout.setVisibility(View.GONE);
            exception_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads ACTIVITY_TYPE before anything else because parseArguments branches on
     * activityTypeCode. A null value is stored as "" so that the later equals calls have a string
     * to work on.
     */
    public void setupToolbar() {
        if (getArguments().getString("ACTIVITY_TYPE") == null) activityTypeCode = "";
        else activityTypeCode = getArguments().getString("ACTIVITY_TYPE");
        // The toolbar belongs to the host activity, not to this fragment's layout, so it is looked
        // up through getActivity().
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(StringResourceIds.lbl_space));
        TextView pageTitle = toolbar.findViewById(R.id.toolbar_title);
        pageTitle.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.img_toolbar_logo).setVisibility(View.GONE);
        toolbar.setNavigationIcon(DrawableRes.ic_back_white);
        pageTitle.setText(StringResourceIds.lbl_activity_detail);
        // The dialog is created before parseArguments, whose requests may end in showError.
        alertDialog = new ConfirmDialog(getContext(), this);
        // Resets the stored "ACTIVITY_SELECTED" preference to an empty string each time this
        // screen is set up.
        UserSession.getInstance().getPreferenceStore().putString("ACTIVITY_SELECTED", "");
        parseArguments();
        // Creates eventLogsAdapter, which showEventsList and showEventLogs use.
        setupEventsRecycler();
    }

    /**
     * Uses Gson to turn the DATA JSON into one of two DTO types, chosen by activityTypeCode. An
     * exception is shown at once. An activity is bound, and an activity whose activityCode is
     * "Event" also requests its event logs. Incident and dispatched logs are requested inside
     * bindActivity instead.
     */
    private void parseArguments() {
        String data = getArguments().getString("DATA");
        Gson jsonParser = new Gson();

        if (activityTypeCode.equals(AppConstants.notificationSourceKey)) {
            exception = jsonParser.fromJson(data, ExceptionsResponseDTO.class);
            showExceptionsResponse(exception);
        } else {
            // Stores a single space under "ACTIVITY_ICON" whenever an activity, rather than an
            // exception, is shown.
            UserSession.getInstance().getPreferenceStore().putString("ACTIVITY_ICON", " ");
            activity = jsonParser.fromJson(data, ActivityResponseDTO.class);
            bindActivity(activity);

            if (activity.activityCode.equals("Event")) {
                requestEventLogs();
            }
        }
    }

    /**
     * Builds a vertical list backed by a new EventLogsAdapter. Its touch listener uses
     * EmptyItemActionListener, so taps and long presses on log rows do nothing.
     */
    private void setupEventsRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        eventsRecyclerView.setLayoutManager(layoutManager);
        eventsRecyclerView.setNestedScrollingEnabled(true);
        eventsRecyclerView.setHasFixedSize(true);
        eventLogsAdapter = new EventLogsAdapter(getContext(), isAlternateLabels());
        eventsRecyclerView.setAdapter(eventLogsAdapter);
        eventLogsAdapter.setReversed(eventLogsExpanded);
        eventsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(
            getActivity(), eventsRecyclerView, new EmptyItemActionListener()));
    }

    /**
     * Finds a string resource by its name in the app's own package. Resources.getIdentifier
     * returns 0 when no string has that name.
     */
    public static int getStringResourceId(
        Context context, String propertyName) {
         return context.getResources().getIdentifier(
            propertyName, "string", context.getPackageName());
    }

    /**
     * Stores the status code before the isAdded check, so onShown can still act on a 401 that
     * arrived while the fragment was detached. The code then chooses the message: 807 gives the
     * no-network text and 500 the server-unreachable text. 404 or 503 opens SystemOutageActivity
     * and finishes the host with no dialog. 401 gives the session-expired text, and 403 gives the
     * no-data text. Any other code shows the caller's message unchanged.
     */
    @Override
    public void showError(String message, int statusCode) {
        eventLogsExpanded = false;
        this.statusCode = statusCode;
        if (!isAdded())
            return;
        if (statusCode == 807) {
            message = getResources().getString(StringResourceIds.msg_no_network);
        } else if (statusCode == 500) {
            message = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (statusCode == 404 || statusCode == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (statusCode == 401) {
            message = getActivity().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (statusCode == 403) {
            message = getActivity().getResources().getString(StringResourceIds.no_data_message);
        }
        if (isAdded())
            alertDialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    /**
     * Sets the header to the incident_number text followed by the first item's incidentNumber; for
     * example, an incidentNumber of 42 is shown after that label. The rest of the layout is filled
     * only when the parsed activity's activityCode is "Incident".
     */
    @Override
    public void showExceptionsList(GetExceptionsListResponseDTO exceptionsListResponse) {
        // Every items.get(0) in this method needs the response to hold at least one item; an empty
        // list leaves the screen as it was.
        if (exceptionsListResponse.items.isEmpty()) return;
        activityName.setText(getActivity().getResources().getString(StringResourceIds.incident_number) +
            exceptionsListResponse.items.get(0).incidentNumber);
        if (activity.activityCode.equals("Incident")) {
            // The exc_ views keep their names but show other data here. exc_location_address shows
            // the system, exc_time the incident description, exc_sys_name the start time and
            // exc_employee the zone number, matching titles 2 to 5.
            view_title_1.setText(getResources().getString(StringResourceIds.Global_LocationName));
            view_title_2.setText(getResources().getString(StringResourceIds.lbl_system_name));
            view_title_3.setText(getResources().getString(StringResourceIds.lbl_event_name));
            view_title_4.setText(getResources().getString(StringResourceIds.lbl_start_time));
            view_title_5.setText(getResources().getString(StringResourceIds.zone_number));
            view_title_6.setVisibility(View.GONE);
            view_title_7.setVisibility(View.GONE);
            exc_area.setVisibility(View.GONE);
            exc_event_desc.setVisibility(View.GONE);

            setTextOrDash(exc_location_name, exceptionsListResponse.items.get(0).locationName);
            setTextOrDash(exc_location_address,
                AppUtils.joinWithLabel(activity.systemDescription, activity.systemNumber));
            setTextOrDash(exc_time, exceptionsListResponse.items.get(0).incidentDescription);
            setTextOrDash(exc_sys_name, AppUtils.pickIfTrue(
                exceptionsListResponse.items.get(0).incidentStartTime,
                exceptionsListResponse.items.get(0).incidentStartTime,
                isAlternateLabels()));
            setTextOrDash(exc_employee, exceptionsListResponse.items.get(0).zoneNumber);

            // Turn everything off
            setSectionVisibility(
                false, false, false, false, false, false, false, false, false, false, false, false);
            incidents_layout.setVisibility(View.GONE);
            exception_layout.setVisibility(View.VISIBLE);

            // Turn things on
            if (exceptionsListResponse.items.get(0).isActive) {
                mTopLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_error));

                applyIncidentSections(
                    false, true, false, true, false, false, false, false, false, false, false, false);

                activityImage.setImageResource(DrawableRes.ic_alarm_active);
                setWhiteTextColors();
            }
        }
    }

    /**
     * For an incident, first queues a quiet reload of events keyed by the activity's ID as
     * incidentID. It then clears the adapter before showing this response, so each call replaces
     * the list instead of adding to it.
     */
    @Override
    public void showEventsList(GetExceptionsListResponseDTO eventsListResponse, GetEventsListRequestDTO requestDTO)
    {
        if (activity.activityCode.equals("Incident")) {
            GetEventsListRequestDTO eventsRequestDTO = new GetEventsListRequestDTO();
            eventsRequestDTO.incidentID = activity.activityID;
            viewModel.loadEventsQuietly(eventsRequestDTO);
        }

        eventLogsAdapter.clearEvents();
        showEventLogs(eventsListResponse);
    }

    /**
     * Keeps the whole zone list but shows only the first zone's area in tvArea.
     */
    @Override
    public void showZone(GetZoneResponseDTO zoneResponse, GetZoneRequestDTO requestDTO)
    {
        zones = zoneResponse.items;
        // get(0) needs at least one zone, so a null or empty list leaves the area as it was.
        if (zones != null && !zones.isEmpty())
            tvArea.setText(zones.get(0).zoneArea);
    }

    /**
     * An empty list leaves the video card hidden. Otherwise the responses become VideoInfo items
     * in a horizontal list, with dot indicators only when there are two or more videos. Tapping a
     * video opens ActivityVideo with its stream URL under the "url" extra.
     */
    @Override
    public void showVideoList(List<VideoImmixResponse> items) {
        if (!items.isEmpty()) {
            ArrayList<VideoInfo> vidButtons = AppUtils.toVideoInfos(items);
            final VideoListAdapter adapter = new VideoListAdapter(vidButtons);
            final LinearLayoutManager layoutsManager = new LinearLayoutManager(getActivity());
            layoutsManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleViewVideos.setAdapter(adapter);
            recycleViewVideos.setLayoutManager(layoutsManager);
            if (vidButtons.size() > 1) recycleViewVideos.addItemDecoration(new DotsDecoration());
            cardViewVideos.setVisibility(View.VISIBLE);
            recycleViewVideos.addOnItemTouchListener(new RecyclerItemClickListener(
                getActivity(), recycleViewVideos, new ItemActionListener() {

                @Override
                public void onItemClick(View view, int position) {
                    VideoInfo video = adapter.getItem(position);
                    String streamingUrl = video.getVideoUrl();
                    final Intent intent = new Intent(requireContext(), ActivityVideo.class);
                    intent.putExtra("url", streamingUrl);
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            }));
        }
    }

    /**
     * Streamed video data is ignored on this screen.
     */
    @Override
    public void showVideoStream(InputStream videoStream) {}

    /**
     * Builds the analytics properties for showExceptionsResponse, holding only the incident number
     * under "id".
     */
    private Bundle createDetailArguments(ExceptionsResponseDTO exception) {
        Bundle arguments = new Bundle();
        arguments.putString("id", exception.incidentNumber);
        return arguments;
    }

    /**
     * A non-empty item list hides the no-data block and adds the items to the adapter. A null or
     * empty list hides the list and shows the "no logged events" text. In both cases, immixRecords
     * goes to bindItems along with this fragment and the view model.
     */
    private void showEventLogs(GetExceptionsListResponseDTO eventResponse) {
        exceptionItems = eventResponse.items;
        if (exceptionItems != null && !exceptionItems.isEmpty()) {
            ll_no_request_data.setVisibility(View.GONE);
            eventLogsAdapter.addEvents(exceptionItems);
            eventsRecyclerView.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
        } else {
            eventsRecyclerView.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE);
            tv_no_request_data.setText(getActivity().getResources().getString(StringResourceIds.lbl_nologged_events));
        }

        bindItems(eventResponse.immixRecords,
            this, viewModel);
    }

    /**
     * Chooses between two header layouts. Incident and Dispatched codes show the alarm card with
     * dispatch status. Every other code shows a simpler header that uses the tag as its type.
     */
    private void bindActivity(ActivityResponseDTO activity) {
        // Both codes request incident logs. Only "Dispatched" sets the header name here; for
        // "Incident", showExceptionsList sets it later.
        if (activity.activityCode.equals("Incident") ||
            activity.activityCode.equals("Dispatched"))
        {
            requestIncidentLogs();
            if (activity.activityCode.equals("Dispatched")) {
                activityName.setText(getActivity().getResources().getString(StringResourceIds.incident_number) +
                    activity.activityID);
            }

            activityType.setText(getActivity().getResources().getString(
                StringResourceIds.EventType_Alarm));
            cardView.setVisibility(View.VISIBLE);

            zoneArea.setText(activity.activityDescription);

            systemName.setText(AppUtils.joinWithLabel(activity.systemDescription, activity.systemNumber));
            employeeName.setText(activity.employee);

            // This tests the activityType field, not activityCode. "Dispatched" shows the activity
            // title, dispatch Yes and the dispatches icon. Any other value shows the Alarm label
            // and dispatch No. Both turn on only the zone-area and system-name rows.
            if (activity.activityType.equals("Dispatched")) {
                activityType.setText(activity.activityTitle);
                tvDispatchView.setText(getResources().getString(
                    StringResourceIds.lbl_dispatch_new) + getResources().getString(StringResourceIds.Global_Yes));
                applyIncidentSections(
                    false, true, false, true, false, false, false, false, false, false, false, false);
                activityImage.setImageResource(DrawableRes.dispatches);
            } else {
                activityType.setText(getActivity().getResources().getString(StringResourceIds.EventType_Alarm));
                applyIncidentSections(
                    false, true, false, true, false, false, false, false, false, false, false, false);
                tvDispatchView.setText(getResources().getString(
                    StringResourceIds.lbl_dispatch_new) + getResources().getString(StringResourceIds.Global_No));
            }
            // Rewrites the two values set above so that an empty description or system shows "-"
            // instead of a blank.
            setTextOrDash(zoneArea, activity.activityDescription);
            setTextOrDash(systemName, AppUtils.joinWithLabel(activity.systemDescription, activity.systemNumber));

        } else {
            // INVISIBLE keeps the card's space in the layout, unlike the GONE used for the
            // dispatch text and header name.
            tvDispatchView.setVisibility(View.GONE);
            cardView.setVisibility(View.INVISIBLE);
            hideActivityName(activityName);
            // activityTag is looked up as a string resource by name. A tag with no matching string
            // resolves to 0, which is not a valid resource ID, so the tag itself is shown instead.
            int tagResId = getStringResourceId(getActivity(), activity.activityTag);
            if (tagResId != 0) activityType.setText(tagResId);
            else setTextOrDash(activityType, activity.activityTag);
            activityType.setTypeface(
                BoldFontCache.getInstance(getContext()).getTypeface(), Typeface.BOLD);
            // Sets the name text even though hideActivityName has already made the view GONE.
            activityName.setText(
                getActivity().getResources().getString(StringResourceIds.incident_number) +
                activity.activityID);
            tvDispatchView.setVisibility(View.GONE);
            evenTime.setText(AppUtils.pickIfTrue(
                activity.activityTime, activity.activityTime, isAlternateLabels()));

            systemName.setText(AppUtils.joinWithLabel(activity.systemDescription, activity.systemNumber));
            tvDescription.setText(activity.activityDescription);
            employeeTv.setText(activity.employee);
            setTextOrDash(tvDescription, activity.activityDescription);
            setTextOrDash(systemName, AppUtils.joinWithLabel(activity.systemDescription, activity.systemNumber));
            // Picks the header icon from activityIcon: "Schedule", "Bypass" and "AlarmTest" each
            // have their own drawable, and any other value, including an unknown one, gets the
            // generic event icon.
            if (activity.activityIcon.equals("Schedule")) {
                activityImage.setImageResource(DrawableRes.scheduled);
            } else if (activity.activityIcon.equals("Bypass")) {
                activityImage.setImageResource(DrawableRes.bypass);
            } else if (activity.activityIcon.equals("AlarmTest")) {
                activityImage.setImageResource(DrawableRes.icon_tests);
            } else {
                activityImage.setImageResource(DrawableRes.event);
            }
            // Turns on only the system-name, time and description rows.
            applyIncidentSections(
                false, false, false, true, false, true, false, false, false, false, true, false);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden rows take no space.
     */
    private void setLayoutVisible(boolean visible, LinearLayout layout) {
        layout.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    /**
     * Takes twelve flags in a fixed order, one for each ll_ row. Each expression (x || !x) == x
     * becomes true == x, which is just x. For example, false gives (false || true) == false, which
     * is false, so the row goes GONE.
     */
    private void setSectionVisibility(boolean dispatchVisible, boolean zoneAreaVisible, boolean locationVisible,
        boolean systemNameVisible, boolean employeeNameVisible, boolean timeVisible, boolean areaVisible,
        boolean locationAddressVisible, boolean zoneTypeVisible, boolean zoneNumberVisible, boolean descriptionVisible,
        boolean employeeVisible)
    {
        setLayoutVisible((dispatchVisible || !dispatchVisible) == dispatchVisible, ll_dispatch);
        setLayoutVisible((zoneAreaVisible || !zoneAreaVisible) == zoneAreaVisible, ll_incident_zone_area);
        setLayoutVisible((locationVisible || !locationVisible) == locationVisible, ll_incident_location);
        setLayoutVisible((systemNameVisible || !systemNameVisible) == systemNameVisible, ll_system_name);
        setLayoutVisible((employeeNameVisible || !employeeNameVisible) == employeeNameVisible, ll_employee_name);
        setLayoutVisible((timeVisible || !timeVisible) == timeVisible, ll_time);
        setLayoutVisible((areaVisible || !areaVisible) == areaVisible, ll_area);
        setLayoutVisible((locationAddressVisible || !locationAddressVisible) == locationAddressVisible, ll_incident_location_address);
        setLayoutVisible((zoneTypeVisible || !zoneTypeVisible) == zoneTypeVisible, ll_zone_type);
        setLayoutVisible((zoneNumberVisible || !zoneNumberVisible) == zoneNumberVisible, ll_zone_number);
        setLayoutVisible((descriptionVisible || !descriptionVisible) == descriptionVisible, ll_description);
        setLayoutVisible((employeeVisible || !employeeVisible) == employeeVisible, ll_employee);
    }

    /**
     * Passes the same twelve flags, in the same order, to setSectionVisibility. Callers use it for
     * the rows to turn on after first turning every row off.
     */
    private void applyIncidentSections(boolean dispatchVisible, boolean zoneAreaVisible, boolean locationVisible,
        boolean systemNameVisible, boolean employeeNameVisible, boolean timeVisible, boolean areaVisible,
        boolean locationAddressVisible, boolean zoneTypeVisible, boolean zoneNumberVisible, boolean descriptionVisible,
        boolean employeeVisible)
    {
        setSectionVisibility(dispatchVisible, zoneAreaVisible, locationVisible, systemNameVisible, employeeNameVisible,
            timeVisible, areaVisible, locationAddressVisible, zoneTypeVisible, zoneNumberVisible, descriptionVisible,
            employeeVisible);
    }

    /**
     * Asks for event logs from the last 30 days for this activity's ID, as an eventID, with an
     * empty search string and all pages. The request goes through loadFirstException.
     */
    private void requestEventLogs() {
        GetEventsListRequestDTO eventsRequestDTO = new GetEventsListRequestDTO();
        eventsRequestDTO.setMinimumStartTime(
            AppUtils.getUtcDateAfterDays(-30));
        eventsRequestDTO.eventID = activity.activityID;
        eventsRequestDTO.setSearchString("");
        eventsRequestDTO.includeAllPages = true;
        viewModel.loadFirstException(eventsRequestDTO);
    }

    /**
     * Uses the same 30-day window, empty search and all-pages setting as requestEventLogs. This
     * request is keyed by incidentID, with eventID explicitly null, and goes through loadEvents.
     */
    private void requestIncidentLogs() {
        GetEventsListRequestDTO incidentRequestDTO = new GetEventsListRequestDTO();
        incidentRequestDTO.setMinimumStartTime(
            AppUtils.getUtcDateAfterDays(-30));
        incidentRequestDTO.setIncidentID(activity.activityID);
        incidentRequestDTO.eventID = null;
        incidentRequestDTO.setSearchString("");
        incidentRequestDTO.includeAllPages = true;
        viewModel.loadEvents(incidentRequestDTO);
    }

    /**
     * A no-op listener that lets the event list accept the touch handler while ignoring clicks and
     * long presses.
     */
    private class EmptyItemActionListener implements ItemActionListener {

        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    }

    /**
     * Turns the header texts white for the red background used for active incidents.
     */
    private void setWhiteTextColors() {
        tvDispatchView.setTextColor(getResources().getColor(R.color.white));
        activityName.setTextColor(getResources().getColor(R.color.white));
        activityType.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Null or "" shows "-". Any other string, even whitespace only, is shown as it is.
     */
    private void setTextOrDash(CustomRegularTextView textView, String value) {
        if (value == null || value.equals("")) {
            textView.setText("-");
        } else {
            textView.setText(value);
        }
    }

    private void hideActivityName(CustomBoldTextView textView) {
        textView.setVisibility(View.GONE);
    }

    /**
     * These callbacks are left empty, so their results do not change this screen.
     */
    @Override
    public void showIncidentList(GetIncidentResponseDTO incidentListResponse, GetIncidentListRequestDTO requestDTO) {
    }

    @Override
    public void showIncident(GetIncidentResponseDTO incidentResponseDTO, GetIncidentRequestDTO requestDTO) {
    }

    @Override
    public void showZoneList(GetZoneResponseDTO zoneListResponse, GetZoneListRequestDTO requestDTO) {
    }

    @Override
    public void showActivityAll(GetActivityResponseAllDTO activityResponse, GetActivityRequestAllDTO requestDTO) {
    }

    @Override
    public void showActivityExceptions(GetActivityResponseAllDTO activityExceptionResponse, GetExceptionsListRequestAllDTO requestAllDTO) {
    }

    @Override
    public void showActivityIncidents(GetActivityResponseAllDTO activityIncidentResponse, GetIncidentListRequestAllDTO requestAllDTO) {
    }

    @Override
    public void showActivityCount(GetCountActivityResponseAllDTO getCountActivityDTO, GetCountActivityRequestAllDTO requestDTO) {
    }

    @Override
    public void showExceptionsListFiltered(GetExceptionsListResponseDTO exceptionsListResponse, GetExceptionsListRequestDTO exceptionsListRequestDTO) {
    }

    /**
     * onCreate runs before onViewCreated, so the view model is ready when parseArguments sends the
     * first request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ZoneEventsViewModel(this);
    }

    /**
     * Closes the error dialog. If the last error was 401, it returns the user to email validation
     * and finishes the host activity.
     */
    @Override
    public void onShown() {
        alertDialog.cancel();
        if (401 == statusCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    /**
     * The no-argument error callback is ignored; only showError(String, int) shows a dialog.
     */
    @Override
    public void showError() {
    }

    /**
     * Dismisses the error dialog through cancelDialog, whereas onShown uses cancel.
     */
    @Override
    public void onHidden() {
        alertDialog.cancelDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}

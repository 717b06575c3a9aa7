/*
 * Shows a paged list of one location's activity from the last 30 days in three modes (incidents,
 * exceptions, all activity), with per-mode totals on the three mode buttons. The location arrives
 * as JSON under the "DATA" argument. setupViews checks the user's role and a session flag, then
 * sends the first list and count requests through ActivityViewModel, which answers through the
 * ActivityView callbacks. selectType and currentPageNumber are shared by the request builder, the
 * scroll listener and each list callback, which drops answers whose mode or page does not match.
 * Tapping a row hands that item, as JSON, to the host activity.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Activity.ActivityCountResponseDTO;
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
import com.quarirex.presentation.net.dto.Activity.GetZoneListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneResponseDTO;
import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.ActivityAllAdapter;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.ActivityViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomSelectButton;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.ActivityView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the ActivityView target of ActivityViewModel, the click handler of the three mode
 * buttons and of the confirm dialog, and a VisibilityListener reacting to being hidden or shown.
 */
public class ActivityListFragment extends BaseFragment implements View.OnClickListener, ActivityView, VisibilityListener {

    @BindView(R.id.recycle_view) protected RecyclerView mRecyclerView;
    @BindView(R.id.no_data_layout) protected RelativeLayout mNoDataLayout;
    @BindView(R.id.image_view) protected ImageView mImageView;
    @BindView(R.id.no_data_view) protected CustomBoldTextView mNoDataView;
    @BindView(R.id.img_no_data) protected ImageView mNoImageView;
    @BindView(R.id.incidents_button) protected CustomSelectButton allIncident;
    @BindView(R.id.exceptions_button) protected CustomSelectButton allException;
    @BindView(R.id.all_activity_button) protected CustomSelectButton allActivity;
    @BindView(R.id.ll_no_request_data) protected LinearLayout ll_no_request_data;
    @BindView(R.id.tv_no_request_data) protected TextView tv_no_request_data;

    Resources res;
    private DialogResultListener navigator;
    private List<ActivityResponseDTO> activityResponseDTOS;
    private List<ActivityCountResponseDTO> activityCountResponseDTOS;
    /**
     * Set by requestActivities to the mode last requested, and saved under "ACTIVITY_ICON"
     * whenever a row is opened.
     */
    private String currentScreen = "Active";
    LinearLayoutManager mLayoutManager;
    private ActivityViewModel activityViewModel;
    /**
     * One-based number of the page the next list request asks for. Mode buttons reset it to 1,
     * each accepted list answer increments it, and callbacks compare it against the answered
     * request's page number.
     */
    private int currentPageNumber = 1;
    /**
     * totalPages is totalItems divided by the page size of 10, rounded up; it stays 0 until the
     * first list answer arrives.
     */
    private long totalItems, totalPages;
    /**
     * isLoading is set when the scroll listener asks for more and cleared when a list answer is
     * accepted or an error arrives; it is reported back to the listener through isLoading().
     * hasRights holds the role check made in setupViews.
     */
    private boolean isLoading, hasRights;
    private ConfirmDialog dialog;
    /**
     * Active mode key: "All" for incidents, "All_EXCEPTION" or "ALL_ACTIVITY_ALL". The same
     * strings choose the request in requestActivities, the adapter mode, the detail origin tag and
     * which list callback accepts an answer.
     */
    private String selectType = "All";
    private LocationItemsList mSelectedLocation;
    private ActivityAllAdapter activityAllAdapter;

    /**
     * Last code passed to showError; onHidden logs the user out when it is 401.
     */
    private int errorCode;

    /**
     * Cached so that a repeated onCreateView returns the same view without inflating, binding or
     * sending requests again.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupViews runs before setupAdapter because it resets selectType to "All", which
        // setupAdapter then reads to build the incident adapter.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_activity_list, container, false);
            ButterKnife.bind(this, rootView);
            setupViews();
            setupAdapter();
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DialogResultListener, or this cast throws
        // ClassCastException; row taps are forwarded through it.
        navigator = (DialogResultListener) context;
    }

    private void setupViews() {
        res = getResources();

        // Without this role the fragment shows the locked empty state and sends no requests.
        hasRights = AppUtils.getHqRoles().contains("View System Alarm History");
        dialog = new ConfirmDialog(getContext(), this);

        // Requires a "DATA" argument holding a LocationItemsList as JSON; its locationID goes into
        // every request and its fields into the analytics bundle.
        String updatedLocation = getArguments().getString("DATA");
        mSelectedLocation = new Gson().fromJson(updatedLocation, LocationItemsList.class);


        selectType = "All";
        allIncident.setOnClickListener(this);
        allException.setOnClickListener(this);
        allActivity.setOnClickListener(this);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        // Read from session preferences, defaulting to false. The role check comes first, so the
        // lock state wins when both apply.
        boolean isServiceOnly = UserSession.getInstance().getPreferenceStore().getBoolean("SERVICE_ONLY", false);

        // Either early return skips the first requests and both RecyclerView listeners, so the
        // list never loads more pages and rows never open.
        if (!hasRights) {
            showEmptyState(DrawableRes.icon_lock, res.getString(StringResourceIds.lbl_no_permission), false);
            return;
        } else if (isServiceOnly) {
            showEmptyState(DrawableRes.activity, res.getString(StringResourceIds.lbl_location_is_not_monitored), true);
            return;
        }
        // Loads page 1 of incidents and the three button totals.
        requestActivities(selectType);
        requestActivityCount(mSelectedLocation);

        // Loads the next page of the selected list when the end is reached
        mRecyclerView.addOnScrollListener(new EndlessScrollListener(mLayoutManager) {
            @Override
            public boolean isLastPage() {
                // currentPageNumber already points past the last loaded page, so for example with
                // 3 pages it becomes 4 after page 3 and loading stops. Before the first answer
                // totalPages is 0, so it reports the last page until then.
                return currentPageNumber > totalPages;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void loadMoreItems() {
                // The first checked button picks the mode; if none is checked, the current
                // selectType is used.
                isLoading = true;
                if (allIncident.isChecked())
                    requestActivities("All");
                else if (allException.isChecked())
                    requestActivities("All_EXCEPTION");
                else if (allActivity.isChecked())
                    requestActivities("ALL_ACTIVITY_ALL");
                else
                    requestActivities(selectType);
            }
        });

        // A tap opens the detail view for that row; long presses are ignored.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                openActivityDetail(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Builds the adapter for the current selectType. An unrecognized type returns without
     * attaching one.
     */
    private void setupAdapter() {
        if (selectType.equals("All")) {
            activityAllAdapter = new ActivityAllAdapter(getContext(), "All", isAlternateLabels());
        } else if (selectType.equals("All_EXCEPTION")) {
            activityAllAdapter = new ActivityAllAdapter(getContext(), "All_EXCEPTION", isAlternateLabels());
        } else if (selectType.equals("ALL_ACTIVITY_ALL")) {
            activityAllAdapter = new ActivityAllAdapter(getContext(), "ALL_ACTIVITY_ALL", isAlternateLabels());
        } else {
            return;
        }
        mRecyclerView.setAdapter(activityAllAdapter);
    }

    /**
     * Hides the list, shows the message in the no-data area and disables all three buttons so
     * onClick cannot switch modes. isServiceOnly false applies the locked style; true shows dashes
     * instead. The incidents button is always drawn as selected.
     */
    private void showEmptyState(int icon, String message, boolean isServiceOnly) {
        mRecyclerView.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
        mNoImageView.setBackgroundResource(icon);
        ll_no_request_data.setVisibility(View.VISIBLE);
        tv_no_request_data.setText(message);
        allIncident.setBackground(res.getDrawable(DrawableRes.bg_selector_custom_button));
        allException.setBackground(res.getDrawable(DrawableRes.bg_selector_custom_button));
        allActivity.setBackground(res.getDrawable(DrawableRes.bg_selector_custom_button));
        if (!isServiceOnly) {

            allIncident.applyLockedStyle();
            allException.applyLockedStyle();
            allActivity.applyLockedStyle();
        } else {
            allIncident.setDashText();
            allException.setDashText();
            allActivity.setDashText();
        }
        allIncident.setEnabled(false);
        allException.setEnabled(false);
        allActivity.setEnabled(false);
        allIncident.applySelectedStyle();
    }

    /**
     * Stores currentScreen, then for the active mode takes the adapter item at position, sends it
     * as JSON with a new ActivityDetailFragment to the host, and stores where it came from under
     * "ACTIVITY_SELECTED". A negative position is ignored.
     */
    private void openActivityDetail(int position) {
        UserSession.getInstance().getPreferenceStore().putString("ACTIVITY_ICON", currentScreen);
        if (selectType.equals("All")) {
            if (position < 0) {
                return;
            }
            ActivityResponseDTO activityItem = activityAllAdapter.getItem(position);

            navigator.onDialogResult(new ActivityDetailFragment(), "ActivityDetail", true, AppUtils.toJson(activityItem));
            UserSession.getInstance().getPreferenceStore().putString("ACTIVITY_SELECTED", "FROM_INCIDENT");
        } else if (selectType.equals("All_EXCEPTION")) {
            if (position < 0) {
                return;
            }
            ActivityResponseDTO activityItem = activityAllAdapter.getItem(position);
            navigator.onDialogResult(new ActivityDetailFragment(), "ActivityDetail", true, AppUtils.toJson(activityItem));
            UserSession.getInstance().getPreferenceStore().putString("ACTIVITY_SELECTED", "FROM_EXCEPTION");
        } else if (selectType.equals("ALL_ACTIVITY_ALL")) {
            if (position < 0) {
                return;
            }
            ActivityResponseDTO activityItem = activityAllAdapter.getItem(position);
            navigator.onDialogResult(new ActivityDetailFragment(), "ActivityDetail", true, AppUtils.toJson(activityItem));
            UserSession.getInstance().getPreferenceStore().putString("ACTIVITY_SELECTED", "FROM_ALL");
        }
    }

    /**
     * Appends one answered page to the adapter, so pages build up until a page-1 answer clears it.
     * A null or empty page hides the list and shows the no-activity message, even when earlier
     * pages were already loaded.
     */
    private void handleActivityItems(GetActivityResponseAllDTO response) {
        activityResponseDTOS = response.items;
        if (activityResponseDTOS != null && !activityResponseDTOS.isEmpty()) {
            ll_no_request_data.setVisibility(View.GONE);
            activityAllAdapter.addItems(activityResponseDTOS);

            // Analytics carries the location fields and the item count of this page only, not the
            // total count.
            Bundle tagArg = buildLocationBundle(mSelectedLocation, activityResponseDTOS);
            trackEventByCategory("Overview Selected", "Properties", Objects.requireNonNull(tagArg), AnalyticsCategory.TRACK);

            mRecyclerView.setVisibility(View.VISIBLE);
            activityAllAdapter.notifyDataSetChanged();
        } else {
            showErrorMessage(res.getString(StringResourceIds.Global_NoActivityToShow));
        }

        // Applies the locked state again when the user lacks the role.
        if (!hasRights) {
            showEmptyState(DrawableRes.icon_lock, res.getString(StringResourceIds.lbl_no_permission), false);
        }
    }

    /**
     * Only swaps the list for the message; the mode buttons stay as they are.
     */
    private void showErrorMessage(String message) {
        mRecyclerView.setVisibility(View.GONE);
        ll_no_request_data.setVisibility(View.VISIBLE);
        tv_no_request_data.setText(message);
    }

    /**
     * Converts the tags to strings: "name" is the location name, "count" is the number of items on
     * this page, "index" is customerID and "id" is locationID.
     */
    private Bundle buildLocationBundle(LocationItemsList selectedLocation, List<ActivityResponseDTO> activityResponseDTOS) {
        Bundle tagsBundle = new Bundle();
        tagsBundle.putString("name", selectedLocation.locationName);
        tagsBundle.putString("count", String.valueOf(activityResponseDTOS.size()));
        tagsBundle.putString("index", String.valueOf(selectedLocation.customerID));
        tagsBundle.putString("id", String.valueOf(selectedLocation.locationID));
        return tagsBundle;
    }

    @Override
    public void showActivityAll(GetActivityResponseAllDTO response, GetActivityRequestAllDTO requestDTO) {
        // Drops answers meant for another mode or page. For example, after switching to
        // exceptions, a late answer for all activity is ignored, as is a repeated page once the
        // page counter has moved on.
        if (!"ALL_ACTIVITY_ALL".equals(selectType) || requestDTO.pageNumber != currentPageNumber)
            return;
        activityResponseDTOS = response.items;
        // A page-1 answer replaces what the adapter held before.
        if (requestDTO.pageNumber == 1) {
            activityAllAdapter.clearItems();
            currentPageNumber = 1;
        }
        // Rounds up to whole pages of 10: totalCount 23 gives 23 / 10 = 2 with remainder 3, so
        // totalPages becomes 3.
        totalItems = response.totalCount;
        totalPages = totalItems / 10;
        if (totalItems % 10 > 0)
            totalPages++;
        // This now points at the page that loadMoreItems will ask for next.
        ++currentPageNumber;
        isLoading = false;

        handleActivityItems(response);
    }

    @Override
    public void showActivityExceptions(GetActivityResponseAllDTO response, GetExceptionsListRequestAllDTO requestDTO) {
        // Same paging as showActivityAll, for the exceptions mode only.
        if (!"All_EXCEPTION".equals(selectType) || requestDTO.pageNumber != currentPageNumber)
            return;
        activityResponseDTOS = response.items;
        if (requestDTO.pageNumber == 1) {
            activityAllAdapter.clearItems();
            currentPageNumber = 1;
        }
        totalItems = response.totalCount;
        totalPages = totalItems / 10;
        if (totalItems % 10 > 0)
            totalPages++;
        ++currentPageNumber;
        isLoading = false;

        handleActivityItems(response);
    }

    @Override
    public void showActivityIncidents(GetActivityResponseAllDTO response, GetIncidentListRequestAllDTO requestDTO) {
        // Same paging as showActivityAll, for the incidents mode, which selectType names "All".
        if (!"All".equals(selectType) || requestDTO.pageNumber != currentPageNumber)
            return;
        activityResponseDTOS = response.items;
        if (requestDTO.pageNumber == 1) {
            activityAllAdapter.clearItems();
            currentPageNumber = 1;
        }

        totalItems = response.totalCount;
        totalPages = totalItems / 10;
        if (totalItems % 10 > 0)
            totalPages++;
        ++currentPageNumber;
        isLoading = false;

        handleActivityItems(response);
    }

    @Override
    public void showActivityCount(GetCountActivityResponseAllDTO response, GetCountActivityRequestAllDTO requestDTO) {
        // Uses only the first entry of items, which must therefore hold at least one element or
        // get(0) throws IndexOutOfBoundsException. The totals do not depend on the active mode.
        activityCountResponseDTOS = response.items;

        // Without the role, the buttons show dashes in the locked style instead of totals.
        if (!hasRights) {
            showEmptyState(DrawableRes.icon_lock, res.getString(StringResourceIds.lbl_no_permission), false);
            allIncident.setText("-");
            allException.setText("-");
            allActivity.setText("-");
            allIncident.applyLockedStyle();
            allException.applyLockedStyle();
            allActivity.applyLockedStyle();
        } else {
            // Incidents show the alarms total, exceptions the exceptions total and all activity
            // the activities total.
            allIncident.setText(activityCountResponseDTOS.get(0).alarms + "");
            long event_1004000 = activityCountResponseDTOS.get(0).event_1004000;
            long event_1005000 = activityCountResponseDTOS.get(0).event_1005000;
            long event_1013001 = activityCountResponseDTOS.get(0).event_1013001;
            long event_1013002 = activityCountResponseDTOS.get(0).event_1013002;
            long event_2001003 = activityCountResponseDTOS.get(0).event_2001003;
            long event_2001004 = activityCountResponseDTOS.get(0).event_2001004;
            long event_2002003 = activityCountResponseDTOS.get(0).event_2002003;
            long event_2002004 = activityCountResponseDTOS.get(0).event_2002004;
            long event_2012000 = activityCountResponseDTOS.get(0).event_2012000;
            long event_2013000 = activityCountResponseDTOS.get(0).event_2013000;
            long event_2020000 = activityCountResponseDTOS.get(0).event_2020000;
            allException.setText(activityCountResponseDTOS.get(0).exceptions + "");
            allActivity.setText(activityCountResponseDTOS.get(0).activities + "");
        }
    }

    @Override
    public void showError(String message, int errorCode) {
        // isLoading and errorCode are recorded before the isAdded check, so scrolling can resume
        // and onHidden can still react to 401 after the fragment is detached.
        isLoading = false;
        this.errorCode = errorCode;
        if (!isAdded())
            return;

        if (errorCode == 807) {
            // No network connection
            message = res.getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            // Codes not handled here keep the message they came with.
            message = res.getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 404 || errorCode == 503) {
            // Opens SystemOutageActivity and finishes the host activity without showing a dialog.
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (errorCode == 401) {
            message = getActivity().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 403) {
            message = getActivity().getResources().getString(StringResourceIds.no_data_message);
        }

        // Shows the message in the confirm dialog with a single OK button.
        if (isAdded())
            dialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView sends any request, with this fragment as the
        // view that receives the answers.
        activityViewModel = new ActivityViewModel(this);
    }

    /**
     * These ActivityView callbacks are not used by this fragment and do nothing.
     */
    @Override
    public void showExceptionsResponse(ExceptionsResponseDTO response) {

    }

    @Override
    public void showIncident(GetIncidentResponseDTO response, GetIncidentRequestDTO requestDTO) {

    }

    @Override
    public void showIncidentList(GetIncidentResponseDTO response, GetIncidentListRequestDTO requestDTO) {

    }

    @Override
    public void showExceptionsList(GetExceptionsListResponseDTO response) {

    }

    @Override
    public void showExceptionsListFiltered(GetExceptionsListResponseDTO response, GetExceptionsListRequestDTO requestDTO) {

    }

    @Override
    public void showEventsList(GetExceptionsListResponseDTO response, GetEventsListRequestDTO requestDTO) {

    }

    @Override
    public void showZone(GetZoneResponseDTO response, GetZoneRequestDTO requestDTO) {

    }

    @Override
    public void showZoneList(GetZoneResponseDTO response, GetZoneListRequestDTO requestDTO) {

    }

    // Requests cover the last 30 days, 10 items per page
    void requestActivities(String status) {
        // Every case sets currentScreen and asks for the current page of 10 items at the selected
        // location, from 30 days ago, with an empty search string. Incidents filter on the
        // Incident and Dispatched types. Exceptions filter on eleven type codes that match the
        // event_ fields of the count answer. All activity has no type filter. Any other status
        // sends nothing.
        switch (status) {
            case "All":
                GetIncidentListRequestAllDTO requestDTO = new GetIncidentListRequestAllDTO();
                currentScreen = "All";
                requestDTO.setLocationID(mSelectedLocation.locationID);
                List<String> activityTypeList = new ArrayList<>();
                activityTypeList.add("Incident");
                activityTypeList.add("Dispatched");
                requestDTO.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
                requestDTO.setPageNumber(currentPageNumber);
                requestDTO.setPageSize(10L);
                requestDTO.setSearchString("");
                requestDTO.setActivityTypes(activityTypeList);
                activityViewModel.loadIncidentListActivities(requestDTO);
                break;
            case "All_EXCEPTION":
                GetExceptionsListRequestAllDTO exceptionsListRequestDTO = new GetExceptionsListRequestAllDTO();
                currentScreen = "All_EXCEPTION";
                exceptionsListRequestDTO.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
                exceptionsListRequestDTO.setPageNumber(currentPageNumber);
                exceptionsListRequestDTO.setLocationID(mSelectedLocation.locationID);
                exceptionsListRequestDTO.setPageSize(10L);
                exceptionsListRequestDTO.setSearchString("");
                List<String> exceptionType = new ArrayList<>();
                exceptionType.add("1004000");
                exceptionType.add("1005000");
                exceptionType.add("1013001");
                exceptionType.add("1013002");
                exceptionType.add("2001003");
                exceptionType.add("2001004");
                exceptionType.add("2002003");
                exceptionType.add("2002004");
                exceptionType.add("2012000");
                exceptionType.add("2013000");
                exceptionType.add("2020000");
                exceptionsListRequestDTO.setActivityTypes(exceptionType);
                activityViewModel.loadActivityExceptions(exceptionsListRequestDTO);
                break;
            case "ALL_ACTIVITY_ALL":
                GetActivityRequestAllDTO activitiesRequestDTO = new GetActivityRequestAllDTO();
                currentScreen = "ALL_ACTIVITY_ALL";
                activitiesRequestDTO.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
                activitiesRequestDTO.setPageNumber(currentPageNumber);
                activitiesRequestDTO.setLocationID(mSelectedLocation.locationID);
                activitiesRequestDTO.setPageSize(10L);
                activitiesRequestDTO.setSearchString("");
                activityViewModel.loadActivities(activitiesRequestDTO);
                break;
        }

    }

    /**
     * Uses the same 30-day window, page settings and empty search as the list requests; the answer
     * updates the button totals in showActivityCount.
     */
    private void requestActivityCount(LocationItemsList locationItemsList) {
        GetCountActivityRequestAllDTO requestActivityAllCountDTO = new GetCountActivityRequestAllDTO();
        requestActivityAllCountDTO.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
        requestActivityAllCountDTO.setPageNumber(currentPageNumber);
        requestActivityAllCountDTO.setLocationID(locationItemsList.locationID);
        requestActivityAllCountDTO.setPageSize(10L);
        requestActivityAllCountDTO.setSearchString("");
        activityViewModel.loadCountActivities(requestActivityAllCountDTO);
    }

    @Override
    public void onHidden() {
        // Dismisses the dialog; if the last error was 401, logs out to email validation and
        // finishes the host activity.
        dialog.cancel();
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onShown() {
        // Dismisses any open dialog when the fragment is shown again.
        dialog.cancelDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Each mode button resets to page 1, checks itself and replaces the adapter, so the
        // previous mode's rows are dropped. It then requests page 1 and fresh totals. For example,
        // after loading three incident pages, tapping exceptions requests exceptions page 1. A
        // late incident answer is then rejected because selectType is no longer "All".
        AppUtils.throttleClick();
        int id = v.getId();
        if (id == R.id.incidents_button) {
            currentPageNumber = 1;
            selectType = "All";
            allIncident.setChecked(true);
            activityAllAdapter = new ActivityAllAdapter(getContext(), selectType, isAlternateLabels());
        } else if (id == R.id.exceptions_button) {
            currentPageNumber = 1;
            selectType = "All_EXCEPTION";
            allException.setChecked(true);
            activityAllAdapter = new ActivityAllAdapter(getContext(), selectType, isAlternateLabels());
        } else if (id == R.id.all_activity_button) {
            currentPageNumber = 1;
            selectType = "ALL_ACTIVITY_ALL";
            allActivity.setChecked(true);
            activityAllAdapter = new ActivityAllAdapter(getContext(), selectType, isAlternateLabels());
        } else {
            return;
        }
        mRecyclerView.setAdapter(activityAllAdapter);
        requestActivities(selectType);
        requestActivityCount(mSelectedLocation);
    }
}

/*
 * Drives the home dashboard. Each onResume reads role names and preferences, then asks view models
 * for location counts, a ranged location list, alarms, service counts, upcoming services and
 * monitored-system counts, and those view models answer through the show and on methods below.
 * Clicks refetch the location list for a new day range, pass a chosen item to the host activity
 * through its listener interfaces, or start FilterActivity, whose OK result reruns initState.
 * Preferences carry the day range and the last selected card between visits. lastStatusCode
 * carries a 401 from showError to onShown, which then logs the user out.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.app.Activity;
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

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarirex.presentation.net.dto.Home.GetMonitoredSystemRequestDTO;
import com.quarirex.presentation.net.dto.Home.GetMonitoredSystemResponseDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceRequestDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceResponseDTO;
import com.quarirex.presentation.net.dto.incident.IncidentGetAlarmRequestDTO;
import com.quarirex.presentation.net.dto.incident.IncidentGetAlarmResponseDTO;
import com.quarirex.presentation.net.dto.location.LocationCountReqDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;
import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.service.ItemsResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestAllDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseAllDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.ui.view.FilterActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.LocationWatchAdapter;
import com.quarirex.presentation.ui.view.adapter.UpcomingServiceAdapter;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.view.listener.ToolbarActionListener;
import com.quarirex.presentation.ui.viewmodels.EquipmentLocationViewModel;
import com.quarirex.presentation.ui.viewmodels.IncidentGetAlarmViewModel;
import com.quarirex.presentation.ui.viewmodels.LocationCountViewModel;
import com.quarirex.presentation.ui.viewmodels.HomeViewModel2;
import com.quarirex.presentation.ui.viewmodels.ServiceListPresenter;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.CustomSelectGroup;
import com.quarirex.presentation.ui.widget.CustomSelectNewButton;
import com.quarirex.presentation.ui.widget.CustomSemiBoldTextView;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.DialogManager;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import auth.fingerprint.FingerprintSupport;
import app.net.callback.MonitoredSystemView;
import app.net.callback.IncidentAlarmView;
import app.net.callback.LocationCountView;
import app.net.callback.LocationView;
import app.net.callback.ServiceListAllListener;
import app.presentation.contract.VisibilityListener;
import app.prefs.UserSession;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * Home dashboard fragment that fills the location, alarm, service and monitored-system cards. It
 * receives results through the callback interfaces it implements, and the view models built in onCreate
 * call back into it. The inflated view is cached in rootView, so the bindings and adapters outlive
 * repeated view creation.
 */
public class NewHomeFragment extends BaseFragment implements View.OnClickListener, DialogManager.FingerprintListener,
        LocationCountView, LocationView, VisibilityListener, MonitoredSystemView, ServiceListAllListener, IncidentAlarmView {
    /**
     * Set from the totalCount of each upcoming-service response in onServiceList.
     */
    private int totalServices = 0;
    /**
     * Page count derived in onServiceList from totalServices in blocks of ten, and passed to
     * fetchUpcomingServices from loadData.
     */
    private int totalPages = 0;
    /**
     * Next service page to request. It is reset to 1 on every reload, on page-1 results and on
     * filter return.
     */
    private int currentPage = 1;
    Resources resources;
    private HomeViewModel2 homeViewModel;
    /**
     * Kept even when the fragment is detached, so onShown can still see a 401 that arrived while
     * it was hidden.
     */
    private int lastStatusCode;
    /**
     * Created in onAttach with this fragment as its second argument. showError configures it, and
     * onHidden, onShown and onStop dismiss it.
     */
    private ConfirmDialog confirmDialog;
    private Context context;

    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;
    @BindView(R.id.location_no_request_data)
    protected LinearLayout location_no_request_data;
    private DialogResultListener dialogListener;

    @BindView(R.id.active_alarm_layout)
    protected LinearLayout mAlarmLayout;


    @BindView(R.id.cl_card_container)
    protected ConstraintLayout cardContainer;

    @BindView(R.id.tv_activeAlarm)
    protected CustomBoldTextView tvActiveAlarm;

    @BindView(R.id.rl_location_list)
    protected RelativeLayout mLocationList;
    @BindView(R.id.locationNameView)
    protected CustomBoldTextView mLocationNameView;
    @BindView(R.id.custom_radio_group)
    protected CustomSelectGroup mCustomRadioGrp;

    @BindView(R.id.all_service_req_button)
    protected CustomSelectNewButton mTodayBtn;

    @BindView(R.id.preventive_inspections_button)
    protected CustomSelectNewButton mSevenDaysBtn;

    @BindView(R.id.fire_inspections_button)
    protected CustomSelectNewButton mThirtyDaysBtn;

    @BindView(R.id.locationSelectionLayout)
    protected RelativeLayout locationSelectionLayout;

    /**
     * Card label stored under SelectedFromHome after each click. Card clicks set it; an unmatched
     * id sets a single space.
     */
    private String selectedFromHome = null;
    /**
     * Filled from a comma-split string resource when no upcoming services come back; only the
     * first entry is shown.
     */
    private String[] noServiceMessages;

    @BindView(R.id.tv_inspection)
    protected CustomBoldTextView mTvInspection;

    @BindView(R.id.img_inspection_card)
    protected ImageView mImageInspectionImg;

    @BindView(R.id.tv_10_locations)
    protected CustomSemiBoldTextView tv_10_locations;
    @BindView(R.id.tv_location_no_request_data)
    protected TextView tv_location_no_request_data;

    @BindView(R.id.tv_no_request_data)
    protected TextView tv_no_request_data;

    @BindView(R.id.location_no_img_data)
    protected ImageView mNoImageView;
    @BindView(R.id.recycle_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.recycle_view_service)
    protected RecyclerView mServiceListVIew;

    @BindView(R.id.first_tag_view)
    protected CustomBoldTextView mFirstTagView;

    @BindView(R.id.second_tag_view)
    protected CustomBoldTextView mSecondTagView;

    @BindView(R.id.more_text_view)
    protected CustomRegularTextView mMoreView;

    @BindView(R.id.tags_layout)
    protected LinearLayout mTagLayout;

    /*UI variable in Monitored System Layout*/
    @BindView(R.id.rl_moniter_system)
    protected RelativeLayout mRlMonitorSystem;

    @BindView(R.id.tv_sys_count)
    protected CustomBoldTextView mSysCount;

    @BindView(R.id.tv_armed_count)
    protected CustomBoldTextView mArmedCount;

    @BindView(R.id.tv_disarmed_count)
    protected CustomBoldTextView mDisarmedCount;

    @BindView(R.id.tv_intest_count)
    protected CustomBoldTextView mIntestCount;


    /*UI variable in Service Layout*/
    @BindView(R.id.card_service)
    protected CardView mServiceCard;

    @BindView(R.id.tv_service_count)
    protected CustomBoldTextView mServiceCountTv;

    @BindView(R.id.tv_fire_count)
    protected CustomBoldTextView mFireCountTv;

    @BindView(R.id.tv_preventative_count)
    protected CustomBoldTextView mPreventativeCountTv;


    @BindView(R.id.ll_fire_count)
    protected LinearLayout mLLFireCount;

    @BindView(R.id.ll_preventative_count)
    protected LinearLayout mLLPreventiveCount;

    /*UI variable in Inspection Layout*/
    @BindView(R.id.card_inspection)
    protected CardView mInspectionCard;

    @BindView(R.id.rl_service)
    protected RelativeLayout mRLSerCount;


    /*settings variables*/
    private boolean hasAlarmHistory;
    /**
     * Refreshed from the HQ roles in initState and onResume.
     */
    private boolean canViewInstalls;
    private boolean canViewSystemStatus;
    /**
     * Both read from preferences in initState. allLocations takes precedence over followLocation
     * when the location label is chosen, and followLocation is sent as isFollowed on most
     * requests.
     */
    private boolean allLocations, followLocation;

    /**
     * Inflated once and reused, so ButterKnife binding and adapter creation happen only the first
     * time onCreateView runs.
     */
    private View rootView;
    private ToolbarActionListener toolbarListener;

    /**
     * One of "isToday", "is7Days" or "is30Days". It is set by the day buttons and
     * restoreDaysFilter, mapped to a day count by getDaysParam, and saved by saveHomeSelection.
     */
    private String selectedDaysFilter = "is7Days";

    /**
     * Hides the text title and shows the logo and menu icon. It runs on every onCreateView because
     * the toolbar belongs to the activity and other screens may have changed it.
     */
    private void setupToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(resources.getString(StringResourceIds.lbl_space));
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setVisibility(View.GONE);
        toolbar.setNavigationIcon(DrawableRes.ic_menu);
        toolbar.findViewById(R.id.img_toolbar_logo).setVisibility(View.VISIBLE);
    }

    /**
     * Issues the location fetch for the day filter saved under SELECTED_HOME_BUTTON. It also sets
     * selectedDaysFilter to match the fetched range. No saved value gives the 7-day offset, matching the field
     * default. An unrecognised saved value gives today (0).
     */
    private void restoreDaysFilter() {

        // Written by saveHomeSelection before the user leaves for a location, the filter screen or
        // a card, so the same range is fetched on return.
        String selectedDaysFiltered = UserSession.getInstance().getPreferenceStore().getString("SELECTED_HOME_BUTTON", null);

        if(selectedDaysFiltered !=null)
        {
            if(selectedDaysFiltered.equals("isToday"))
            {
                selectedDaysFilter = "isToday";
                fetchLocations(0);
            }
            else if(selectedDaysFiltered.equals("is7Days"))
            {
                selectedDaysFilter = "is7Days";
                fetchLocations(-7);
            }
            else if(selectedDaysFiltered.equals("is30Days"))
            {
                selectedDaysFilter = "is30Days";
                fetchLocations(-30);
            }
            else{
                selectedDaysFilter = "isToday";
                fetchLocations(0);
            }
        }
        else{
            selectedDaysFilter = "is7Days";
            fetchLocations(-7);
        }


    }


    /**
     * Requests page 1 of alarms with a single-space search string. Only the response's totalCount
     * is used, by showIncidentAlarm for the active-alarm label.
     */
    private void fetchAlarms() {
        IncidentGetAlarmRequestDTO dto = new IncidentGetAlarmRequestDTO();
        dto.setPageNumber(1);
        dto.setPageSize(0);
        dto.isFollowed = followLocation;
        dto.setSearchString(" ");
        alarmViewModel.fetchAlarm(dto);

    }

    private IncidentGetAlarmViewModel alarmViewModel;

    /**
     * Requests counts with isFollowed false whatever the follow preference. showLocationCount then
     * picks totalCount or followedCount itself.
     */
    private void fetchLocationCount()
    {
        LocationCountReqDTO countRequest = new LocationCountReqDTO();
        countRequest.isFollowed=false;
        countRequest.includeAllPages = true;

        // The answer arrives in showLocationCount, which stores it in locationCountResponse.
        // buildLocationBundle, the filter intent and the empty filter result all read that field,
        // so it is null until this call returns.
        locationCountViewModel.fetchLocationCount(countRequest,true);
    }

    private void fetchMonitoredSystem() {

        // The start date comes from AppUtils 371 days back, with zero paging values; the counts
        // arrive in showMonitoredSystem.
        GetMonitoredSystemRequestDTO dto = new GetMonitoredSystemRequestDTO(AppUtils.getUtcDateAfterDays(-371),
                0, 0, " ", followLocation);
        homeViewModel.fetchMonitoredSystem(dto, true);
    }

    /**
     * Maps the day filter to the analytics "days" value, for example "is30Days" gives "30". Any
     * other value falls back to "1", the same as today.
     */
    private String getDaysParam() {
        if (selectedDaysFilter == "isToday") {
            return "1";
        } else if (selectedDaysFilter == "is7Days") {
            return "7";
        } else if (selectedDaysFilter == "is30Days") {
            return "30";
        }
        return "1";


    }

    private void fetchServiceRequest() {

        // The status argument is one comma-separated string of four open states. The counts arrive
        // in showService, which fills the service and inspection numbers.
        GetServiceRequestDTO dto = new GetServiceRequestDTO("Open,Scheduled,SA On-Site,SA En-Route", "",
                AppUtils.getUtcDateAfterDays(-371), 0, 0, " ", followLocation);

        homeViewModel.fetchServiceRequest(dto, true);
    }

    /**
     * Runs on every onResume. It re-attaches the same serviceAdapter each time, so items already
     * loaded stay unless clearItems is called.
     */
    private void setupServiceList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mServiceListVIew.setLayoutManager(linearLayoutManager);
        mServiceListVIew.setNestedScrollingEnabled(false);
        mServiceListVIew.setHasFixedSize(true);
        mServiceListVIew.setAdapter(serviceAdapter);

    }

    /**
     * Clears the upcoming list and resets paging before any request, so page 1 results never
     * append to an older list. Each section is then fetched only when its role allows it. Without
     * alarm history, showNoPermission locks the location section and no location list is
     * requested.
     */
    private void loadData() {
        serviceAdapter.clearItems();
        currentPage = 1;

        fetchLocationCount();

        if (!hasAlarmHistory)
            showNoPermission();
        else {
            fetchAlarms();
            restoreDaysFilter();
        }


        if (!canViewInstalls) {
            cardContainer.setVisibility(View.GONE);
            rlServiceList.setVisibility(View.GONE);

        } else {
            fetchServiceRequest();
            fetchUpcomingServices(0, "Open", "Service",
                    " ", totalPages, currentPage, " ");
        }
        if (!canViewSystemStatus) {
            mRlMonitorSystem.setVisibility(View.GONE);
        } else {
            fetchMonitoredSystem();
        }
    }

    public List<LocationItemsList> locationItems;
    /**
     * Reads locationCountResponse.totalCount, so callers must check that field for null first, as
     * the location click listener does. Every value is stored as a string, including the index of
     * the tapped row.
     */
    private Bundle buildLocationBundle(LocationItemsList itemsList, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("LocationID", String.valueOf(itemsList.locationID));
        bundle.putString("LocationCount", String.valueOf(locationCountResponse.totalCount));
        bundle.putString("LocationIndex", String.valueOf(position));
        bundle.putString("IncidentCount", String.valueOf(itemsList.alarms));
        bundle.putString("DispatchCount", String.valueOf(itemsList.dispatchedAlarms));
        bundle.putString("ExceptionsCount", String.valueOf(itemsList.exceptions));
        bundle.putString("BypassesCount", String.valueOf(itemsList.byPasses));
        bundle.putString("days", getDaysParam());
        return bundle;
    }

    /**
     * Sends a five-item page starting from today's UTC date for the page given in currentPage.
     * Results return through onServiceList, which moves currentPage forward.
     */
    private void fetchUpcomingServices(int position, String serviceStatus, String serviceType, String startDate
            , int totalPages, int currentPage, String searchKeyword) {
        ServiceListRequestDTO dto = new ServiceListRequestDTO();
        dto.isFollowed = followLocation;
        dto.minimumStartTime = AppUtils.getUtcDateAfterDays(0);
        dto.pageSize = 5;
        dto.pageNumber = currentPage;
        dto.searchString = searchKeyword;
        serviceListPresenter.fetchFilteredServices(dto);
    }

    private List<ItemsResponseDTO> serviceItems;

    /**
     * Appends to the adapter rather than replacing it. Clearing happens only in loadData and in
     * onServiceList for page 1, so later pages add to earlier ones.
     */
    private void showServices(ServiceListResponseDTO response, String selectedItem) {
        serviceItems = response.items;
        if (serviceItems == null || serviceItems.isEmpty()) {
            mServiceListVIew.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE);
            // The resource is split on commas by AppUtils and only index 0 is used, so the
            // resource must contain at least one entry.
            noServiceMessages = AppUtils.getInstance().splitCommas(resources.getString(StringResourceIds.msg_no_upcoming_services_array));
            tv_no_request_data.setText("".concat(noServiceMessages[0]));
        } else {
            ll_no_request_data.setVisibility(View.GONE);
            serviceAdapter.addItems(serviceItems);
            mServiceListVIew.setVisibility(View.VISIBLE);
        }
    }

    private UpcomingServiceAdapter serviceAdapter;
    private ServiceListPresenter serviceListPresenter;
    private LocationCountViewModel locationCountViewModel;
    private EquipmentLocationViewModel equipmentViewModel;

    /**
     * Writes both keys that the rest of the flow reads back. restoreDaysFilter reads
     * SELECTED_HOME_BUTTON, and openServiceDetail and onClick overwrite SelectedFromHome.
     */
    private void saveHomeSelection()
    {
        UserSession.getInstance().getPreferenceStore().putString("SelectedFromHome",selectedFromHome);
        UserSession.getInstance().getPreferenceStore().putString("SELECTED_HOME_BUTTON",selectedDaysFilter);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(locationAdapter);
    }

    /**
     * Always asks for the first ten locations, with an empty search string and a start time
     * derived by AppUtils from the day offset. For example, -7 gives the start of the day seven
     * days back. The list arrives in showLocationList.
     */
    private void fetchLocations(int daysFromCurrent) {
        LocationListReqDTO requestDto = new LocationListReqDTO();
        requestDto.minimumStartTime = AppUtils.getUtcDateOffsetStart(daysFromCurrent);
        requestDto.pageNumber = 1;
        requestDto.isFollowed = followLocation;
        requestDto.pageSize = 10;
        requestDto.searchString = "";
        equipmentViewModel.fetchLocationList(requestDto, false);
        mRecyclerView.invalidate();
    }

    /**
     * Needs the ButterKnife bindings, so it runs in onCreateView right after bind and only once
     * per cached root view.
     */
    private void initAdapters() {
        serviceAdapter = new UpcomingServiceAdapter(getContext(), isAlternateLabels());
        locationAdapter = new LocationWatchAdapter(getContext());

        mServiceListVIew.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                openServiceDetail(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Saved before leaving, so returning to home restores the same day range through
                // restoreDaysFilter.
                saveHomeSelection();
                LocationItemsList itemsList = locationAdapter.getLocationItem(position);

                // The host activity must implement DialogResultListener. The item travels to
                // LocationDetailFragment as JSON built by AppUtils.toJson.
                DialogResultListener dialogResultListener = (DialogResultListener) getActivity();
                // The analytics bundle reads totalCount from the count response, so tracking is
                // skipped until showLocationCount has stored one. Navigation still happens either
                // way.
                if (locationCountResponse != null) {
                    trackEventByCategory("LocationSelected", "Properties",
                            buildLocationBundle(itemsList, position), AnalyticsCategory.ANONYMOUS_TRACK);
                }
                dialogResultListener.onDialogResult(new LocationDetailFragment(),
                        "LocationDetail", true, AppUtils.toJson(itemsList));

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    /**
     * A negative position from the touch helper is ignored. Otherwise the adapter item is passed
     * to ServiceDetailsFragment as JSON through the listener captured in onAttach.
     */
    private void openServiceDetail(int position) {
        if (position >= 0) {
            ItemsResponseDTO selectedItem = serviceAdapter.getItem(position);
            dialogListener.onDialogResult(new ServiceDetailsFragment(),
                    "ServiceDetail", true, AppUtils.toJson(selectedItem));
            UserSession.getInstance().getPreferenceStore().putString("SelectedFromHome","SelectedFromUpcoming");
        }
    }

    @BindView(R.id.rl_service_list)
    protected RelativeLayout rlServiceList;


    private LocationWatchAdapter locationAdapter;
    private LocationCountResDTO locationCountResponse;

    /**
     * Called from onResume and after an OK result from FilterActivity. Roles and follow
     * preferences must be read before loadData, because every fetch reads them. The fingerprint
     * prompt appears only when hardware exists and FingerprintSupport reports that this is not the
     * first time.
     */
    public void initState() {
        hasAlarmHistory = AppUtils.getHqRoles().contains("View System Alarm History");
        canViewInstalls = AppUtils.getHqRoles().contains("View Installs & Maintenance");
        canViewSystemStatus = AppUtils.getHqRoles().contains("View System Statuses");
        allLocations = UserSession.getInstance().getPreferenceStore().getBoolean("IS_ALL_LOCATION", false);
        followLocation = UserSession.getInstance().getPreferenceStore().getBoolean("IS_FOLLOW_LOCATION", false);
        if (FingerprintSupport.getInstance().isFingerprintHardwareAvailable(getContext())) {
            if (!FingerprintSupport.getInstance().isFingerprintFirstTime()) {
                DialogManager.getInstance().showFingerprintDialog(getContext(), this);
            }
        }


        // Tags start hidden on every pass. onActivityResult shows them again only for a non-empty
        // filter result.
        mTagLayout.setVisibility(View.GONE);
        mFirstTagView.setVisibility(View.GONE);
        mSecondTagView.setVisibility(View.GONE);
        mMoreView.setVisibility(View.GONE);

        mServiceCard.setOnClickListener(this);
        mInspectionCard.setOnClickListener(this);
        mServiceCountTv.setOnClickListener(this);
        mFireCountTv.setOnClickListener(this);
        mLLFireCount.setOnClickListener(this);
        mRLSerCount.setOnClickListener(this);
        mLLPreventiveCount.setOnClickListener(this);
        mTvInspection.setOnClickListener(this);
        mImageInspectionImg.setOnClickListener(this);

        mRlMonitorSystem.setOnClickListener(this);
        mTodayBtn.setOnClickListener(this);
        mSevenDaysBtn.setOnClickListener(this);
        mThirtyDaysBtn.setOnClickListener(this);

        setupRecyclerView();
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState)
    {
        // A fragment returning from the back stack gets onCreateView again. The cached root keeps
        // its bindings and adapter contents, while resources and the toolbar are refreshed each
        // time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
            ButterKnife.bind(this, rootView);
            initAdapters();
        }
        resources = getResources();
        setupToolbar();
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used when FilterActivity is started from the location
        // selector. OK resets paging and reloads every section through initState.
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                currentPage = 1;
                initState();
            }
        } else if (requestCode == Activity.RESULT_FIRST_USER) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getExtras() != null) {
                    String selectedLocation = data.getExtras().getString("data");

                    // An empty selection shows the My Locations label with totalCount, which needs
                    // locationCountResponse to be set already.
                    if (selectedLocation.equalsIgnoreCase("[]")) {
                        mTagLayout.setVisibility(View.GONE);
                        mLocationNameView.setText(getString(StringResourceIds.Global_MyLocations)
                                .concat(" (").concat(String.valueOf(locationCountResponse.totalCount)).concat(")"));

                    } else {
                        mTagLayout.setVisibility(View.VISIBLE);
                        String locationNames = selectedLocation;
                        // Brackets are stripped and the rest is split on commas with no trimming.
                        // For example, "[A, B, C, D]" gives four parts: the tags show "A" and "
                        // B", the extra label shows "+ 2", and the title count shows 4.
                        locationNames = locationNames.replace("[", "").replace("]", "");

                        String[] lines = locationNames.split(",");
                        if(lines.length>=2)
                        {
                            String top = lines[0];
                            String secondLevel = lines[1];

                            int moreCount = lines.length - 2;
                            mFirstTagView.setVisibility(View.VISIBLE);
                            mSecondTagView.setVisibility(View.VISIBLE);
                            mMoreView.setVisibility(View.VISIBLE);
                            mFirstTagView.setText(top);
                            mSecondTagView.setText(secondLevel);
                            // Exactly two parts give moreCount 0, which hides the extra label so
                            // only the two tags are shown.
                            if (moreCount != 0) {
                                mMoreView.setText("+ " + moreCount + " " + getString(StringResourceIds.lbl_2more));
                            } else if (moreCount == 0) {
                                mMoreView.setVisibility(View.GONE);
                            }
                            mLocationNameView.setText(getString(StringResourceIds.Global_LocationsFollow)
                                    .concat(" (").concat(String.valueOf(lines.length)).concat(")"));

                        }
                        else if(lines.length==1)
                        {

                            mFirstTagView.setVisibility(View.VISIBLE);
                            mSecondTagView.setVisibility(View.GONE);
                            mMoreView.setVisibility(View.GONE);
                            String top = lines[0];
                            mFirstTagView.setText(top);
                            mLocationNameView.setText(getString(StringResourceIds.Global_LocationsFollow)
                                    .concat(" (").concat(String.valueOf(lines.length)).concat(")"));
                        }

                    }
                } else {
                    mTagLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        dialogListener = (DialogResultListener) context;
        toolbarListener = (ToolbarActionListener) context;
        this.context = context;

        confirmDialog = new ConfirmDialog(this.context, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saves the current range and card, then opens FilterActivity with the latest count
        // response as JSON. An OK result reloads through onActivityResult.
        locationSelectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called before the intent is built so that rapid repeat taps go through AppUtils'
                // throttle.
                AppUtils.throttleClick();
                saveHomeSelection();

                Intent intent = new Intent(getActivity(),
                        FilterActivity.class);
                intent.putExtra("DATA", AppUtils.toJson(locationCountResponse));
                NewHomeFragment.this.startActivityForResult(intent, 10001);
            }
        });
    }

    @Override
    public void showMonitoredSystem(GetMonitoredSystemResponseDTO monitoredSysCount) {
        if (monitoredSysCount != null) {
            mSysCount.setText(monitoredSysCount.monitoredCount + "");
            mArmedCount.setText(monitoredSysCount.armedCount + "");
            mDisarmedCount.setText(monitoredSysCount.disarmedCount + "");
            mIntestCount.setText(monitoredSysCount.inTestCount + "");
        }
    }

    @Override
    public void showService(GetServiceResponseDTO serviceCount) {
        if (serviceCount != null) {
            mServiceCountTv.setText(serviceCount.serviceRequest + "");
            mFireCountTv.setText(serviceCount.fireInspection + "");
            mPreventativeCountTv.setText(serviceCount.preventativeMaintenance + "");
        }
    }

    @Override
    public void showSystem(SystemResponseDTO response, SystemRequestDTO dto) {
    }

    @Override
    public void showIncidentAlarm(IncidentGetAlarmResponseDTO dto, IncidentGetAlarmRequestDTO requestDTO) {
        // A count of zero or less hides the alarm layout. A positive count shows it with alarm
        // history and makes it invisible without. In every case the label is updated, so 3 alarms
        // reads "3" followed by the Active Alarms string.
        if (dto.totalCount == 0 || dto.totalCount < 0) {
            mAlarmLayout.setVisibility(View.GONE);
        } else {
            if (hasAlarmHistory) {
                mAlarmLayout.setVisibility(View.VISIBLE);
            } else {
                mAlarmLayout.setVisibility(View.INVISIBLE);
            }
        }
        tvActiveAlarm.setVisibility(View.VISIBLE);
        tvActiveAlarm.setText(dto.totalCount + " " + resources.getString(StringResourceIds.Global_ActiveAlarms));
    }

    @Override
    public void showLocationCount(LocationCountResDTO locationCountResDTO,
                                  LocationCountReqDTO requestDTO)
    {
        // Stored for later use by the location click analytics, the filter intent and the empty
        // filter result.
        locationCountResponse = locationCountResDTO;
        String locationCountString;

        // allLocations wins over followLocation. For example, with follow set and followedCount 4
        // the label reads the Locations Follow string plus " (4)". With neither flag set,
        // totalCount is used just as with allLocations.
        if(allLocations)
        {
            locationCountString =  resources.getString(StringResourceIds.Global_AllLocations) +
                    " ("+String.valueOf(locationCountResponse.totalCount)+")";
            mLocationNameView.setText( resources.getString(StringResourceIds.Global_AllLocations) +
                    " ("+String.valueOf(locationCountResponse.totalCount)+")");
        }
        else if(followLocation)
        {
            locationCountString =  resources.getString(StringResourceIds.Global_LocationsFollow) +
                    " ("+String.valueOf(locationCountResponse.followedCount)+")";

            mLocationNameView.setText(resources.getString(StringResourceIds.Global_LocationsFollow) +
                    " ("+String.valueOf(locationCountResponse.followedCount)+")");
        }
        else
        {
            locationCountString =  resources.getString(StringResourceIds.Global_AllLocations) +
                    " ("+String.valueOf(locationCountResponse.totalCount)+")";

            mLocationNameView.setText(resources.getString(StringResourceIds.Global_AllLocations) +
                    " ("+String.valueOf(locationCountResponse.totalCount)+")");
        }

        // The same label text is saved under LOCATION_COUNT so it can be read outside this
        // fragment.
        UserSession.getInstance().getPreferenceStore().putString("LOCATION_COUNT", locationCountString);

    }

    @Override
    public void showError(final String error, int statusCode) {
        lastStatusCode = statusCode;
        if (!isAdded()) {
            return;
        }
        String message = error;

        if (statusCode == 807) {
            message = resources.getString(StringResourceIds.msg_no_network);
        } else if (statusCode == 500) {
            message = resources.getString(StringResourceIds.msg_server_unreachable);
        } else if (statusCode == 404 || statusCode == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        }

        else if (statusCode == 401) {
            message = resources.getString(StringResourceIds.msg_session_expired);
        }


        // The dialog is configured only when isAdded() returns true.
        if (isAdded()) {
            confirmDialog.configure(message, resources.getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }

    }

    @Override
    public void showLocationEquipment(LocationListEquipmentResDTO locationListEquipmentResDTO, LocationListEquipmentReqDTO requestDTO) {

    }

    @Override
    public void showLocationList(LocationListResDTO locationListResponse, LocationListReqDTO requestDTO) {
        boolean locationsExist = locationListResponse != null && locationListResponse.items != null;
        if (locationsExist) {
            locationAdapter.clear();
            this.locationItems = locationListResponse.items;
            mCustomRadioGrp.setVisibility(View.VISIBLE);
            location_no_request_data.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            locationAdapter.addLocationItems(locationItems);

            // Both tests together mean more than one item. So 10 items get the Most Active
            // Locations label, while 0 or 1 item gets the lbl_10location label.
            if (locationItems.size() > 0 && locationItems.size() > 1) {
                tv_10_locations.setText(locationItems.size() + " " + resources.getString(StringResourceIds.DashboardDetail_MostActiveLocations));
            } else {
                tv_10_locations.setText(locationItems.size() + " " + resources.getString(StringResourceIds.lbl_10location));
            }

            if (locationItems.size() <= 0) {
                mRecyclerView.setVisibility(View.GONE);
                location_no_request_data.setVisibility(View.VISIBLE);
                tv_location_no_request_data.setText(resources.getString(StringResourceIds.DashboardDetail_NoLocationsToShow));
            }

        } else {
            mRecyclerView.setVisibility(View.GONE);
            location_no_request_data.setVisibility(View.VISIBLE);
            tv_location_no_request_data.setText(resources.getString(StringResourceIds.DashboardDetail_NoLocationsToShow));
        }

        // Runs after the list is drawn, so without alarm history the permission lock replaces
        // whatever was just shown.
        if (!hasAlarmHistory) {
            showNoPermission();
        }
    }

    @Override
    public void showServiceUpdate(GetServiceResponseDTO serviceCount) {

    }

    @Override
    public void onServiceList(ServiceListResponseDTO serviceListResponseDTO, ServiceListRequestDTO serviceListRequestDTO) {
        if (serviceListRequestDTO.pageNumber == 1) {
            serviceAdapter.clearItems();
            currentPage = 1;
        }

        totalServices = serviceListResponseDTO.totalCount;
        totalPages = totalServices / 10;
        if (totalServices % 10 > 0) {
            totalPages++;
        }
        // Moved forward after every response so that the next request asks for the following page.
        currentPage++;
        showServices(serviceListResponseDTO, selectedFromHome);
    }

    /**
     * Hides the alarm and location lists and shows the lock icon and no-permission text. It
     * disables all three day buttons and shows the seven-day button unselected, so the range
     * cannot change.
     */
    private void showNoPermission() {
        mAlarmLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        location_no_request_data.setVisibility(View.VISIBLE);
        mNoImageView.setBackgroundResource(DrawableRes.icon_lock);
        tv_location_no_request_data.setText(resources.getString(StringResourceIds.lbl_no_permission));

        mCustomRadioGrp.setEnabled(false);
        mTodayBtn.setBackground(resources.getDrawable(DrawableRes.bg_selector_custom_button));
        mThirtyDaysBtn.setBackground(resources.getDrawable(DrawableRes.bg_selector_custom_button));
        mThirtyDaysBtn.setEnabled(false);
        mSevenDaysBtn.setEnabled(false);
        mTodayBtn.setEnabled(false);
        mSevenDaysBtn.applyUnselectedStyle();
    }

    @Override
    public void onFingerprintSet(boolean isSet) {
    }

    /**
     * Each view model receives this fragment as its callback. They exist before onCreateView and
     * onResume, so the fetches started from initState always have a target.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeViewModel = new HomeViewModel2(this);

        serviceListPresenter = new ServiceListPresenter(this);
        equipmentViewModel = new EquipmentLocationViewModel(this);
        alarmViewModel = new IncidentGetAlarmViewModel(this);
        locationCountViewModel= new LocationCountViewModel(this);
    }

    @Override
    public void onHidden() {
        confirmDialog.dismiss();
    }

    /**
     * Any open dialog is closed first. A stored 401 from showError then sends the user to email
     * validation through AppUtils and finishes the activity.
     */
    @Override
    public void onShown() {
        confirmDialog.dismiss();
        if (HttpURLConnection.HTTP_UNAUTHORIZED == lastStatusCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @OnClick(R.id.active_alarm_layout)
    protected void onActiveAlarmClick() {
        toolbarListener.onClose();

    }

    /**
     * Each click writes SelectedFromHome afterwards, even for the day buttons, which leave
     * selectedFromHome unchanged. The three day buttons refetch the location list with offsets 0,
     * -7 and -30, and report the matching days value to analytics.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.rl_service) {
            openInspection("Service");
        } else if (id == R.id.ll_fire_count) {
            selectedFromHome = "Fire Inspection";
            toolbarListener.onDelete();
        } else if (id == R.id.ll_preventative_count) {
            selectedFromHome = "Preventative Maintenance";
            toolbarListener.onDelete();
        } else if (id == R.id.tv_inspection || id == R.id.img_inspection_card) {
            openInspection("Service");
        } else if (id == R.id.rl_moniter_system) {
            toolbarListener.onEdit();
        } else if (id == R.id.all_service_req_button) {
            selectedDaysFilter = "isToday";
            fetchLocations(0);
            trackEventByCategory("ViewToggled", "Properties",
                    buildDaysBundle("1"), AnalyticsCategory.ANONYMOUS_TRACK);

        } else if (id == R.id.preventive_inspections_button) {
            selectedDaysFilter = "is7Days";
            fetchLocations(-7);
            trackEventByCategory("ViewToggled", "Properties",
                    buildDaysBundle("7"), AnalyticsCategory.ANONYMOUS_TRACK);

        } else if (id == R.id.fire_inspections_button) {
            selectedDaysFilter = "is30Days";
            fetchLocations(-30);
            trackEventByCategory("ViewToggled", "Properties",
                    buildDaysBundle("30"), AnalyticsCategory.ANONYMOUS_TRACK);
        } else {
            // Any id not handled above stores a single space as the selection.
            selectedFromHome = " ";
        }
        UserSession.getInstance().getPreferenceStore().putString("SelectedFromHome", selectedFromHome);
    }

    private Bundle buildDaysBundle(String daysParam) {
        Bundle bundle = new Bundle();
        bundle.putString("days", daysParam);
        return bundle;
    }

    /**
     * Records the card label before calling the toolbar listener, so the value is in place for the
     * SelectedFromHome write that follows in onClick.
     */
    private void openInspection(String service) {
        selectedFromHome = service;
        toolbarListener.onDelete();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read before initState runs so the flag can be cleared afterwards. When it was set, the
        // count and the ranged location list are requested again after the loads that initState
        // starts.
        boolean isFollowedClicked = UserSession.getInstance().getPreferenceStore().getBoolean("IS_FOLLOWED_CLICKED", false);
        hasAlarmHistory = AppUtils.getHqRoles().contains("View System Alarm History");
        canViewInstalls = AppUtils.getHqRoles().contains("View Installs & Maintenance");
        canViewSystemStatus = AppUtils.getHqRoles().contains("View System Statuses");

        initState();
        setupServiceList();

        if (isFollowedClicked) {
            UserSession.getInstance().getPreferenceStore().putBoolean("IS_FOLLOWED_CLICKED", false);
            fetchLocationCount();
            if (hasAlarmHistory)
                restoreDaysFilter();
        }
    }

    @Override
    public void onStop() {

        // Dismissed only when showing, and before super.onStop, so the dialog is not left attached
        // to a stopped window.
        if (confirmDialog != null && confirmDialog.isShowing())
            confirmDialog.dismiss();
        super.onStop();
    }

    @Override
    public void onAllServiceList(ServiceListResponseAllDTO serviceListResponseAllDTO, ServiceListRequestAllDTO serviceListRequestAllDTO) {

    }
}

/*
 * Shows an activity screen with two tabs, incidents and exceptions, each narrowed by one of three
 * select buttons whose labels carry counts and whose checked state decides the list request. A tab
 * change or button tap goes through refreshList, which resets paging and calls showIncidentTab or
 * showExceptionTab; those ask for counts, load page one through loadPage and requestList, and log
 * an analytics event. Replies come back through the view-callback methods, which drop any list
 * reply whose request object is not the latest pending one, update pageIndex and pageCount, and
 * append to the adapters, while the endless scroll listener asks for later pages. Without the
 * alarm-history role the buttons are locked and a no-permission message replaces the list; most
 * errors open a one-button dialog, and dismissing it after a 401 logs the user out.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.net.dto.Activity.ExceptionsResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetCountActivityResponseAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetEventsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsCountResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetExceptionsListResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentCountRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentCountResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestAllDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetIncidentResponseDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneListRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneRequestDTO;
import com.quarirex.presentation.net.dto.Activity.GetZoneResponseDTO;
import com.quarirex.presentation.net.dto.Activity.IncidentResponseDTO;
import com.quarirex.presentation.net.dto.location.LocationCountReqDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;
import com.quarirex.presentation.ui.view.FilterActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.ActivityAdapter;
import com.quarirex.presentation.ui.view.adapter.ExceptionAdapter;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.ActivityViewModel;
import com.quarirex.presentation.ui.viewmodels.IncidentCountViewModel;
import com.quarirex.presentation.ui.viewmodels.LocationCountViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomSelectButton;
import com.quarirex.presentation.ui.widget.CustomSelectGroup;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.ProgressDialogHelper;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.net.callback.ActivityView;
import app.net.callback.CountView;
import app.net.callback.LocationCountView;
import app.presentation.contract.VisibilityListener;
import app.prefs.UserSession;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own listener for location counts, incident and exception counts, list
 * results, dialog show and hide, and button clicks, so every view-model result and dialog event is
 * handled in this class.
 */
public class ActivityFragment extends BaseFragment implements LocationCountView , VisibilityListener, CountView, ActivityView, View.OnClickListener {
    @BindView(R.id.activity_tab_layout)
    protected TabLayout mTabLayout;
    @BindView(R.id.locationNameView)
    protected CustomBoldTextView mLocationNameView;
    @BindView(R.id.image_view)
    protected ImageView mImageView;
    @BindView(R.id.no_data_view)
    protected CustomBoldTextView mNoDataView;
    @BindView(R.id.locationSelectionLayout)
    protected RelativeLayout mLocationSelectionLayout;

    /**
     * Set once in onCreate from the HQ roles; when false, initViews, showIncidentTab and
     * showExceptionTab call lockTabs instead of loading data.
     */
    private boolean canViewAlarmHistory;
    /**
     * Last code passed to showError; onShown reads it to decide whether a 401 logout is needed.
     */
    private int errorCode ;

    @BindView(R.id.exceptions_group)
    protected CustomSelectGroup mExceptionsGroup ;

    @BindView(R.id.incidents_group)
    protected CustomSelectGroup mIncidentsGroup ;
    /**
     * Selected tab position, 0 for incidents and 1 for exceptions; every filter button and
     * onResume pass it to refreshList to rebuild the same tab.
     */
    private int tabPosition;

    @BindView(R.id.custom_button_1)
    protected CustomSelectButton mActiveBtn;
    @BindView(R.id.custom_button_2)
    protected CustomSelectButton mDispatchBtn;
    @BindView(R.id.custom_button_3)
    protected CustomSelectButton mAllBtn;
    @BindView(R.id.bypass_button)
    protected CustomSelectButton mBypassBtn;
    @BindView(R.id.open_or_close_button)
    protected CustomSelectButton mOpenCLoseBtn;
    @BindView(R.id.all_exceptions_button)
    protected CustomSelectButton mAllExceptionsBtn;
    @BindView(R.id.recycle_view)
    protected RecyclerView mRecyclerView ;
    @BindView(R.id.tv_no_request_data)
    protected TextView tv_no_request_data;
    @BindView(R.id.img_no_data)
    protected ImageView imgNoData;
    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;
    @BindView(R.id.no_data_layout)
    protected RelativeLayout mNoDataLayout ;
    /**
     * Items of the most recent page only; the adapters accumulate pages while these fields are
     * overwritten on each reply.
     */
    private List<IncidentResponseDTO  > incidents;
    private List<ExceptionsResponseDTO> exceptions;

    /**
     * Last location count reply, sent as JSON in the DATA extra when FilterActivity opens; null
     * until showLocationCount has run.
     */
    private LocationCountResDTO locationCount;

    /**
     * Computed from the latest list reply as totalItems divided by 10, rounded up.
     */
    private  long pageCount;
    private long totalItems;
    /**
     * Next page number to request, starting at 1; the scroll listener treats the list as finished
     * once this exceeds pageCount.
     */
    private int pageIndex ;
    /**
     * True from a scroll-triggered request until its reply or an error, so the scroll listener
     * does not send the same page twice.
     */
    private boolean loadingMore;
    private ConfirmDialog dialogHelper;

    private ActivityAdapter incidentAdapter;
    private ExceptionAdapter exceptionAdapter;
    /**
     * Latest list requests sent; replies are compared to these by reference so an answer to an
     * older filter or tab is discarded.
     */
    private GetExceptionsListRequestDTO pendingExceptionRequest;
    private GetIncidentListRequestDTO pendingIncidentRequest;
    private LocationCountViewModel locationViewModel;
 private DialogResultListener navigator;
    private IncidentCountViewModel incidentCountViewModel;
    private ActivityViewModel exceptionViewModel;
    /**
     * Alternate between the first and second reply of each two-step count fetch, so one callback
     * can fill different buttons on each call.
     */
    private boolean incidentCountToggle;
    private boolean exceptionCountToggle;
     /**
      * Filter of the latest list request or click; openDetail stores it under ACTIVITY_ICON before
      * the detail screen opens.
      */
     private String activeFilter  = "Active";
     /**
      * Either Incidents or Exceptions; it picks the adapter, the scroll-paging request type and
      * which adapter openDetail reads.
      */
     private String currentTab = "Incidents";

    Resources resources;
     /**
      * Tab labels split from a comma-separated resource; setupTabs reads indexes 0 and 1, so the
      * string needs at least two entries.
      */
     private String[] tabTitles;
     /**
      * Empty-list messages split from a comma-separated resource and indexed 0 to 2 by the
      * selected filter.
      */
     private String[] emptyMessages;
    /**
     * Status of the last requestList call, passed to the render methods to choose the empty-list
     * message.
     */
    private String currentListType = null; // "Active", "Dispatch", "All", "Open Close", etc.

    /**
     * Kept across onCreateView calls so inflation, binding and listener setup happen once and the
     * same view is returned later.
     */
    private View rootView;

    /**
     * Preference flags filled by loadLocationFlags; followedLocations is copied into every list
     * and count request.
     */
    private boolean allLocations;


    private boolean followedLocations;

    /* ====================== Lifecycle ====================== */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // View models are created before any view exists, each with this fragment as its callback
        // target.
        super.onCreate(savedInstanceState);

        incidentCountViewModel = new IncidentCountViewModel(this);
        exceptionViewModel = new ActivityViewModel(this);
        locationViewModel = new LocationCountViewModel(this);

        // Needs an attached activity; the resulting titles feed setupTabs and createTabHeader.
        tabTitles = AppUtils.getInstance().splitCommas(getActivity().getResources().getString(R.string.activity_status_array));

        // Permission is a role-name lookup; every data load in this class depends on this flag.
        canViewAlarmHistory = AppUtils.getHqRoles()
                .contains("View System Alarm History");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {



        // Only the first call inflates and wires the view; later calls return the same root, so
        // initViews, setupRecycler and tab setup run once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fragment_activity, container, false);

            // Binding has to come before initViews and setupRecycler, because both use the bound
            // buttons and recycler.
            ButterKnife.bind(this, rootView);

            // Cached because lockTabs, showError, showLocationCount and the render methods read
            // strings and drawables from this field.
            resources = getResources();

            initViews();
            setupRecycler();
            // Errors from tab setup are printed and swallowed, so the tab listener below is still
            // attached.
            try {
                setupTabs();

            } catch (Exception e) {
                e.printStackTrace();
            }
            setupTabListener();

        }

        // Runs on every call because the toolbar belongs to the host activity and is shared with
        // other screens.
        setupToolbar();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The location header opens the filter screen only for users with alarm-history
        // permission; otherwise it has no click listener.
        if (canViewAlarmHistory) {
            mLocationSelectionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.throttleClick();
                    Intent intent = new Intent(getActivity(), FilterActivity.class);
                    // The last location count travels as JSON; request code 10001 is matched in
                    // onActivityResult.
                    intent.putExtra("DATA", AppUtils.toJson(locationCount));
                    startActivityForResult(intent, 10001);

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the filter screen returns OK, flags are reloaded first so the list request and the
        // location count request both use the new followed setting.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            loadLocationFlags();
            refreshList(tabPosition);
            // Runs initViews again, which resets paging, rebuilds the dialog, reattaches or locks
            // the buttons, puts back the dash placeholders and requests location counts.
            initViews(            );
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DialogResultListener, otherwise this cast throws
        // ClassCastException; openDetail navigates through it.
        navigator = (DialogResultListener) context;
    }
    /**
     * Builds an adapter for the current tab and checked button, then attaches a vertical layout
     * manager, the endless-scroll listener and the item click listener. currentTab starts as
     * Incidents, so the first run takes the incidents branch.
     */
    private void setupRecycler() {

        if (currentTab.equals("Incidents")) {

            if (mActiveBtn.isChecked()) {
                incidentAdapter = new ActivityAdapter(getContext(),"Active",isAlternateLabels());
            } else if (mDispatchBtn.isChecked()) {
                incidentAdapter = new ActivityAdapter(getContext(),"Dispatch",isAlternateLabels());
            } else {
                // With neither Active nor Dispatch checked, the incidents adapter is built for
                // All.
                incidentAdapter = new ActivityAdapter(getContext(),"All",isAlternateLabels());
            }
            mRecyclerView.setAdapter(incidentAdapter);

        } else if (currentTab.equals("Exceptions")) {

            if (mOpenCLoseBtn.isChecked()) {
                exceptionAdapter = new ExceptionAdapter(getContext(),"Open Close",isAlternateLabels());
            } else if (mBypassBtn.isChecked()) {
                exceptionAdapter = new ExceptionAdapter(getContext(),"Alarm",isAlternateLabels());
            } else if (mAllExceptionsBtn.isChecked()) {
                exceptionAdapter = new ExceptionAdapter(getContext(),"All_EXCEPTION",isAlternateLabels());
            }
            // When none of the three exception buttons is checked, whatever exceptionAdapter
            // already holds is attached.
            mRecyclerView.setAdapter(exceptionAdapter);
        }
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on updates.
        mRecyclerView.setHasFixedSize(true);

        // Endless scrolling
        mRecyclerView.addOnScrollListener(
                new EndlessScrollListener(layoutManager) {

                    @Override
                    public boolean isLastPage() {
                        // Example: totalCount 23 gives pageCount 3; after replies to pages 1, 2
                        // and 3, pageIndex is 4, which is greater than 3, so scrolling stops
                        // asking.
                        return pageIndex > pageCount;
                    }

                    @Override
                    public boolean isLoading() {
                        return loadingMore;
                    }

                    @Override
                    public void loadMoreItems() {
                        // Set before the request so isLoading blocks more triggers;
                        // showIncidentList, showExceptionsListFiltered and showError clear it.
                        loadingMore = true;

                        String tabName = currentTab;  // "Incidents" or "Exceptions"

                        // Uses the same button-to-status mapping as the show methods; the request
                        // takes the current pageIndex, which the previous reply already advanced.
                        if (currentTab.equals("Incidents")) {
                            if (mActiveBtn.isChecked()) {
                                loadPage("Active", tabName);
                            } else if (mDispatchBtn.isChecked()) {
                                loadPage("Dispatch", tabName);
                            } else {
                                loadPage("All", tabName);
                            }
                        } else if (currentTab.equals("Exceptions")) {
                            if (mOpenCLoseBtn.isChecked()) {
                                loadPage("Open Close", tabName);
                            } else if (mBypassBtn.isChecked()) {
                                loadPage("Alarm", tabName);
                            } else {
                                // Falls back to All_EXCEPTION when neither Open Close nor Alarm is
                                // checked.
                                loadPage("All_EXCEPTION", tabName);
                            }
                        }
                    }
                });
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), mRecyclerView,
                        new ItemActionListener() {


                            @Override public void onItemClick(View view, int position) {
                                // The position comes from the touch listener; openDetail ignores
                                // negative positions.
                                ActivityFragment.this.openDetail(position);
                            }
                            @Override
                            public void onItemLongClick(View view, int position) {
                            }
                        }
                )
        );
    }
    private void setupTabs() {
        // Creates exactly two tabs and selects the first. The tab listener is attached after this
        // loop, so adding the selected tab here does not start a refresh.
        for (int i = 0; i < 2; i++) {
            boolean isDefaultTab = i == 0;
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(tabTitles[i]);
            mTabLayout.addTab(tab, isDefaultTab);
            // The custom header view replaces the tab's default text view with the inflated
            // layout.
            mTabLayout.getTabAt(i).setCustomView(
                    createTabHeader(i));
        }
    }
    private void setupTabListener() {
        mTabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {

                    @Override public void onTabReselected(TabLayout.Tab tab) {}
                    @Override public void onTabUnselected(TabLayout.Tab tab) {}
                    @Override public void onTabSelected(TabLayout.Tab tab) {

                        // refreshList gets the position directly, so it runs correctly before
                        // tabPosition is updated for later button taps.
                        refreshList(tab.getPosition());
                        tabPosition = tab.getPosition();
                    }
                }
        );
    }

    private View createTabHeader(int index) {
        // Inflated without a parent, so the tab's own container supplies the layout params.
        View view = getActivity().getLayoutInflater()
                .inflate(R.layout.tab_header_layout, null);

        ((TextView) view.findViewById(R.id.tv_title))
                .setText(tabTitles[index]);

        return view;
    }

    private void selectActiveTab() {

        // Check states are set before refreshList because refreshList and showIncidentTab read
        // them to build the adapter and request; the selected button is then disabled so it cannot
        // be tapped again.
        mActiveBtn.setChecked(true);
        mDispatchBtn.setChecked(false);
        mAllBtn.setChecked(false);
        refreshList(tabPosition);
// Disable the button that is currently selected
        mActiveBtn.setEnabled(false);
        mDispatchBtn.setEnabled(true);
        mAllBtn.setEnabled(true);

    }

    private void selectOpenCloseTab() {

        // Same order as the incident buttons: check states first so showExceptionTab picks the
        // Open Close adapter and request, then disable the selected one.
        mOpenCLoseBtn.setChecked(true);
        mBypassBtn.setChecked(false);
        mAllExceptionsBtn.setChecked(false);
        refreshList(tabPosition);
        mOpenCLoseBtn.setEnabled(false);
        mBypassBtn.setEnabled(true);
        mAllExceptionsBtn.setEnabled(true);

    }

    /* ====================== Tab Switching ====================== */

    private void refreshList(int position) {

        // Back to page 1 so the next request asks for the first page and its reply clears the
        // adapter.
        pageIndex = 1;

        // Recreate adapter based on current filter
        if (mActiveBtn.isChecked()) {
            incidentAdapter = new ActivityAdapter(getContext(),"Active",isAlternateLabels());
        } else if (mDispatchBtn.isChecked()) {
            incidentAdapter = new ActivityAdapter(getContext(),"Dispatch",isAlternateLabels());
        } else {
            incidentAdapter = new ActivityAdapter(getContext(),"All",isAlternateLabels());
        }

        mRecyclerView.setAdapter(incidentAdapter);
        incidentAdapter.clearItems();

        // Positions other than 0 and 1 leave currentTab unchanged and send no request.
        if (position == 0) {
            currentTab = "Incidents";
            showIncidentTab();
        } else if (position == 1) {
            currentTab = "Exceptions";
            showExceptionTab();
        }
        // Forces a redraw after the adapter swap.
        mRecyclerView.invalidate();
    }

    /**
     * Entry point for list loads from the tab methods and the scroll listener; it passes its
     * arguments unchanged to requestList.
     */
    private void loadPage(String status,String category) {

        requestList(status, category);
    }

    private void requestList(String status,String category){

        // Saved before the request so the render methods can choose the matching empty message
        // when the reply arrives.
        currentListType = status; // remember which button clicked

        // The category must be exactly Incidents or Exceptions; any other value sends no request.
        if (category.equals("Incidents")) {
            GetIncidentListRequestDTO request = new GetIncidentListRequestDTO();

            // Active and Dispatch each set one flag, and All clears both; a status outside these
            // three leaves both flags at the DTO defaults and does not change activeFilter.
            switch (status) {
                case "Active":
                    activeFilter = "Active";
                    request.setIsActive(true);
                    request.setDispatched(false);
                    break;

                case "Dispatch":
                    activeFilter = "Dispatch";
                    request.setDispatched(true);
                    request.setIsActive(false);
                    break;

                case "All":
                    activeFilter = "All";
                    request.setIsActive(false);
                    request.setDispatched(false);
                    break;
            }

            // Both request types ask for items from the last 30 days, 10 per page, at the current
            // pageIndex, with an empty search string.
            request.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
            request.setPageNumber(pageIndex);
            request.setPageSize((long) 10);
            request.setSearchString("");
            if (followedLocations) {
                request.setIsFollowed(true);
            } else {
                request.setIsFollowed(false);
            }

            // Stored before the call so showIncidentList can match the reply by identity.
            pendingIncidentRequest = request;
            exceptionViewModel.loadIncidentList(request);
            }else if (category.equals("Exceptions")) {
                GetExceptionsListRequestDTO request = new GetExceptionsListRequestDTO();

                switch (status) {

                    // Open Close sends the fixed code list from buildExceptionCodes together with
                    // the category name.
                    case "Open Close":
                        activeFilter = "Open Close";
                        List<String> openCloseList = buildExceptionCodes();
                        request.setEventTypeCategory(activeFilter);
                        request.setEventTypeID(openCloseList);
                        break;

                    // Alarm sends its own two event codes under the Alarm category.
                    case "Alarm":
                        activeFilter = "Alarm";
                        List<String> bypassList = new ArrayList<>();
                        bypassList.add("1004000");
                        bypassList.add("1005000");
                        request.setEventTypeCategory(activeFilter);
                        request.setEventTypeID(bypassList);
                        break;

                    // All_EXCEPTION sets no category and no codes, so only the date, paging and
                    // followed filters narrow the request.
                    case "All_EXCEPTION":
                        activeFilter = "All_EXCEPTION";
                        break;
                }

                if (followedLocations) {
                    request.setIsFollowed(true);
                } else {
                    request.setIsFollowed(false);
                }
            request.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
            request.setPageNumber(pageIndex);
            request.setPageSize((long) 10);
            request.setSearchString("");
            // Stored before the call so showExceptionsListFiltered can match the reply by
            // identity.
            pendingExceptionRequest = request;
            exceptionViewModel.loadExceptionsList(request);
        }

    }





    /* ====================== Tab UI Visibility ====================== */

    private void showIncidentTab() {

        // Swaps the visible button group first, so the locked state below is shown on the incident
        // buttons.
        mIncidentsGroup.setVisibility(View.VISIBLE);
        mExceptionsGroup.setVisibility(View.GONE);
        currentTab = "Incidents";

        // Without permission the tab is locked and nothing is requested.
        if (!canViewAlarmHistory) {
            lockTabs();
            return;
        }

        incidentAdapter.clearItems();
        // Counts are requested first; count and list replies arrive separately through
        // showIncidentCount and showIncidentList.
        requestIncidentCounts();

        // Each branch loads page one for the checked filter and logs a screen event whose bundle
        // holds the tab and section names.
        if (mActiveBtn.isChecked()) {
            loadPage("Active", currentTab);
            Bundle bundleActive = buildBundle(currentTab, "Active");
            trackScreen("Activity", "Properties", bundleActive);

        } else if (mDispatchBtn.isChecked()) {
            loadPage("Dispatch", currentTab);
            Bundle bundle = buildBundle(currentTab, "Dispatch");
            trackScreen("Activity", "Properties", bundle);

        } else if (mAllBtn.isChecked()) {
            loadPage("All", currentTab);
            Bundle bundle = buildBundle(currentTab, "All");
            trackScreen("Activity", "Properties", bundle);

        } else {
            // Default fallback
            mActiveBtn.setChecked(true);
            mActiveBtn.setEnabled(false);
            loadPage("Active", currentTab);
        }


    }


    private void showExceptionTab() {

        mIncidentsGroup.setVisibility(View.GONE);
        mExceptionsGroup.setVisibility(View.VISIBLE);
        currentTab = "Exceptions";

        if (canViewAlarmHistory) {
            // Incident items are cleared and an exceptions adapter is built for the checked button
            // before counts and page one are requested.
            incidentAdapter.clearItems();
            if (mOpenCLoseBtn.isChecked()) {
                exceptionAdapter = new ExceptionAdapter(getContext(),"Open Close",isAlternateLabels());
            } else if (mBypassBtn.isChecked()) {
                exceptionAdapter = new ExceptionAdapter(getContext(),"Alarm",isAlternateLabels());
            } else if (mAllExceptionsBtn.isChecked()) {
                exceptionAdapter = new ExceptionAdapter(getContext(),"All_EXCEPTION",isAlternateLabels());
            }
            mRecyclerView.setAdapter(exceptionAdapter);
            requestExceptionCounts();
            if (mOpenCLoseBtn.isChecked()) {
                loadPage("Open Close", currentTab);
                Bundle bundleOpen = buildBundle(currentTab, "Open Close");
                trackScreen("Activity", "Properties", bundleOpen);

            } else if (mBypassBtn.isChecked()) {
                loadPage("Alarm", currentTab);
                // The analytics section is named Bypass while the request status is Alarm.
                Bundle bundleBypass = buildBundle(currentTab, "Bypass");
                trackScreen("Activity", "Properties", bundleBypass);

            } else if (mAllExceptionsBtn.isChecked()) {
                loadPage("All_EXCEPTION", currentTab);
                Bundle bundleAll = buildBundle(currentTab, "Exceptions");
                trackScreen("Activity", "Properties", bundleAll);

            } else {
                // Default: Open & Close
                mOpenCLoseBtn.setChecked(true);
                mOpenCLoseBtn.setEnabled(false);
                exceptionAdapter = new ExceptionAdapter(getContext(),"Open Close",isAlternateLabels());
                mRecyclerView.setAdapter(exceptionAdapter);
                loadPage("Open Close", currentTab);
            }

        } else {
            lockTabs();
        }

    }

    private void requestLocationCount() {

        // Load user location preferences
        loadLocationFlags();

        // Build request
        LocationCountReqDTO request = new LocationCountReqDTO();
        // Always asks with isFollowed false and includeAllPages true; showLocationCount then picks
        // totalCount or followedCount from the reply according to the flags.
        request.isFollowed = false;
        request.includeAllPages = true;

        locationViewModel.fetchLocationCount(request, true);
    }

    private void refreshLocationState() {

        // Load location flags
        loadLocationFlags();
        // Flags are loaded here and again inside requestLocationCount; the request and the header
        // text both use these values.
        requestLocationCount();
    }

    /**
     * Resets paging, builds the confirm dialog, and either wires and blanks the six filter buttons
     * or locks them, then requests location counts. Runs on view creation and again after the
     * filter screen returns OK.
     */
    private void initViews() {

        pageIndex = 1;
        dialogHelper = new ConfirmDialog(getContext(), this);

        // Listeners (only if user has permission)
        if (canViewAlarmHistory) {

            mActiveBtn.setOnClickListener(this);
            mDispatchBtn.setOnClickListener(this);
            mAllBtn.setOnClickListener(this);
            mBypassBtn.setOnClickListener(this);
            mOpenCLoseBtn.setOnClickListener(this);
            mAllExceptionsBtn.setOnClickListener(this);

            // Dash placeholders stay until the count callbacks write the real numbers.
            mActiveBtn.setText("-");
            mDispatchBtn.setText("-");
            mAllBtn.setText("-");
            mBypassBtn.setText("-");
            mOpenCLoseBtn.setText("-");
            mAllExceptionsBtn.setText("-");

        } else {

            lockTabs();
        }

        // Refresh location data
        refreshLocationState();
    }
    private void loadLocationFlags() {

        // Both flags default to false when the preference has never been stored.
        allLocations =
                UserSession.getInstance()
                        .getPreferenceStore()
                        .getBoolean("IS_ALL_LOCATION", false);

        followedLocations =
                UserSession.getInstance()
                        .getPreferenceStore()
                        .getBoolean("IS_FOLLOW_LOCATION", false);
    }
    /**
     * First of a two-step fetch: with the toggle false the request uses the five-argument
     * constructor, and showIncidentCount sets the toggle and calls again, which then uses the
     * six-argument form ending in true. The first reply fills Active; the second fills Dispatch
     * and All.
     */
    private void requestIncidentCounts() {

        if (incidentCountToggle) {
            incidentCountViewModel.fetchIncidentCount(
                    new GetIncidentCountRequestDTO(
                            AppUtils.getUtcDateAfterDays(-30),
                            0,
                            0,
                            "",
                             followedLocations
                    ),
                    false
            );
        } else {
            incidentCountViewModel.fetchIncidentCount(
                    new GetIncidentCountRequestDTO(
                            AppUtils.getUtcDateAfterDays(-30),
                            0,
                            0,
                            "",
                            followedLocations,
                            true
                    ),
                    false
            );
        }
    }

    private void requestExceptionCounts() {
        // Sends the first of two exception count requests; showExceptionsCount sends the second
        // with the Open Close codes.
        incidentCountViewModel.fetchExceptionsCount(
                new GetIncidentCountRequestDTO(
                        AppUtils.getUtcDateAfterDays(-30),
                        10,
                        1,
                        "",
                        followedLocations
                ),
                false
        );
    }

    /**
     * Removes listeners, unchecks and disables all six filter buttons, adds lock icons, and
     * replaces the list with the no-permission message and a large lock image.
     */
    private void lockTabs() {

        // Disable all listeners
        mActiveBtn.setOnClickListener(null);
        mDispatchBtn.setOnClickListener(null);
        mAllBtn.setOnClickListener(null);
        mBypassBtn.setOnClickListener(null);
        mOpenCLoseBtn.setOnClickListener(null);
        mAllExceptionsBtn.setOnClickListener(null);

        // Uncheck all buttons
        mActiveBtn.setChecked(false);
        mDispatchBtn.setChecked(false);
        mAllBtn.setChecked(false);
        mBypassBtn.setChecked(false);
        mOpenCLoseBtn.setChecked(false);
        mAllExceptionsBtn.setChecked(false);



        // Disable all buttons
        mActiveBtn.setEnabled(false);
        mDispatchBtn.setEnabled(false);
        mAllBtn.setEnabled(false);
        mBypassBtn.setEnabled(false);
        mOpenCLoseBtn.setEnabled(false);
        mAllExceptionsBtn.setEnabled(false);

        // Show lock icons on incident buttons
        mActiveBtn.setText(null);
         mActiveBtn.setLeftDrawable(resources.getDrawable(R.drawable.icon_lock, null));
        mDispatchBtn.setLeftDrawable( resources.getDrawable(R.drawable.icon_lock, null));
        mAllBtn.setLeftDrawable( resources.getDrawable(R.drawable.icon_lock, null));

        // Show lock icons on exception buttons
        mBypassBtn.setLeftDrawable( resources.getDrawable(R.drawable.icon_lock, null));
        mOpenCLoseBtn.setLeftDrawable( resources.getDrawable(R.drawable.icon_lock, null));
        mAllExceptionsBtn.setLeftDrawable( resources.getDrawable(R.drawable.icon_lock, null));



        // The list is hidden and the empty-state layout shown, so no cached items stay visible.
        mRecyclerView.setVisibility(View.GONE);
        ll_no_request_data.setVisibility(View.VISIBLE);
        imgNoData.setBackgroundResource(R.drawable.icon_lock_large);
        tv_no_request_data.setText(resources.getString(R.string.lbl_no_permission));
    }

    /* ====================== View Callbacks ====================== */

    @Override
    public void showExceptionsCount(GetExceptionsCountResponseDTO response) {

        // Handles two replies in turn. On the first (toggle false) it flips the toggle, sends a
        // second count request limited to buildExceptionCodes with the same followed flag, writes
        // bypass plus unbypass into the Alarm button and totalCount into All. On the second
        // (toggle true) it resets the toggle and writes openCloseCount into Open Close. Example:
        // unbypass 3 and bypass 4 show 7.
        if (exceptionCountToggle) {
            exceptionCountToggle = false;
            mOpenCLoseBtn.setText(String.valueOf(response.openCloseCount));
        } else {
            exceptionCountToggle = true;
            if (followedLocations) {
                incidentCountViewModel.fetchExceptionsCount(
                        new GetIncidentCountRequestDTO(
                                AppUtils.getUtcDateAfterDays(-30),
                                10,
                                1,
                                "",
                                true,buildExceptionCodes()),
                        false
                );
            } else {
                incidentCountViewModel.fetchExceptionsCount(
                        new GetIncidentCountRequestDTO(
                                AppUtils.getUtcDateAfterDays(-30),
                                10,
                                1,
                                "",
                                false,buildExceptionCodes()),
                        false
                );
            }


            mBypassBtn.setText(String.valueOf(response.mUnbypassCount + response.bypassCount));
            mAllExceptionsBtn.setText(String.valueOf(response.totalCount));
        }
    }

    @Override
    public void showIncidentCount(GetIncidentCountResponseDTO response) {

        // First reply writes the active count, flips the toggle and sends the second request; the
        // second reply resets the toggle and writes the dispatched and total counts.
        if (!incidentCountToggle) {
            mActiveBtn.setText(String.valueOf(response.active));

            incidentCountToggle= true;
            requestIncidentCounts();
        } else {
            incidentCountToggle = false;
            mDispatchBtn.setText(String.valueOf(response.dispatched));
            mAllBtn.setText(String.valueOf(response.total));
        }
    }

    @Override public void showError(String message ,  int errorcode) {
        // Cleared and the code saved before the isAdded check, so scroll paging can try again
        // after an error even while detached.
        loadingMore = false;
        errorCode= errorcode;
        if (!isAdded()) {
            return;
        }
        // Known codes replace the message with a localized string; any other code keeps the
        // message as given.
        if (errorcode == 807)
        {
            message = this.resources.getString(R.string.msg_no_network);
        }
        else if (errorcode == 500)
        {
            message = this.resources.getString(R.string.msg_server_unreachable);
        }
        else if (errorcode == 404 || errorcode == 503) {
            // 404 and 503 open the outage screen and finish the host activity without showing a
            // dialog.
            startActivity(new Intent (getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        }
        else if  (errorcode == 401) {
            // The 401 message is shown here; the logout happens in onShown once the dialog reports
            // it.
            message =   getActivity().getResources().getString(R.string.msg_session_expired);
        }
        else if  (errorcode == 403) {
            message =   getActivity().getResources().getString(R.string.no_data_message);
        }
        if (isAdded()) {
            // One-button dialog with an OK label; this fragment receives its show and hide events.
            dialogHelper.configure(message,  this.resources.getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void showIncidentList(GetIncidentResponseDTO response, GetIncidentListRequestDTO request) {

        // Reference comparison: only the reply to the last sent incident request is applied, so a
        // late reply from an earlier filter or tab cannot mix into the list.
        if (request != pendingIncidentRequest) {
            return;
        }

        // A first-page reply empties the adapter and restarts counting before the items are
        // appended.
        if (request.pageNumber == 1) {
            incidentAdapter.clearItems();
            pageIndex = 1;
        }

        totalItems = response.totalCount;
        // Example: totalCount 23 gives 23 / 10 = 2 plus 1 for the remainder 3, so pageCount is 3;
        // totalCount 20 gives exactly 2. pageIndex then moves to the next page to ask for.
        pageCount = totalItems / 10;
        if (totalItems % 10 > 0) {
            pageCount += 1;
        }
        pageIndex++;

        loadingMore = false;
        // currentListType, not the reply, decides which empty message is shown.
        showIncidents(response, currentListType);
    }

    @Override public void showLocationCount(LocationCountResDTO response, LocationCountReqDTO request) {

        // Saved for the filter screen, which receives it as JSON.
        locationCount = response;
        // All-locations mode and the default both show the total, and followed mode shows the
        // followed count. Example: totalCount 12 renders as the All Locations label followed by
        // (12).
        if (allLocations) {
            mLocationNameView.setText(resources.getString(R.string.Global_AllLocations)+" ("+response.totalCount+")");
        } else if (followedLocations) {
            mLocationNameView.setText(resources.getString(R.string.Global_LocationsFollow)+" ("+response.followedCount+")");
        } else {
            mLocationNameView.setText(resources.getString(R.string.Global_AllLocations)+" ("+response.totalCount+")");
        }



    }

    /**
     * Required by ActivityView; zone, single incident, unfiltered exception and aggregate activity
     * results are not used on this screen.
     */
    @Override public void showZone(GetZoneResponseDTO response, GetZoneRequestDTO request) {

    }

    @Override public void showZoneList(GetZoneResponseDTO response, GetZoneListRequestDTO request) {
    }

    @Override public void showIncident(GetIncidentResponseDTO response, GetIncidentRequestDTO request) {
    }

    @Override public void showExceptionsResponse(ExceptionsResponseDTO response) {
    }

    @Override public void showExceptionsList(GetExceptionsListResponseDTO response) {
    }

    @Override public void showExceptionsListFiltered(GetExceptionsListResponseDTO response, GetExceptionsListRequestDTO request) {

        // Reference comparison against the latest exception request, so replies to earlier filters
        // are dropped.
        if (request != pendingExceptionRequest) {
            return;
        }

        // A first-page reply empties the exceptions adapter before items are appended.
        if (request.pageNumber == 1) {
            exceptionAdapter.clear();
            pageIndex = 1;
        }

        // Same rounding as the incident path: totalCount 31 gives pageCount 4.
        totalItems = response.totalCount;
        pageCount = totalItems / 10;
        if (totalItems % 10 > 0) {
            pageCount += 1;
        }
        pageIndex++;

        loadingMore = false;
        showExceptions(response, currentListType);
    }


    @Override public void showEventsList(GetExceptionsListResponseDTO response , GetEventsListRequestDTO request){
    }

    @Override public void showActivityAll(GetActivityResponseAllDTO response, GetActivityRequestAllDTO request) {

    }

    @Override public void showActivityExceptions(GetActivityResponseAllDTO response, GetExceptionsListRequestAllDTO request) {

    }

    @Override public void showActivityIncidents(GetActivityResponseAllDTO response, GetIncidentListRequestAllDTO request) {

    }

    @Override public void showActivityCount(GetCountActivityResponseAllDTO response, GetCountActivityRequestAllDTO request) {

    }
    /* ====================== Data Rendering ====================== */

    private void showIncidents(GetIncidentResponseDTO response,String filter) {

        // Items are appended to the adapter, so a fresh list depends on the first-page clear done
        // by the caller.
        incidents = response.items;
        // The empty messages are reloaded on each reply, so emptyMessages always matches the list
        // type being shown.
        emptyMessages = AppUtils.getInstance().splitCommas( resources.getString(R.string.msg_no_incident_array) );

        if (incidents != null && !incidents.isEmpty()) {
            ll_no_request_data.setVisibility(View.GONE);
            incidentAdapter.addItems(incidents);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE );
            // The empty message index follows the filter: 0 for Active, 1 for Dispatch, 2 for All;
            // any other filter leaves the previous text.
            if (getActivity() != null &&filter.equals("Active") ){ tv_no_request_data.setText(""+ emptyMessages [0]);
            } else if (getActivity() != null &&filter.equals("Dispatch") ){ tv_no_request_data.setText(""+ emptyMessages [1]);
            } else if (getActivity() != null &&filter.equals("All") ){ tv_no_request_data.setText(""+ emptyMessages [2]);
            }
        }
    }

    private void showExceptions(GetExceptionsListResponseDTO response,String filter) {

        // Same flow as showIncidents, but with the exceptions adapter and empty messages.
        exceptions = response.items;
        emptyMessages = AppUtils.getInstance().splitCommas( resources.getString(R.string.msg_no_exception_array) );

        if (exceptions != null && !exceptions.isEmpty()) {
            ll_no_request_data.setVisibility(View.GONE);
            exceptionAdapter.addEvents(exceptions);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE );
            // Index 0 for Open Close, 1 for Alarm, 2 for All_EXCEPTION; any other filter leaves
            // the previous text.
            if (getActivity() != null &&filter.equals("Open Close") ){ tv_no_request_data.setText(""+ emptyMessages [0]);
            } else if (getActivity() != null &&filter.equals("Alarm") ){ tv_no_request_data.setText(""+ emptyMessages [1]);
            } else if (getActivity() != null &&filter.equals("All_EXCEPTION") ){ tv_no_request_data.setText(""+ emptyMessages [2]);
            }
        }
        // The shared progress dialog is dismissed only on the exceptions path.
        ProgressDialogHelper.getInstance().dismiss();
    }


    private void openDetail(int position) {
        // Saved before navigation so the detail screen can read the filter that produced the list.
        UserSession.getInstance().getPreferenceStore().putString("ACTIVITY_ICON",activeFilter);
        if (currentTab.equals("Incidents")) {
            if (position < 0) return;
            IncidentResponseDTO response =
                    incidentAdapter.getItem(position);
            // The detail fragment receives the selected incident as JSON, and ACTIVITY_SELECTED
            // records that it came from the incidents list.
            navigator.onDialogResult(new ActivityMainDetailFragment(),"ActivityDetail",true, AppUtils.toJson(response));
            UserSession.getInstance().getPreferenceStore().putString("ACTIVITY_SELECTED","FROM_INCIDENT");

        } else {
            if (currentTab.equals("Exceptions")) {
                if (position < 0) return;
                ExceptionsResponseDTO response =
                        exceptionAdapter.getItem(position);

                // Same navigation for an exception item, marked FROM_EXCEPTION.
                navigator.onDialogResult(new ActivityMainDetailFragment(),"ActivityDetail",true, AppUtils.toJson(response));
                UserSession.getInstance().getPreferenceStore().putString("ACTIVITY_SELECTED","FROM_EXCEPTION");

            }
        }
    }
    @Override public void onClick(View view) {
    AppUtils.throttleClick();
        int id = view.getId();
        // Each button resets to page 1 and calls its select method, which sets check states and
        // runs refreshList for the current tab.
        if (id == R.id.custom_button_1) {
            pageIndex = 1;
            selectActiveTab();
            // requestList inside the refresh also sets activeFilter to Active, so both assignments
            // agree.
            activeFilter = "Active";

        } else if (id == R.id.custom_button_2) {
            pageIndex = 1;
            activeFilter = "Dispatch";
            selectDispatchTab();

        } else if (id == R.id.custom_button_3) {
            pageIndex = 1;
            activeFilter = "All";
            selectAllTab();

        } else if (id == R.id.open_or_close_button) {
            pageIndex = 1;
            activeFilter = "Open Close";
            selectOpenCloseTab();

        } else if (id == R.id.bypass_button) {
            pageIndex = 1;
            activeFilter = "Alarm";
            selectBypassTab();

        } else if (id == R.id.all_exceptions_button) {
            pageIndex = 1;
            activeFilter = "All_EXCEPTION";
            selectAllExceptionsTab();
        }
    }
    private void selectDispatchTab() {
        // Check states are set before refreshList so the adapter and request use Dispatch.
        mActiveBtn.setChecked(false);
        mDispatchBtn.setChecked(true);
        mAllBtn.setChecked(false);

        refreshList(tabPosition);

        mActiveBtn.setEnabled(true);
        mDispatchBtn.setEnabled(false); // disable selected
        mAllBtn.setEnabled(true);
    }

    private void selectAllTab() {
        // Check states are set before refreshList so the adapter and request use All.
        mActiveBtn.setChecked(false);
        mDispatchBtn.setChecked(false);
        mAllBtn.setChecked(true);

        refreshList(tabPosition);

        mActiveBtn.setEnabled(true);
        mDispatchBtn.setEnabled(true);
        mAllBtn.setEnabled(false); // disable selected
    }

    private void selectBypassTab() {
        // Check states are set before refreshList so showExceptionTab builds the Alarm adapter and
        // request.
        mOpenCLoseBtn.setChecked(false);
        mBypassBtn.setChecked(true);
        mAllExceptionsBtn.setChecked(false);

        refreshList(tabPosition);

        mOpenCLoseBtn.setEnabled(true);
        mBypassBtn.setEnabled(false); // disable selected
        mAllExceptionsBtn.setEnabled(true);
    }

    private void selectAllExceptionsTab() {
        // Check states are set before refreshList so showExceptionTab builds the All_EXCEPTION
        // adapter and request.
        mOpenCLoseBtn.setChecked(false);
        mBypassBtn.setChecked(false);
        mAllExceptionsBtn.setChecked(true);

        refreshList(tabPosition);

        mOpenCLoseBtn.setEnabled(true);
        mBypassBtn.setEnabled(true);
        mAllExceptionsBtn.setEnabled(false); // disable selected
    }

    /* ====================== Toolbar ====================== */

    private void setupToolbar() {
        // The toolbar belongs to the host activity, so the fragment must be attached and the
        // layout must hold the toolbar, toolbar_title and img_toolbar_logo ids.
        Toolbar toolbar =
                getActivity().findViewById(R.id.toolbar);

        // The built-in title is set to a spacer string while the custom title view shows the
        // screen name.
        toolbar.setTitle(
                this.resources.getString(R.string.lbl_space));

        TextView title =
                toolbar.findViewById(R.id.toolbar_title);
        title.setVisibility(View.VISIBLE);

        toolbar.findViewById(R.id.img_toolbar_logo)
                .setVisibility(View.GONE);

        toolbar.setNavigationIcon(
                R.drawable.ic_menu);

        title.setText(
                this.resources.getString(R.string.Global_Activity));
    }
    private List<String> buildExceptionCodes() {

        // Event type codes sent with Open Close list requests and with the second exception count
        // request; a new list is built on each call.
        List<String> codes = new ArrayList<>();

        codes.add("2001003");
        codes.add("2001004");
        codes.add("2001999");

        codes.add("2002003");
        codes.add("2002004");
        codes.add("2002999");

        codes.add("2020000");
        codes.add("2999999");

        codes.add("2013000");
        codes.add( "2020000");

        return codes;
    }
    private Bundle buildBundle(String tab, String section) {
        // Analytics parameters for trackScreen, holding the tab name and the section name.
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        bundle.putString("section", section);
        return bundle;
    }
    /* ====================== Dialog ====================== */

    @Override public void onShown() {
        // Runs when the dialog reports it was shown; if the stored error was 401 it logs out to
        // email validation and finishes the host activity.
        dialogHelper.dismiss();
        if (401 == errorCode){
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override public void onHidden() {
        // Closes the dialog on its hide event.
        dialogHelper.dismiss();
    }

    /* ====================== Lifecycle ====================== */

    @Override public void onDetach() {
        super.onDetach();
        // dialogHelper is only assigned in initViews.
        dialogHelper.dismiss();
    }
    @Override public void onResume() {
        // Each resume reloads location counts and rebuilds the current tab from page one before
        // the superclass call.
        refreshLocationState();
        refreshList(tabPosition);

        super.onResume();
    }


    @Override public void onStop() {
        // A showing dialog is dismissed so it does not stay open once the fragment stops.
        if (dialogHelper != null && dialogHelper.isShowing()) {
            dialogHelper.dismiss();
        }
        super.onStop();
    }

}

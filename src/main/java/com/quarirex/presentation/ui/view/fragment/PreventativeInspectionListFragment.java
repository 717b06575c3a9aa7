/*
 * Shows a paged list of service records for the user's locations, split into an open-status tab
 * and a closed-status tab, with three category buttons: service, preventative maintenance and fire
 * inspection. onCreate builds three view models that report back to this fragment. onResume calls
 * setupSelectionState, which fetches the location count and, if the user has the view-installs
 * role, calls loadTab. loadTab picks the status filter from the tab and the category from the
 * "SelectedFromHome" preference or the checked button, then requests one list page plus the
 * category counts. Replies arrive in onServiceList, showServiceHome and showLocationCount, and
 * failures arrive in showError. currentPage, totalPages and isLoadingMore hold the paging state
 * that loadTab, the scroll listener and onServiceList share.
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
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quarirex.presentation.net.dto.Home.GetServiceRequestDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceResponseDTO;
import com.quarirex.presentation.net.dto.location.LocationCountReqDTO;
import com.quarirex.presentation.net.dto.location.LocationCountResDTO;
import com.quarirex.presentation.net.dto.service.ItemsResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceDetailsResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseDTO;
import com.quarirex.presentation.ui.view.AddServiceRequestActivity;
import com.quarirex.presentation.ui.view.FilterActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.ServiceListAdapter;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.LocationCountViewModel;
import com.quarirex.presentation.ui.viewmodels.ServiceRequestCountViewModel;
import com.quarirex.presentation.ui.viewmodels.ServiceListViewModel;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomSelectButton;
import com.quarirex.presentation.ui.widget.CustomSelectGroup;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.LocationCountView;
import app.net.callback.ServiceListener;
import app.net.callback.ServiceView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import java.util.List;

/**
 * Implements the view-model callback interfaces and passes itself to each view model created in
 * onCreate. It also serves as the click listener for the three category buttons.
 */
public class PreventativeInspectionListFragment extends BaseFragment implements LocationCountView, ServiceListener, VisibilityListener, View.OnClickListener, ServiceView {
    private ServiceListAdapter serviceListAdapter;
    /**
     * Kept across onCreateView calls, so the layout is inflated and bound, and the tabs and
     * listeners are set up, only once per fragment instance.
     */
    View rootView;
    /**
     * Assigned in onCreateView. showNoPermission, showLocationCount, showServiceList and showError
     * read it, so they rely on onCreateView having run first.
     */
    Resources resources;
    /**
     * Items of the most recent page only. The adapter keeps the accumulated list.
     */
    private List<ItemsResponseDTO> items;
    /**
     * Titles for the two status tabs. onCreate fills slots 0 and 1 from entries 1 and 2 of the
     * status resource.
     */
    private String[] statusTabTitles;
    /**
     * Empty-state messages for the current category, indexed by selected tab position (0 open, 1
     * closed).
     */
    private String[] emptyMessages;
    /**
     * Total count from the last list reply. It drives totalPages, the header label and the "count"
     * analytics property.
     */
    private int resultCount;
    /**
     * Last list reply. onCreateNewRequestClick forwards it to the add screen as JSON.
     */
    private ServiceListResponseDTO serviceListResponse;
    /**
     * The host activity cast in onAttach. The host must implement DialogResultListener, or the
     * cast throws ClassCastException.
     */
    private DialogResultListener navigationListener;
    /**
     * Tab remembered across reloads: 0 means open statuses and 1 means closed statuses.
     */
    private int selectedTabPosition;
    private ConfirmDialog loadingDialog;
    /**
     * Both flags are read from preferences by loadLocationFlags and decide which count label
     * showLocationCount shows. isFollowLocation is also sent as isFollowed on list and count
     * requests.
     */
    private boolean isAllLocation;
    private boolean isFollowLocation;
    private LocationCountViewModel locationCountViewModel;
    private ServiceRequestCountViewModel serviceCountViewModel;
    /**
     * Last location-count reply. It is sent as JSON to FilterActivity when the location bar is
     * tapped.
     */
    private LocationCountResDTO locationCount;
    private ServiceListViewModel serviceListViewModel;

    /**
     * searchText is reset to "" by each loadTab. statusTypeFilter holds the comma-separated status
     * list for the tab. serviceRequestType is the category of the last request sent; it picks the
     * labels in showServiceList and is saved when an item is opened.
     */
    private String searchText = "", statusTypeFilter, serviceRequestType = null;
    /**
     * Code of the last error. onShown checks it to decide between logging out and just closing the
     * dialog.
     */
    private int errorCode;
    /**
     * Per-category counts from showServiceHome. It stays null until the first reply, and openItem
     * skips its analytics event while it is null.
     */
    private GetServiceResponseDTO serviceCounts;
    /**
     * currentPage is the 1-based page to request next; onServiceList advances it after each reply.
     * totalPages is derived from the total count with a page size of 10.
     */
    private int currentPage, totalPages, totalItemCount;
    /**
     * Read from the user's roles in onCreate. Without it, no list or count requests are made and
     * the buttons are locked.
     */
    private boolean hasInstallsPermission;
    /**
     * Set by the scroll listener before asking for another page and cleared by onServiceList or
     * showError. isLoading reports it to the scroll listener.
     */
    private boolean isLoadingMore;
    private boolean canEditServiceRequests;

    /**
     * Bound by ButterKnife in onCreateView. These views stay null until that bind runs.
     */
    @BindView(R.id.img_no_data)
    protected ImageView img_no_data;
    @BindView(R.id.tv_create_new_lbl)
    protected CustomExtraBoldTextView tvCreateNewLbl;
    @BindView(R.id.recycle_view)
    protected RecyclerView mRecycleView;
    @BindView(R.id.all_service_req_button)
    protected CustomSelectButton mServiceReqBtn;
    @BindView(R.id.preventive_inspections_button)
    protected CustomSelectButton mPrevInspectBtn;
    @BindView(R.id.fire_inspections_button)
    protected CustomSelectButton mFireInspectionsBtn;

    @BindView(R.id.locationNameView)
    protected CustomBoldTextView mLocationNameView;
    @BindView(R.id.tv_service_lbl)
    protected CustomBoldTextView mTV_Service;
    @BindView(R.id.tv_no_request_data)
    protected TextView tv_no_request_data;
    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;
    @BindView(R.id.custom_radio_group)
    protected CustomSelectGroup mCustomSelectGroup;

    @BindView(R.id.service_status_tabs)
    protected TabLayout mTabLayout;
    @BindView(R.id.locationSelectionLayout)
    protected RelativeLayout locationSelectionLayout;

    /**
     * Adds exactly two tabs and selects only the first. statusTabTitles must therefore hold at
     * least two entries.
     */
    private void setupTabs() {
        for (int i = 0; i < 2; i++) {
            boolean isFirst = i == 0;
            TabLayout.Tab tabHeader = mTabLayout.newTab();
            tabHeader.setText(statusTabTitles[i]);
            mTabLayout.addTab(tabHeader, isFirst);
            // The custom header is set after addTab because getTabAt(i) only returns a tab that is
            // already in the layout.
            mTabLayout.getTabAt(i).setCustomView(createTabView(i));
        }
    }

    /**
     * Refreshes the location flags, then asks for counts with isFollowed false and includeAllPages
     * true. showLocationCount later reads totalCount or followedCount from the reply, depending on
     * the flags.
     */
    private void loadLocationCount() {
        loadLocationFlags();
        LocationCountReqDTO locationCountReqDTO = new LocationCountReqDTO();
        locationCountReqDTO.isFollowed = false;
        locationCountReqDTO.includeAllPages = true;
        locationCountViewModel.fetchLocationCount(locationCountReqDTO, true);
    }

    private void loadLocationFlags() {
        // Both keys default to false. With neither set, the header falls back to the all-locations
        // count.
        isAllLocation = UserSession.getInstance().getPreferenceStore().getBoolean("IS_ALL_LOCATION", false);
        isFollowLocation = UserSession.getInstance().getPreferenceStore().getBoolean("IS_FOLLOW_LOCATION", false);

    }

    /**
     * Maps the selected tab to the same status strings that loadTab uses. The result is used only
     * as the "tab" analytics property of an opened item.
     */
    private String getStatusTypes() {
        return mTabLayout.getSelectedTabPosition() == 0 ? "Open,Scheduled,Third Party,SA On-Site,SA En-Route" : "Completed,Cancelled";
    }

    /**
     * Runs on each resume and after a filter result, so every return to this screen refetches the
     * location count and, with permission, reloads the current tab.
     */
    private void setupSelectionState() {
        loadingDialog = new ConfirmDialog(getContext(), this);
        loadLocationFlags();
        loadLocationCount();
        loadingDialog = new ConfirmDialog(getContext(), this);
        if (hasInstallsPermission) {
            // Starts paging from the first page. loadTab resets it again before requesting.
            currentPage = 1;
            //Load all service requests at initially
            mServiceReqBtn.setOnClickListener(this);
            mPrevInspectBtn.setOnClickListener(this);
            mFireInspectionsBtn.setOnClickListener(this);
            // A "-" placeholder shows until showServiceHome writes the real counts.
            mServiceReqBtn.setText("-");
            mPrevInspectBtn.setText("-");
            mFireInspectionsBtn.setText("-");
            // Reuses the remembered tab, so coming back to the fragment keeps the user on the open
            // or closed tab.
            loadTab(selectedTabPosition);
            ll_no_request_data.setVisibility(View.GONE);
        } else {
            showNoPermission();
        }
        // The create label is only hidden here and never made visible again, so visibility depends
        // on the role read in onCreate.
        if (!canEditServiceRequests) {
            tvCreateNewLbl.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        // isAlternateLabels() comes from BaseFragment and is passed to the adapter unchanged.
        serviceListAdapter = new ServiceListAdapter(getContext(), isAlternateLabels());
        mRecycleView.setAdapter(serviceListAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mRecycleView.setLayoutManager(llm);
        mRecycleView.setHasFixedSize(true);
        // On reaching the end of the list, this requests the next page for whichever button is
        // checked. Fire inspection is the fallback when neither of the other two buttons is
        // checked.
        mRecycleView.addOnScrollListener(new EndlessScrollListener(llm) {

            @Override
            public boolean isLastPage() {
                // currentPage is the next page to fetch, so paging ends once it passes totalPages.
                // Example: a total of 25 gives 3 pages; after the third reply currentPage is 4,
                // and 4 > 3.
                return (currentPage > totalPages);
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public void loadMoreItems() {
                // Set before the request, so isLoading stays true until onServiceList or showError
                // clears it.
                isLoadingMore = true;
                if (mServiceReqBtn.isChecked()) {
                    requestByType("Service");
                } else if (mPrevInspectBtn.isChecked()) {
                    requestByType("Preventative Maintenance");
                } else {
                    requestByType("Fire Inspection");
                }
            }
        });
        mRecycleView.addOnScrollListener(new EndlessScrollListener(llm) {
            @Override
            public boolean isLastPage() {
                return (currentPage > totalPages);
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public void loadMoreItems() {
                isLoadingMore = true;
                if (mServiceReqBtn.isChecked()) {
                    requestByType("Service");
                } else if (mPrevInspectBtn.isChecked()) {
                    requestByType("Preventative Maintenance");
                } else {
                    requestByType("Fire Inspection");
                }
            }
        });

        // A tap opens the detail screen for that row. Long presses are ignored.
        mRecycleView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecycleView, new ItemActionListener() {

            @Override
            public void onItemClick(View view, int position) {
                openItem(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    /**
     * Switching tabs always resets to the service category: service is checked and disabled, and
     * the other two are enabled. Counts show "-" and the list and empty views are hidden until new
     * data arrives.
     */
    private void setupTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mServiceReqBtn.setText("-");
                mPrevInspectBtn.setText("-");
                mFireInspectionsBtn.setText("-");
                mServiceReqBtn.setChecked(true);
                mServiceReqBtn.setEnabled(false);
                mPrevInspectBtn.setEnabled(true);
                mFireInspectionsBtn.setEnabled(true);

                mTV_Service.setVisibility(View.GONE);
                mRecycleView.setVisibility(View.GONE);
                ll_no_request_data.setVisibility(View.GONE);
                // Stored before loadTab so later reloads (resume, button clicks, filter result)
                // reuse this tab. loadTab may still switch to a category saved under
                // "SelectedFromHome".
                selectedTabPosition = tab.getPosition();
                loadTab(selectedTabPosition);
            }


        });
    }

    /**
     * Unchecks and disables all three buttons, gives them a lock icon, and replaces the list with
     * the no-permission message. It reads resources, so it must run after onCreateView.
     */
    private void showNoPermission() {
        mServiceReqBtn.setChecked(false);
        mServiceReqBtn.setEnabled(false);
        mPrevInspectBtn.setChecked(false);
        mPrevInspectBtn.setEnabled(false);
        mFireInspectionsBtn.setChecked(false);
        mFireInspectionsBtn.setEnabled(false);

        mServiceReqBtn.setLeftDrawable(resources.getDrawable(DrawableRes.icon_lock, null));
        mPrevInspectBtn.setLeftDrawable(resources.getDrawable(DrawableRes.icon_lock,null));
        mFireInspectionsBtn.setLeftDrawable(resources.getDrawable(DrawableRes.icon_lock,null));
        mRecycleView.setVisibility(View.GONE);
        ll_no_request_data.setVisibility(View.VISIBLE);
        img_no_data.setBackgroundResource(DrawableRes.icon_lock_large);
        tv_no_request_data.setText(resources.getString(StringResourceIds.lbl_no_permission));
    }

    /**
     * The view is inflated and bound only on the first call; the tab listener is attached before
     * the tabs are added. resources and the toolbar are refreshed on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_service_new, container, false);
            ButterKnife.bind(this, rootView);
            setupTabListener();
            setupRecyclerView();
            // Any exception from setupTabs, such as too few titles, is printed and swallowed, so
            // the fragment still returns its view.
            try {
                setupTabs();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
        resources = getResources();
        setupToolbar();
        return rootView;
    }

    /**
     * Configures the host activity's toolbar. The host layout must contain R.id.toolbar with
     * toolbar_title and img_toolbar_logo inside it, or findViewById returns null and the setters
     * throw.
     */
    private void setupToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(resources.getString(StringResourceIds.ContactPurpose_ServiceRepairManagement));
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        View img_toolbar_logo = toolbar.findViewById(R.id.img_toolbar_logo);
        img_toolbar_logo.setVisibility(View.GONE);
        LinearLayout ll_popup_click = toolbar.findViewById(R.id.ll_popup_click);
        toolbar_title.setVisibility(View.VISIBLE);
        toolbar_title.setText(StringResourceIds.ContactPurpose_ServiceRepairManagement);
        toolbar.setNavigationIcon(DrawableRes.ic_menu);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used in onResume when FilterActivity is started. Only a
        // successful result re-reads the location flags and reloads the list and counts.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            loadLocationFlags();
            loadTab(selectedTabPosition);
            setupSelectionState();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement DialogResultListener.
        navigationListener = (DialogResultListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showServiceHome(GetServiceResponseDTO body) {
        // Stored so openItem can attach the per-category counts to its analytics event.
        serviceCounts = body;

        mServiceReqBtn.setText(String.valueOf(body.serviceRequest));
        mPrevInspectBtn.setText(String.valueOf(body.preventativeMaintenance));
        mFireInspectionsBtn.setText(String.valueOf(body.fireInspection));

        // Logs the screen view with the three counts nested under "Section" (see
        // buildCountBundle).
        trackScreen("Services", "Properties", buildCountBundle(body));
    }

    @Override
    public void showLocationCount(LocationCountResDTO resDTO, LocationCountReqDTO reqDTO) {
        locationCount = resDTO;

        // The all-locations label wins whenever IS_ALL_LOCATION is set; the followed label shows
        // only when it is false and IS_FOLLOW_LOCATION is true. Example: with totalCount 12 and
        // followedCount 3 and only the follow flag set, the label reads the followed text with "
        // (3)".
        if (isAllLocation) {
            mLocationNameView.setText(resources.getString(StringResourceIds.Global_AllLocations) + " (" + locationCount.totalCount + ")");
        } else {
            if (isFollowLocation) {
                mLocationNameView.setText(resources.getString(StringResourceIds.Global_LocationsFollow) + " (" + locationCount.followedCount + ")");
            } else {
                mLocationNameView.setText(resources.getString(StringResourceIds.Global_AllLocations) + " (" + locationCount.totalCount + ")");
            }
        }
    }

    @Override
    public void onServiceDetails(ServiceDetailsResponseDTO serviceDetails) {

    }

    @Override
    public void onServiceList(ServiceListResponseDTO serviceList, ServiceListRequestDTO request) {
        // A first-page reply clears the adapter and resets currentPage, so a new tab, category or
        // filter replaces the rows instead of appending to them.
        if (request.pageNumber == 1) {
            serviceListAdapter.clearItems();
            currentPage = 1;
        }
        this.serviceListResponse = serviceList;
        resultCount = totalItemCount = serviceList.totalCount;
        // Rounds the total up to pages of 10, matching pageSize in requestServiceList. Example: 23
        // gives 23 / 10 = 2, and the remainder 3 adds one page, so totalPages is 3.
        totalPages = (resultCount / 10);
        if ((resultCount % 10) > 0) {
            totalPages += 1;
        }
        // Advances to the next page to request. After the page-1 reply, currentPage is 2.
        currentPage++;
        isLoadingMore = false;
        // Labels come from the serviceRequestType field, which requestServiceList sets when each
        // request is sent.
        showServiceList(serviceList, serviceRequestType);
    }

    /**
     * requestType must not be null, since equals is called on it. The three category names are the
     * only ones that set messages and labels. A non-empty page is appended to the adapter; an
     * empty page shows the empty-state view.
     */
    private void showServiceList(final ServiceListResponseDTO response, final String requestType) {
        mTV_Service.setVisibility(View.VISIBLE);
        items = response.items;
        if (getActivity() != null && requestType.equals("Service")) {
            emptyMessages = AppUtils.getInstance().splitCommas(getActivity().getResources().getString(StringResourceIds.msg_no_requests_array));
        } else if (getActivity() != null && requestType.equals("Preventative Maintenance")) {
            emptyMessages = AppUtils.getInstance().splitCommas(getActivity().getResources().getString(StringResourceIds.msg_no_preventative_inspections_array));
        } else if (getActivity() != null && requestType.equals("Fire Inspection")) {
            emptyMessages = AppUtils.getInstance().splitCommas(getActivity().getResources().getString(StringResourceIds.msg_no_inspections_array));
        }
        // Items are appended here. The adapter is cleared only in onServiceList for page 1.
        if (items != null && !items.isEmpty()) {
            mTV_Service.setVisibility(View.VISIBLE);
            ll_no_request_data.setVisibility(View.GONE);
            serviceListAdapter.addItems(items);
            mRecycleView.setVisibility(View.VISIBLE);
        } else {
            mTV_Service.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE);
            // emptyMessages is indexed by the selected tab, so each message resource needs at
            // least two comma-separated entries. It is only reassigned when getActivity() is non-null and
            // the type matches one of the three names; otherwise it keeps its previous value.
            tv_no_request_data.setText("".concat(emptyMessages[mTabLayout.getSelectedTabPosition()]));
        }
        // French labels are shortened on narrow screens
        if (UserSession.getInstance().getPreferenceStore().getString("LANG_CODE_KEY", "").contains("fr")) {
            if (getActivity() != null && requestType.equals("Service")) {
                if (resultCount == 1 || resultCount == 0) {
                    // On a screen width of 350 or less, the label is cut to its first 12
                    // characters plus "...". The service label resources must therefore have at
                    // least 12 characters, or substring throws StringIndexOutOfBoundsException.
                    if (AppUtils.getScreenWidth() > 350) {
                        mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.Global_ServiceRequest));

                    } else {
                        mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.Global_ServiceRequest).substring(0, 12) + "...");
                    }
                } else {
                    if (AppUtils.getScreenWidth() > 350) {
                        mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.Global_ServiceRequests));

                    } else {
                        mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.Global_ServiceRequests).substring(0, 12) + "...");
                    }
                }

            } else if (getActivity() != null && requestType.equals("Preventative Maintenance")) {
                // Inspection labels are cut at 15 characters, so those resources must have at
                // least 15 characters.
                if (resultCount == 1 || resultCount == 0) {
                    if (AppUtils.getScreenWidth() > 350) {
                        mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.text_preventative_inspection));
                    } else {
                        mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.text_preventative_inspection).substring(0, 15) +"...");

                    }
                } else {
                    if (AppUtils.getScreenWidth() > 350) {
                        mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.text_preventative_inspections));
                    } else {
                        mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.text_preventative_inspections).substring(0, 15) +"...");

                    }
                }
            } else if (getActivity() != null && requestType.equals("Fire Inspection")) {
                if (resultCount == 1 || resultCount == 0) {
                    if (AppUtils.getScreenWidth() > 350) {
                        mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.text_fire_inspection));
                    } else {
                        mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.text_fire_inspection).substring(0, 15) +"...");

                    }
                } else {
                    if (AppUtils.getScreenWidth() > 350) {
                        mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.text_fire_inspections));
                    } else {
                        mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.text_fire_inspections).substring(0, 15) +"...");
                    }
                }

            }
        } else {
            // Outside French, the full singular or plural label is always used. Counts of 0 and 1
            // take the singular form, for example "1 " followed by the singular label.
            if (getActivity() != null && requestType.equals("Service")) {
                if (resultCount == 1 || resultCount == 0) {
                    mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.Global_ServiceRequest));
                } else {
                    mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.Global_ServiceRequests));
                }

            } else if (getActivity() != null && requestType.equals("Preventative Maintenance")) {
                if (resultCount == 1 || resultCount == 0) {
                    mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.text_preventative_inspection));
                } else {
                    mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.text_preventative_inspections));
                }
            } else if (getActivity() != null && requestType.equals("Fire Inspection")) {
                if (resultCount == 1 || resultCount == 0) {
                    mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.text_fire_inspection));
                } else {
                    mTV_Service.setText(resultCount + " " + resources.getString(StringResourceIds.text_fire_inspections));
                }

            }
        }

    }

    /**
     * Analytics properties: "tab" is the status filter string and "section" is the category key
     * read from preferences.
     */
    private Bundle buildTabBundle(String tabId, String sectionId) {
        Bundle tabSectionBundles = new Bundle();
        tabSectionBundles.putString("tab", tabId);
        tabSectionBundles.putString("section", sectionId);
        return tabSectionBundles;
    }

    /**
     * Nests the three category counts under "Section", the same keys buildItemBundle uses.
     */
    private Bundle buildCountBundle(GetServiceResponseDTO body) {
        Bundle counts = new Bundle();
        Bundle subCounts = new Bundle();
        subCounts.putString("All", String.valueOf(body.serviceRequest));
        subCounts.putString("Preventative", String.valueOf(body.preventativeMaintenance));
        subCounts.putString("Fire", String.valueOf(body.fireInspection));
        counts.putBundle("Section", subCounts);
        return counts;
    }

    private void loadTab(int position) {
        // Every load starts from page 1 with no search text. onServiceList then clears the adapter
        // when the page-1 reply arrives.
        searchText = "";
        currentPage = 1;
        switch (position) {
            case 0:
                statusTypeFilter = "Open,Scheduled,Third Party,SA On-Site,SA En-Route";
                break;
            case 1:
                statusTypeFilter = "Completed,Cancelled";
                break;
            // Positions other than 0 and 1 keep the previous statusTypeFilter.
            default:
                break;
        }
        if (hasInstallsPermission) {
            // Defaults to " " when nothing is stored. openItem stores a category, and
            // requestServiceList writes " " back, so a stored category preselects only one load. A
            // value matching none of the cases sends no list request, though counts are still
            // fetched.
            String key = UserSession.getInstance().getPreferenceStore().getString("SelectedFromHome", " ");
            Bundle bundle = buildTabBundle(statusTypeFilter, key);
            trackEventByCategory("Services", "Properties", bundle, AnalyticsCategory.CATEGORY_SCREEN);
            switch (key) {
                case "Fire Inspection":
                    mFireInspectionsBtn.setChecked(true);
                    requestByType("Fire Inspection");
                    break;
                case "Preventative Maintenance":
                    mPrevInspectBtn.setChecked(true);
                    requestByType("Preventative Maintenance");
                    break;
                case "Service":
                    mServiceReqBtn.setChecked(true);
                    requestByType("Service");
                    break;

                // With no stored category, the checked button decides. If none is checked, service
                // is checked and disabled so it cannot be tapped again.
                case " ":
                    if (mServiceReqBtn.isChecked()) {
                        requestByType("Service");
                    } else if (mPrevInspectBtn.isChecked()) {
                        requestByType("Preventative Maintenance");
                    } else if (mFireInspectionsBtn.isChecked()) {
                        requestByType("Fire Inspection");
                    } else {
                        mServiceReqBtn.setChecked(true);
                        mServiceReqBtn.setEnabled(false);
                        requestByType("Service");
                    }
                    break;
            }

            // Counts are fetched for the tab's status filter regardless of which category was
            // chosen above.
            if (statusTypeFilter.equals("Open,Scheduled,Third Party,SA On-Site,SA En-Route")) {
                loadServices("Open,Scheduled,Third Party,SA On-Site,SA En-Route");
            } else {
                loadServices("Completed,Cancelled");
            }

            mRecycleView.invalidate();


        }
    }

    private View createTabView(int position) {
        View tabView;
        // Needs the fragment to be attached, since getActivity() supplies the inflater. The header
        // is inflated without a parent and then handed to the tab.
        tabView = getActivity().getLayoutInflater().inflate(R.layout.tab_header_layout, null);
        TextView statusTab = tabView.findViewById(R.id.tv_title);
        statusTab.setText(statusTabTitles[position]);
        return tabView;
    }

    private void openItem(int position) {
        // Negative positions, which the touch listener can report for taps outside any row, are
        // ignored.
        if (position < 0) return;
        final ItemsResponseDTO item = serviceListAdapter.getItem(position);
        // Saves the category and status so that the next loadTab reopens the same category through
        // its "SelectedFromHome" switch.
        UserSession.getInstance().getPreferenceStore().putString("SelectedFromHome", serviceRequestType);
        UserSession.getInstance().getPreferenceStore().putString("SELECTED_OPEN_CLOSE", statusTypeFilter);
        // The host performs the navigation, receiving the detail fragment and the tapped item as
        // JSON.
        navigationListener.onDialogResult(new ServiceDetailsFragment(), "ServiceDetail", true, AppUtils.toJson(item));
        if (item != null && serviceCounts != null) {
            trackEventByCategory("Service Selected", "Properties", buildItemBundle(item, position), AnalyticsCategory.NO_PROPERTIES_SCREEN);
        }

    }


    /**
     * Requires serviceCounts to be non-null; openItem checks this before calling.
     */
    private Bundle buildItemBundle(ItemsResponseDTO item, int position) {
        Bundle subCounts = new Bundle();
        subCounts.putString("All", String.valueOf(serviceCounts.serviceRequest));
        subCounts.putString("Preventative", String.valueOf(serviceCounts.preventativeMaintenance));
        subCounts.putString("Fire", String.valueOf(serviceCounts.fireInspection));
        Bundle request = new Bundle();
        request.putString("id", String.valueOf(item.serviceRequestID));
        request.putString("index", String.valueOf(position));
        request.putString("count", String.valueOf(resultCount));
        request.putString("tab", getStatusTypes());
        request.putBundle("section", subCounts);
        return request;
    }

    private void requestServiceList(int isRecurring, String statusType, String serviceRequestType, String tabName, int totalPages, int page, String search) {
        // Records the category so onServiceList and showServiceList label this reply, and clears
        // "SelectedFromHome" so a preselected category is used only once.
        this.serviceRequestType = serviceRequestType;
        UserSession.getInstance().getPreferenceStore().putString("SelectedFromHome", " ");
        ServiceListRequestDTO serviceListRequestDTO = new ServiceListRequestDTO();
        serviceListRequestDTO.statusType = statusType;
        serviceListRequestDTO.minimumStartTime = AppUtils.getUtcDateAfterDays(-371);
        serviceListRequestDTO.isFollowed = isFollowLocation;
        serviceListRequestDTO.serviceRequestType = serviceRequestType;
        // Page size 10 must stay in step with the divisor in onServiceList, or totalPages and the
        // end-of-list check go wrong.
        serviceListRequestDTO.pageSize = 10;
        serviceListRequestDTO.pageNumber = page;
        serviceListRequestDTO.searchString = search;
        serviceListViewModel.fetchList(serviceListRequestDTO);
    }

    /**
     * Uses the current status filter, page and search text. The page comes from currentPage, so
     * callers reset or advance it beforehand.
     */
    private void requestByType(String serviceType) {
        requestServiceList(0, statusTypeFilter, serviceType, statusTypeFilter, totalPages, currentPage, searchText);
    }

    /**
     * Count requests use an empty serviceRequestType and the given status, so they are not tied to
     * the selected category.
     */
    private void loadServices(String status) {
        GetServiceRequestDTO requestParam = status.equals("Open,Scheduled,Third Party,SA On-Site,SA En-Route") ? new GetServiceRequestDTO() : new GetServiceRequestDTO();
        requestParam.minimumStartTime = AppUtils.getUtcDateAfterDays(-371);
        requestParam.serviceRequestType = "";
        requestParam.isFollowed = isFollowLocation;
        requestParam.statusType = status;
        serviceCountViewModel.fetchServiceRequestCount(requestParam, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each view model receives this fragment as its callback target. They are created here,
        // before onResume triggers any request.
        serviceListViewModel = new ServiceListViewModel(this);
        serviceCountViewModel = new ServiceRequestCountViewModel(this);
        locationCountViewModel = new LocationCountViewModel(this);
        statusTabTitles = AppUtils.getInstance().splitCommas(getResources().getString(StringResourceIds.service_status_array));
        // Entries 1 and 2 of the status resource become the two tab titles, so that resource must
        // have at least three comma-separated entries.
        statusTabTitles[0] = AppUtils.getInstance().splitCommas(getResources().getString(StringResourceIds.service_status_array))[1];
        statusTabTitles[1] = AppUtils.getInstance().splitCommas(getResources().getString(StringResourceIds.service_status_array))[2];
        statusTabTitles[2] = null;
        // Roles are read once per fragment instance. A role change needs the fragment to be
        // recreated before it shows here.
        hasInstallsPermission = AppUtils.getHqRoles().contains("View Installs & Maintenance");
        canEditServiceRequests = AppUtils.getHqRoles().contains("Create/Edit Service Requests");
    }

    @Override
    public void showError(String error, int code) {
        // Clearing the flag lets the scroll listener request again. errorCode is kept for onShown
        // even if the fragment is detached.
        isLoadingMore = false;
        errorCode = code;
        if (!isAdded()) {
            return;
        }
        String errorMessage = error;
        // Known codes are swapped for local messages; any other code shows the error text as
        // received.
        if (code == 807) {
            errorMessage = resources.getString(StringResourceIds.msg_no_network);
        } else if (code == 401) {
            errorMessage = getActivity().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (code == 403) {
            errorMessage = getActivity().getResources().getString(StringResourceIds.no_data_message);
        } else if (code == 500) {
            errorMessage = resources.getString(StringResourceIds.msg_server_unreachable);
        } else if (code == 404 || code == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        }

        // The dialog is configured only when isAdded() returns true.
        if (isAdded()) {
            loadingDialog.configure(errorMessage, resources.getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }

    }

    @Override
    public void onShown() {
        // The dialog is cancelled first in every case. A 401 then logs out to email validation and
        // finishes the host activity.
        loadingDialog.cancel();
        if (401 == (errorCode)) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        } else {
            loadingDialog.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Each button checks itself and unchecks the others before loadTab, because loadTab's " "
        // case reads isChecked. It is disabled afterwards so it cannot be tapped again, and other
        // ids return without changes.
        AppUtils.throttleClick();
        if (v.getId() == R.id.all_service_req_button) {
            currentPage = 1;
            mServiceReqBtn.setChecked(true);
            mPrevInspectBtn.setChecked(false);
            mFireInspectionsBtn.setChecked(false);
            loadTab(selectedTabPosition);
            mServiceReqBtn.setEnabled(false);
            mPrevInspectBtn.setEnabled(true);
            mFireInspectionsBtn.setEnabled(true);
        } else if (v.getId() == R.id.preventive_inspections_button) {
            currentPage = 1;
            mServiceReqBtn.setChecked(false);
            mPrevInspectBtn.setChecked(true);
            mFireInspectionsBtn.setChecked(false);
            loadTab(selectedTabPosition);
            mServiceReqBtn.setEnabled(true);
            mPrevInspectBtn.setEnabled(false);
            mFireInspectionsBtn.setEnabled(true);
        } else if (v.getId() == R.id.fire_inspections_button) {
            currentPage = 1;
            mServiceReqBtn.setChecked(false);
            mPrevInspectBtn.setChecked(false);
            mFireInspectionsBtn.setChecked(true);
            loadTab(selectedTabPosition);
            mServiceReqBtn.setEnabled(true);
            mPrevInspectBtn.setEnabled(true);
            mFireInspectionsBtn.setEnabled(false);
        } else {
            return;
        }
        // The list and empty views stay hidden until the reply for the new category arrives.
        mTV_Service.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.GONE);
        ll_no_request_data.setVisibility(View.GONE);

    }

    @OnClick(R.id.tv_create_new_lbl)
    protected void onCreateNewRequestClick() {
        AppUtils.throttleClick();
        Intent intent = new Intent(getActivity(), AddServiceRequestActivity.class);
        // Passes the last list reply as JSON, along with a marker naming this screen as the
        // source.
        intent.putExtra("DATA_SERVICE", AppUtils.toJson(serviceListResponse));
        intent.putExtra("FROM_SYSTEM", "FROM_SERVICE");
        startActivity(intent);

    }

    @Override
    public void onHidden() {
        // Closes the shared dialog when this screen is hidden.
        loadingDialog.cancelDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingDialog.cancelDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The location filter opens only for users with the view-installs role. Its result comes
        // back through onActivityResult with request code 10001.
        if (hasInstallsPermission) {
            locationSelectionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.throttleClick();
                    Intent intent = new Intent(getActivity(), FilterActivity.class);
                    intent.putExtra("DATA", AppUtils.toJson(locationCount));
                    startActivityForResult(intent, 10001);
                }
            });
        }
        // Runs on every resume, so the location count, category counts and the current tab's first
        // page are all refetched.
        setupSelectionState();
    }

    @Override
    public void onDestroyView() {
        // Dismisses a dialog that is still showing before the view goes, so it is not left
        // attached to a window that is being torn down.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }
}

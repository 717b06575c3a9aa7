/*
 * Shows a location's service requests as a paged list with two tabs, open and closed, each with a
 * total count on its button. The location arrives as JSON in the "DATA" argument. setupViews
 * checks the user's role, then asks ServiceListPresenter for the first page of the active tab and
 * HomeViewModel2 for the other tab's count. Results come back through the listener callbacks:
 * onAllServiceList works out paging and hands the page to showServiceList, showServiceUpdate fills
 * the other button, and showError handles failures. pageNumber, isLoading and isLoaded are shared
 * by the scroll listener, the tab clicks and these callbacks, and they keep requests from
 * overlapping.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Home.GetMonitoredSystemResponseDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceRequestOpenCloseDTO;
import com.quarirex.presentation.net.dto.Home.GetServiceResponseDTO;
import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.net.dto.service.ItemsResponseDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestAllDTO;
import com.quarirex.presentation.net.dto.service.ServiceListRequestDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseAllDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseDTO;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.ServiceListAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.viewmodels.HomeViewModel2;
import com.quarirex.presentation.ui.viewmodels.ServiceListPresenter;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomSelectButton;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.MonitoredSystemView;
import app.net.callback.ServiceListAllListener;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

/**
 * Implements the callback interfaces the two presenters report to, since both are built with this
 * fragment as their view in onCreate.
 */
public class NewServiceListFragment extends BaseFragment implements View.OnClickListener, VisibilityListener, ServiceListAllListener, MonitoredSystemView {

    @BindView(R.id.open_requests_recycle_view)
    protected RecyclerView mRecycleView;
    @BindView(R.id.close_requests_no_data_view)
    protected CustomBoldTextView close_requests_no_data_view;
    @BindView(R.id.img_no_service)
    protected ImageView mNoImageView;
    @BindView(R.id.all_open_request)
    protected CustomSelectButton mAllOpen;
    @BindView(R.id.all_close_request)
    protected CustomSelectButton mAllClose;
    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;
    @BindView(R.id.tv_no_request_data)
    protected TextView tv_no_request_data;

    Resources resources;
    /**
     * False while a list request is in flight and true once its result or an error arrives;
     * onClick ignores tab taps while it is false.
     */
    boolean isLoaded;
    /**
     * Only one of the two is true at a time, because onClick sets them as a pair. They pick which
     * statuses a page load asks for and which button gets which count.
     */
    private boolean showOpen = true, showClosed;
    /**
     * Set by the scroll listener before it fetches the next page and cleared when that page or an
     * error comes back, so scrolling does not start a second fetch for the same page.
     */
    private boolean isLoading;
    /**
     * The next page to request, starting at 1; onAllServiceList advances it after each page, and a
     * tab switch resets it to 1.
     */
    private int pageNumber;
    private long totalCount;
    /**
     * Number of pages of 10, derived from totalCount in onAllServiceList; the scroll listener
     * stops loading once pageNumber passes it.
     */
    private long totalPages;
    private View rootView;
    private DialogResultListener navigationListener;
    /**
     * Holds only the most recently received page, not the whole list the adapter shows.
     */
    private List<ItemsResponseDTO> serviceItems;
    private boolean hasInstallPermission;
    private ConfirmDialog messageDialog;
    private ServiceListAdapter serviceListAdapter;
    private LocationItemsList location;
    /**
     * Last error code passed to showError, kept so onShown can log the user out after a 401.
     */
    private int errorCode;
    private LinearLayoutManager layoutManager;
    private HomeViewModel2 openCloseViewModel;
    private ServiceListPresenter serviceListViewModel;


    /**
     * Needs the bound views and the presenters from onCreate, so it runs from onCreateView after
     * ButterKnife.bind. Without the role it shows the locked state and sends no requests. With the
     * role, the open tab's first page and the closed count are both requested here.
     */
    private void setupViews() {
        this.resources = getResources();
        hasInstallPermission = AppUtils.getHqRoles().contains("View Installs & Maintenance");

        pageNumber = 1;
        messageDialog = new ConfirmDialog(getContext(), this);

        // The arguments must carry a "DATA" string that parses to a LocationItemsList, since every
        // request reads location.locationID.
        String locationData = getArguments().getString("DATA");
        Gson jsonParser = new Gson();
        this.location = jsonParser.fromJson(locationData, LocationItemsList.class);

        setupAdapter();

        mAllOpen.setOnClickListener(this);
        mAllClose.setOnClickListener(this);
        if (!hasInstallPermission) {
            showNoPermission();
        } else {
            // Both counts show zero until the responses fill them in.
            mAllOpen.setText("0");
            mAllClose.setText("0");
            // The open tab is active, so the count fetched here is for closed statuses, and
            // showServiceUpdate writes it to mAllClose.
            loadOpenCloseRequests("Completed,Cancelled");
            mAllOpen.setEnabled(true);

            loadStatus("Service", "Open,Scheduled,Third Party,SA On-Site,SA En-Route");

            // This replaces the layout manager set in setupAdapter, and the endless-scroll
            // listener reads positions from this same instance.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mRecycleView.setLayoutManager(linearLayoutManager);
            mRecycleView.setHasFixedSize(true);
            mRecycleView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
                @Override
                public boolean isLastPage() {
                    // With totalCount 25, totalPages is 3; after page 3 arrives pageNumber is 4,
                    // which is past 3, so no further page is requested. With totalCount 0, this is
                    // true as soon as the first response arrives.
                    return pageNumber > totalPages;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }

                @Override
                public void loadMoreItems() {
                    // Set before the request so the listener does not fire again while this page
                    // is in flight.
                    isLoading = true;
                    if (showOpen) {
                        loadStatus("Service", "Open,Scheduled,Third Party,SA On-Site,SA En-Route");
                    } else {
                        loadStatus("Service", "Completed,Cancelled");
                    }
                }
            });

            mRecycleView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecycleView, new ItemActionListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The two flags are exclusive, so a tap runs exactly one of these calls.
                    if (showOpen) {
                        openDetail(position);
                    }
                    if (showClosed) {
                        openDetail(position);
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            }));
        }
    }


    private void setupAdapter() {
        serviceListAdapter = new ServiceListAdapter(getContext(), isAlternateLabels());
        mRecycleView.setAdapter(serviceListAdapter);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setHasFixedSize(true);
    }

    /**
     * Builds the analytics bundle; count is the size of the page just received, not the tab's
     * total.
     */
    private Bundle createArgs(LocationItemsList location, List<ItemsResponseDTO> items) {
        Bundle args = new Bundle();
        args.putString("name", location.locationName);
        args.putString("count", String.valueOf(items.size()));
        args.putString("index", String.valueOf(location.customerID));
        args.putString("id", String.valueOf(location.locationID));
        return args;
    }

    /**
     * Locks both tab buttons and replaces the list with the no-permission message and the lock
     * icon.
     */
    private void showNoPermission() {
        mRecycleView.setVisibility(View.GONE);
        ll_no_request_data.setVisibility(View.VISIBLE);
        tv_no_request_data.setText(resources.getString(StringResourceIds.lbl_no_permission));
        mNoImageView.setBackgroundResource(DrawableRes.icon_lock);
        mAllOpen.applyUnselectedStyle();
        mAllOpen.setBackground(resources.getDrawable(DrawableRes.bg_selector_custom_button));
        mAllClose.setBackground(resources.getDrawable(DrawableRes.bg_selector_custom_button));
        mAllOpen.setEnabled(false);
        mAllClose.setEnabled(false);
        mAllOpen.applyLockedStyle();
        mAllClose.applyLockedStyle();
    }


    /**
     * Appends the page to the adapter rather than replacing it; onAllServiceList clears the
     * adapter for a first page before this runs. A non-empty page also puts the server total on
     * the active tab's button, while an empty one hides the list and shows that tab's empty
     * message. The method ends by setting isLoaded so tabs can be switched again.
     */
    private void showServiceList(ServiceListResponseAllDTO serviceListResponseDTO, String requestType) {

        serviceItems = serviceListResponseDTO.items;
        if (serviceItems != null && !serviceItems.isEmpty()) {
            ll_no_request_data.setVisibility(View.GONE);

            serviceListAdapter.addItems(serviceItems);
            trackEventByCategory("Service Selected", "Properties", Objects.requireNonNull(createArgs(location, serviceItems)), AnalyticsCategory.TRACK);

            mRecycleView.setVisibility(View.VISIBLE);
            if (showOpen) {
                mAllOpen.setText(String.valueOf(serviceListResponseDTO.totalCount));
            } else if (showClosed) {
                mAllClose.setText(String.valueOf(serviceListResponseDTO.totalCount));
            }

        } else {
            mRecycleView.setVisibility(View.GONE);
            ll_no_request_data.setVisibility(View.VISIBLE);
            if (showOpen) {
                tv_no_request_data.setText(resources.getString(StringResourceIds.lbl_no_open_req));
            }
            if (showClosed) {
                tv_no_request_data.setText(resources.getString(StringResourceIds.lbl_no_closed_req));
            }
            mNoImageView.setBackgroundResource(DrawableRes.no_service_logo);
        }
        isLoaded = true;
        // Reapplies the locked state when the user lacks the role.
        if (!hasInstallPermission) {
            showNoPermission();
        }
    }

    /**
     * Builds the request for the current pageNumber; the page size of 10 must match the divisor
     * used for totalPages in onAllServiceList. Clearing isLoaded blocks tab switches until the
     * response or an error arrives.
     */
    private void requestServices(String type, String status) {
        // Sets the "SelectedFromHome" preference to a single space; openDetail sets it to
        // "Service" when an item is opened.
        UserSession.getInstance().getPreferenceStore().putString("SelectedFromHome", " ");
        ServiceListRequestAllDTO serviceListRequestAllDTO = new ServiceListRequestAllDTO();
        serviceListRequestAllDTO.statusType = status;
        serviceListRequestAllDTO.locationID = location.locationID;
        // the result is unused; every status gets the same start time
        status.equals("Open,Scheduled,Third Party,SA On-Site,SA En-Route");
        serviceListRequestAllDTO.minimumStartTime = AppUtils.getUtcDateAfterDays(-371);
        serviceListRequestAllDTO.pageSize = 10;
        serviceListRequestAllDTO.pageNumber = pageNumber;
        serviceListRequestAllDTO.searchString = "";
        serviceListViewModel.fetchAllServices(serviceListRequestAllDTO);
        isLoaded = false;
    }


    /**
     * Negative positions are ignored. The tapped item gets the location's ID and source system key
     * before it is sent as JSON to the host's DialogResultListener along with a new
     * ServiceDetailsFragment. "SELECTED_OPEN_CLOSE" records which tab the item came from.
     */
    private void openDetail(int position) {
        if (position >= 0) {
            ItemsResponseDTO item = serviceListAdapter.getItem(position);
            item.locationID = location.locationID;
            if (showOpen) {
                UserSession.getInstance().getPreferenceStore().putString("SELECTED_OPEN_CLOSE", "Open");
            } else {
                UserSession.getInstance().getPreferenceStore().putString("SELECTED_OPEN_CLOSE", "Completed");
            }
            UserSession.getInstance().getPreferenceStore().putString("SelectedFromHome", "Service");
            item.setSourceSystemKey(location.sourceSystemKey);
            navigationListener.onDialogResult(new ServiceDetailsFragment(), "ServiceDetail", true, AppUtils.toJson(item));
        }
    }

    private void loadStatus(String requestType, String statusType) {
        requestServices(requestType, statusType);
    }

    /**
     * Asks HomeViewModel2 for counts under the given statuses. Callers pass the statuses of the
     * tab that is not shown, and the answer comes back through showServiceUpdate.
     */
    private void loadOpenCloseRequests(String statusType) {
        GetServiceRequestOpenCloseDTO getServiceRequestOpenCloseDTO = new GetServiceRequestOpenCloseDTO();
        getServiceRequestOpenCloseDTO.locationID = location.locationID;
        getServiceRequestOpenCloseDTO.serviceRequestType = "";
        getServiceRequestOpenCloseDTO.statusType = statusType;
        // the result is unused; every status gets the same start time
        statusType.equals("Open,Scheduled,Third Party,SA On-Site,SA En-Route");
        getServiceRequestOpenCloseDTO.minimumStartTime = AppUtils.getUtcDateAfterDays(-371);
        getServiceRequestOpenCloseDTO.searchString = "";
        openCloseViewModel.fetchServiceRequestOpenClose(getServiceRequestOpenCloseDTO, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and set up only once per fragment instance. Later calls return the
        // cached view, so setupViews does not rerun or add a second set of listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_service_list, container, false);
            ButterKnife.bind(this, rootView);
            setupViews();
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DialogResultListener, or this cast throws
        // ClassCastException.
        navigationListener = (DialogResultListener) context;
    }

    @Override
    public void showMonitoredSystem(GetMonitoredSystemResponseDTO getMonitoredSystemResponseDTO) {
    }

    @Override
    public void showService(GetServiceResponseDTO getServiceResponseDTO) {
    }

    @Override
    public void onAllServiceList(ServiceListResponseAllDTO serviceListResponseAllDTO, ServiceListRequestAllDTO request) {
        // A first page clears the adapter and resets pageNumber, so a tab switch replaces the old
        // list instead of appending to it.
        if (request.pageNumber == 1) {
            serviceListAdapter.clearItems();
            pageNumber = 1;
        }
        dismissDialog();
        totalCount = serviceListResponseAllDTO.totalCount;
        // Ceiling division by the page size: totalCount 25 gives 25 / 10 = 2 with remainder 5, so
        // 3 pages.
        totalPages = totalCount / 10;
        if (totalCount % 10 > 0) {
            totalPages++;
        }
        // After page 1 this is 2, which is the page that loadMoreItems asks for next.
        pageNumber++;
        isLoading = false;

        if (showOpen) {
            showServiceList(serviceListResponseAllDTO, "Open,Scheduled,Third Party,SA On-Site,SA En-Route");
        } else if (showClosed) {
            showServiceList(serviceListResponseAllDTO, "Completed,Cancelled");
        }
    }

    @Override
    public void onServiceList(ServiceListResponseDTO serviceListResponseDTO, ServiceListRequestDTO request) {

    }

    @Override
    public void showError(String errorMessage, int errorCode) {
        isLoading = false;
        // Lets onClick switch tabs again after a failed request.
        isLoaded = true;
        this.errorCode = errorCode;
        if (!isAdded()) {
            return;
        }
        String msg = errorMessage;
        // 807 shows the no-network message and 500 the server-unreachable message. 401 and 403 get
        // their own messages, and any other code shows the server's text.
        if (errorCode == 807) {
            msg = resources.getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            msg = resources.getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 404 || errorCode == 503) {
            // 404 and 503 leave this screen for SystemOutageActivity and finish the host without
            // showing a dialog.
            Intent systemOutageIntent = new Intent(getActivity(), SystemOutageActivity.class);
            startActivity(systemOutageIntent);
            getActivity().finish();
            return;
        } else if (errorCode == 401) {
            msg = getActivity().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 403 || errorCode == 403) {
            msg = getActivity().getResources().getString(StringResourceIds.no_data_message);
        }
        if (isAdded()) {
            messageDialog.configure(msg, resources.getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }


    @Override
    public void showServiceUpdate(GetServiceResponseDTO getServiceResponseDTO) {
        // Adds the three category counts and writes the sum to the button of the tab not shown,
        // matching the statuses that were requested. For example, 4 + 1 + 2 puts 7 on mAllClose
        // while the open tab is active.
        long totalCount = getServiceResponseDTO.serviceRequest + getServiceResponseDTO.preventativeMaintenance + getServiceResponseDTO.fireInspection;
        if (showOpen) {
            mAllClose.setText(String.valueOf(totalCount));
        } else if (showClosed) {
            mAllOpen.setText(String.valueOf(totalCount));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are created here, before onCreateView, because setupViews starts
        // requests through them.
        this.serviceListViewModel = new ServiceListPresenter(this);
        this.openCloseViewModel = new HomeViewModel2(this);
    }

    @Override
    public void onShown() {
        // Dismisses any error dialog when the fragment is reported shown; a stored 401 sends the
        // user to email validation and finishes the host.
        messageDialog.cancel();
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        AppUtils.throttleClick();
        int id = v.getId();
        if (id == R.id.all_open_request) {
            // Taps are ignored while a list request is in flight.
            if (isLoaded) {
                // Resetting to 1 makes onAllServiceList clear the adapter when this tab's first
                // page arrives.
                pageNumber = 1;
                showOpen = true;
                showClosed = false;
                loadStatus("Service", "Open,Scheduled,Third Party,SA On-Site,SA En-Route");
                loadOpenCloseRequests("Completed,Cancelled");
            }
        } else if (id == R.id.all_close_request) {
            if (isLoaded) {
                pageNumber = 1;
                showOpen = false;
                showClosed = true;
                loadStatus("Service", "Completed,Cancelled");
                loadOpenCloseRequests("Open,Scheduled,Third Party,SA On-Site,SA En-Route");
            }
        }
    }

    @Override
    public void onHidden() {
        // Closes the error dialog when the fragment is hidden.
        messageDialog.cancelDialog();
    }


    @Override
    public void onStop() {
        super.onStop();
    }
}

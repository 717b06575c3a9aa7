/*
 * Shows one location's call list as a paged, scrollable list and opens a details screen when a row
 * is tapped. The location arrives as JSON in the "DATA" argument. initViews builds the adapter and
 * the scroll listener. onResume then watches the activity-wide LoadingViewModel to choose between
 * an empty-state message and a fresh load of page 1. loadPage sends each request through
 * CallListPresenter, which answers through showCallList or showError. showCallList works out
 * pageCount and advances pageNumber, and the scroll listener keeps asking for the next page until
 * pageNumber passes pageCount.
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

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.CallList.CallListProcRespDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListItems;
import com.quarirex.presentation.net.dto.CallList.GetCallListReqDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListRespDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListUpdateRespDTO;
import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.CallListListAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.viewmodels.CallListPresenter;
import com.quarirex.presentation.ui.viewmodels.LoadingViewModel;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRomanTextView;
import com.quarirex.presentation.ui.widget.CustomSelectNewButton;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.prefs.UserSession;
import app.presentation.contract.VisibilityListener;
import app.net.callback.CallListView;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import java.util.ArrayList;
import java.util.Objects;

public class CallListFragment extends BaseFragment implements View.OnClickListener, VisibilityListener, CallListView {

    @BindView(R.id.img_no_data)
    protected ImageView mNoImageView;
    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;
    @BindView(R.id.tv_systems) protected CustomBoldTextView tvSystems;
    @BindView(R.id.contact_recycle_view)
    protected RecyclerView mRecyclerView;
    /**
     * Filled in initViews and read by the display and error methods, so it is null until
     * onCreateView has run once.
     */
    Resources resources;
    @BindView(R.id.tv_global_contacts)
    protected CustomSelectNewButton tvGlobalContacts;
    @BindView(R.id.tv_site_contacts) protected CustomSelectNewButton tvSiteContacts;
    @BindView(R.id.tv_no_request_data)
    protected CustomRomanTextView tv_no_request_data;
    /**
     * Last code passed to showError; onShown reads it to decide whether to log the user out.
     */
    private int errorCode;
    /**
     * Set from exact role-name matches in initViews; holding either this role or canEdit allows
     * the list to load in onResume.
     */
    private boolean canView;
    private boolean canEdit;
    /**
     * One-based number of the next page to request; reset to 1 for a fresh load and incremented
     * after each successful response.
     */
    private int pageNumber = 1;
    /**
     * Both come from the latest response; pageCount is totalCount divided into pages of 10,
     * rounded up.
     */
    private long totalCount, pageCount;
    /**
     * Kept after the first inflation so later onCreateView calls return the same view without
     * binding or initializing again.
     */
    private View rootView;
    private CallListPresenter viewModel;
    private CallListListAdapter adapter;
    private ConfirmDialog messageDialog;
    private DialogResultListener navigationListener;
    private ArrayList<GetCallListItems> items;
    private LocationItemsList location;
    /**
     * True from the moment the scroll listener asks for a page until showCallList or showError
     * clears it, so only one page request is in flight at a time.
     */
    private boolean loading;

    /**
     * Needs the views already bound by ButterKnife and an arguments Bundle that holds the location
     * JSON under "DATA". The adapter is attached before the listeners so that scroll and click
     * callbacks always find one.
     */
    private void initViews() {
        resources = getResources();
        canView = AppUtils.getHqRoles().contains("View Access & Call List");
        canEdit = AppUtils.getHqRoles().contains("View/Edit Access & Call List");
        pageNumber = 1;
        items = new ArrayList<>();
        messageDialog = new ConfirmDialog(getContext(), this);
        // getArguments() must return a Bundle here, or this line throws NullPointerException.
        final String locationJson = getArguments().getString("DATA");
        location = new com.google.gson.Gson().fromJson(locationJson, LocationItemsList.class);
        setupAdapter();
        tvGlobalContacts.setVisibility(View.GONE);
        tvSiteContacts.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public boolean isLastPage() {
                // Example: with pageCount 3, the response to page 3 raises pageNumber to 4, which
                // is greater than 3, so no more pages are requested.
                return pageNumber > pageCount;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void loadMoreItems() {
                // Set before the request so the listener does not fire a second load for the same
                // page while this one is pending.
                loading = true;
                loadPage(location);
            }
        });
        // A tap opens the details for the row at that adapter position; long presses do nothing.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                openItemDetails(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Shows the "no call list" message and icon and hides both the list and the count header.
     */
    private void showNoData() {
        tvSystems.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_request_data.setVisibility(View.VISIBLE);
        mNoImageView.setBackgroundResource(R.drawable.ic_phone_call);
        tv_no_request_data.setText(resources.getString(R.string.lbl_call_list_to_show));
    }

    private void setupAdapter() {
        adapter = new CallListListAdapter(getContext(), items);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Analytics properties for one response. "count" is the size of the page just received, not
     * totalCount, and the customer ID is sent under "index".
     */
    private Bundle buildArgs(LocationItemsList selectedLocation, ArrayList<GetCallListItems> list) {
        final Bundle args = new Bundle();
        args.putString("name", selectedLocation.locationName);
        args.putString("count", String.valueOf(list.size()));
        args.putString("index", String.valueOf(selectedLocation.customerID));
        args.putString("id", String.valueOf(selectedLocation.locationID));
        return args;
    }

    /**
     * The page size of 10 must stay equal to the divisor in showCallList, or pageCount and the
     * last-page check drift apart.
     */
    private void loadPage(LocationItemsList selectedLocation) {
        final GetCallListReqDTO request = new GetCallListReqDTO();
        request.locationID = selectedLocation.locationID;
        request.pageNumber = (long) pageNumber;
        request.pageSize = 10L;
        request.includeAllPages = false;
        viewModel.loadCallList(request);
    }

    /**
     * Appends a non-empty page to the adapter and sends one analytics event for each such page; a
     * null or empty page replaces the list with the no-data view.
     */
    private void handleResponse(GetCallListRespDTO response) {
        if (response != null && response.items != null && response.items.size() > 0) {
            ll_no_request_data.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            tvSystems.setVisibility(View.VISIBLE);
            // The field now points at this page's list, so buildArgs below counts only this page.
            items = response.items;
            if (items.size() > 0) {
                adapter.addItems(items);
            }
            final String EVENT = "Call List Selected";
            final String PARAM_TYPE = "Properties";
            trackEventByCategory(EVENT, PARAM_TYPE, Objects.requireNonNull(buildArgs(location, items)), AnalyticsCategory.TRACK);
            adapter.notifyDataSetChanged();
        } else {
            showNoData();
        }
    }

    /**
     * Unlike showNoData, this one takes the message and icon from the caller.
     */
    private void showEmptyState(final String message, int iconRes) {
        mRecyclerView.setVisibility(View.GONE);
        ll_no_request_data.setVisibility(View.VISIBLE);
        tv_no_request_data.setText(message);
        mNoImageView.setBackgroundResource(iconRes);
        tvSystems.setVisibility(View.GONE);
    }

    /**
     * Stores the tapped position on the item itself, hands the item as JSON to the host to open
     * CallListDetailsFragment, and saves the location ID, location name and item JSON in the
     * preference store.
     */
    private void openItemDetails(final int position) {
        final GetCallListItems callList = adapter.getItem(position);
        callList.selectedPosition = position;
        navigationListener.onDialogResult(new CallListDetailsFragment(), "Call List Details", Boolean.valueOf(true), AppUtils.toJson(callList));
        UserSession.getInstance().getPreferenceStore().putLong("LOCATION_ID", location.locationID);
        UserSession.getInstance().getPreferenceStore().putString("EXTRA_LOCATION_NAME", location.locationName);
        UserSession.getInstance().getPreferenceStore().putString("CALL_LIST", AppUtils.toJson((Object) callList));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_contact_list, container, false);
            ButterKnife.bind(this, rootView);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DialogResultListener, or this cast throws
        // ClassCastException on attach.
        navigationListener = (DialogResultListener) context;
    }

    @Override
    public void showCallListProcess(CallListProcRespDTO obj) {
    }

    @Override
    public void showCallList(GetCallListRespDTO response) {
        if (response != null) {
            // A response for page 1 starts the list over, so earlier rows are dropped and
            // pageNumber restarts before the increment below.
            if (response.currentPage == 1) {
                adapter.clearItems();
                pageNumber = 1;
            }
            dismissDialog();
            totalCount = response.totalCount;
            // Uses the plural label only when totalCount is above 1; 0 and 1 both get the singular
            // label.
            tvSystems.setText(totalCount > 1 ? response.totalCount + " " + resources.getString(R.string.LocationDetailTabs_CallLists) : response.totalCount + " " + resources.getString(R.string.Global_CallList));
            // Pages of 10 items, rounded up
            pageCount = totalCount / 10L;
            if (totalCount % 10L > 0L)
                pageCount = pageCount + 1;
            // Example: totalCount 25 gives 25 / 10 = 2, plus 1 for the remainder of 5, so
            // pageCount is 3. After the response to page 1, pageNumber becomes 2.
            pageNumber++;
            loading = false;
            handleResponse(response);
        } else
            showNoData();
    }

    @Override
    public void showCallListUpdate(GetCallListUpdateRespDTO obj) {
    }

    @Override
    public void showError(String message, int code) {
        // Cleared before the isAdded check so that paging can try again even when the fragment is
        // detached.
        loading = false;
        errorCode = code;
        if (!isAdded()) {
            return;
        }
        // The listed codes swap in a fixed message, and any other code keeps the message passed
        // in. 404 and 503 instead replace the screen with SystemOutageActivity and show no dialog.
        if (errorCode == 807) {
            message = resources.getString(R.string.msg_no_network);
        } else if (errorCode == 500) {
            message = resources.getString(R.string.msg_server_unreachable);
        } else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (errorCode == 401) {
            message = getActivity().getResources().getString(R.string.msg_session_expired);
        } else if (errorCode == 403) {
            message = getActivity().getResources().getString(R.string.no_data_message);
        }
        // The dialog is set up only when isAdded() returns true.
        if (isAdded()) {
            messageDialog.configure(message, resources.getString(R.string.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which runs before onCreateView, so the presenter already exists
        // when onResume first calls loadPage.
        viewModel = new CallListPresenter(this);
    }

    @Override
    public void onShown() {
        // Closes the error dialog before the 401 check.
        messageDialog.cancel();
        // An expired session sends the user back to log in
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onClick(final View v) {
        // Only applies the click throttle; no view action is handled here.
        AppUtils.throttleClick();
    }

    @Override
    public void onHidden() {
        messageDialog.cancelDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read once per onResume call; a later change to "SERVICE_ONLY" takes effect only on the next
        // call.
        boolean serveOnly = UserSession.getInstance().getPreferenceStore().getBoolean("SERVICE_ONLY", false);
        // Scoped to the activity, so every fragment in it shares the same loading state.
        LoadingViewModel loadingViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);
        // The checks run in this order: the service-only flag first, then the permission check,
        // and only then the loading value. A true value reloads from page 1, and a false value
        // shows the empty list message.
        loadingViewModel.getLoadingState().observe(getViewLifecycleOwner(), isLoading -> {
            if (serveOnly) {
                showEmptyState(resources.getString(R.string.lbl_location_is_not_monitored), R.drawable.ic_phone_call);
            } else if (!canEdit && !canView) {
                showEmptyState(resources.getString(R.string.lbl_no_permission), R.drawable.icon_lock);
            } else {
                if (isLoading) {
                    if (!canEdit && !canView)
                        return;
                    UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_UPDATED", " ");
                    // Restarting at 1 makes the response to that page clear the adapter in
                    // showCallList.
                    pageNumber = 1;
                    loadPage(location);
                } else {
                    showEmptyState(resources.getString(R.string.lbl_call_list_to_show), R.drawable.ic_phone_call);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

/*
 * Lists the systems of one location and opens a system's detail screen when a row is tapped. The
 * location arrives as JSON under "DATA"; systems are fetched through SystemsViewModel on every
 * onResume, with the fetch call chosen by whether the user's roles allow viewing system statuses.
 * Results come back through showSystemsListUpdate, which sets the loading and refreshing flags on
 * a LoadingViewModel scoped to the host activity and gives only monitored systems to the adapter,
 * together with a joined list of the unmonitored names. The lifecycle order matters: onAttach
 * stores the navigator, onCreate the presenter, onCreateView binds views and runs initView, and
 * onViewCreated gets the shared view model before any result can arrive.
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

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.location.LocationItemsList;
import com.quarirex.presentation.net.dto.service.EquipmentType;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.net.dto.system.SystemsResListDTO;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.NewSystemsListAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.viewmodels.SystemsViewModel;
import com.quarirex.presentation.ui.viewmodels.LoadingViewModel;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.net.callback.SystemsView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SystemsListFragment extends BaseFragment implements SystemsView, VisibilityListener {

    /**
     * Scoped to the host activity in onViewCreated, so its flags are shared with other fragments
     * of that activity.
     */
    private LoadingViewModel viewModel;
    @BindView(R.id.recycle_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.no_data_layout)
    protected RelativeLayout mNoDataLayout;
    @BindView(R.id.image_view)
    protected ImageView mImageView;
    @BindView(R.id.no_data_view)
    protected CustomBoldTextView mNoDataView;
    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;
    @BindView(R.id.tv_no_request_data)
    protected TextView tv_no_request_data;
    Resources resources;
    /**
     * The host activity, cast in onAttach; it must implement DialogResultListener or the cast
     * throws.
     */
    private DialogResultListener navigator;
    private NewSystemsListAdapter systemsAdapter;
    private SystemsViewModel systemsPresenter;
    /**
     * Read once in initView from the user's roles; it decides both the adapter mode and which
     * fetch call loadSystems uses.
     */
    private boolean canViewStatuses;
    private ConfirmDialog dialog;
    /**
     * Kept so that onShown can log the user out after a 401 error dialog.
     */
    private int errorCode;
    /**
     * Comma-joined labels of the unmonitored systems from the latest response, or null when there
     * are none.
     */
    private String unmonitoredNames = null;
    private List<SystemsListDTO> systems;
    private LocationItemsList locationItems;
    /**
     * Cached so onCreateView inflates and binds only once per fragment instance.
     */
    private View rootView;

    private void initView() {
        resources = getResources();

        // The role check is an exact string match against the role list.
        canViewStatuses = AppUtils.getHqRoles().contains("View System Statuses");

        systems = new ArrayList<>();
        dialog = new ConfirmDialog(getContext(), this);

        String data = getArguments().getString("DATA");
        locationItems = new com.google.gson.Gson().fromJson(data, LocationItemsList.class);

        initAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The row click listener is added to the cached view, so it runs once and not on each
        // onCreateView.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                openSystemDetail(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }

    private void initAdapter() {
        systemsAdapter = new NewSystemsListAdapter(
                getContext(), canViewStatuses, isAlternateLabels());

        mRecyclerView.setAdapter(systemsAdapter);
    }

    /**
     * All four values are put as strings; for example three systems give "count" = "3".
     */
    private Bundle buildSystemArgs(LocationItemsList locationItemsList, List<SystemsListDTO> systems) {
        Bundle bundle = new Bundle();
        bundle.putString("name", locationItemsList.locationName);
        bundle.putString("count", String.valueOf(systems.size()));
        bundle.putString("index", String.valueOf(locationItemsList.customerID));
        bundle.putString("id", String.valueOf(locationItemsList.locationID));
        return bundle;
    }

    private void loadSystems(LocationItemsList locationItemsList) {
        // Both branches build the same request: start time 30 days back in UTC, this location,
        // empty search and all pages. Only the view model call differs.
        if (canViewStatuses) {
            SystemRequestDTO systemRequest = new SystemRequestDTO();
            systemRequest.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
            systemRequest.setLocationID(locationItemsList.locationID);
            systemRequest.setSearchString("");
            systemRequest.setIncludeAllPages(true);
            systemsPresenter.fetchSystemsByFilter(systemRequest, false);

        } else {
            SystemRequestDTO systemRequest = new SystemRequestDTO();
            systemRequest.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
            systemRequest.setLocationID(locationItemsList.locationID);
            systemRequest.setSearchString("");
            systemRequest.setIncludeAllPages(true);
            systemsPresenter.fetchSystemsForUpdate(systemRequest, false);
        }
    }

    /**
     * Loading becomes true as soon as one system is monitored, which lets the contact and call
     * list tabs load. It becomes false only when no system is monitored, which includes an empty
     * list.
     */
    private void updateMonitorFlag(SystemsResListDTO systemsResListDTO) {
        for (SystemsListDTO system : systemsResListDTO.items) {
            if (system.isMonitored) {
                viewModel.setLoading(true);
                return;
            }
        }
        viewModel.setLoading(false);
    }

    // Keeps the monitored systems and collects the names of the unmonitored ones.
    private List<SystemsListDTO> filterSystems(SystemsResListDTO systemsResListDTO) {
        // Reset first so names from an earlier response are not carried into this one.
        unmonitoredNames = null;
        StringBuilder sb = new StringBuilder();

        List<SystemsListDTO> monitoredSystems = new ArrayList<>();
        for (SystemsListDTO system : systemsResListDTO.items) {
            if (!system.isMonitored) {
                sb.append(AppUtils.joinWithLabel(system.systemDescription, system.systemNumber));
                sb.append(", ");
            } else {
                monitoredSystems.add(system);
            }
        }

        // With no unmonitored systems the builder stays empty and unmonitoredNames stays null, not
        // "".
        if (sb.length() > 0) {
            unmonitoredNames = sb.toString();
        }

        // Drop the trailing ", " separator.
        if (unmonitoredNames != null) {
            // For example labels "L1" and "L2" build "L1, L2, ", which becomes "L1, L2".
            unmonitoredNames = unmonitoredNames.substring(0, unmonitoredNames.length() - 2);
        }

        // Refreshing is true when at least one monitored system remains.
        viewModel.setRefreshing(monitoredSystems.size() > 0);

        return monitoredSystems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so binding and initView run only once. BaseFragment.onDestroyView
        // detaches it from its old parent so it can be returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_systems_list,
                    container, false);
            ButterKnife.bind(this, rootView);
            initView();
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before any row can be tapped; openSystemDetail sends the selected system to it.
        navigator = (DialogResultListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Obtained here, after onCreateView, and used by every result callback.
        viewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);
    }

    private void openSystemDetail(int position) {
        int viewType = systemsAdapter.getItemViewType(position);
        // View type 1 is not a system row.
        if (viewType == 1) {
            return;
        }

        // The system is sent to the host as JSON with the "ActivityDetail" tag; the host decides
        // how to show the detail fragment.
        SystemsListDTO systemToDetail = systemsAdapter.getSystem(position);

        SystemDetailFragment systemDetailFragment = new SystemDetailFragment();

        navigator.onDialogResult(systemDetailFragment, "ActivityDetail",
                true, AppUtils.toJson(systemToDetail));
    }

    private void showEmptyState(String message) {
        // The list is hidden and the no-request layout shown; the other no-data views are left as
        // they are.
        mRecyclerView.setVisibility(View.GONE);
        ll_no_request_data.setVisibility(View.VISIBLE);
        tv_no_request_data.setText(message);

    }

    private void showSystems(List<SystemsListDTO> systems) {

        String noData = null;
        // An empty list still goes to the adapter; only null shows the empty-state message.
        if (systems != null) {
            this.systems = systems;
            // The "System Selected" event is sent on each result while attached, with the location
            // fields and the system count.
            if (getActivity() != null && isAdded()) {
                trackEventByCategory("System Selected",
                        "Properties",
                        Objects.requireNonNull(
                                buildSystemArgs(locationItems, this.systems)),
                        AnalyticsCategory.TRACK);
            }
            // The adapter gets the monitored list together with the unmonitored names and is then
            // fully redrawn.
            systemsAdapter.updateSystems(this.systems, unmonitoredNames);
            systemsAdapter.notifyDataSetChanged();
        } else {
            noData = resources.getString(R.string.Global_NoSystemsToShow);
            showEmptyState(noData);
        }
    }

    @Override
    public void showSystemsListUpdate(SystemsResListDTO systemsResListDTO,
                                      SystemRequestDTO request) {
        // updateMonitorFlag runs before filterSystems, so loading reflects all systems while
        // refreshing reflects only the monitored ones.
        if (systemsResListDTO != null) {
            updateMonitorFlag(systemsResListDTO);
            showSystems(filterSystems(systemsResListDTO));
        } else {
            // A null response clears loading and leaves the list as it was.
            viewModel.setLoading(false);
        }
    }

    @Override
    public void showSystemsList(SystemsResListDTO systemsResListDTO,
                                SystemRequestDTO request) {

    }

    @Override
    public void showError(String errorMessage, int errorCode) {
        // Stored before the attach check, so a later onShown still knows the last code.
        this.errorCode = errorCode;
        if (!isAdded()) {
            return;
        }
        // Same mapping as AreaZonesFragment: known codes get local strings, 404 and 503 open the
        // outage screen and any other code keeps the server message.
        if (errorCode == 807) {
            errorMessage = resources.getString(R.string.msg_no_network);
        } else if (errorCode == 500) {
            errorMessage = resources.getString(R.string.msg_server_unreachable);
        } else if (errorCode == 404
                || errorCode == 503) {
            startActivity(new Intent(getActivity(),
                    SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (errorCode == 401) {
            errorMessage = getActivity().getResources().getString(R.string.msg_session_expired);
        } else if (errorCode == 403) {
            errorMessage = getActivity().getResources().getString(R.string.no_data_message);
        }
        if (isAdded()) {
            dialog.configure(errorMessage, resources.getString(R.string.Global_OK), null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void showEquipmentTypes(ArrayList<EquipmentType> equipmentTypes) {

    }

    @Override
    public void showSystem(SystemResponseDTO systemStatus, SystemRequestDTO request) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onResume calls loadSystems.
        systemsPresenter = new SystemsViewModel(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Systems are fetched again on every onResume call, not only on first creation.
        loadSystems(locationItems);
    }

    @Override
    public void onShown() {
        dialog.cancel();
        // After a 401 error, showing this fragment again cancels the dialog, signs out to email
        // validation and closes the activity.
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onHidden() {
        // Uses cancelDialog here while onShown uses cancel; both are ConfirmDialog methods.
        dialog.cancelDialog();
    }
}

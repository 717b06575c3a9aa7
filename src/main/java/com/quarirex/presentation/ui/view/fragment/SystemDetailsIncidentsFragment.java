/*
 * Shows a paged list of incidents for the system whose id arrives in the fragment arguments. Pages
 * of ten are requested through an IncidentPresenter, and results come back through the
 * IncidentView callbacks. onAttach stores the context, onCreate builds the presenter and reads the
 * arguments and placeholder messages, and onViewCreated wires the list and asks for page 1 when
 * the user holds the "Incident" permission. Each successful response advances currentPage and
 * recomputes totalPages, which the endless scroll listener reads to decide whether to fetch more.
 * Errors become a dialog or an outage screen, and a stored 401 code logs the user out the next
 * time the fragment is shown.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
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

import com.quarirex.presentation.net.dto.incident.Incident;
import com.quarirex.presentation.net.dto.incident.IncidentDetailsResponseDTO;
import com.quarirex.presentation.net.dto.incident.IncidentReqDTO;
import com.quarirex.presentation.net.dto.incident.IncidentResponseDTO;
import com.quarirex.presentation.ui.view.IncidentDetailsActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.IncidentListAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.IncidentPresenter;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.DividerItemDecoration;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.prefs.UserSession;
import app.net.callback.IncidentView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Lists the incidents of one system, page by page.
 */

public class SystemDetailsIncidentsFragment extends BaseFragment implements VisibilityListener, IncidentView {

    /**
     * Created in onCreate. setupRecyclerView calls requestIncidents through it, so onCreate must run before
     * the view is set up.
     */
    private IncidentPresenter viewModel;
    @BindView(R.id.img_no_incident)
    protected ImageView mImgNoData;
    private IncidentListAdapter incidentAdapter;
    /**
     * totalPages is derived from totalCount in showIncidentUpdate as the count divided by ten,
     * rounded up, and stays 0 until the first response arrives.
     */
    private int totalPages, totalCount;
    /**
     * The next page to request, starting at 1; it is advanced only when a response arrives, not
     * when the request is sent.
     */
    private int currentPage;
    @BindView(R.id.incident_list)
    protected RecyclerView mRecyclerView;
    private Context context;
    private ConfirmDialog dialog;
    @BindView(R.id.tv_no_request_data)
    protected TextView tvNoIncident;
    private String systemId;
    private String[] noIncidentMessages;
    /**
     * True while a scroll-triggered page request is outstanding; a response or an error clears it,
     * so the scroll listener can ask again.
     */
    private boolean loading;
    private ArrayList<Incident> incidents;
    /**
     * Set only when the user has the "Incident" permission, and checked once at the end of
     * setupRecyclerView to decide whether the first page is requested.
     */
    private boolean loadPending;
    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;
    /**
     * Last code passed to showError; onShown checks it for 401.
     */
    private int errorCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.incidents_list_content, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    /**
     * Runs from onViewCreated, so the bound views and the context from onAttach are available;
     * without the permission the placeholder is shown and no request is made.
     */
    private void setupRecyclerView() {
        if (UserSession.getInstance().getUserPermissions().contains("Incident")) {
            setLoadPending(true);
            ll_no_request_data.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            ll_no_request_data.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        currentPage = 1;
        // onShown, onHidden and onDetach all use this dialog, so they rely on setupRecyclerView having
        // already run.
        dialog = new ConfirmDialog(context, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        incidentAdapter = new IncidentListAdapter(context, isAlternateLabels());
        mRecyclerView.setAdapter(incidentAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, R.drawable.line_divider));
        mRecyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public boolean isLastPage() {
                // Before the first response totalPages is 0, so with currentPage 1 this reports
                // the last page. With 23 incidents totalPages becomes 3, and this turns true once
                // three responses have moved currentPage to 4.
                return currentPage > totalPages;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void loadMoreItems() {
                // Requests currentPage as it stands; showIncidentUpdate increments it only when
                // the page arrives, so after an error the next scroll asks for the same page
                // again.
                loading = true;
                requestIncidents(false, currentPage);
            }
        });

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView,
                new ItemActionListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        openIncidentDetails(position);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));

        if (loadPending) {
            requestIncidents(false, currentPage);
        }
    }

    @Override
    public void showIncidentDetails(IncidentDetailsResponseDTO incidentDetails) {

    }

    @Override
    public void showIncidentUpdate(IncidentResponseDTO incidentResponse, IncidentReqDTO incidentRequest) {
        dismissDialog();
        totalCount = incidentResponse.count;
        // Page count is the total divided by the page size of ten, rounded up: 23 gives 2
        // remainder 3, so 3 pages; 20 gives exactly 2. The ten must match pageSize in
        // requestIncidents.
        totalPages = totalCount / 10;
        if (totalCount % 10 > 0) {
            totalPages = totalPages + 1;
        }
        // The page just received is done, so the next scroll request asks for the following one.
        currentPage++;
        loading = false;
        showIncidents(incidentResponse);
    }

    /**
     * Appends a non-empty page to the adapter; a null or empty list instead hides the list and
     * shows the no-incident placeholder.
     */
    private void showIncidents(IncidentResponseDTO incidentResponseDTO) {
        incidents = (ArrayList<Incident>) incidentResponseDTO.incidentList;
        if ((incidents == null) || incidents.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mImgNoData.setImageResource(R.drawable.ic_no_incident);
            // Uses the first entry of the comma-split array read in onCreate.
            tvNoIncident.setText(noIncidentMessages[0]);
            ll_no_request_data.setVisibility(View.VISIBLE);
        } else {
            ll_no_request_data.setVisibility(View.GONE);
            incidentAdapter.addIncidents(incidents);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String alertMessage, int errorCode) {
        loading = false;
        this.errorCode = errorCode;
        String message = alertMessage;
        if (errorCode == 807) {
            message = context.getResources().getString(R.string.msg_no_network);
        } else if (errorCode == 500) {
            message = context.getResources().getString(R.string.msg_server_unreachable);
        } else if (errorCode == 401) {
            message = context.getResources().getString(R.string.msg_session_expired);
        } else if (errorCode == 403) {
            message = context.getResources().getString(R.string.no_data_message);
        } else if ((errorCode == 404) || (errorCode == 503)) {
            if (isAdded()) {
                startActivity(new Intent(getActivity(), SystemOutageActivity.class));
                getActivity().finish();
            }
            return;
        }

        // The message is shown only when isAdded() is true. Otherwise it is dropped, though loading is
        // already cleared.
        if (isAdded()) {
            dialog.configure(
                    message,
                    getString(R.string.Global_OK),
                    null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    /**
     * The search string is empty, so the whole incident list of systemId is requested page by
     * page, ten at a time as showIncidentUpdate assumes.
     */
    private void requestIncidents(boolean isDispatchedOnly, int pageNum) {
        IncidentReqDTO incidentReqDTO = new IncidentReqDTO();
        incidentReqDTO.pageNumber = pageNum;
        incidentReqDTO.pageSize = 10;
        incidentReqDTO.searchString = "";
        incidentReqDTO.dispatchedOnly = isDispatchedOnly;
        incidentReqDTO.systemId = this.systemId;
        viewModel.loadIncident(incidentReqDTO);
    }

    /**
     * position indexes the items the adapter has accumulated; the details screen receives only the
     * incident number under the "IncidentNumber" key.
     */
    private void openIncidentDetails(int position) {
        Incident incident = incidentAdapter.getIncident(position);
        Intent intent = new Intent(context, IncidentDetailsActivity.class);
        intent.putExtra("IncidentNumber", incident.incidentNumber);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new IncidentPresenter(this);
        systemId = getArguments().getString("EXTRA_SYSTEM_ID", "");
        noIncidentMessages = AppUtils.getInstance().splitCommas(context.getResources().getString(R.string.msg_no_incident_array));
    }


    private void setLoadPending(boolean pending) {
        this.loadPending = pending;
    }

    @Override
    public void onShown() {
        dialog.cancel();
        //Handle session expiration
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onHidden() {
        dialog.cancelDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dialog.cancelDialog();
    }
}

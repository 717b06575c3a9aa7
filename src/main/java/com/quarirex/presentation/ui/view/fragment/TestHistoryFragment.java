/*
 * Shows a paged list of one system's test history covering the past year, with the system passed
 * as JSON under the "DATA" argument. Once the view exists, loadHistory decodes the system, sets up
 * the list with an endless-scroll listener and asks the view model for page 1. Results come back
 * through showTestHistory or showError. The scroll listener and these callbacks share currentPage,
 * pageCount and loading, which decide when the next page is requested. Errors either show a
 * ConfirmDialog message or, for 404 and 503, replace the screen with SystemOutageActivity.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.system.GetAreaSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.GetAreaSystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.net.dto.system.TestHistoryRequestDTO;
import com.quarirex.presentation.net.dto.system.TestHistoryResponseDTO;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.TestHistoryAdapter;
import com.quarirex.presentation.ui.viewmodels.TestHistoryViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.EndlessScrollListener;

import app.net.callback.AreaSystemView;
import app.net.callback.TestHistoryView;
import app.presentation.contract.VisibilityListener;
import app.resources.StringResourceIds;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TestHistoryFragment extends BaseFragment implements AreaSystemView, TestHistoryView, VisibilityListener {

    private SystemsListDTO selectedSystem;
    /**
     * The view model receives this fragment twice, since the fragment implements both
     * AreaSystemView and TestHistoryView.
     */
    private final TestHistoryViewModel viewModel = new TestHistoryViewModel(this, this);
    private Resources resources;
    private ConfirmDialog messageDialog;

    private boolean loading;
    /**
     * Number of ten-record pages in the full result; it is recomputed from each response's total
     * count.
     */
    private int pageCount;
    /**
     * The page number the next request asks for; each non-empty response moves it forward by one.
     */
    private int currentPage = 1;
    private long totalRecords;
    private TestHistoryAdapter historyAdapter;

    /**
     * Lower bound of the query: one year before now (365.2425 days × 86,400,000 ms =
     * 31,556,952,000 ms). The time is formatted in UTC, matching the literal 'Z'.
     */
    private String getFormattedStartTime() {
        // one average Gregorian year in milliseconds
        long minimumStartTime = Calendar.getInstance().getTimeInMillis() - 31556952000L;
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        mFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return mFormat.format(new Date(minimumStartTime));
    }

    /**
     * Must run after the view is created because setupRecyclerView looks up the list through
     * getView().
     */
    private void loadHistory() {
        Bundle bundle = requireArguments();
        String selectedSystemString = bundle.getString("DATA");
        Gson gson = new Gson();
        this.selectedSystem = gson.fromJson(selectedSystemString, SystemsListDTO.class);
        // Reset before the request is built so that the first call always asks for page 1.
        currentPage = 1;
        // Runs before the request so the adapter exists when showTestHistory delivers items;
        // otherwise the first page would be dropped by its null check.
        setupRecyclerView();
        viewModel.callTestHistoryInfo(buildHistoryRequest(selectedSystem));
    }

    private void setupRecyclerView(){
        historyAdapter = new TestHistoryAdapter(requireContext());
        ((RecyclerView) getView().findViewById(R.id.testHistoryElements)).setAdapter(historyAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        ((RecyclerView) getView().findViewById(R.id.testHistoryElements)).setLayoutManager(linearLayoutManager);

        ((RecyclerView) getView().findViewById(R.id.testHistoryElements)).setHasFixedSize(true);
        ((RecyclerView) getView().findViewById(R.id.testHistoryElements)).addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public boolean isLastPage() {
                // Example: 23 records give pageCount 3, and after the third page loads currentPage
                // becomes 4, which ends further loading.
                return currentPage > pageCount;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void loadMoreItems() {
                // Set before the request so the listener stops firing while it is in flight;
                // showTestHistory clears it.
                loading = true;
                viewModel.callTestHistoryInfo(buildHistoryRequest(getSelectedSystem()));
            }
        });
    }

    private TestHistoryRequestDTO buildHistoryRequest(SystemsListDTO selectedSystem) {
        long equipmentId = selectedSystem.equipmentID;
        return new TestHistoryRequestDTO(
                getFormattedStartTime(),
                10,
                null,
                equipmentId,
                null,
                currentPage,
                null
        );
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_history, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getResources();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageDialog = new ConfirmDialog(getContext(), this);
        loadHistory();
    }

    @Override
    public void showAreaSystem(GetAreaSystemResponseDTO getAreaSystemResponseDTO, GetAreaSystemRequestDTO getAreaSystemRequestDTO) {

    }


    @Override
    public void showTestHistory(TestHistoryResponseDTO testHistoryResponse) {
        totalRecords =  testHistoryResponse.getTotalCount();
        // ten records per page
        pageCount = (int) totalRecords / 10;

        if((totalRecords % 10) > 0){
            pageCount++;
        }
        loading = false;
        String numberOfRecords;
        // An empty page sets the title count to "0" and sends currentPage back to 1, instead of
        // advancing.
        if(testHistoryResponse.getItems().isEmpty()){
            numberOfRecords = "0";
            currentPage = 1;
        } else {
            currentPage++;
            numberOfRecords = String.valueOf(testHistoryResponse.getTotalCount());
        }
        String historyCountTitle = numberOfRecords + " " + getString(StringResourceIds.Global_SystemTest);
        CustomBoldTextView titleView = getView().findViewById(R.id.testHistoryCountTitle);
        titleView.setText(historyCountTitle);

        if (this.historyAdapter != null) {
            this.historyAdapter.updateItems(testHistoryResponse.getItems());
        }
    }

    @Override
    public void showError(String errorMessage, int errorCode) {
        // Returns early when the fragment is detached, because the branches below need the
        // activity and its resources.
        if (!isAdded()) {
            return;
        }
        String errorDescription = errorMessage;
        // Codes 807 and 500 pick local messages, falling back to null when resources were never
        // set in onCreate. Codes not listed here keep the server's errorMessage.
        if (errorCode == 807) {
            errorDescription = resources != null ? resources.getString(StringResourceIds.msg_no_network) : null;
        } else if (errorCode == 500) {
            errorDescription = resources != null ? resources.getString(StringResourceIds.msg_server_unreachable) : null;
        } else if (errorCode == 404 || errorCode == 503) {
            // The outage screen replaces the host activity, so no dialog is configured for these
            // codes.
            startActivity(new Intent(getActivity(),SystemOutageActivity.class));
            requireActivity().finish();
            return;
        } else if (errorCode == 401) {
            errorDescription = requireActivity().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 403
                || errorCode == 403) {
            errorDescription = requireActivity().getResources().getString(StringResourceIds.no_data_message);
        }
        // Only shown when isAdded() holds and a dialog exists; otherwise the error is not shown.
        if (isAdded() &&
                messageDialog != null) {
            messageDialog.configure(errorDescription,
                    resources == null ? null : resources.getString(StringResourceIds.Global_OK),
                    null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    public SystemsListDTO getSelectedSystem() {
        return selectedSystem;
    }

    public TestHistoryViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onShown() {
        // Any open message dialog is cancelled on each visibility change, whether shown or hidden.
        messageDialog.cancel();
    }

    @Override
    public void onHidden() {
        messageDialog.cancel();
    }
}

/*
 * Lists the areas of one location and opens a detail screen for the row the user taps. newInstance
 * stores the location id in the arguments, onCreate reads it back and builds the view model with
 * this fragment as its listener, onAttach keeps the context, onCreateView binds the views, and
 * onViewCreated builds the list and dialog, then sends the request. Errors come back through
 * showError, which shows a dialog or, for some codes, leaves for an outage screen; a 401 is kept
 * so that onShown can log the user out.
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

import com.quarirex.presentation.net.dto.system.Area;
import com.quarirex.presentation.net.dto.system.SystemDetailsReqDTO;
import com.quarirex.presentation.net.dto.system.SystemDetailsResDTO;
import com.quarirex.presentation.ui.view.AreaDetailActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.SystemsAreaListAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.SystemDetailsViewModel2;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.DividerItemDecoration;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.net.callback.SystemDetailsListener;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

public class SystemDetailsAreaFragment extends BaseFragment implements VisibilityListener, SystemDetailsListener {
    @BindView(R.id.ll_no_request_data)
    protected LinearLayout ll_no_request_data;
    @BindView(R.id.img_no_incident)
    protected ImageView mImgNoData;
    @BindView(R.id.tv_no_request_data)
    protected TextView tvNoArea;
    @BindView(R.id.incident_list)
    protected RecyclerView mRecyclerView;
    private SystemsAreaListAdapter adapter;
    /**
     * Argument key written by newInstance and read by onCreate; both must use it for the id to
     * arrive.
     */
    private static String locationIdKey   = "LOCATION_ID";
    private long locationId;
    private ConfirmDialog alertDialog;
    private SystemDetailsViewModel2 viewModel;
    private int statusCode;

    public interface Callbacks {
    }

    /**
     * Sends one request with an empty search string; if no argument was given, locationId is 0 and
     * the request still goes out with that value.
     */
    private void loadSystems() {
        SystemDetailsReqDTO reqDTO = new SystemDetailsReqDTO();
        reqDTO.searchString = "";
        reqDTO.locationID = locationId;
        viewModel.fetchSystemDetails(reqDTO);
    }

    private Context context;
    private void setupRecyclerView() {
        // onShown, onHidden and onDetach all use this dialog, so they need setupRecyclerView to have run
        // before them.
        alertDialog = new ConfirmDialog(context, this);
        RecyclerView.LayoutManager layoutManager =  new LinearLayoutManager(getActivity());
        adapter = new SystemsAreaListAdapter(context);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize(true) lets the RecyclerView skip laying itself out again when the
        // adapter's content changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DrawableRes.line_divider));
        // Taps are read through a touch listener, and the position it passes is used directly as
        // the adapter index; long presses do nothing.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(final View view, int position) {
                final Area area = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), AreaDetailActivity.class);
                // The Area goes to AreaDetailActivity as an extra under the key area_details, so
                // the receiving side must read that same key.
                intent.putExtra("area_details", area);
                startActivity(intent);
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        // The request is sent only after the adapter and dialog exist, so an early error reply
        // finds alertDialog set.
        loadSystems();
    }

    public static SystemDetailsAreaFragment newInstance(long locationId) {
        SystemDetailsAreaFragment fragment = new SystemDetailsAreaFragment();
        Bundle args = new Bundle();
        args.putLong(locationIdKey, locationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.incidents_list_content, container, false);
        // ButterKnife.bind fills the @BindView fields through
        // SystemDetailsAreaFragment_ViewBinding, which is why those fields are protected and not
        // private.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Callbacks fails on the cast below with ClassCastException
        // when the fragment is attached.
        this.context = context;
        // The host activity must implement Callbacks.
        Callbacks callbacks = (Callbacks) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    @Override
    public void onSystemDetails(SystemDetailsResDTO sysDTOs) {
    }

    @Override
    public void showError(String message, int errorCode) {
        // Storing the code before the isAdded check keeps a 401 even when no dialog can be shown.
        // Mapping: 807 gives the no-network string, 500 the server-unreachable string, 404 or 503
        // open SystemOutageActivity and finish the host with no dialog, 401 the session-expired
        // string, 403 the no-data string; any other code keeps the caller's message.
        this.statusCode = errorCode;
        if (!isAdded())
            return;
        if (errorCode == 807)
            message = context.getResources().getString(StringResourceIds.msg_no_network);
        else if (errorCode == 500)
            message = context.getResources().getString(StringResourceIds.msg_server_unreachable);
        else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (errorCode == 401) {
            message = getActivity().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 403) {
            message = getActivity().getResources().getString(StringResourceIds.no_data_message);
        }

        // When isAdded() is false, no dialog is configured and the message is dropped, though
        // statusCode has already been kept.
        if (isAdded())
            alertDialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new SystemDetailsViewModel2(this);
        // getArguments() returns null for a fragment created without arguments, so this fragment
        // should be made through newInstance.
        locationId = getArguments().getLong(locationIdKey, 0L);
    }

    @Override
    public void onShown() {
        // The dialog is dismissed first; then, if the last error was 401, the user is sent to
        // email validation and the host activity is closed.
        alertDialog.cancel();
        if (401 == statusCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onHidden() {
        alertDialog.cancelDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        alertDialog.cancelDialog();
    }
}

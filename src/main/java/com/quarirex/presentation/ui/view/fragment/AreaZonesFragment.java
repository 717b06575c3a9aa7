/*
 * Shows the areas and zones of one system in an expandable list, with an error dialog when loading
 * fails. onViewCreated calls initData, which builds the dialog and the view model, reads the
 * system from the "DATA" argument as JSON and requests its areas at once. The view model answers
 * through showAreaSystem or showError. Resources are cached in onCreate, which runs before
 * onViewCreated, so error strings are available by the time a response can arrive. onShown and
 * onHidden use the dialog that initData creates.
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

import com.quarirex.presentation.net.dto.system.AreaResponseData;
import com.quarirex.presentation.net.dto.system.GetAreaSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.GetAreaSystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.ExpandableZonesParentRecyclerAdapter;
import com.quarirex.presentation.ui.viewmodels.GetAreaSystemViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;

import app.net.callback.AreaSystemView;
import app.presentation.contract.VisibilityListener;

import java.util.List;
import java.util.Objects;

public final class AreaZonesFragment extends BaseFragment implements AreaSystemView, VisibilityListener {

    /**
     * Area items from the last response; null when the response was null.
     */
    private List<AreaResponseData> areas;
    private ConfirmDialog dialog;
    /**
     * Cached in onCreate; showError checks it for null before reading any string.
     */
    private Resources resources;
    /**
     * Created with this fragment as its callback, so results come back through showAreaSystem and
     * showError.
     */
    private GetAreaSystemViewModel presenter;
    private SystemsListDTO system;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_areas_and_zones, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private final void initData() {
        this.dialog = new ConfirmDialog(getContext(), this);
        this.presenter = new GetAreaSystemViewModel(this);
        // The caller puts the selected system into the arguments as a JSON string under "DATA".
        String data = requireArguments()
                .getString("DATA");
        system = new com.google.gson.Gson()
                .fromJson(data, SystemsListDTO.class);
        requestAreaZones();
    }

    private final void requestAreaZones() {
        GetAreaSystemRequestDTO requestDTO = new GetAreaSystemRequestDTO();
        // An empty search string asks for the areas of the system without filtering.
        requestDTO.setSearchString("");
        // Throws if the "DATA" argument did not parse to a system, so no request goes out without
        // an equipment ID.
        Objects.requireNonNull(system);
        requestDTO.setEquipmentID(system.equipmentID);
        GetAreaSystemViewModel getAreaSystemViewModel = this.presenter;
        if (getAreaSystemViewModel != null) {
            getAreaSystemViewModel.fetchAreaSystem(requestDTO);
        }
    }


    @Override
    public void showAreaSystem(GetAreaSystemResponseDTO areaSystemResponseDTO, GetAreaSystemRequestDTO request) {
        // A null response leaves areas null, and the adapter is still built with it.
        this.areas = areaSystemResponseDTO == null ? null : areaSystemResponseDTO.items;
        // This class does not override isAlternateLabels, so the BaseFragment version, which
        // returns false, is passed.
        ExpandableZonesParentRecyclerAdapter expandableParentRecyclerAdapter = new ExpandableZonesParentRecyclerAdapter(getActivity(), false, areas, isAlternateLabels());
        // getView() is null once the view is destroyed; the adapter is then built but never
        // attached.
        RecyclerView listView = getView() == null ? null : (RecyclerView) getView().findViewById(R.id.area_zones_expandable_list_view);
        if (listView != null) {
            listView.setAdapter(expandableParentRecyclerAdapter);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        RecyclerView listView1 = getView() == null ? null : (RecyclerView) getView().findViewById(R.id.area_zones_expandable_list_view);
        if (listView1 != null) {
            listView1.setLayoutManager(manager);
        }
    }

    @Override
    public void showError(String message, int errorCode) {
        String errorMessage = message;
        // Known codes replace the server message with a local string; any other code keeps the
        // message as received.
        if (errorCode == 807) {
            errorMessage = resources == null ? null :
                    resources.getString(R.string.msg_no_network);
        } else if (errorCode == 500) {
            errorMessage = resources == null ? null :
                    resources.getString(R.string.msg_server_unreachable);
        } else if (errorCode == 404
                || errorCode == 503) {
            // Starting an activity needs the fragment to be attached, so a detached fragment drops
            // the outage error.
            if (!isAdded()) {
                return;
            }
            // Codes 404 and 503 show the outage screen and close the current activity instead of a
            // dialog.
            startActivity(new Intent(getActivity(),
                    SystemOutageActivity.class));
            requireActivity().finish();
            return;
        } else if (errorCode == 401) {
            errorMessage = resources == null ? null :
                    resources.getString(R.string.msg_session_expired);
        } else if (errorCode == 403) {
            errorMessage = resources == null ? null :
                    resources.getString(R.string.no_data_message);
        }
        // The dialog is configured only while the fragment is attached and the dialog exists, so
        // an error after detaching is dropped.
        if (isAdded()) {
            if (dialog != null) {
                dialog.configure(errorMessage,
                        resources == null ? null :
                                resources.getString(R.string.Global_OK), null,
                        ConfirmDialog.ButtonType.SINGLE_BUTTON);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getResources();
    }

    @Override
    public void onShown() {
        dialog.cancel();
    }

    @Override
    public void onHidden() {
        dialog.cancel();
    }
}

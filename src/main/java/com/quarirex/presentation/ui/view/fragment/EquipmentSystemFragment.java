/*
 * Shows how many pieces of equipment a system has and lists each one's panel number and type.
 * onViewCreated reads the system from the "DATA" argument and asks the view model for its
 * equipment. The view model then calls onEquipmentSystem with the response or showError with a
 * code, using this fragment as both listeners. The rows are built by hand into a LinearLayout, not
 * an adapter, so every response rebuilds the whole list.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.system.EquipmentSystemItems;
import com.quarirex.presentation.net.dto.system.EquipmentSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.EquipmentSystemResponseDTO;
import com.quarirex.presentation.net.dto.system.GetAreaSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.GetAreaSystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.viewmodels.EquipmentSystemViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;

import app.net.callback.AreaSystemView;
import app.net.callback.EquipmentSystemListener;
import app.resources.StringResourceIds;
import app.util.AppUtils;

import java.util.List;

/**
 * The Equipment tab of SystemDetailFragment: the panels (number and type) of the system passed as
 * JSON in the "DATA" argument, loaded through EquipmentSystemViewModel (Panel/GetPanels). Errors
 * are handled as in the sibling TestHistoryFragment.
 */
public final class EquipmentSystemFragment extends BaseFragment implements AreaSystemView, EquipmentSystemListener {

    /**
     * Created in onViewCreated with this fragment as both callbacks, so results arrive only after
     * the view exists.
     */
    private EquipmentSystemViewModel viewModel;
    /**
     * Kept from onViewCreated so that showError can read strings without calling getResources
     * again.
     */
    private Resources resources;
    private ConfirmDialog messageDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_equipment_system, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = getResources();
        messageDialog = new ConfirmDialog(getContext());
        viewModel = new EquipmentSystemViewModel(this, this);

        // Only equipmentID is used from the parsed system. requireArguments throws if the fragment
        // was created without arguments.
        SystemsListDTO selectedSystem = new Gson().fromJson(requireArguments().getString("DATA"), SystemsListDTO.class);
        viewModel.fetchSystem(new EquipmentSystemRequestDTO(selectedSystem.equipmentID));
    }

    @Override
    public void onEquipmentSystem(EquipmentSystemResponseDTO systemResponseDTO) {
        // The response can arrive after the view is destroyed. Returning here skips the update
        // instead of failing on a missing view.
        if (getView() == null) {
            return;
        }
        List<EquipmentSystemItems> items = systemResponseDTO.getItems();
        // A null item list counts as zero, which leads to the empty message below.
        int count = items == null ? 0 : items.size();
        CustomBoldTextView titleView = getView().findViewById(R.id.equipmentSystemCountTitle);
        // The count picks the wording: 1 uses the singular string, while 0 or 2 use the plural,
        // for example "2 " followed by the plural text.
        titleView.setText(count + " " + getString(count == 1 ? StringResourceIds.singular_pieces_equipment : StringResourceIds.plural_pieces_equipment));
        LinearLayout list = getView().findViewById(R.id.equipmentSystemElements);
        TextView emptyView = getView().findViewById(R.id.equipmentSystemEmpty);
        // Old rows are removed first, so a second response replaces the list instead of adding to
        // it.
        list.removeAllViews();
        if (count == 0) {
            emptyView.setText(getString(StringResourceIds.no_equipments_systems));
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // Hiding the empty view undoes an earlier empty response when items later arrive.
        emptyView.setVisibility(View.GONE);
        AppUtils appUtils = AppUtils.getInstance();
        String noContent = getString(StringResourceIds.lbl_no_content);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (EquipmentSystemItems item : items) {
            // The rows are inflated against the list but with attachToRoot false, so each is added
            // once, explicitly, by addView.
            View row = inflater.inflate(R.layout.row_equipment_system, list, false);
            ((TextView) row.findViewById(R.id.tv_panel_number)).setText(appUtils.defaultIfEmpty(item.getPanelNumber(), noContent));
            ((TextView) row.findViewById(R.id.tv_panel_type)).setText(appUtils.defaultIfEmpty(item.getPanelType(), noContent));
            list.addView(row);
        }
    }

    @Override
    public void showAreaSystem(GetAreaSystemResponseDTO getAreaSystemResponseDTO, GetAreaSystemRequestDTO getAreaSystemRequestDTO) {

    }

    @Override
    public void showError(String errorMessage, int errorCode) {
        // The error callback can come after the fragment is detached, when getActivity and the
        // resources are no longer usable.
        if (!isAdded()) {
            return;
        }
        String errorDescription = errorMessage;
        // Known codes replace the server's message with a local string. Any other code shows
        // errorMessage as received.
        if (errorCode == 807) {
            errorDescription = resources.getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            errorDescription = resources.getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 404 || errorCode == 503) {
            // For 404 or 503 the outage screen starts and this activity finishes, so no dialog is
            // shown.
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            requireActivity().finish();
            return;
        } else if (errorCode == 401) {
            errorDescription = resources.getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 403) {
            errorDescription = resources.getString(StringResourceIds.no_data_message);
        }
        if (isAdded()) {
            // The message goes to the dialog with a single OK button and no listener.
            messageDialog.configure(errorDescription, resources.getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }
}

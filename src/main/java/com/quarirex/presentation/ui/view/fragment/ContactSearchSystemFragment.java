/*
 * Lists the contacts of a ContactResDTO, read as JSON from the "DATA" argument, in an expandable
 * adapter where each contact can be edited or one of its systems opened. Either action first asks
 * for a passcard in a PasscodeDialog and sends it, with the contact's location and authority
 * level, through ContactPasscardViewModel. pendingEdit records which action waits on the check,
 * and selectedContact, selectedPosition and systemPosition hold the target. A successful
 * showPasscardContact starts the matching edit activity, and a system edit that returns OK asks
 * RefreshListener to refresh.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Contact.ContactPasscardRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardResponseDTO;
import com.quarirex.presentation.net.dto.system.ContactResDTO;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.ui.view.ContactLocationEditDetailActivity;
import com.quarirex.presentation.ui.view.EditSystemAccessActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.ExpandableSystemAdapter;
import com.quarirex.presentation.ui.viewmodels.ContactPasscardViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.PasscodeDialog;

import app.resources.StringResourceIds;
import app.net.callback.PasscardView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import com.google.gson.Gson;

import java.util.List;

public class ContactSearchSystemFragment extends BaseFragment implements PasscardView, VisibilityListener, View.OnClickListener, ExpandableSystemAdapter.SystemItemListener, ExpandableSystemAdapter.SystemClickListener {

    @BindView(R.id.expandable_list_view)
    RecyclerView mExpandableListView;
    private ExpandableSystemAdapter adapter;

    /**
     * Same list as response.items; the adapter callbacks pass positions that index into it.
     */
    public List<ContactResponseListDTO> contacts;
    ContactResDTO response;
    private ConfirmDialog messageDialog;
    private boolean isCompact = false;
    private ContactPasscardViewModel viewModel;
    private PasscodeDialog passcardDialog;
    ContactResponseListDTO selectedContact;
    private String enteredPasscard;
    private int selectedPosition;
    private boolean pendingEdit;
    private int systemPosition;
    private RefreshListener listener;
    private int lastErrorCode;
    private boolean canEditAccess;
    private View rootView;
    private boolean canViewHighSecurity;
    Resources resources;

    /**
     * Needs a non-null arguments bundle holding "DATA". When the parsed items are null, no adapter
     * or layout manager is set and the list stays empty.
     */
    private void init() {
        resources = getResources();
        canEditAccess = AppUtils.getHqRoles().contains("View/Edit Access & Call List");
        canViewHighSecurity = AppUtils.getHqRoles().contains("View High Security Passcards");

        viewModel = new ContactPasscardViewModel(this);
        passcardDialog = new PasscodeDialog(getActivity(), isCompact);
        messageDialog = new ConfirmDialog(getContext(), this);

        final Bundle args = getArguments();
        final String json = args.getString("DATA");
        response = new Gson().fromJson(json, ContactResDTO.class);
        contacts = response.items;


        if (contacts != null) {
            // The fragment is passed to the constructor and then set again as both listener types.
            adapter = new ExpandableSystemAdapter(getActivity(), false, response.items, canEditAccess, canViewHighSecurity, this);
            mExpandableListView.setAdapter(adapter);
            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mExpandableListView.setLayoutManager(linearLayoutManager);
            adapter.setListener(this);
            adapter.setSystemClickListener(this);
        }
    }

    /**
     * Stores the contact's index so showPasscardContact can look the contact up again; pendingEdit
     * false sends a successful check to the location edit screen.
     */
    @Override
    public void onEditLocationClicked(int position, View v) {
        selectedPosition = position;
        selectedContact = contacts.get(position);
        pendingEdit = false;
        showPasscardDialog();
    }

    /**
     * position picks the contact and systemPosition indexes that contact's systems list;
     * pendingEdit true sends a successful check to EditSystemAccessActivity. selectedPosition
     * keeps its old value.
     */
    @Override
    public void onSystemClicked(int position, int systemPosition) {
        selectedContact = contacts.get(position);
        this.systemPosition = systemPosition;
        pendingEdit = true;
        showPasscardDialog();
    }

    /**
     * Submitting does not close the dialog, so a wrong passcard can be retried in place, and the
     * keyboard is hidden using the dialog's message field token before the request. Cancel only
     * dismisses, leaving pendingEdit and the selection as they were.
     */
    private void showPasscardDialog() {
        passcardDialog.showDialog(new PasscodeDialog.PasscodeListener() {
            @Override
            public void onSubmit(String passcardCode) {
                enteredPasscard = passcardCode;
                AppUtils.getInstance().hideSoftInput(getActivity(), passcardDialog.messageText.getWindowToken());
                requestPasscard(passcardCode);
            }

            @Override
            public void onCancel() {
                passcardDialog.dismissDialog();
            }
        });
    }

    /**
     * Uses selectedContact, so one of the click handlers must run first; with no selection this
     * throws.
     */
    private void requestPasscard(String passcardCode) {
        ContactPasscardRequestDTO request = new ContactPasscardRequestDTO();
        request.setPasscardNumber(passcardCode);
        request.setLocationID(Long.valueOf(selectedContact.locationID));
        request.setMinimumAuthorityLevel(selectedContact.authorityLevel);
        viewModel.updatePasscard(request, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_system_contact_list, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        return rootView;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10004, used for the system access screen, triggers a refresh, and only
        // with RESULT_OK and a listener set; results for 10003 are not handled here.
        if (requestCode == 10004 && resultCode == Activity.RESULT_OK && listener != null) {
            listener.refresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Success opens a screen. A wrong passcard keeps the dialog open for a retry. A failure with
     * no dialog showing opens the dialog again.
     */
    @Override
    public void showPasscardContact(ContactPasscardResponseDTO response, ContactPasscardRequestDTO request) {
        // A null response is ignored.
        if (response != null) {
            if (response.isSuccess) {
                if (passcardDialog.isShowing()) {
                    passcardDialog.dismissDialog();
                }

                Intent intent;

                // pendingEdit is cleared before launching, so a later success without a new system
                // click takes the location edit path.
                if (pendingEdit) {
                    pendingEdit = false;
                    intent = new Intent(getActivity(), EditSystemAccessActivity.class);
                    // systemPosition must be a valid index into selectedContact.systems; the
                    // extras carry that system, the whole contact and the index.
                    intent.putExtra("DATA", AppUtils.toJson(selectedContact.systems.get(systemPosition)));
                    intent.putExtra("CONTACT_DATA", AppUtils.toJson(selectedContact));
                    intent.putExtra("SYS_POS", systemPosition);
                    startActivityForResult(intent, 10004);
                } else {
                    // Replaces selectedContact, so selectedPosition must be a valid index into
                    // contacts.
                    selectedContact = contacts.get(selectedPosition);
                    pendingEdit = false;

                    intent = new Intent(getActivity(), ContactLocationEditDetailActivity.class);
                    intent.putExtra("DATA", AppUtils.toJson(selectedContact));
                    startActivityForResult(intent, 10003);
                }


            } else if (passcardDialog.isShowing()) {
                passcardDialog.setMessage(getActivity().getString(StringResourceIds.lbl_passcard_not_correct));
                passcardDialog.clearInput();
            } else {
                showPasscardDialog();
            }
        }
    }

    @Override
    public void showError(String message, int code) {
        // Stored before the isAdded check, so onShown can log out after a 401 even if the error
        // arrived while detached. Codes map to messages as in ContactFragment, and 404 or 503 open
        // SystemOutageActivity instead of a dialog.
        lastErrorCode = code;
        if (!isAdded()) {
            return;
        }
        String mess=message;
        if (code == 807) {
            mess=resources.getString(StringResourceIds.msg_no_network);
        } else if (code == 500) {
            mess=resources.getString(StringResourceIds.msg_server_unreachable);
        } else if (code == 404 ||
                code == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        } else if (code == 401) {
            mess=getActivity().getResources().getString(StringResourceIds.msg_session_expired);
        } else if (code == 403 || code == 403) {
            mess=getActivity().getResources().getString(StringResourceIds.no_data_message);
        }


        if (isAdded()) {
            messageDialog.configure(mess,
                    resources.getString(StringResourceIds.Global_OK),
                    null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is built in init rather than here, so it exists only once onCreateView
        // has run.
        super.onCreate(savedInstanceState);
    }

    /**
     * Closes the message dialog on show and, after a 401, logs out to email validation and
     * finishes the activity.
     */
    @Override
    public void onShown() {
        messageDialog.cancel();
        if (401 == lastErrorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        AppUtils.throttleClick();
    }

    @Override
    public void onHidden() {
        // Closes the message dialog when the fragment is hidden.
        messageDialog.cancelDialog();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Notified after EditSystemAccessActivity returns RESULT_OK for request 10004.
     */
    interface RefreshListener {
        void refresh();
    }
}

/*
 * Shows the details of one call list: its name, location, the procedures that use it and its
 * contacts, with an edit action for users who hold the edit role. The selected list arrives as
 * JSON under the "DATA" argument, and each onResume asks CallListPresenter for the location's call
 * lists; the answer comes back through showCallList, which then requests procedures (answered in
 * showCallListProcess) and fills the contacts list. Tapping edit checks a passcard through
 * ContactPasscardViewModel, using a stored key or a dialog, and showPasscardContact opens
 * EditCallListActivity on success. Network failures come back through showError, which shows a
 * dialog or an outage screen.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.CallList.CallListProcRespDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListItems;
import com.quarirex.presentation.net.dto.CallList.GetCallListProcReqDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListReqDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListRespDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListUpdateRespDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardResponseDTO;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.MasterMindContactResponseListDTO;
import com.quarirex.presentation.ui.view.EditCallListActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.adapter.CallListContactsAdapter;
import com.quarirex.presentation.ui.view.adapter.CallListExpandableAdapter;
import com.quarirex.presentation.ui.view.listener.DialogResultListener;
import com.quarirex.presentation.ui.view.listener.SearchQueryListener;
import com.quarirex.presentation.ui.viewmodels.CallListPresenter;
import com.quarirex.presentation.ui.viewmodels.ContactPasscardViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.NonScrollListView;
import com.quarirex.presentation.ui.widget.PasscodeDialog;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.CallListView;
import app.net.callback.PasscardView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the callback target for both CallListPresenter (CallListView) and
 * ContactPasscardViewModel (PasscardView), as the click listener for the edit button, and as the
 * listener handed to the contacts adapter and the message dialog.
 */
public class CallListDetailsFragment extends BaseFragment implements View.OnClickListener, PasscardView, SearchQueryListener, VisibilityListener, CallListView {


    public Toolbar toolbar;
    @BindView(R.id.btn_edit_call_list)
    protected CustomBoldButton mBtnEditCallList;
    @BindView(R.id.call_list_name_view)
    protected CustomBoldTextView mCallListNameView;
    @BindView(R.id.call_list_loc)
    protected CustomRegularTextView mCallListLoc;
    @BindView(R.id.expandable_call_list_view)
    protected NonScrollListView mExpandableCallListView;
    @BindView(R.id.call_list_contacts_count)
    protected CustomBoldTextView mCallListContactsCount;
    @BindView(R.id.recycle_view)
    protected RecyclerView mContactsRecycleView;
    @BindView(R.id.no_data_layout)
    protected RelativeLayout mNoDataLayout;
    @BindView(R.id.image_view)
    protected ImageView mNoDataImageView;
    @BindView(R.id.no_data_view)
    protected CustomBoldTextView mNoDataView;
    @BindView(R.id.bottom_card_view)
    protected CardView mBottomCardView;

    Resources resources;

    /**
     * Holds the passcard used in the last check, either the stored key or the one typed in the
     * dialog; showPasscardContact forwards it to EditCallListActivity.
     */
    String passcode;
    /**
     * Parsed from the "DATA" argument in setupViews; its selectedPosition is used as an index into
     * callListResponse.items everywhere.
     */
    private GetCallListItems callListItems;
    private boolean canEdit;
    private CallListExpandableAdapter procedureAdapter;
    private CallListContactsAdapter contactsAdapter;
    private ContactPasscardViewModel contactViewModel;
    private CallListPresenter callListViewModel;
    private PasscodeDialog passcardDialog;
    /**
     * Latest response from showCallList; null until the first load finishes, in which case
     * submitPasscard sends no site or installation number.
     */
    private GetCallListRespDTO callListResponse;
    private ConfirmDialog messageDialog;
    private View rootView;

    /**
     * Kept so that onShown can log out after a 401 once the message dialog has been shown.
     */
    private int errorCode;
    private long lastClickTime = 0;

    /**
     * Passed to the PasscodeDialog constructor when the fragment attaches.
     */
    private boolean passcardEnabled = true;

    /**
     * Uses the stored "PASSCARD_KEY" when there is one and the dialog otherwise; either path ends
     * in submitPasscard, whose result arrives in showPasscardContact.
     */
    private void checkPasscardAndEdit() {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        String passKey = UserSession.getInstance().getPreferenceStore().getString("PASSCARD_KEY", null);
        // Assigned even when it is null; in that case onSubmit overwrites it before the request is
        // sent.
        passcode = passKey;
        if (null != passKey) {
            submitPasscard(passKey);
        } else {
            showPasscardDialog();
        }
    }

    /**
     * Loads every page of call lists for the stored location, or location 0 if none is stored; the
     * result arrives in showCallList.
     */
    private void requestCallLists() {
        GetCallListReqDTO request = new GetCallListReqDTO();
        request.locationID = UserSession.getInstance().getPreferenceStore().getLong("LOCATION_ID", 0);
        request.includeAllPages = true;
        callListViewModel.loadCallList(request);
    }

    private void requestProcedures() {
        GetCallListProcReqDTO getCallListProcReqDTO = new GetCallListProcReqDTO();
        getCallListProcReqDTO.contactListType = callListItems.contactListType;

        // Lists of type 2 are looked up by equipmentID and every other type by siteID; the result
        // arrives in showCallListProcess.
        if (callListItems.contactListType == 2) {
            getCallListProcReqDTO.equipmentID = callListItems.equipmentID;
        } else {
            getCallListProcReqDTO.siteID = callListItems.siteID;
        }
        callListViewModel.loadCallListProc(getCallListProcReqDTO);
    }

    /**
     * Runs only once per inflated view. It also sets resources, which setupToolbar and the show*
     * callbacks read later, so it must run before them.
     */
    private void setupViews() {
        resources = getResources();
        // The argument must hold a JSON GetCallListItems; if "DATA" is missing, fromJson returns
        // null and the next line fails.
        String json = getArguments().getString("DATA");
        Gson jsonParser = new Gson();
        callListItems = jsonParser.fromJson(json, GetCallListItems.class);

        mCallListNameView.setText(callListItems.contactListName);
        messageDialog = new ConfirmDialog(getContext(), this);

        mCallListLoc.setText(UserSession.getInstance().getPreferenceStore().getString("EXTRA_LOCATION_NAME", "-"));

        // The edit button is shown and wired only when the HQ roles contain this exact role
        // string.
        canEdit = AppUtils.getHqRoles().contains("View/Edit Access & Call List");
        if (canEdit) {
            mBtnEditCallList.setVisibility(View.VISIBLE);
            mBtnEditCallList.setOnClickListener(this);
        } else {
            mBtnEditCallList.setVisibility(View.GONE);
        }
        // Starts empty; bindContacts clears it and fills it each time a call-list response
        // arrives.
        contactsAdapter = new CallListContactsAdapter(CallListDetailsFragment.this, getActivity(), new ArrayList<>(), this);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mContactsRecycleView.setLayoutManager(llm);
        mContactsRecycleView.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows alive so that scrolling back does not rebind them.
        mContactsRecycleView.setItemViewCacheSize(20);
        mContactsRecycleView.setDrawingCacheEnabled(true);
        mContactsRecycleView.setAdapter(contactsAdapter);
    }

    /**
     * Replaces the count and contacts list with the no-data layout, a phone icon and the
     * lbl_call_list_to_show text.
     */
    private void showEmptyState() {
        mCallListContactsCount.setVisibility(View.GONE);
        mContactsRecycleView.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
        mNoDataImageView.setBackgroundResource(DrawableRes.ic_phone_call);
        mNoDataView.setText(resources.getString(StringResourceIds.lbl_call_list_to_show));
    }

    /**
     * Submit stores the typed value in passcode before sending it, so a successful check forwards
     * that value; the keyboard is hidden through the dialog's text field before the dialog closes.
     */
    private void showPasscardDialog() {
        passcardDialog.showDialog(new PasscodeDialog.PasscodeListener() {
            @Override
            public void onCancel() {
                passcardDialog.dismissDialog();
            }

            @Override
            public void onSubmit(String passcard) {
                passcode = passcard;
                AppUtils.getInstance().hideSoftInput(getContext(), passcardDialog.messageText.getWindowToken());
                passcardDialog.dismissDialog();
                submitPasscard(passcard);
            }
        });
    }

    /**
     * Reuses the host activity's toolbar: the built-in title is set to lbl_space so that only the
     * custom toolbar_title view shows text, and the logo is replaced by a back icon.
     */
    private void setupToolbar() {
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(resources.getString(StringResourceIds.lbl_space));
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.img_toolbar_logo).setVisibility(View.GONE);
        toolbar.setNavigationIcon(DrawableRes.ic_back_white);
        toolbarTitle.setText(StringResourceIds.Global_CallList);
    }

    /**
     * ids.toString gives the list's bracketed form. Example: ["12", "34"] with length 2 gives id
     * "[12, 34]" and list_length "2".
     */
    private Bundle buildBundle(ArrayList<String> ids, int listLength) {
        Bundle bundle = new Bundle();
        bundle.putString("id", ids.toString());
        bundle.putString("list_length", String.valueOf(listLength));
        return bundle;
    }

    private void bindProcedures(CallListProcRespDTO callListProcRespDTO) {

        // The adapter is created again for each response, so the latest procedures are shown.
        ArrayList<String> name = new ArrayList<>();

        // Makes a one-item group list, so the expandable view has a single Global_CallListUsedBy
        // group over the whole response.
        Collections.addAll(name, getString(StringResourceIds.Global_CallListUsedBy));
        procedureAdapter = new CallListExpandableAdapter(requireContext(), name, callListProcRespDTO);
        mExpandableCallListView.setAdapter(procedureAdapter);
        // Returning false from both listeners leaves the click to ExpandableListView's default
        // handling, so groups still expand and collapse.
        mExpandableCallListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return false;
            }
        });

        mExpandableCallListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {

                return false;
            }
        });
    }



    /**
     * Requires selectedPosition to be a valid index into items and that item's contacts to be
     * non-null; if there are no items or no contacts, the empty state is shown.
     */
    private void bindContacts(GetCallListRespDTO callListResp) {
        if (callListResp != null && callListResp.items != null && callListResp.items.size() > 0
                && callListResp.items.get(callListItems.selectedPosition).contacts.size() > 0) {
            // Clearing first keeps repeated responses, one per onResume, from stacking duplicate
            // rows.
            contactsAdapter.clearContacts();
            mCallListContactsCount.setVisibility(View.VISIBLE);
            mContactsRecycleView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
            ArrayList<MasterMindContactResponseListDTO> mappedList = mapContacts(callListResp.items.get(callListItems.selectedPosition).contacts);
            Bundle bundle = buildBundle(extractLocationIds(mappedList),
                    callListResp.items.get(callListItems.selectedPosition).contacts.size());
            // Sends the "Call List Edited" analytics event each time contacts are bound, with the
            // contacts' location IDs and the contact count.
            trackEventByCategory("Call List Edited", "Properties", bundle, AnalyticsCategory.TRACK);
            contactsAdapter.addContacts(mappedList);
            GetCallListItems getCallListItems = callListResp.items.get(callListItems.selectedPosition);
        } else {
            showEmptyState();
        }

    }

    /**
     * Returns one entry per contact in list order; duplicate and null location IDs are kept as
     * they are.
     */
    private ArrayList<String> extractLocationIds(ArrayList<MasterMindContactResponseListDTO> list) {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MasterMindContactResponseListDTO dto = list.get(i);
            ids.add(dto.locationID);
        }
        return ids;
    }
    /**
     * For an equipment list, the installation number comes from the first system of the selected
     * item; otherwise the selected item's siteID is sent. The minimum authority level is always 1.
     */
    private void submitPasscard(String passcard) {
        ContactPasscardRequestDTO requestDTO = new ContactPasscardRequestDTO();
        requestDTO.setPasscardNumber(passcard);
        if (callListResponse != null && callListResponse.items != null && callListResponse.items.size() > 0) {
            if (callListItems.equipmentID != null) {
                requestDTO.installationNumber = callListResponse.items.get(callListItems.selectedPosition).systems.get(0).systemNumber;
            } else {
                requestDTO.siteID = callListResponse.items.get(callListItems.selectedPosition).siteID;
            }
        }
        requestDTO.setMinimumAuthorityLevel(1L);
        contactViewModel.updatePasscard(requestDTO, false);
    }

    // Collects each contact's phone numbers, then converts the contacts to the MasterMind model
    private ArrayList<MasterMindContactResponseListDTO> mapContacts(List<ContactResponseListDTO> contacts) {
        // First pass: the phone numbers of each contact that has phones are stored by
        // actionPlanContactID. If two contacts share an ID, the later one's list wins and both get
        // it.
        Gson jsonParser = new Gson();
        HashMap<Long, ArrayList<String>> contactsMap = new HashMap<>();
        ArrayList<MasterMindContactResponseListDTO> contactArray = new ArrayList<>();
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                ContactResponseListDTO dto = contacts.get(i);
                if (dto.phones != null && dto.phones.size() > 0) {
                    ArrayList<String> phones = new ArrayList<>();
                    for (int j = 0; j < dto.phones.size(); j++) {
                        if (dto.phones != null && !dto.phones.isEmpty()) {
                            phones.add(dto.phones.get(j).phoneNumber);
                        }
                    }
                    // This clears phones on the caller's objects as well; later only the map holds
                    // the numbers.
                    dto.phones = null;

                    contactsMap.put(dto.actionPlanContactID, phones);
                }
            }
        }

        // Second pass: each contact is converted by a Gson round trip, so fields are matched by
        // name, and the phone objects are replaced by the plain number strings from the map.
        // Example: a contact with ID 7 and phones A and B becomes a MasterMind object with phones
        // ["A", "B"]; a contact without phones keeps whatever phones field it had.
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                ContactResponseListDTO dto = contacts.get(i);

                MasterMindContactResponseListDTO masterMindListObj = null;
                if (contactsMap.containsKey(dto.actionPlanContactID)) {
                    dto.phones = null;
                    masterMindListObj = jsonParser.fromJson(jsonParser.toJson(dto), MasterMindContactResponseListDTO.class);
                    masterMindListObj.phones = contactsMap.get(dto.actionPlanContactID);
                } else {
                    masterMindListObj = jsonParser.fromJson(jsonParser.toJson(dto), MasterMindContactResponseListDTO.class);
                }
                contactArray.add(masterMindListObj);
            }
        }
        return contactArray;
    }

    /**
     * Keeps the inflated view across view re-creations, so binding and setupViews run once while
     * the toolbar is set up every time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_call_list_detail, container, false);
            ButterKnife.bind(this, rootView);
            setupViews();
        }
        setupToolbar();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DialogResultListener
        final DialogResultListener listener = (DialogResultListener) context;
        // Created on every attach, before onCreateView, so the dialog exists before any edit tap.
        passcardDialog = new PasscodeDialog(getContext(), passcardEnabled);

    }


    /**
     * Marks the first item of each non-empty corporate, site and system procedure list as a header
     * with its localized title; a null response is passed to bindProcedures unchanged.
     */
    @Override
    public void showCallListProcess(CallListProcRespDTO callListProcRespDTO) {

        if (callListProcRespDTO != null) {
            if (callListProcRespDTO.corporateProcedures != null && callListProcRespDTO.corporateProcedures.size() > 0) {
                callListProcRespDTO.corporateProcedures.get(0).isHeader = true;
                callListProcRespDTO.corporateProcedures.get(0).headerName = resources.getString(StringResourceIds.CallLists_CorporateProcedures);
            }
            if (callListProcRespDTO.siteProcedures != null && callListProcRespDTO.siteProcedures.size() > 0) {
                callListProcRespDTO.siteProcedures.get(0).isHeader = true;
                callListProcRespDTO.siteProcedures.get(0).headerName = resources.getString(StringResourceIds.CallLists_SiteProcedures);
            }
            if (callListProcRespDTO.systemProcedures != null && callListProcRespDTO.systemProcedures.size() > 0) {
                callListProcRespDTO.systemProcedures.get(0).isHeader = true;
                callListProcRespDTO.systemProcedures.get(0).headerName = resources.getString(StringResourceIds.CallLists_SystemProcedures);
            }
        }

        bindProcedures(callListProcRespDTO);
    }

    @Override
    public void showCallList(GetCallListRespDTO callListResp) {
        // Stored before anything else so that a later passcard submission can read the site or
        // installation number from it.
        this.callListResponse = callListResp;
        // Procedures are requested on every response, even a null one, and callListItems decides
        // what to request.
        requestProcedures();
        // The bottom card is hidden only when the response is null; an empty response still shows
        // it.
        mBottomCardView.setVisibility(callListResp == null ? View.GONE : View.VISIBLE);
        // More than one contact uses CallLists_Contacts after the count, and 0 or 1 uses
        // Global_Contact. Example: 3 contacts gives "3 " followed by CallLists_Contacts.
        if (callListResp != null && callListResp.items != null && callListResp.items.size() > 0
                && callListResp.items.get(callListItems.selectedPosition).contacts.size() > 1) {
            mCallListContactsCount.setText(callListResp.items.get(callListItems.selectedPosition).contacts.size() + " " + resources.getString(StringResourceIds.CallLists_Contacts));
        } else if (callListResp != null && callListResp.items != null && callListResp.items.size() > 0
                && callListResp.items.get(callListItems.selectedPosition).contacts.size() <= 1) {
            mCallListContactsCount.setText(callListResp.items.get(callListItems.selectedPosition).contacts.size() + " " + resources.getString(StringResourceIds.Global_Contact));
        }

        bindContacts(callListResp);
    }

    @Override
    public void showCallListUpdate(GetCallListUpdateRespDTO callListRespDTO) {

    }

    @Override
    public void showPasscardContact(ContactPasscardResponseDTO passcard, ContactPasscardRequestDTO request) {

        // A null response is ignored, which leaves any open dialog as it is.
        if (passcard == null) return;

        if (passcard.isSuccess) {
            if (passcardDialog.isShowing()) {
                passcardDialog.dismissDialog();
            }
            Intent intent = new Intent(getActivity(), EditCallListActivity.class);
            intent.putExtra("PASSCARD", passcode);
            intent.putExtra("CLICKED_POSITION", callListItems.selectedPosition);
            startActivity(intent);
        } else if (passcardDialog.isShowing()) {
            passcardDialog.setMessage(getActivity().getString(StringResourceIds.lbl_passcard_not_correct));
            passcardDialog.clearInput();
        } else {
            showPasscardDialog();
        }
    }


    @Override
    public void showError(String message, int errorCode) {

        // Stored before the isAdded check, so onShown can still act on it.
        this.errorCode = errorCode;
        if (!isAdded()) {
            return;
        }

        // Codes 807, 500, 401 and 403 replace the message with a localized string; 404 and 503
        // open SystemOutageActivity and finish the host; any other code shows the message it was
        // given.
        if (errorCode == 807) {
            message = resources.getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            message = resources.getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            Objects.requireNonNull(getActivity()).finish();
            return;
        } else if (errorCode == 401) {
            message = resources.getString(StringResourceIds.msg_session_expired);
        } else if (errorCode == 403) {
            message = resources.getString(StringResourceIds.no_data_message);
        }

        if (isAdded()) {
            messageDialog.configure(message, resources.getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both are created with this fragment as their callback; onResume runs after this, so
        // requestCallLists always finds a presenter.
        callListViewModel = new CallListPresenter(this);
        contactViewModel = new ContactPasscardViewModel(this);
    }

    /**
     * The contacts adapter receives this fragment as its SearchQueryListener, and the query it
     * passes is dialed as a phone number.
     */
    @Override
    public void onQueryChanged(final String query) {
        AppUtils.dialPhone(getActivity(), query);
    }

    /**
     * After a 401 the user is sent to email validation and the host activity is closed; other
     * codes only cancel the dialog.
     */
    @Override
    public void onShown() {
        messageDialog.cancel();

        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Both the shared throttle and the one-second check in checkPasscardAndEdit apply to the
        // edit button.
        AppUtils.throttleClick();

        if (view.getId() == R.id.btn_edit_call_list) {
            checkPasscardAndEdit();

        }
    }

    @Override
    public void onHidden() {
        messageDialog.cancelDialog();
    }


    /**
     * Reloads on every resume, including the return from EditCallListActivity, so edits made there
     * show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestCallLists();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

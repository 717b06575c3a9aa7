/*
 * Activity for editing a call list: reordering, removing and adding contacts, then sending the
 * edited list back. On create it reads a call list stored as JSON in preferences, reshapes it into
 * an update request and passes it to the presenter. The list arrives back through showCallList,
 * which converts each contact so its phones are plain strings and builds the adapter and its swipe
 * and drag helper. Each dialog the activity opens sets one pending flag, and onShown and onHidden
 * check those flags in a fixed order to decide whether to remove a contact, finish or stay. Adding
 * contacts goes through the AddContact singleton and request code 1001.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.CallList.CallListProcRespDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListItems;
import com.quarirex.presentation.net.dto.CallList.GetCallListRespDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListUpdateRespDTO;
import com.quarirex.presentation.net.dto.CallList.MasterMindUpdateCallListReqDTO;
import com.quarirex.presentation.net.dto.CallList.UpdateCallListReqDTO;
import com.quarirex.presentation.net.dto.Contact.AddContact;
import com.quarirex.presentation.net.dto.Contact.PhonesList;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.MasterMindContactResponseListDTO;
import com.quarirex.presentation.ui.view.adapter.EditCallListContactsAdapter;
import com.quarirex.presentation.ui.view.listener.ContactListListener;
import com.quarirex.presentation.ui.view.listener.ContactSwipeCallback;
import com.quarirex.presentation.ui.view.listener.SearchQueryListener;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.viewmodels.CallListPresenter;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.VerticalMessageDialog;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.CallListView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class EditCallListActivity extends BaseActivity implements View.OnClickListener, VisibilityListener, SearchQueryListener, ContactListListener, CallListView {
    Resources resources;
    /**
     * pendingDeletePosition is -1 when no removal is waiting. errorCode keeps the last code passed
     * to showError so that onShown can react to it.
     */
    private int pendingDeletePosition = -1, errorCode;
    /**
     * Each flag marks the dialog now open. onShown and onHidden act on the first set flag in their
     * own order, so only one should be set at a time.
     */
    private boolean saveChangesPending, lastUserPending, deletePending, updateSuccessPending, emailValidationPending;
    /**
     * First item of the last showCallList response that had contacts, and null until then.
     * saveChanges copies its site, equipment, type, name and systems, and onDeleteSelected
     * overwrites its contacts.
     */
    private GetCallListItems callListItems;
    /**
     * Holds the call list's contacts as first received. originalContactsJson holds them as first
     * shown, and closeOrAskToSave compares the adapter's list against it to detect edits.
     */
    private ArrayList<ContactResponseListDTO> originalContacts;
    private String originalContactsJson;
    @BindView(R.id.close_view)
    protected ImageView closeView;
    @BindView(R.id.edit_call_list_contact_recycle_view)
    RecyclerView mListCallListContacts;
    @BindView(R.id.btn_save_edit_call_list)
    CustomBoldButton mBtnSaveEditCallList;
    @BindView(R.id.title_view)
    CustomExtraBoldTextView title_view;
    private CallListPresenter viewModel;
    private ConfirmDialog messageDialog;
    private VerticalMessageDialog contactDeleteDialog;
    private EditCallListContactsAdapter contactsAdapter;
    ItemTouchHelper itemTouchHelper;

    @Override
    public void onBackPressed() {
        closeOrAskToSave();

    }

    /**
     * Any difference between the Gson JSON of the adapter's contacts and the snapshot counts as an
     * edit; for example, swapping two contacts reorders the JSON array, so the strings differ.
     * With saveChangesPending set, onShown finishes the activity and onHidden keeps it open. If
     * the adapter was never built, the activity finishes at once.
     */
    private void closeOrAskToSave() {
        if (contactsAdapter != null && contactsAdapter.getContacts() != null && !new Gson().toJson(contactsAdapter.getContacts()).equals(originalContactsJson)) {
            saveChangesPending = true;
            messageDialog.configure(resources.getString(StringResourceIds.lbl_save_changes), getString(StringResourceIds.Global_Yes), getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.DUAL_BUTTON);
        } else {
            finish();
        }
    }

    private void loadCallList() {
        // Reads the call list saved as JSON under the "CALL_LIST" key, with "" as the default when
        // the key is absent.
        final String callListJson = UserSession.getInstance().getPreferenceStore().getString("CALL_LIST", "");
        GetCallListItems getCallListItems = new Gson().fromJson(callListJson, GetCallListItems.class);
        // The list to show comes back through showCallList, not from this call.
        viewModel.saveCallList(toUpdateRequest(getCallListItems));
    }

    private void initViews() {
        resources = getResources();
        viewModel = new CallListPresenter(this);
        getIntent().getStringExtra("PASSCARD");
        messageDialog = new ConfirmDialog(this);
        contactDeleteDialog = new VerticalMessageDialog(this);
        closeView.setOnClickListener(this);
        mBtnSaveEditCallList.setOnClickListener(this);
		// Runs last, after the presenter and both dialogs exist, because the callbacks for this
		// request use them.
		loadCallList();
    }
    private void setTitleText() {
        title_view.setText(resources.getString(StringResourceIds.CallLists_EditCallList));
    }


    /**
     * Builds the request from the stored call list's metadata and the adapter's sorted contacts.
     * Nothing is sent before the adapter exists. The result arrives in showCallListUpdate or
     * showError.
     */
    private void saveChanges() {
        if (contactsAdapter != null && contactsAdapter.getSortedContacts() != null) {
            MasterMindUpdateCallListReqDTO masterMindUpdateCallListReqDTO = new MasterMindUpdateCallListReqDTO();
            masterMindUpdateCallListReqDTO.siteID = callListItems.siteID;
            masterMindUpdateCallListReqDTO.contactListType = callListItems.contactListType;
            masterMindUpdateCallListReqDTO.equipmentID = callListItems.equipmentID;
            masterMindUpdateCallListReqDTO.contactListName = callListItems.contactListName;
            masterMindUpdateCallListReqDTO.systems = callListItems.systems;
            masterMindUpdateCallListReqDTO.contacts = contactsAdapter.getSortedContacts();
            viewModel.updateCallList(masterMindUpdateCallListReqDTO);
        }
    }

    /**
     * Converts the stored list into the MasterMind request shape by Gson round trips. Source
     * phones are objects holding phoneNumber, while target phones are strings. So the numbers are
     * pulled out first, phones are nulled so the JSON maps onto the target class, and the strings
     * are set afterwards. For example, phones [{phoneNumber "555"}] end up as ["555"]. The input's
     * contact objects lose their phones, because the request shares that list.
     */
    private MasterMindUpdateCallListReqDTO toUpdateRequest(GetCallListItems getCallListItems) {
        UpdateCallListReqDTO mUpdateCallListReqDTO = new UpdateCallListReqDTO();
        mUpdateCallListReqDTO.siteID = getCallListItems.siteID;
        mUpdateCallListReqDTO.equipmentID = getCallListItems.equipmentID;
        mUpdateCallListReqDTO.contactListType = getCallListItems.contactListType;
        mUpdateCallListReqDTO.contactListName = getCallListItems.contactListName;
        mUpdateCallListReqDTO.systems = getCallListItems.systems;
        mUpdateCallListReqDTO.contacts = getCallListItems.contacts;
        Gson jsonParser = new Gson();
        ArrayList<List<String>> phoneLists = new ArrayList<>();
        if (mUpdateCallListReqDTO.contacts != null) {
            for (int i = 0; i < mUpdateCallListReqDTO.contacts.size(); i++) {
                if (mUpdateCallListReqDTO.contacts.get(i).phones != null && mUpdateCallListReqDTO.contacts.get(i).phones.size() > 0) {
                    ArrayList<String> phones = new ArrayList<>();
                    for (int j = 0; j < mUpdateCallListReqDTO.contacts.get(i).phones.size(); j++) {
                        phones.add(mUpdateCallListReqDTO.contacts.get(i).phones.get(j).phoneNumber);
                    }
                    mUpdateCallListReqDTO.contacts.get(i).phones = null;
                    phoneLists.add(phones);
                } else {
                    // A null placeholder keeps phoneLists aligned by index with contacts, so the
                    // second loop can read get(i).
                    phoneLists.add(null);
                }
            }
        }

        ArrayList<MasterMindContactResponseListDTO> masterMindContactResponseListDTOS = new ArrayList<>();

        for (int i = 0; mUpdateCallListReqDTO.contacts != null && i < mUpdateCallListReqDTO.contacts.size(); i++) {
            String jsonStr = jsonParser.toJson(mUpdateCallListReqDTO.contacts.get(i));
            MasterMindContactResponseListDTO masterMindContactResponseListDTO = jsonParser.fromJson(jsonStr, MasterMindContactResponseListDTO.class);

            // A contact without phones keeps whatever the JSON round trip produced.
            if (phoneLists.get(i) != null) {
                masterMindContactResponseListDTO.phones = phoneLists.get(i);
            }
            masterMindContactResponseListDTOS.add(masterMindContactResponseListDTO);
        }

        jsonParser.toJson(mUpdateCallListReqDTO);
        // Contacts are cleared before serializing, so the old contact type is not mapped onto the
        // MasterMind class. The converted list is attached afterwards.
        mUpdateCallListReqDTO.contacts = null;

        String mUpdateReq = jsonParser.toJson(mUpdateCallListReqDTO);

        MasterMindUpdateCallListReqDTO mMasterMindUpdateCallListReqDTO = jsonParser.fromJson(mUpdateReq, MasterMindUpdateCallListReqDTO.class);
        mMasterMindUpdateCallListReqDTO.contacts = masterMindContactResponseListDTOS;
        return mMasterMindUpdateCallListReqDTO;
    }

    /**
     * The activity is passed to the adapter as its listener. The swipe callback, through
     * ItemTouchHelper, handles swipes and drags, and onStartDrag forwards to the same helper.
     */
    private void setupRecyclerView(ArrayList<MasterMindContactResponseListDTO> mContactResponseLists) {
        contactsAdapter = new EditCallListContactsAdapter(this, this, mContactResponseLists, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mListCallListContacts.setLayoutManager(layoutManager);
        mListCallListContacts.setNestedScrollingEnabled(false);
        ContactSwipeCallback contactSwipeCallback = new ContactSwipeCallback(contactsAdapter);
        itemTouchHelper = new ItemTouchHelper(contactSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mListCallListContacts);
        mListCallListContacts.setAdapter(contactsAdapter);
    }

    @Override
    public void onClick(View v) {
        AppUtils.throttleClick();
        switch (v.getId()) {
            case R.id.close_view:
                closeOrAskToSave();
                break;
            case R.id.btn_save_edit_call_list:
                saveChanges();
                break;
        }
    }

    @Override
    public void onClearSelection() {
    }

    /**
     * Checked shows only an informational dialog and removes nothing. Unchecked records the
     * position and asks to confirm removal, which onShown carries out.
     */
    @Override
    public void onItemChecked(int position, boolean checked) {
        if (checked) {
            lastUserPending = true;
            messageDialog.configure(getString(StringResourceIds.msg_last_user_call_list), getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        } else {
            pendingDeletePosition = position;
            deletePending = true;
            contactDeleteDialog.configure(resources.getString(StringResourceIds.lbl_delete_contact_call_list), resources.getString(StringResourceIds.lbl_delete_contact_msg),
                    getString(StringResourceIds.Global_Remove), getString(StringResourceIds.CallLists_DoNotRemove), VerticalMessageDialog.ButtonType.DUAL_BUTTON);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void showCallListProcess(CallListProcRespDTO mCallListProcRespDTO) {


    }

    /**
     * Only the first item is used. A null or empty response, or one without contacts, leaves the
     * list unbuilt and callListItems null. The phone conversion matches toUpdateRequest.
     * originalContacts copies only references, so nulling phones also changes the response's
     * contact objects.
     */
    @Override
    public void showCallList(GetCallListRespDTO mGetCallListRespDTO) {
        if (mGetCallListRespDTO != null && mGetCallListRespDTO.items.size() > 0) {
            if (mGetCallListRespDTO.items.get(0).contacts != null && mGetCallListRespDTO.items.get(0).contacts.size() > 0) {
                callListItems = mGetCallListRespDTO.items.get(0);
                originalContacts = new ArrayList<>(mGetCallListRespDTO.items.get(0).contacts);
                Gson jsonParser = new Gson();
                ArrayList<List<String>> phoneLists = new ArrayList<>();
                if (originalContacts != null) {
                    for (int i = 0; i < originalContacts.size(); i++) {
                        if (originalContacts.get(i).phones != null && originalContacts.get(i).phones.size() > 0) {
                            ArrayList<String> phones = new ArrayList<>();
                            for (int j = 0; j < originalContacts.get(i).phones.size(); j++) {
                                phones.add(originalContacts.get(i).phones.get(j).phoneNumber);
                            }
                            originalContacts.get(i).phones = null;
                            phoneLists.add(phones);
                        } else {
                            phoneLists.add(null);
                        }
                    }
                }

                ArrayList<MasterMindContactResponseListDTO> masterMindContactResponseListDTOS = new ArrayList<>();

                for (int i = 0; i < originalContacts.size(); i++) {
                    String jsonStr = jsonParser.toJson(originalContacts.get(i));
                    MasterMindContactResponseListDTO masterMindContactResponseListDTO = jsonParser.fromJson(jsonStr, MasterMindContactResponseListDTO.class);

                    if (phoneLists.get(i) != null) {
                        masterMindContactResponseListDTO.phones = phoneLists.get(i);
                    }
                    masterMindContactResponseListDTOS.add(masterMindContactResponseListDTO);
                }
                // The adapter gets its own copy of the list, so later edits don't touch
                // masterMindContactResponseListDTOS.
                setupRecyclerView(new ArrayList<>(masterMindContactResponseListDTOS));
                // What the adapter shows (it leaves out some authority levels), as first shown.
                originalContactsJson = jsonParser.toJson(contactsAdapter.getContacts());
            }
        }
    }

    @Override
    public void showCallListUpdate(GetCallListUpdateRespDTO mGetCallListUpdateRespDTO) {
        // With updateSuccessPending set, onShown finishes the activity after the success dialog.
        updateSuccessPending = true;
        messageDialog.configure(getString(StringResourceIds.msg_call_list_edit_success), getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);

    }

    /**
     * Maps known codes to local messages, and any other code shows the server's own text. 404 and
     * 503 open SystemOutageActivity and finish with no dialog. For example, code 401 shows the
     * session message, and onShown then logs out.
     */
    @Override
    public void showError(String error, int code) {
        errorCode = code;
        String message;
        switch (code) {
            case (807):
                message = getResources().getString(StringResourceIds.msg_no_network);
                break;
            case 500:
                message = getResources().getString(StringResourceIds.msg_server_unreachable);
                break;
            case 401:
                message = getResources().getString(StringResourceIds.msg_session_expired);
                break;
            case (403):
                message = getResources().getString(StringResourceIds.no_data_message);
                break;
            case (404):
            case (503):
                startActivity(new Intent(this, SystemOutageActivity.class));
                finish();
                return;
            default:
                message = error;
                break;
        }
        messageDialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onQueryChanged(String query) {
        AppUtils.dialPhone(this, query);
    }

    /**
     * Both dialogs are cancelled first. Code 304 resets errorCode and finishes, 401 logs out and
     * finishes, and a pending email validation restarts the task at EmailValidationActivity and
     * finishes.
     */
    @Override
    public void onShown() {
        messageDialog.cancel();
        contactDeleteDialog.cancel();

        if (304 == errorCode) {
            errorCode = -1;
        } else if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(this);
        } else if (emailValidationPending) {
            emailValidationPending = false;
            Intent emailValidation = new Intent(this, EmailValidationActivity.class);
            emailValidation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(emailValidation);
        } else {
            if (deletePending) {
                // A position of 0 or less removes nothing and leaves the flags as they are.
                if (pendingDeletePosition > 0) {
                    contactsAdapter.removeContact(pendingDeletePosition);
                    pendingDeletePosition = -1;
                    deletePending = false;
                }
                return;
            }
            if (saveChangesPending) {
                saveChangesPending = false;
            } else if (lastUserPending) {
                lastUserPending = false;
                return;
            } else if (updateSuccessPending) {
                updateSuccessPending = false;
            } else {
                return;
            }
        }
        // Reached on the 304, 401, email validation, save-changes and update-success paths.
        finish();
    }

    /**
     * Code 1001 matches the request started in onDeleteSelected. Each new contact gets callOrder
     * one above the current last contact, so a last callOrder of 4 gives 5. The list is copied
     * again on each pass, so a following contact is numbered from whatever is last then. Nothing
     * is added if the adapter's list is empty, but AddContact is reset either way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            final ArrayList<MasterMindContactResponseListDTO> mAddedContacts = AddContact.getInstance().getNewContacts();
            if (mAddedContacts != null && contactsAdapter.getContacts() != null && contactsAdapter.getContacts().size() > 0) {
                for (MasterMindContactResponseListDTO addedContact : mAddedContacts) {
                    List<MasterMindContactResponseListDTO> contactResponseListDTOList = new ArrayList<>(contactsAdapter.getContacts());
                    addedContact.callOrder = contactResponseListDTOList.get(contactResponseListDTOList.size() - 1).callOrder + 1L;
                    addedContact.oldCallOrder = 0L;
                    addedContact.contactListName = contactResponseListDTOList.get(0).contactListName;

                    contactsAdapter.addContact(addedContact);
                }
                contactsAdapter.notifyDataSetChanged();
            }
            AddContact.getInstance().reset();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_call_list);
        // Binding must come before initViews, which sets listeners on the bound views.
        ButterKnife.bind(this);
        initViews();
        setTitleText();
    }

    /**
     * Clears only the first set flag, in this order, and never finishes the activity, so the
     * screen stays as it was.
     */
    @Override
    public void onHidden() {
        messageDialog.cancel();
        contactDeleteDialog.cancel();
        if (emailValidationPending) {
            emailValidationPending = false;
        } else if (deletePending) {
            pendingDeletePosition = -1;
            deletePending = false;
        } else if (saveChangesPending) {
            saveChangesPending = false;
        } else if (lastUserPending) {
            lastUserPending = false;
        } else if (updateSuccessPending) {
            updateSuccessPending = false;
        }
    }

    /**
     * Replaces the stored contacts with the adapter's current ones converted back, hands them to
     * AddContact and opens the add-contact screen with code 1001.
     */
    @Override
    public void onDeleteSelected() {

        Intent mStartAddContactActivity = new Intent(this, EditAddContactToCallListActivity.class);
        callListItems.contacts.clear();
        callListItems.contacts.addAll(toContactResponseList(contactsAdapter.getContacts()));
        AddContact.getInstance().setCallListItems(callListItems);
        startActivityForResult(mStartAddContactActivity, 1001);

    }

    /**
     * The reverse of the conversion in showCallList: each phone string becomes a PhonesList. For
     * example, ["555", "777"] gives two PhonesList entries holding those numbers. Phones are
     * nulled only so that Gson can map the rest onto ContactResponseListDTO.
     */
    private ArrayList<ContactResponseListDTO> toContactResponseList(List<MasterMindContactResponseListDTO> mList) {

        Gson mJsonParser = new Gson();

        ArrayList<List<PhonesList>> mNumberList = new ArrayList<>();
        // mCoreList copies references only. Phones are cleared on the contacts passed in only while
        // each one is serialized, then put back.
        List<MasterMindContactResponseListDTO> mCoreList = new ArrayList<>();
        ArrayList<ContactResponseListDTO> mResultList = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            mCoreList.add(mList.get(i));
        }

        for (int i = 0; i < mCoreList.size(); i++) {
            if (mCoreList.get(i).phones != null && mCoreList.get(i).phones.size() > 0) {
                List<PhonesList> phonesLists = new ArrayList<>();
                for (int j = 0; j < mCoreList.get(i).phones.size(); j++) {
                    PhonesList phonesList = new PhonesList();
                    phonesList.setPhoneNumber(mCoreList.get(i).phones.get(j));
                    phonesLists.add(phonesList);
                }
                mNumberList.add(phonesLists);
            } else {
                mNumberList.add(null);
            }
        }
        for (int i = 0; i < mList.size(); i++) {
            List<String> phones = mList.get(i).phones;
            if (mNumberList.get(i) != null) {
                mList.get(i).phones = null;
            }
            String jsonString = mJsonParser.toJson(mList.get(i));
            // Restores the phones, so the adapter's contacts keep their strings after conversion.
            mList.get(i).phones = phones;
            ContactResponseListDTO mCoreContactResponseListDTO = mJsonParser.fromJson(jsonString, ContactResponseListDTO.class);
            // mNumberList has one entry per contact in mList, null for a contact without phones.
            if (mNumberList.get(i) != null) {
                mCoreContactResponseListDTO.phones = mNumberList.get(i);
            }
            mResultList.add(mCoreContactResponseListDTO);
        }
        return mResultList;
    }
}

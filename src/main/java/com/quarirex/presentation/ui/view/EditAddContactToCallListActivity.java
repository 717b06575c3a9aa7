/*
 * Loads the location's contacts once, then keeps them in eligibleContacts as call-list objects,
 * leaving out anyone already on the call list. The search text and every new load rebuild what the
 * adapter shows from that list. Selection lives on the contacts' own isSelected flags, so the
 * count label and the Done result are both read from eligibleContacts, not from what is filtered
 * on screen. Load failures go to showError, which shows a ConfirmDialog or, for outage codes,
 * leaves for SystemOutageActivity. onShown logs out after a session-expired error.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.CallList.GetCallListItems;
import com.quarirex.presentation.net.dto.Contact.AddContact;
import com.quarirex.presentation.net.dto.Contact.ContactRequestDTO;
import com.quarirex.presentation.net.dto.Contact.PhonesList;
import com.quarirex.presentation.net.dto.system.ContactResDTO;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.ContactSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.MasterMindContactResponseListDTO;
import com.quarirex.presentation.ui.view.adapter.EditCallListAddContactAdapter;
import com.quarirex.presentation.ui.view.listener.ItemActionListener;
import com.quarirex.presentation.ui.viewmodels.ContactViewModel2;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.RecyclerItemClickListener;

import app.net.callback.ContactSystemView;
import app.presentation.contract.VisibilityListener;
import app.prefs.UserSession;
import app.resources.StringResourceIds;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Adds contacts to the call list being edited in EditCallListActivity (request 1001). The call
 * list comes through the AddContact singleton; the site contacts of the location (pref
 * LOCATION_ID) that are not on it yet are listed with EditCallListAddContactAdapter, can be
 * filtered by name and are toggled by a tap. Done hands the selected ones back through
 * AddContact.setNewContacts with RESULT_OK.
 */
public class EditAddContactToCallListActivity extends BaseActivity implements ContactSystemView, VisibilityListener {

    private EditCallListAddContactAdapter adapter;
    private ContactViewModel2 viewModel;
    private ConfirmDialog messageDialog;
    private TextView emptyView;
    private TextView selectedCountView;
    /**
     * Contacts of the location not yet on the call list, converted to the call-list type. It is
     * the full set that the query filters and that selections are counted from, and it is rebuilt
     * on each showContactRequest.
     */
    private final ArrayList<MasterMindContactResponseListDTO> eligibleContacts = new ArrayList<>();
    /**
     * Trimmed, lower-cased search text; empty means no filter.
     */
    private String query = "";
    /**
     * Code of the last error passed to showError, kept so onShown can tell whether the session
     * expired.
     */
    private int errorCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_add_contact_call_list);

        ImageView closeView = findViewById(R.id.close_view);
        TextView titleView = findViewById(R.id.title_view);
        EditText searchView = findViewById(R.id.et_search_contact);
        RecyclerView recyclerView = findViewById(R.id.add_contact_recycle_view);
        CustomBoldButton addButton = findViewById(R.id.btn_add_contact_call_list);
        emptyView = findViewById(R.id.tv_no_request_data);
        selectedCountView = findViewById(R.id.tv_selected_count);

        // The call list is dereferenced here without a null check, so it must already be stored in
        // AddContact before this activity starts.
        GetCallListItems callList = AddContact.getInstance().getCallListData();
        titleView.setText(getString(StringResourceIds.AddToCallList_AddTo) + " " + callList.contactListName);
        searchView.setHint(getString(StringResourceIds.AddToCallList_SearchPlaceholder));
        messageDialog = new ConfirmDialog(this, this);

        adapter = new EditCallListAddContactAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is within the filtered list the adapter holds, not within
                // eligibleContacts. The count is then recomputed from the flags.
                adapter.toggleSelection(position);
                showSelectedCount();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is normalised the same way as names in showContacts, so matching is a
                // case-insensitive substring test. For example, "  Ann " becomes "ann" and matches
                // "Joanne Smith".
                query = s.toString().trim().toLowerCase(Locale.getDefault());
                showContacts();
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                returnSelectedContacts();
            }
        });

        // Before any contacts load, the count is 0, so the label starts hidden.
        showSelectedCount();
        viewModel = new ContactViewModel2(this);
        viewModel.mode = 1;
        // Falls back to location 0 when no LOCATION_ID is stored.
        long locationId = UserSession.getInstance().getPreferenceStore().getLong("LOCATION_ID", 0);
        // The answer comes back through the ContactSystemView callbacks this activity implements:
        // showContactRequest on success, showError on failure.
        viewModel.updateContact(new ContactRequestDTO(locationId, false, true), false);
    }

    /**
     * Built from eligibleContacts rather than the filtered list, so contacts hidden by the current
     * search stay selected and are still returned.
     */
    private ArrayList<MasterMindContactResponseListDTO> getSelectedContacts() {
        ArrayList<MasterMindContactResponseListDTO> selected = new ArrayList<>();
        for (MasterMindContactResponseListDTO contact : eligibleContacts) {
            if (contact.isSelected) {
                selected.add(contact);
            }
        }
        return selected;
    }

    private void showSelectedCount() {
        int count = getSelectedContacts().size();
        // For example, three selected contacts read "3 " followed by the label. Zero hides the
        // view.
        selectedCountView.setText(count + " " + getString(StringResourceIds.AddToCallList_ContactSelected));
        selectedCountView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void returnSelectedContacts() {
        ArrayList<MasterMindContactResponseListDTO> selected = getSelectedContacts();
        // With nothing selected, no result is set, so the caller gets the default cancelled result
        // and the new contacts in AddContact are left untouched.
        if (!selected.isEmpty()) {
            AddContact.getInstance().setNewContacts(selected);
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Called after every query change and every load. The adapter is emptied and refilled, and the
     * empty message shows whenever the filter leaves nothing, whether no contacts are eligible or
     * the search matches none.
     */
    private void showContacts() {
        ArrayList<MasterMindContactResponseListDTO> shown = new ArrayList<>();
        for (MasterMindContactResponseListDTO contact : eligibleContacts) {
            // The match runs against "first last", so a query that spans both names, such as "ann
            // sm", matches Ann Smith.
            if (query.isEmpty() || (contact.firstName + " " + contact.lastName).toLowerCase(Locale.getDefault()).contains(query)) {
                shown.add(contact);
            }
        }
        adapter.clearContacts();
        adapter.addContacts(shown);
        emptyView.setText(getString(StringResourceIds.AddToCallList_NoEligibleContacts));
        emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Converts by writing the contact to JSON and reading it back as the call-list type, so fields
     * with matching JSON names carry over. The phones are detached for the round trip because the
     * two types hold them differently (PhonesList objects versus plain strings). They are put back
     * afterwards, so the source contact is left as it was.
     */
    private MasterMindContactResponseListDTO toCallListContact(Gson gson, ContactResponseListDTO contact) {
        List<PhonesList> phoneItems = contact.phones;
        contact.phones = null;
        MasterMindContactResponseListDTO callListContact = gson.fromJson(gson.toJson(contact), MasterMindContactResponseListDTO.class);
        contact.phones = phoneItems;
        // Phones are flattened to their numbers and padded with empty strings to at least two
        // entries. One phone "555" becomes ["555", ""], no phones become ["", ""], and three
        // phones stay three.
        ArrayList<String> phones = new ArrayList<>();
        if (phoneItems != null) {
            for (PhonesList phone : phoneItems) {
                phones.add(phone.phoneNumber);
            }
        }
        while (phones.size() < 2) {
            phones.add("");
        }
        callListContact.phones = phones;
        // New conversions always start unselected.
        callListContact.isSelected = false;
        return callListContact;
    }

    @Override
    public void showContactRequest(ContactResDTO body, ContactRequestDTO req, int action) {
        // Contacts whose actionPlanContactID is already on the call list are left out. A missing
        // call list or contact list excludes no one.
        Set<Long> onCallList = new HashSet<>();
        GetCallListItems callList = AddContact.getInstance().getCallListData();
        if (callList != null && callList.contacts != null) {
            for (ContactResponseListDTO contact : callList.contacts) {
                onCallList.add(contact.actionPlanContactID);
            }
        }
        // Clearing and converting afresh drops any earlier selections, since every new object
        // starts unselected.
        eligibleContacts.clear();
        Gson gson = new Gson();
        if (body != null && body.items != null) {
            for (ContactResponseListDTO contact : body.items) {
                if (!onCallList.contains(contact.actionPlanContactID)) {
                    eligibleContacts.add(toCallListContact(gson, contact));
                }
            }
        }
        // The list and the count are refreshed together, so the label drops to hidden after a
        // reload.
        showContacts();
        showSelectedCount();
    }

    @Override
    public void showContactSystem(ContactResDTO body, ContactSystemRequestDTO req) {
    }

    @Override
    public void showError(String error, int code) {
        errorCode = code;
        String message;
        // 807, 500, 401 and 403 map to fixed messages. 404 and 503 open SystemOutageActivity and
        // close this screen without a dialog. Any other code shows the text passed in.
        switch (code) {
            case 807:
                message = getResources().getString(StringResourceIds.msg_no_network);
                break;
            case 500:
                message = getResources().getString(StringResourceIds.msg_server_unreachable);
                break;
            case 401:
                message = getResources().getString(StringResourceIds.msg_session_expired);
                break;
            case 403:
                message = getResources().getString(StringResourceIds.no_data_message);
                break;
            case 404:
            case 503:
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
    public void onShown() {
        messageDialog.cancel();
        // After a session-expired error the user is sent to email validation and this screen
        // closes. Other codes only dismiss the dialog.
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(this);
            finish();
        }
    }

    @Override
    public void onHidden() {
        messageDialog.cancel();
    }
}

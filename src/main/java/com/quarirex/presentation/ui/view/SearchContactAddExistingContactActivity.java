/*
 * Shows an existing contact passed in as JSON through the launching Intent, loads the systems for
 * a location, and sends an update request for the systems and authority levels picked in the list.
 * onCreate binds views and calls initialize, which parses the extras, fills the contact header and
 * starts fetchSystems. showSystemsList then builds the adapter, whose onContactsChanged callback
 * stores the rows and enables Next. Next checks authority levels and calls submitContact. Replies
 * come back through showUpdateContact, showUpdateContactError and showError, which set errorCode,
 * contactUpdated and the response fields. onShown reads those fields and closeRequested to decide
 * whether to finish, log out, retry or stay.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Contact.AddContactDTO;
import com.quarirex.presentation.net.dto.Contact.AddContactReqDTO;
import com.quarirex.presentation.net.dto.Contact.AddContactResDTO;
import com.quarirex.presentation.net.dto.Contact.ContactSearchResponseItems;
import com.quarirex.presentation.net.dto.Contact.SystemsListData;
import com.quarirex.presentation.net.dto.Contact.UpdateContactReqDTO;
import com.quarirex.presentation.net.dto.Contact.UpdateContactResDTO;
import com.quarirex.presentation.net.dto.service.EquipmentType;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.net.dto.system.SystemsResListDTO;
import com.quarirex.presentation.ui.view.adapter.ContactSystemAdapter;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.viewmodels.SystemsViewModel;
import com.quarirex.presentation.ui.viewmodels.ContactViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.net.callback.ContactView;
import app.net.callback.SystemsView;
import app.presentation.contract.VisibilityListener;
import app.prefs.UserSession;
import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.util.AppUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SearchContactAddExistingContactActivity extends BaseActivity implements SystemsView, ContactSystemAdapter.AdapterListener, View.OnTouchListener, VisibilityListener, ContactView, View.OnClickListener {

    @BindView(R.id.btn_next)
    protected CustomBoldButton mNext;
    @BindView(R.id.tv_location_id)
    CustomBoldTextView mLocationName;
    @BindView(R.id.title_view)
    CustomExtraBoldTextView mTitleView;
    @BindView(R.id.tv_contact_name)
    protected CustomBoldTextView mEdContactName;
    @BindView(R.id.tv_title)
    protected CustomRegularTextView mEtTitle;
    @BindView(R.id.tv_email)
    protected CustomRegularTextView mEtEmail;
    @BindView(R.id.tv_show)
    protected CustomRegularTextView mTvShow;
    @BindView(R.id.tv_phone)
    protected CustomRegularTextView mEtPhone;
    @BindView(R.id.recycle_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.back_view)
    protected ImageView backView;
    @BindView(R.id.close_view)
    protected ImageView closeView;
    @BindView(R.id.tv_passcard)
    protected CustomRegularTextView mTvPasscard;
    @BindView(R.id.sv_contact)
    protected ScrollView mSvMain;
    /**
     * Set only by onContactsChanged. Next is enabled only from that same callback, so this
     * list is non-null by the time submitContact runs.
     */
    public List<AddContactDTO> contactItems;
    /**
     * A single instance is reconfigured for every message, confirmation and result this screen
     * shows.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Assigned in onCreate before initialize runs, because setTitleText and the Next colour read
     * it.
     */
    Resources res;
    private boolean canViewPasscards;
    private boolean canViewHighSecurity;
    private String passcardFilter = "";
    private SystemsViewModel systemsViewModel;
    private long locationId;
    private long actionPlanId;
    private ContactViewModel contactViewModel;
    /**
     * Set when the Intent has IS_FROM_ADD_EXISTING_LIST. It makes bindSystems copy flags from
     * addContactRequest, and it makes the back icon finish without asking.
     */
    private boolean fromAddExisting;
    private ContactSearchResponseItems searchItems;
    /**
     * Recomputed in onContactsChanged. onNextClicked refuses to submit while it is false.
     */
    private boolean authSelected = false;
    private AddContactReqDTO addContactRequest;
    private String savedPasscard = null;
    private String savedPhone = null;
    private boolean isHighSecurity;
    /**
     * Holds the last code from showError or from an update response. onShown branches on 401 and
     * 4002.
     */
    private int errorCode;
    private boolean showEmailValidation;
    /**
     * Set by the back key and the close icon, and cleared in onHidden. While true, onShown stores
     * IS_CONTACT_CLOSE and finishes.
     */
    private boolean closeRequested = false;
    /**
     * Set only after a successful update. onShown then stores both result preferences and
     * finishes.
     */
    private boolean contactUpdated = false;
    private UpdateContactResDTO updateResponse;
    /**
     * Kept after submitContact so retryFailedSystems can edit and resend the same request using
     * updateResponse.
     */
    private UpdateContactReqDTO updateRequest;
    private ContactSystemAdapter systemAdapter;
    List<SystemsListDTO> systems;

    /**
     * Copies the download, authority and checked flags from the earlier request's systemsList onto
     * the freshly loaded systems, matching on systemNumber without regard to case. Every pair is
     * compared, so a later duplicate overwrites an earlier match. For example, if loaded system
     * "A12" matches earlier entry "a12" with authority 3 and downloaded true, it takes authority 3
     * and downloaded true. It relies on addContactRequest, which is set only when fromAddExisting
     * is true.
     */
    private void syncSystemFlags() {
        List<SystemsListData> preItems = addContactRequest.systemsList;

        for (int currentPostion = 0; currentPostion < systems.size(); currentPostion++) {

            SystemsListDTO currentItem = systems.get(currentPostion);
            for (int prevPostion = 0; prevPostion < preItems.size(); prevPostion++) {

                SystemsListData lastItems = preItems.get(prevPostion);
                if (lastItems.systemNumber.equalsIgnoreCase(currentItem.systemNumber)) {
                    // To show auth spin as selected and download as checked
                    systems.get(currentPostion).isDownloaded = lastItems.isDownloaded;
                    systems.get(currentPostion).authorityLevel = lastItems.authorityLevel;
                    systems.get(currentPostion).isChecked = lastItems.isChecked;
                }
            }
        }
    }

    /**
     * Order matters here. setTitleText needs res. Next starts grey and disabled until the adapter
     * reports a selection. searchItems must be parsed before setNextVisible and bindContact read
     * it.
     */
    private void initialize() {
        setTitleText();
        canViewPasscards = AppUtils.getHqRoles().contains("View Passcards");
        // This value is overwritten below by the LOCATIONID extra, which defaults to 0 when
        // absent. Only that second key decides the location used.
        locationId = getIntent().getLongExtra("LOCATION_ID", 0);
        mNext.setBackgroundColor(res.getColor(R.color.nxt_btn_grey));
        mNext.setEnabled(false);
        backView.setVisibility(View.GONE);
        mSvMain.setOnTouchListener(this);
        backView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        confirmDialog = new ConfirmDialog(this);
        canViewHighSecurity = AppUtils.getHqRoles().contains("View High Security Passcards");
        mNext.setOnClickListener(this);
        systemsViewModel = new SystemsViewModel(this);
        locationId = getIntent().getLongExtra("LOCATIONID", 0);
        actionPlanId = getIntent().getLongExtra("ACTIONPLANID", 0);
        Gson jsonParser = new Gson();
        searchItems = jsonParser.fromJson(getIntent().getStringExtra("DATA"), ContactSearchResponseItems.class);
        // Next is hidden entirely when the contact is not editable, whatever onContactsChanged
        // later does to its enabled state.
        setNextVisible(searchItems.isEditable);
        if (getIntent().hasExtra("IS_FROM_ADD_EXISTING_LIST")) {
            fromAddExisting = true;
            backView.setVisibility(View.VISIBLE);
            // This is the only place addContactRequest is assigned, and syncSystemFlags reads it.
            addContactRequest = jsonParser.fromJson(getIntent().getStringExtra("contactReqData"), AddContactReqDTO.class);
        }
        bindContact(searchItems);
        // The systems arrive later through showSystemsList.
        loadSystems(locationId, passcardFilter);
        contactViewModel = new ContactViewModel(this);
        mEtPhone.setOnClickListener(this);
    }

    /**
     * Runs on every showSystemsList, so each response gets a new adapter. The activity is passed
     * both as context and as the AdapterListener that receives onContactsChanged.
     */
    private void setupRecyclerView() {
        systemAdapter = new ContactSystemAdapter(this, this);
        mRecyclerView.setAdapter(systemAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Builds one SystemsListData per adapter row from contactItems. Each row's authority text is
     * trimmed and parsed as a Long, so " 2 " becomes 2, and a non-numeric value throws
     * NumberFormatException. The system number is trimmed, and every row carries the same
     * savedPasscard. The request is kept in updateRequest so a 4002 reply can resend it.
     */
    private void submitContact() {
        updateRequest = new UpdateContactReqDTO();
        updateRequest.setLocationID(locationId);
        updateRequest.setActionPlanContactLinkID(actionPlanId);
        List<SystemsListData> data = new ArrayList<>();
        for (int i = 0; i < contactItems.size(); i++) {
            SystemsListData item = new SystemsListData();
            item.setSystemDescription(contactItems.get(i).getSystemDescription());
            item.setSystemNumber(contactItems.get(i).getSystemNumber().trim());
            item.setAuthorityLevel(Long.valueOf(contactItems.get(i).getAuth().trim()));
            item.setIsChecked(contactItems.get(i).isSystem());
            item.setPasscardNumber(savedPasscard);
            item.setIsDownloaded(contactItems.get(i).isDownloaded());
            item.setIsDownloadable(contactItems.get(i).isDownloadable());
            item.setEquipmentID(contactItems.get(i).getEquipmentID());
            data.add(item);
        }
        updateRequest.setSystemsList(data);
        contactViewModel.updateContact(updateRequest);
    }

    private void setTitleText() {
        mTitleView.setText(res.getString(StringResourceIds.lbl_add_new_contact));
    }

    // Resubmits the update with downloads turned off for the systems that failed validation
    private void retryFailedSystems() {
        // For each system in the last request whose equipmentID is in the response's failed list,
        // downloading is turned off. The failed ids are then attached and the request is sent
        // again. For example, with equipment 10 and 11 and a failed list of [11], only 11 stops
        // downloading and [11] is sent. Nothing is sent when there is no request or it has no
        // systems.
        if (updateRequest != null && updateRequest.systemsList.size() > 0) {
            for (int i = 0; i < updateRequest.systemsList.size(); i++) {
                SystemsListData listData = updateRequest.systemsList.get(i);
                for (int j = 0; j < updateResponse.listOfSystemsValidationFailedOn.size(); j++) {
                    Long value = updateResponse.listOfSystemsValidationFailedOn.get(j);
                    if (listData.equipmentID == value.longValue()) {
                        listData.isDownloaded = false;
                    }
                }
            }
            // A new list, so the request no longer shares the response's list object.
            updateRequest.listOfSystemsValidationFailedOn = new ArrayList<>(updateResponse.listOfSystemsValidationFailedOn);
            contactViewModel.updateContact(updateRequest);
        }
    }

    /**
     * Asks for every page of systems at the location with a minimum start time 30 days back. The
     * passcard filter comes from the Intent's PASSCARD_NUMBER extra.
     */
    private void loadSystems(long locationId, String cardNumber) {
        String passcardNumber = getIntent().getStringExtra("PASSCARD_NUMBER");
        SystemRequestDTO systemRequest = new SystemRequestDTO();
        systemRequest.setMinimumStartTime(AppUtils.getUtcDateAfterDays(-30));
        systemRequest.setIncludeAllPages(true);
        systemRequest.setPasscardNumber(passcardNumber);
        systemRequest.setLocationID(locationId);
        systemsViewModel.fetchSystems(systemRequest, false);
    }

    /**
     * Fills the header from the search result and shows "-" for empty strings. The name is set
     * only when both parts are non-null. The raw phone is kept for dialling and shown formatted.
     * The passcard is stored but always displayed masked. Users without the passcard role see
     * "****" and no Show link. Users without the high-security role see a red not-viewable chip
     * for high-security cards. All other users get the Show toggle handled in onClick.
     */
    private void bindContact(ContactSearchResponseItems responseItems) {

        if (responseItems.firstName != null && responseItems.lastName != null) {
            mEdContactName.setText(blankToDash(responseItems.firstName + " " + responseItems.lastName));
        }

        if (responseItems.title != null) {
            mEtTitle.setText(blankToDash(responseItems.title));
        }
        if (responseItems.emailAddress != null) {
            mEtEmail.setText(blankToDash(responseItems.emailAddress));
        }

        if (responseItems.phoneNumber != null) {
            savedPhone = responseItems.phoneNumber;
            mEtPhone.setText(AppUtils.formatPhoneNumber(blankToDash(responseItems.phoneNumber)));
        }

        if (responseItems.passcardNumber != null) {
            savedPasscard = responseItems.passcardNumber;
        }
        if (responseItems.isHighSecurity) {
            isHighSecurity = true;
        }
        if (!canViewPasscards) {
            mTvPasscard.setText("****");
            mTvShow.setVisibility(View.INVISIBLE);
        } else if (!canViewHighSecurity && isHighSecurity) {
            mTvShow.setVisibility(View.INVISIBLE);
            mTvPasscard.setBackground(getResources().getDrawable(DrawableRes.bg_chip_round_red));
            mTvPasscard.setTextColor(getResources().getColor(R.color.color_bg));
            mTvPasscard.setText(getResources().getString(StringResourceIds.ContactDetails_NotViewable));
        } else {
            mTvPasscard.setText("****");
            mTvShow.setText(res.getString(StringResourceIds.Global_Show));
            mTvShow.setOnClickListener(this);
        }

    }

    /**
     * A null or empty response changes nothing, so the list keeps what it showed before. The
     * location label comes from the first item. Flags are synced before the adapter gets the list
     * so the restored selections appear on the first draw.
     */
    private void bindSystems(SystemsResListDTO resListDTO) {

        if (resListDTO != null && resListDTO.items.size() > 0) {
            mLocationName.setText(resListDTO.items.get(0).locationName);
            this.systems = resListDTO.items;
            if (fromAddExisting) {
                syncSystemFlags();
            }
            systemAdapter.setSystems(systems);
            systemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAddContact(AddContactResDTO resDTO) {

    }

    /**
     * Stores the code and the response for onShown. The dialog appears only when the response
     * lists systems to display. With errorCode 4002, onShown then calls retryFailedSystems.
     */
    @Override
    public void showUpdateContact(UpdateContactResDTO resDTO) {
        this.errorCode = resDTO.errorCode;
        this.updateResponse = resDTO;
        if (resDTO.listOfSystemsToDisplay.size() > 0) {
            confirmDialog.configure(res.getString(StringResourceIds.err_req_data_service), getString(StringResourceIds.Global_OK), getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void showSystem(SystemResponseDTO resDTO, SystemRequestDTO system) {

    }

    @Override
    public void showSystemsList(SystemsResListDTO response, SystemRequestDTO request) {
        setupRecyclerView();
        bindSystems(response);
    }

    /**
     * Maps known codes to local messages: 807 no network, 500 server unreachable, 401 session
     * expired, 403 no data. 404 and 503 open SystemOutageActivity and finish without a dialog. Any
     * other code shows the message it was given. Because errorCode is stored, a 401 makes onShown
     * log the user out.
     */
    @Override
    public void showError(String message, int errCode) {
        errorCode = errCode;
        if (errCode == 807) {
            message = getResources().getString(StringResourceIds.msg_no_network);
        } else if (errCode == 500) {
            message = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (errCode == 401) {
            message = getResources().getString(StringResourceIds.msg_session_expired);
        } else if (errCode == 403) {
            message = getResources().getString(StringResourceIds.no_data_message);
        } else if (errCode == 404 || errCode == 503) {
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }
        confirmDialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void showEquipmentTypes(ArrayList<EquipmentType> equipmentList) {

    }

    /**
     * authSelected ends true only if no checked row has authority 0. The loop stops at the first
     * checked row with 0; for rows (checked, "2") and (checked, "0") it ends false. Unchecked rows
     * are never parsed because of the short-circuit. An empty list leaves the previous value. Next
     * follows isSystemSelected alone, and the authority check waits until onNextClicked.
     */
    @Override
    public void onContactsChanged(List<AddContactDTO> addContactDTOs, boolean isSystemSelected, boolean isCheckBoxVisible, boolean isAllChecked) {
        contactItems = addContactDTOs;
        for (int i = 0; i < addContactDTOs.size(); i++) {
            if (addContactDTOs.get(i).isSystem() && (Long.valueOf(addContactDTOs.get(i).getAuth()).longValue() == 0)) {
                authSelected = false;
                break;
            }
            authSelected = true;
        }
        if (isSystemSelected) {
            mNext.setBackgroundColor(res.getColor(R.color.color_yellow));
            mNext.setTextColor(getResources().getColor(R.color.color_black));
            mNext.setEnabled(true);
        } else {
            mNext.setBackgroundColor(getResources().getColor(R.color.nxt_btn_grey));
            mNext.setTextColor(getResources().getColor(R.color.color_black));
            mNext.setEnabled(false);
        }
    }

    @Override
    public void showAddContactError(AddContactResDTO resDTO) {
    }

    /**
     * Success sets contactUpdated and shows the contact's name with the success text. Failure
     * shows a failure message and leaves the flags alone, so onShown stays on the screen unless
     * another flag is set.
     */
    @Override
    public void showUpdateContactError(UpdateContactResDTO resDTO) {
        if (resDTO.isSuccess) {
            contactUpdated = true;
            confirmDialog.configure(searchItems.firstName + " " + searchItems.lastName + " " + getString(StringResourceIds.lbl_successfully_added), getString(StringResourceIds.Global_OK), getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.SINGLE_BUTTON);
        } else {
            confirmDialog.configure(getString(StringResourceIds.lbl_failed_contact), getString(StringResourceIds.Global_Yes), getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void showSystemsListUpdate(SystemsResListDTO response, SystemRequestDTO request) {
    }

    @Override
    public void showAddContactDone(AddContactResDTO resDTO) {

    }

    /**
     * Cancels the dialog, then checks in priority order: session expiry, a pending close, a
     * finished update, a 4002 retry, email validation. Only the retry and the fall-through
     * branches keep the activity open. A pending close wins over a successful update, so only
     * IS_CONTACT_CLOSE is stored in that case.
     */
    @Override
    public void onShown() {
        confirmDialog.cancel();
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(this);
        } else if (closeRequested) {
            UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", "IS_CONTACT_CLOSE");
        } else if (contactUpdated) {
            UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", "IS_CONTACT_CLOSE");
            UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_UPDATED", "IS_CONTACT_UPDATED");
        } else if (4002 == errorCode) {
            retryFailedSystems();
            return;
        } else if (showEmailValidation) {
            showEmailValidation = false;
            Intent intent = new Intent(this, EmailValidationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            return;
        }
        finish();
    }

    /**
     * Does not call super, so the back key only asks for confirmation. closeRequested lets onShown
     * finish afterwards.
     */
    @Override
    public void onBackPressed() {
        closeRequested = true;
        confirmDialog.configure(getString(StringResourceIds.lbl_cancel_add_contact), getString(StringResourceIds.Global_Yes), getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.DUAL_BUTTON);
    }

    @Override
    public void onClick(View view) {
        // Throttles rapid repeated clicks before any branch runs.
        AppUtils.throttleClick();
        if (view.getId() == R.id.btn_next) {
            onNextClicked();
        } else if (view.getId() == R.id.back_view) {
            // When opened from the add-existing list, back finishes at once. Otherwise it sets
            // RESULT_OK and goes through the same close confirmation as the back key.
            if (fromAddExisting) {
                finish();
            } else {
                setResult(RESULT_OK);
                onBackPressed();
            }
        } else if (view.getId() == R.id.close_view) {
            closeRequested = true;
            confirmDialog.configure(getString(StringResourceIds.lbl_cancel_add_contact), getString(StringResourceIds.Global_Yes), getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.DUAL_BUTTON);
        } else if (view.getId() == R.id.tv_show) {
            // The toggle state is read from the label's own text, compared with the localized Show
            // and Hide strings.
            if (mTvShow.getText().toString().equals(res.getString(StringResourceIds.Global_Show))) {
                mTvPasscard.setText(emptyToDash(savedPasscard));
                if (isHighSecurity) {
                    // High-security cards get a suffix: "12345" shows as "12345 (H)", and an empty
                    // passcard as "- (H)".
                    mTvPasscard.setText(String.format("%s (H)", emptyToDash(savedPasscard)));
                } else {
                    mTvPasscard.setText(blankToDash(savedPasscard));
                }
                mTvShow.setText(res.getString(StringResourceIds.Global_Hide));
            } else if (mTvShow.getText().toString().equals(res.getString(StringResourceIds.Global_Hide))) {
                mTvPasscard.setText("****");
                mTvShow.setText(res.getString(StringResourceIds.Global_Show));
            }
        } else if (view.getId() == R.id.tv_phone) {
            // Dials the unformatted number kept by bindContact. No dial happens if the contact had
            // no phone.
            if (savedPhone != null) {
                AppUtils.dialPhone(this, savedPhone);
            }
        }
    }

    /**
     * The message always starts with the mandatory-field prefix. The authority check is the only
     * test that can block submitting.
     */
    private void onNextClicked() {
        boolean isErrorEnabled = false;
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append(getString(StringResourceIds.lbl_please_field_mandatory_field));
        if (!authSelected) {
            isErrorEnabled = true;
            errorMessage.append(getApplicationContext().getResources().getString(StringResourceIds.lbl_auth_not_selected));
            errorMessage.append(getString(StringResourceIds.new_line));
        }
        if (isErrorEnabled) {
            confirmDialog.configure(errorMessage.toString(), getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        } else {
            submitContact();
        }
    }

    /**
     * GONE also removes the button's space from the layout, unlike INVISIBLE.
     */
    private void setNextVisible(boolean isVisible) {
        if (isVisible) {
            mNext.setVisibility(View.VISIBLE);
        } else {
            mNext.setVisibility(View.GONE);
        }
    }

    /**
     * Only null and "" become "-". Whitespace such as "  " is returned unchanged. blankToDash
     * below gives the same results.
     */
    private String emptyToDash(String aString) {
        if (aString == null || aString.isEmpty()) {
            return "-";
        }
        return aString;
    }

    private String blankToDash(String aString) {
        if (aString == null || aString.equals("")) {
            return "-";
        }
        return aString;
    }

    /**
     * setContentView must come before ButterKnife.bind so the ids can be found, and res must be
     * set before initialize uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contact_existing_contact);
        res = getResources();
        ButterKnife.bind(this);
        initialize();
    }

    /**
     * Any touch on the scroll view hides the keyboard. Returning false leaves the event unconsumed,
     * so the scroll view's own handling still gets it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppUtils.hideKeyboard(this);
        return false;
    }

    /**
     * Clears the close and email-validation flags so a later onShown, such as one after an update
     * reply, does not act on a request the user dismissed.
     */
    @Override
    public void onHidden() {
        closeRequested = false;
        confirmDialog.cancel();
        showEmailValidation = false;
    }
}

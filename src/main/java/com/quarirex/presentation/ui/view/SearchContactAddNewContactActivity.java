/*
 * Shows a read-only summary of a contact passed in as JSON, lets the user type or generate a
 * passcard number, and submits the contact through ContactViewModel. initViews parses the incoming
 * request and applies role rules to the passcard field. validateAndSubmit hands a rebuilt copy of
 * the request to the view model, and the ContactView callbacks answer through one shared
 * ConfirmDialog. The dialog's onShown callback then decides what to do from the shared fields
 * errorCode, closeRequested, emailValidationPending and contactAdded: finish, log out, resubmit
 * without failed systems, or stay. An existing-contact response opens
 * SearchContactAlreadyExistsActivity, and an OK result resubmits with the override flag set.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.AddContactReqDTO;
import com.quarirex.presentation.net.dto.Contact.AddContactResDTO;
import com.quarirex.presentation.net.dto.Contact.AlreadyExixstingContact;
import com.quarirex.presentation.net.dto.Contact.GeneratePassCodeResDTO;
import com.quarirex.presentation.net.dto.Contact.GeneratePasscardReqDTO;
import com.quarirex.presentation.net.dto.Contact.PhonesData;
import com.quarirex.presentation.net.dto.Contact.SystemsListData;
import com.quarirex.presentation.net.dto.Contact.UpdateContactResDTO;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.viewmodels.ContactViewModel;
import com.quarirex.presentation.ui.viewmodels.PassCodeViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.prefs.UserSession;
import app.net.callback.ContactView;
import app.net.callback.PassCodeListener;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * activity to add a new contact with a passcard
 *
 */
public class SearchContactAddNewContactActivity extends BaseActivity implements View.OnTouchListener, VisibilityListener, ContactView, PassCodeListener, View.OnClickListener {

    @BindView(R.id.btn_next)
    protected CustomBoldButton mNextButton;
    @BindView(R.id.sv_contact)
    protected ScrollView mSvMain;
    @BindView(R.id.tv_contact_name)
    protected CustomBoldTextView mEdContactName;
    @BindView(R.id.tv_title)
    protected CustomRegularTextView mEtTitle;
    @BindView(R.id.tv_email)
    protected CustomRegularTextView mEtEmail;
    @BindView(R.id.tv_passcard)
    protected CustomRegularTextView mEtPasscard;
    @BindView(R.id.tv_phone)
    protected CustomRegularTextView mEtPhone;
    @BindView(R.id.tv_generate_passcard)
    CustomExtraBoldTextView tvGeneratePasscard;
    @BindView(R.id.et_passcard_number)
    CustomRegularEditText mPasscardNumber;
    @BindView(R.id.back_view)
    protected ImageView backView;
    @BindView(R.id.close_view)
    protected ImageView closeView;
    @BindView(R.id.title_view)
    protected CustomExtraBoldTextView mTitleView;
    @BindView(R.id.ll_edit_pass)
    protected LinearLayout mEditPass;

    /**
     * Single dialog shared by validation, error, confirmation and close prompts; its
     * onShown/onHidden callbacks land in this activity.
     */
    private ConfirmDialog dialog;
    private ContactViewModel presenter;
    /**
     * When true at onShown, the user is sent to EmailValidationActivity in a new, cleared task;
     * onHidden resets it.
     */
    private boolean emailValidationPending;
    /**
     * Last failed add response from showAddContactError, read by retryWithoutFailedSystems for its
     * failed equipment IDs.
     */
    private AddContactResDTO addContactResponse;
    /**
     * Copy of the request last sent by submitContact, reused for the retry and for the
     * already-exists screen.
     */
    private AddContactReqDTO pendingRequest;
    /**
     * Request parsed from the "DATA" extra; the form and every submission are built from it.
     */
    private AddContactReqDTO contactRequest;
    private boolean closeRequested = false;
    /**
     * Last error code from showError or showAddContactError; onShown branches on it, onHidden
     * resets it to 0.
     */
    private int errorCode;
    private boolean canCreatePasscards;
    private PassCodeViewModel contactViewModel;
    private boolean canViewHighSecurityPasscards;
    private boolean canViewPasscards;
    /**
     * Read from the "LOCATION_ID" extra, defaulting to 0 when absent.
     */
    private long locationId;
    /**
     * Stays null when the contact has no phone, so a tap on the phone text does nothing.
     */
    private String firstPhoneNumber = null;
    /**
     * Set only when the add succeeds, so onShown then marks the contact list closed and updated
     * before finishing.
     */
    private boolean contactAdded = false;

    /**
     * call api internal to generate passcode
     */
    private void generatePasscard() {
        // Builds the request from the location and the equipment IDs of systems that are both
        // checked and downloaded; the reply arrives in onPassCode.
        GeneratePasscardReqDTO request = new GeneratePasscardReqDTO();
        request.locationID = (locationId);
        ArrayList<Long> equipmentIds = getDownloadedEquipmentIds();
        // When no system qualifies, equipmentsDownLoadedOn is left at whatever the DTO sets by
        // default rather than an empty list.
        if (equipmentIds.size() > 0) {
            request.equipmentsDownLoadedOn = (equipmentIds);
        }
        contactViewModel.generatePassCode(request);
    }

    /**
     * Disable the passcard number
     **/
    private void disablePasscardInput() {
        // Turns the passcard field read-only and removes the generate link's click listener.
        mPasscardNumber.setEnabled(false);
        tvGeneratePasscard.setOnClickListener(null);
        mPasscardNumber.setFocusable(false);
        mPasscardNumber.setFocusableInTouchMode(false);
        mPasscardNumber.setClickable(false);

    }

    private ArrayList<Long> getDownloadedEquipmentIds() {
        ArrayList<Long> equipmentIds = new ArrayList<>();
        // Example: systems checked/downloaded as (true,true), (true,false), (false,true) give only
        // the first system's equipmentID.
        for (int i = 0; i < contactRequest.systemsList.size(); i++) {
            SystemsListData systemsListData = contactRequest.systemsList.get(i);
            if (systemsListData.isChecked && systemsListData.isDownloaded) {
                equipmentIds.add(contactRequest.systemsList.get(i).equipmentID);
            }
        }
        return equipmentIds;
    }

    private void initViews() {
        locationId = getIntent().getLongExtra("LOCATION_ID", 0);
        mTitleView.setText(getResources().getString(R.string.lbl_create_passcard));
        backView.setVisibility(View.VISIBLE);
        mSvMain.setOnTouchListener(this);
        backView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        dialog = new ConfirmDialog(this);
        mNextButton.setOnClickListener(this);
        // The request is parsed before anything else reads contactRequest; a missing or malformed
        // "DATA" extra leaves it unusable for the rest of the screen.
        populateForm(contactRequest = new Gson().fromJson(getIntent().getStringExtra("DATA"), AddContactReqDTO.class));
        contactViewModel = new PassCodeViewModel(this);
        presenter = new ContactViewModel(this);
        canCreatePasscards = AppUtils.getHqRoles().contains("Create Custom Passcards");
        canViewPasscards = AppUtils.getHqRoles().contains("View Passcards");
        canViewHighSecurityPasscards = AppUtils.getHqRoles().contains("View High Security Passcards");
        // With canDialPhone the field accepts digits only, capped at four characters, matching the
        // four-digit rule in validateAndSubmit.
        if (canDialPhone()) {
            mPasscardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            mPasscardNumber.setMaxEms(4);
            mPasscardNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        // Lacking either view role masks the field as password text, replacing the numeric input
        // type set above, and makes it read-only.
        if (!canViewHighSecurityPasscards || !canViewPasscards) {
            mPasscardNumber.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            disablePasscardInput();
        }
        if (!canCreatePasscards) {
            disablePasscardInput();
        }
        // This listener is set after the disable calls above, so the generate link is clickable
        // whatever the roles.
        tvGeneratePasscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                generatePasscard();
            }
        });
        mEtPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                if (firstPhoneNumber != null) {
                    AppUtils.dialPhone(SearchContactAddNewContactActivity.this, firstPhoneNumber);
                }
            }
        });
    }

    private void retryWithoutFailedSystems() {
        // Needs addContactResponse from a prior showAddContactError; does nothing when no request
        // is pending or it has no systems.
        if (pendingRequest != null && pendingRequest.systemsList.size() > 0) {
            for (int i = 0; i < pendingRequest.systemsList.size(); i++) {
                SystemsListData systemItem = pendingRequest.systemsList.get(i);
                for (int j = 0; j < addContactResponse.listOfSystemsValidationFailedOn.size(); j++) {
                    Long failedId = addContactResponse.listOfSystemsValidationFailedOn.get(j);
                    // Example: systems 11, 12 and 13 with failed list [12] leave system 12 marked
                    // not downloaded; the others keep their flags.
                    if (systemItem.equipmentID == failedId) {
                        systemItem.isDownloaded = false;
                    }
                }
            }
            // The failed list is copied onto the request so the server gets it with the
            // resubmission.
            pendingRequest.listOfSystemsValidationFailedOn = new ArrayList<>(addContactResponse.listOfSystemsValidationFailedOn);
            presenter.addContact(pendingRequest);
        }
    }

    /**
     * action performed on add contact clicked
     **/
    private void validateAndSubmit() {

        boolean error = false;
        StringBuilder errorMsg = new StringBuilder();

        // Without canDialPhone, a valid passcard is non-blank with 3 to 6 characters: "12" and
        // "1234567" fail, "123" passes.
        if (isBlank(mPasscardNumber.getText().toString()) || (!canDialPhone() && mPasscardNumber.getText().toString().length() < 3) || (mPasscardNumber.getText().toString().length() > 6)) {
            errorMsg.append(getString(R.string.lbl_enter_valid_passcard));
            errorMsg.append(getString(R.string.new_line));
            error = true;
        } else if (canDialPhone() && mPasscardNumber.getText().toString().length() != 4) {
            errorMsg.append(getString(R.string.lbl_enter_valid_passcard_four_digits));
            errorMsg.append(getString(R.string.new_line));
            error = true;
        }
        if (!error) {

            // A first submission never overrides an existing contact; only onActivityResult sends
            // the flag as true.
            contactRequest.contactOverrideFlag = false;
            submitContact(contactRequest);

        } else {
            dialog.configure(errorMsg.toString(), getString(R.string.Global_OK), null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    /**
     * Returns "" for an empty phone list so orDash shows "-".
     */
    private String getFirstPhoneNumber(AddContactReqDTO request) {
        if (request.phoneList.size() == 0) {
            return "";
        }
        return request.phoneList.get(0).phoneNumber;
    }

    /**
     * Returns null for an empty list, which keeps firstPhoneNumber null and the phone tap inert.
     */
    private String getFirstPhoneNumberOrNull(List<PhonesData> list, AddContactReqDTO request) {
        if (list.size() == 0)
            return null;
        return request.phoneList.get(0).phoneNumber;
    }

    private void populateForm(AddContactReqDTO request) {

        // orDash shows "-" for null or "" values.
        mEdContactName.setText(orDash(request.firstName + " " + request.lastName));
        mEtTitle.setText(orDash(request.title));
        // Requires at least one email address.
        mEtEmail.setText(orDash(request.getEmailAddresses().get(0).getEmailAddress()));
        mEtPhone.setText(AppUtils.formatPhoneNumber(orDash(getFirstPhoneNumber(request))));
        String firstPhoneNumberOrNull = getFirstPhoneNumberOrNull(request.phoneList, request);
        if (firstPhoneNumberOrNull != null) {
            firstPhoneNumber = request.phoneList.get(0).phoneNumber;
        }

    }

    private void submitContact(AddContactReqDTO request) {

        // Builds a new request from selected fields of the source rather than sending the source
        // itself, so each submission reflects the current passcard text.
        pendingRequest = new AddContactReqDTO();
        pendingRequest.setFirstName(request.getFirstName());
        pendingRequest.setLastName(request.getLastName());
        pendingRequest.setTitle(request.getTitle());
        pendingRequest.setEndDate(request.getEndDate());
        pendingRequest.setLocationID(request.getLocationID());
        pendingRequest.setActionPlanContactLinkID("0");
        pendingRequest.setAlias(request.getAlias());
        pendingRequest.setAuthorityLevel(request.getAuthorityLevel());
        pendingRequest.setEmailAddresses(request.getEmailAddresses());
        // The typed passcard goes into both the passcard number and the code fields.
        pendingRequest.setPasscardNumber(mPasscardNumber.getText().toString());
        pendingRequest.setCode(mPasscardNumber.getText().toString());
        pendingRequest.setArea(nullIfEmpty(request.getArea()));
        pendingRequest.setAccessGroup(nullIfEmpty(request.getAccessGroup()));
        pendingRequest.setCardBadgeNumber(nullIfEmpty(request.getCardBadgeNumber()));
        pendingRequest.setAdditionalInformation(nullIfEmpty(request.getAdditionalInformation()));
        pendingRequest.setRemoteProgrammingOption(nullIfEmpty(request.getRemoteProgrammingOption()));
        List<PhonesData> phoneData = new ArrayList<>();
        // Only the first two phones are carried over, each only if its number is non-empty, so an
        // empty first phone does not block a filled second one.
        if (request.getPhoneList().size() > 0 && request.getPhoneList().get(0).getPhoneNumber().length() > 0) {
            PhonesData phonesList = new PhonesData();
            phonesList.setPhoneExt(request.getPhoneList().get(0).getPhoneExt());
            phonesList.setPhoneNumber(request.getPhoneList().get(0).getPhoneNumber());
            phonesList.setPhoneType(request.getPhoneList().get(0).getPhoneType());
            phoneData.add(phonesList);
        }
        if (request.getPhoneList().size() > 1 && request.getPhoneList().get(1).getPhoneNumber().length() > 0) {
            PhonesData phonesList = new PhonesData();
            phonesList.setPhoneExt(request.getPhoneList().get(1).getPhoneExt());
            phonesList.setPhoneNumber(request.getPhoneList().get(1).getPhoneNumber());
            phonesList.setPhoneType(request.getPhoneList().get(1).getPhoneType());
            phoneData.add(phonesList);
        }
        pendingRequest.contactOverrideFlag = request.contactOverrideFlag;
        pendingRequest.setPhoneList(phoneData);
        pendingRequest.setNotes(request.getNotes());
        List<SystemsListData> systemsListData = new ArrayList<>();
        // Every system, checked or not, gets the current passcard number and keeps its checked and
        // downloaded flags.
        for (int i = 0; i < request.getSystemsList().size(); i++) {
            SystemsListData createSystemsListData = new SystemsListData();
            createSystemsListData.setSystemDescription(request.getSystemsList().get(i)
                    .getSystemDescription());
            createSystemsListData.setAuthorityLevel(request.getSystemsList().get(i)
                    .getAuthorityLevel());
            createSystemsListData.setIsChecked(request.getSystemsList().get(i).isChecked);
            createSystemsListData.setSystemNumber(request.getSystemsList().get(i)
                    .getSystemNumber());
            createSystemsListData.setPasscardNumber(mPasscardNumber.getText().toString());
            createSystemsListData.setIsDownloaded(request.getSystemsList().get(i).getIsDownloaded());
            createSystemsListData.setEquipmentID(request.getSystemsList().get(i).getEquipmentID());
            systemsListData.add(createSystemsListData);
        }
        pendingRequest.setSystemsList(systemsListData);
        presenter.addContact(pendingRequest);
    }

    private boolean isBlank(String textvalue) {

        // Whitespace-only text counts as blank.
        return textvalue.trim().isEmpty();
    }

    private String orDash(String value) {
        return value == null || value.equals("") ? "-" : value;
    }

    @Override
    public void showAddContact(AddContactResDTO addContactDTO) {
        Intent intent = new Intent(this, SearchContactAlreadyExistsActivity.class);
        Gson gson = new Gson();
        String json = gson.toJson(addContactDTO);
        // Carries the used-passcard value from the source request onto the pending one before it
        // is shared.
        pendingRequest.usedPassCard = contactRequest.usedPassCard;
        intent.putExtra("LOCATIONID", locationId);
        String requestJson = gson.toJson(pendingRequest);
        AlreadyExixstingContact.getInstance().setAddContactRequest(pendingRequest);
        startActivityForResult(intent, 12001);
    }

    @Override
    public void onPassCode(GeneratePassCodeResDTO response) {
        // Fills the field with item1 of the generate response; the user still has to submit.
        mPasscardNumber.setText(response.item1);
    }


    @Override
    public void showUpdateContact(UpdateContactResDTO updateContactResDTO) {

    }

    @Override
    public void showError(String errorMsg, int errorCode) {

        // Kept so that onShown can log out after a 401 session-expired message.
        this.errorCode = errorCode;
        String message = errorMsg;
        // 807 shows the no-network message; 500, 401 and 403 map to their own messages, other
        // codes show the server text.
        if (errorCode == 807) {
            message = getResources().getString(R.string.msg_no_network);
        } else if (errorCode == 500) {
            message = getResources().getString(R.string.msg_server_unreachable);
        } else if (errorCode == 401) {
            message = getResources().getString(R.string.msg_session_expired);
        } else if (errorCode == 403) {
            message = getResources().getString(R.string.no_data_message);
        } else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }
        dialog.configure(message, getString(R.string.Global_OK),
                null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void showAddContactError(AddContactResDTO response) {
        // Keeps the response so a confirmed retry can read its failed systems.
        this.errorCode = response.errorCode;
        addContactResponse = response;

        // Example: a system list of [A, B] is shown as "A, B" in the incompatible-PIN question; an
        // empty list shows no dialog.
        if (response.listOfSystemsToDisplay.size() > 0) {
            String systems = response.listOfSystemsToDisplay
                    .toString().replace("[", "").replace("]", "")
                    .trim();
            dialog.configure(getString(R.string.err_msg_incomp_pin, systems),
                    getString(R.string.Global_Yes),
                    getString(R.string.Global_No),
                    ConfirmDialog.ButtonType.DUAL_BUTTON);
        }
    }

    @Override
    public void showUpdateContactError(UpdateContactResDTO updateContactResDTO) {

    }

    @Override
    public void showAddContactDone(AddContactResDTO response) {
        String msg;
        String okText = getString(R.string.Global_OK);
        // On failure the button reads Yes, but contactAdded stays false, so onShown takes the 4002
        // retry path or simply returns.
        if (response.isSuccess) {
            contactAdded = true;
            msg = contactRequest.firstName + " " + contactRequest.lastName + " " + getString(R.string.lbl_successfully_added);
        } else {
            msg = getString(R.string.lbl_failed_contact);
            okText = getString(R.string.Global_Yes);
        }
        dialog.configure(msg, okText, getString(R.string.Global_No),
                ConfirmDialog.ButtonType.SINGLE_BUTTON);

    }

    @Override
    public void onShown() {
        // Dismisses first; the branch order puts session expiry ahead of email validation, a close
        // request and the add result.
        dialog.cancel();
        if (errorCode == 401) {
            AppUtils.logoutToEmailValidation(this);
        } else if (emailValidationPending) {
            emailValidationPending = false;
            Intent intent = new Intent(this, EmailValidationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (closeRequested) {
            // A close request writes the close flag that onStart checks, so the activity finishes
            // and stays finished if it comes back to the front.
            UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", "IS_CONTACT_CLOSE");
        } else {
            if (contactAdded) {
                UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_CLOSE", "IS_CONTACT_CLOSE");
                UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_UPDATED", "IS_CONTACT_UPDATED");
            } else if (4002 == errorCode) {
                // Error 4002 from showAddContactError resends the pending request with failed
                // systems marked not downloaded; the screen stays open for the reply.
                retryWithoutFailedSystems();
                return;
            } else {
                // Other cases, such as a validation message, leave the screen open.
                return;
            }
        }
        finish();
    }

    @Override
    public void onHidden() {
        // Keeps a later dialog's positive answer from acting on a stale close or email request.
        // errorCode is reset here too.
        closeRequested = false;
        errorCode = 0;
        dialog.cancel();
        emailValidationPending = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the already-exists screen resubmits, now with contactOverrideFlag
        // true to add the contact anyway.
        if (requestCode == 12001 && resultCode == RESULT_OK) {
            contactRequest.contactOverrideFlag = true;
            submitContact(contactRequest);
        }
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK to the caller, also when the contact was not added.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        AppUtils.hideKeyboard(this);
        // Returning false leaves the event to the ScrollView's own touch handling.
        return false;
    }

    @Override
    public void onClick(View view) {
        AppUtils.throttleClick();
        if (view.getId() == R.id.btn_next) {
            validateAndSubmit();
        } else if (view.getId() == R.id.back_view) {
            // onBackPressed sets the same result again before finishing.
            setResult(RESULT_OK);
            onBackPressed();
        } else if (view.getId() == R.id.close_view) {
            // Flags the close so that confirming the cancel question makes onShown mark the
            // contact flow closed and finish.
            closeRequested = true;
            dialog.configure(getString(R.string.lbl_cancel_add_contact),
                    getString(R.string.Global_Yes), getString(R.string.Global_No),
                    ConfirmDialog.ButtonType.DUAL_BUTTON);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contact_addacontact);
        getResources();
        // Views must be bound before initViews, which reads and configures them.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Finishes on return when the close flag, written by onShown, is present in the preference
        // store.
        if (UserSession.getInstance().getPreferenceStore().getString("IS_CONTACT_CLOSE", "").equals("IS_CONTACT_CLOSE")) {
            finish();
        }
    }
}

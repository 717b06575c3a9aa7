/*
 * Lets the user change the authority level of one system in a contact's system list and, for
 * downloadable systems, its downloaded toggle, then sends the whole contact back through
 * UpdateFullContactViewModel. onCreate binds the views, and initViews parses the system and
 * contact JSON from the intent extras. Edits stay in the views until Save copies them into
 * contactResponse at the SYS_POS index, after which sendContactUpdate builds the request. Replies
 * arrive through showContactUpdateFull or showError, which set saveSucceeded or lastErrorCode and
 * open messageDialog. onShown then reads those flags, together with pendingExit, to decide whether
 * to finish, log out or return RESULT_OK.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.Contact.ContactUpdateFullContactRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactUpdateFullContactResponseDTO;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.SystemsList;
import com.quarirex.presentation.ui.viewmodels.UpdateFullContactViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.ContactUpdateView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to let the user modify the
 * system access of the user contact.
 */
public class EditSystemAccessActivity extends BaseActivity implements View.OnClickListener, VisibilityListener, ContactUpdateView {

    @BindView(R.id.back_view)
    ImageView back_view;
    @BindView(R.id.close_view)
    protected ImageView mCloseView;
    @BindView(R.id.edt_acc_authority)
    CustomRegularEditText edtAccAuthority;
    @BindView(R.id.title_view)
    CustomExtraBoldTextView title_view;
    @BindView(R.id.text_button_view)
    CustomBoldTextView text_button_view;
    @BindView(R.id.btn_edt_acc_save_changes)
    CustomBoldButton mSaveChanges;
    @BindView(R.id.edt_acc_system_name_view)
    CustomBoldTextView mSystemNameView;
    @BindView(R.id.edt_acc_tv_systemnumber)
    CustomRegularTextView mSystemNumber;
    @BindView(R.id.edt_acc_switch_download)
    protected Switch switchDownload;
    @BindView(R.id.tv_edt_acc_location)
    protected CustomBoldTextView tvLocationName;
    @BindView(R.id.tv_edt_acc_address)
    protected CustomRegularTextView tvAddress;
    @BindView(R.id.rl_download)
    protected RelativeLayout rlDownload;
    /**
     * Set in {@link #onBackPressed()} when the unsaved-changes prompt is shown;
     * consumed in {@link #onShown()} and cleared in {@link #onHidden()}.
     */
    private boolean pendingExit;
    /**
     * Created in initViews with this activity as its ContactUpdateView, so its replies come back
     * through showContactUpdateFull and showError.
     */
    private UpdateFullContactViewModel contactPresenter;
    /**
     * Raw JSON from the DATA and CONTACT_DATA intent extras, parsed once in initViews into
     * selectedSystem and contactResponse.
     */
    private String systemJson, contactJson;
    /**
     * Index into contactResponse.systems of the system being edited, read from SYS_POS and
     * defaulting to 0; the Save handler writes the edit at this index.
     */
    private int systemPosition;
    /**
     * Snapshot of the system as it was passed in; hasUnsavedChanges compares the views against it,
     * and Save does not update it.
     */
    private SystemsList selectedSystem;
    /**
     * The whole contact. Save changes the entry at systemPosition, and sendContactUpdate rebuilds
     * the request from this object.
     */
    ContactResponseListDTO contactResponse;
    Resources resources;
    /**
     * One dialog serves the unsaved-changes prompt, the save result and error messages. Its
     * listener is this activity, so a dismissal lands in onShown or onHidden.
     */
    private ConfirmDialog messageDialog;
    /**
     * Last code passed to showError; onShown logs the user out when it is 401.
     */
    private int lastErrorCode;
    /**
     * Set only by a successful save reply; onShown then returns RESULT_OK and finishes.
     */
    private boolean saveSucceeded;


    /**
     * Function used to build the contact request to be sent
     * to service.
     */
    private void sendContactUpdate() {
        ContactUpdateFullContactRequestDTO contactRequestDTO = new ContactUpdateFullContactRequestDTO();
        contactRequestDTO.setActionPlanContactID(contactResponse.actionPlanContactID);
        contactRequestDTO.setLocationID(Long.valueOf(contactResponse.locationID));
        contactRequestDTO.setActionPlanContactLinkID(contactResponse.actionPlanContactLinkID);
        contactRequestDTO.setPanelID(contactResponse.panelID);
        // A null passcard number is sent as an empty string instead.
        contactRequestDTO.setPasscardNumber(contactResponse.passcardNumber != null ? contactResponse.passcardNumber : "");
        contactRequestDTO.setEndDate(contactResponse.endDate);
        // Each system is copied field by field and marked checked, so the request carries every
        // system of the contact, not just the edited one. For example, a contact with three
        // systems sends three checked entries, one of them holding the new authority level.
        List<SystemsList> systemsList = new ArrayList<SystemsList>();
        for (int i = 0; i < contactResponse.systems.size(); i++) {
            SystemsList systemsListDTO = new SystemsList();
            systemsListDTO.authorityLevel = contactResponse.systems.get(i).authorityLevel;
            systemsListDTO.systemDescription = contactResponse.systems.get(i).systemDescription;
            systemsListDTO.equipmentID = contactResponse.systems.get(i).equipmentID;
            systemsListDTO.isDownloadable = contactResponse.systems.get(i).isDownloadable;
            systemsListDTO.isDownloaded = contactResponse.systems.get(i).isDownloaded;
            systemsListDTO.systemNumber = contactResponse.systems.get(i).systemNumber;

            systemsListDTO.passcardNumber = contactResponse.systems.get(i).passcardNumber;
            systemsListDTO.isChecked = true;
            systemsList.add(systemsListDTO);
        }
        contactRequestDTO.setSystems(systemsList);
        // The reply is delivered to this activity through showContactUpdateFull or showError.
        contactPresenter.updateFullContact(contactRequestDTO, false);
    }

    private void initViews() {
        resources = getResources();
        title_view.setText(resources.getString(StringResourceIds.EditSystemAccess));
        back_view.setVisibility(View.GONE);
        mCloseView.setVisibility(View.VISIBLE);
        mCloseView.setOnClickListener(this);
        mSaveChanges.setOnClickListener(this);
        contactPresenter = new UpdateFullContactViewModel(this);
        messageDialog = new ConfirmDialog(this ,  this);
        resources = getResources();
        // Both extras are required, because the lines below use the parsed objects without a null
        // check.
        systemJson = getIntent().getStringExtra("DATA");
        contactJson = getIntent().getStringExtra("CONTACT_DATA");
        systemPosition = getIntent().getIntExtra("SYS_POS", 0);
        com.google.gson.Gson jsonParser = new com.google.gson.Gson();

        selectedSystem = jsonParser.fromJson(
                systemJson, SystemsList.class);
        contactResponse = jsonParser.fromJson(
        		contactJson, ContactResponseListDTO.class);
        mSystemNameView.setText(AppUtils.joinWithLabel(selectedSystem.systemDescription, selectedSystem.systemNumber));
        // Concatenating with an empty string turns the equipment id into text.
        mSystemNumber.setText("" + selectedSystem.equipmentID);
        tvLocationName.setText(contactResponse.locationName);
        // The address is not part of the contact JSON; it is read from the LOCATION_ADDRESS
        // preference, and a missing value passes null to setText.
        tvAddress.setText(UserSession.getInstance().getPreferenceStore().getString("LOCATION_ADDRESS", null));
        // The field is changed only through the authority picker, which a click on the field
        // opens.
        edtAccAuthority.setText(String.valueOf(selectedSystem.authorityLevel));
        edtAccAuthority.setOnClickListener(this);
        // The download row is shown only for downloadable systems, which is also the only case in
        // which Save copies the switch state back.
        if (selectedSystem.isDownloadable) {
            rlDownload.setVisibility(View.VISIBLE);
            switchDownload.setChecked(selectedSystem.isDownloaded);
        } else {
            rlDownload.setVisibility(View.GONE);
        }
    }

    /**
     * True when the authority level or the downloaded-toggle differs from
     * the values of the selected system.
     */
    private boolean hasUnsavedChanges() {
        // The field text is parsed and compared as a number, so a stored level of 3 against field
        // text "3" counts as unchanged.
        boolean authorityChanged =
                selectedSystem.authorityLevel != Long.parseLong(edtAccAuthority.getText().toString());
        boolean toggleChanged = selectedSystem.isDownloaded != switchDownload.isChecked();
        return authorityChanged || toggleChanged;
    }

    @Override
    public void onBackPressed() {
        // With changes pending, closing is deferred: the Yes/No prompt is shown and the outcome is
        // handled in onShown or onHidden.
        if (hasUnsavedChanges()) {
            pendingExit = true;
            messageDialog.configure(getString(StringResourceIds.lbl_save_changes),
                    getString(StringResourceIds.Global_Yes) , getString(StringResourceIds.Global_No),
                    ConfirmDialog.ButtonType.DUAL_BUTTON);
        } else {
            // Without changes, the screen closes at once.
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        //Prevent multiple clicks
        AppUtils.throttleClick();

        switch (v.getId()) {
            case R.id.back_view:
            case R.id.close_view:
                // Both header icons go through the unsaved-changes check in onBackPressed.
                onBackPressed();
                break;
            case R.id.btn_edt_acc_save_changes:
                // The edit goes into contactResponse first because sendContactUpdate builds its
                // request from contactResponse, not from the views.
                contactResponse.systems.get(systemPosition).authorityLevel = Long.valueOf(edtAccAuthority.getText().toString());
                // The switch is copied only when the download row was visible; otherwise the
                // stored isDownloaded value is sent unchanged.
                if (selectedSystem.isDownloadable) {
                    contactResponse.systems.get(systemPosition).isDownloaded = switchDownload.isChecked();
                }
                // For example, choosing level 5 for the system at SYS_POS 1 changes only
                // systems[1].authorityLevel before the full list is sent.
                sendContactUpdate();
                break;
            case R.id.edt_acc_authority:
                showAuthorityPicker(edtAccAuthority);
                break;
        }
    }

    private void showAuthorityPicker(CustomRegularEditText textView) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_list_item_type_custom_dialog);
        // A touch outside the list closes it and leaves the field unchanged.
        dialog.setCanceledOnTouchOutside(true);
        // The options come from one comma-separated string resource, and the chosen entry's text
        // is written into the field as it is.
        String[] authorityOptions = AppUtils.getInstance().splitCommas(resources.getString(StringResourceIds.authority_array));

        ListView menuList;
        menuList = dialog.findViewById(R.id.listview);
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.activity_list_item_type, R.id.tv, authorityOptions);
        menuList.setAdapter(adapter);
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same array given to the adapter, so the text matches the
                // row tapped.
                textView.setText(authorityOptions[position]);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_contact_system_access);
        // Binding must happen before initViews, which reads every bound view.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void showContactUpdate(ContactUpdateFullContactResponseDTO contactResponse) {
        // UI not used for Edit System Access screen.
    }

    @Override
    public void showContactUpdateFull(ContactUpdateFullContactResponseDTO contactResponse, ContactUpdateFullContactRequestDTO contactUpdateFullContactRequestDTO) {
        String  message;
        String positiveButton;
        // Only success sets saveSucceeded; a failure shows its message but leaves the flag false,
        // so onShown does not close the screen for it.
        if (contactResponse.isSuccess) {
            message = getResources().getString(StringResourceIds.msg_conact_success);
            positiveButton = resources.getString(StringResourceIds.Global_OK);
            saveSucceeded = true;
        } else {
            message = getResources().getString(StringResourceIds.msg_server_fail_update_contact);
            positiveButton = getString(StringResourceIds.Global_OK);
        }
        messageDialog.configure(message,
                positiveButton ,
                null,
                ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void showError(String error, int errorCode) {
        lastErrorCode = errorCode;
        String okButton = getString(StringResourceIds.Global_OK);
        // if call failed as invalid session, prompt user to login again
        if (401 == errorCode) {
        	// An empty message falls back to the session-expired text; lastErrorCode, set above,
        	// makes onShown log the user out once the dialog is answered.
        	String message = error.isEmpty() ? resources.getString(StringResourceIds.msg_session_expired) : error;

            messageDialog.configure(message, okButton,
                    null , ConfirmDialog.ButtonType.SINGLE_BUTTON);

        } else if (errorCode == 404 || errorCode == 503) {
            //Start Activity to show the system outage screen
            startActivity(new Intent(EditSystemAccessActivity.this, SystemOutageActivity.class));
            // The outage screen replaces this one, and the return skips the dialog.
            finish();
            return;
        }else {
            messageDialog.configure(error, okButton,
                    null , ConfirmDialog.ButtonType.SINGLE_BUTTON);
            // Any other code is also handed to the dialog as its request code.
            messageDialog.setRequestCode(errorCode);
        }
    }

    @Override
    public void onShown() {
        // The dialog is closed first. The checks below are independent, so each flag that is set
        // leads to finish.
        messageDialog.cancelDialog();

        if (pendingExit) {
            pendingExit = false;
            finish();
        }

        if (401 == lastErrorCode) {
            AppUtils.logoutToEmailValidation(EditSystemAccessActivity.this);
            finish();
        }

        if (saveSucceeded) {
            // Returns RESULT_OK with an empty intent, telling the caller that the save succeeded.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showContactUpdateDone() {
        // UI not used for Edit System Access screen.
    }

    @Override
    public void onHidden() {
        messageDialog.cancelDialog();
        // Clearing pendingExit means a dismissal through this path keeps the screen open with the
        // edits.
        pendingExit = false;
    }
}

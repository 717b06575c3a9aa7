/*
 * Lets a user review and edit one contact's access at a location. The contact arrives as JSON in
 * the launching intent, and the location's systems are fetched from the server. applySystemsList
 * merges the two into contactResponse.systems, the one list that the systems adapter shows and
 * that its check, download and authority callbacks edit in place. Saving validates the passcard,
 * expiration date, selected systems and remote programming fields, then sends a
 * ContactUpdateFullContactRequestDTO built from that list through the update view model. Replies
 * and errors set flags such as errorCode, incompletePinShown or contactUpdateSucceeded and
 * configure the one shared ConfirmDialog, and onShown and onHidden act on those flags in a fixed
 * order of priority.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.Contact.ContactUpdateFullContactRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactUpdateFullContactResponseDTO;
import com.quarirex.presentation.net.dto.Contact.GeneratePassCodeResDTO;
import com.quarirex.presentation.net.dto.Contact.GeneratePasscardReqDTO;
import com.quarirex.presentation.net.dto.service.EquipmentType;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsList;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.net.dto.system.SystemsResListDTO;
import com.quarirex.presentation.ui.view.adapter.SystemsAdapter;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.viewmodels.PassCodeViewModel;
import com.quarirex.presentation.ui.viewmodels.SystemsViewModel;
import com.quarirex.presentation.ui.viewmodels.UpdateFullContactViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.view.listener.CheckedChangeListener;

import app.resources.StringResourceIds;
import app.presentation.contract.VisibilityListener;
import app.net.callback.ContactUpdateView;
import app.net.callback.PassCodeListener;
import app.net.callback.SystemsView;
import app.prefs.UserSession;
import app.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Displays a contact's location details with its systems and lets the user edit them.
 */
public class ContactLocationEditDetailActivity extends BaseActivity implements SystemsAdapter.SystemsAdapterListener, SystemsView, View.OnClickListener, CheckedChangeListener, VisibilityListener, ContactUpdateView, PassCodeListener {

    /**
     * Save button; onCreate registers this activity as its click listener, and onClick recognises
     * it by the contact_save_changes id.
     */
    @BindView(R.id.contact_save_changes)
    CustomBoldButton mConfirmButton;

    @BindView(R.id.back_view)
    ImageView back_view;

    @BindView(R.id.recycler_associated_sys)
    RecyclerView recyclerAssociatedSys;

    @BindView(R.id.select_date_view)
    CustomRegularTextView mSelectedDate;

    @BindView(R.id.toggleButton1)
    Switch mShowPasscard;

    @BindView(R.id.ll_hidepasscard)
    LinearLayout llHidepasscard;

    @BindView(R.id.et_passcard_number)
    CustomRegularEditText mPasscardNumber;

    @BindView(R.id.toggleButton2)
    Switch mShowExpirationDate;

    @BindView(R.id.lbl_edt_exp_on)
    CustomRegularTextView lblEdtExpOn;

    @BindView(R.id.lbl_edt_hide_pass)
    CustomBoldTextView lblEdtHidePass;

    @BindView(R.id.lbl_edt_exp)
    CustomBoldTextView lblEdtExp;

    @BindView(R.id.ll_exp_cal)
    RelativeLayout mExpLayout;

    @BindView(R.id.tv_location_zone)
    CustomBoldTextView mTvLocationZone;

    @BindView(R.id.lbl_edt_pass)
    CustomBoldTextView lblEdtPass;

    @BindView(R.id.tv_address_zone)
    CustomRegularTextView mTvAddress;

    @BindView(R.id.tv_generate_passcard)
    CustomExtraBoldTextView tvGeneratePasscard;

    @BindView(R.id.close_view)
    protected ImageView closeView;

    @BindView(R.id.txt_no_pass_access)
    CustomRegularTextView txtNoPassAccess;

    @BindView(R.id.rl_main)
    protected RelativeLayout mRlMain;

    @BindView(R.id.text_button_view)
    CustomBoldTextView text_button_view;

    @BindView(R.id.title_view)
    CustomExtraBoldTextView title_view;

    // remote programing
    @BindView(R.id.remoteAdminAccessControl)
    ConstraintLayout remoteAdminAccessControl;

    @BindView(R.id.remoteProgramingSpinner)
    Spinner remoteProgramingSpinner;

    @BindView((R.id.remote_programing_description_option))
    CustomRegularTextView remoteProgramingDescriptionOption;

    @BindView(R.id.remoteCodeEt)
    CustomRegularEditText remoteCodeEt;

    @BindView((R.id.remote_pass_card_check))
    AppCompatCheckedTextView remotePassCardCheck;

    @BindView((R.id.remote_area_et))
    CustomRegularEditText remoteAreaEt;

    @BindView(R.id.remoteAccessEt)
    CustomRegularEditText remoteAccessEt;

    @BindView(R.id.remoteCardEt)
    CustomRegularEditText remoteCardEt;

    @BindView(R.id.remoteAdditionalInformationEt)
    CustomRegularEditText remoteAdditionalInformationEt;


    // remote ends

    private ConfirmDialog messageDialog;
    /**
     * Set when back or close finds unsaved changes and shows the Yes/No prompt; onShown then
     * finishes the activity without sending an update, and onHidden clears it.
     */
    private boolean saveOnExitPending = false;
    /**
     * When true, onShown opens EmailValidationActivity in a cleared task and finishes; onHidden
     * clears it.
     */
    private boolean emailValidationPending = false;
    /**
     * Set when showContactUpdate lists systems to the user; together with error code 4002 it makes
     * onShown resend the update through retryFailedSystems.
     */
    private boolean incompletePinShown = false;
    /**
     * Last code from showError or showContactUpdate; onShown reads it for 401 (log out) and 4002
     * (retry failed systems).
     */
    private int errorCode;
    /**
     * Mirrors the hide-passcard switch; hasUnsavedChanges compares it with
     * contactResponse.isHighSecurity.
     */
    private boolean highSecurityEnabled = false;
    /**
     * Mirrors the expiration switch; when true, onClick requires a date and sends
     * expirationDateSelected as the end date.
     */
    private boolean expirationDateEnabled = false;
    private boolean canCreatePasscards;
    /**
     * Set only by a successful full update, so that onShown stores the success preferences and
     * closes with RESULT_OK.
     */
    private boolean contactUpdateSucceeded = false;
    /**
     * Set when the systems request returns no items; onShown clears it and closes the screen with
     * RESULT_OK.
     */
    private boolean systemsLoadFailed;
    /**
     * Raw JSON from the "DATA" intent extra, parsed into contactResponse.
     */
    private String contactDataJson;
    /**
     * Parsed contact; after applySystemsList its systems list is the working copy that the
     * adapter, the pickers, validation and the save request all read and change.
     */
    private ContactResponseListDTO contactResponse;
    /**
     * Assigned in initContactViews; lockGenerateButton, validatePassAccess, setEditTitle and the
     * dialogs that use it must run after that.
     */
    Resources resources;
    private PassCodeViewModel passcardViewModel;
    /**
     * Latest passcard text, updated by the passcard text watcher and onPassCode; the remote
     * passcard check copies it into the remote code field.
     */
    private String passcardNumber;
    private UpdateFullContactViewModel contactUpdateViewModel;
    /**
     * Last request sent by onClick; retryFailedSystems changes its systems and sends it again.
     */
    private ContactUpdateFullContactRequestDTO contactUpdateRequest;
    /**
     * Last response from showContactUpdate; retryFailedSystems reads its failed system ids.
     */
    private ContactUpdateFullContactResponseDTO contactUpdateResponse;
    /**
     * Passcard from the "USED_PASSCARD" extra, sent with the systems request.
     */
    private String usedPasscard;
    private boolean canViewPasscards;
    private boolean canViewHighSecurity;
    private SystemsViewModel systemsViewModel;
    /**
     * Created in applySystemsList; the refresh Runnables posted by the adapter callbacks use it.
     */
    private SystemsAdapter systemsAdapter;
    /**
     * Chosen end date as MM/dd/yyyy, e.g. "03/05/2025"; null when the contact has no real
     * expiration date.
     */
    private String expirationDateSelected;
    /**
     * Server end date in the same MM/dd/yyyy form; the date picker opens on it in preference to
     * the current selection.
     */
    private String expirationDateOriginal;
    /**
     * Set when a system change removes the right to hide the passcard while the switch is on;
     * onShown then unchecks the switch.
     */
    private boolean pendingPassAuthError;
    /**
     * Whether the hide-passcard row is shown, as last decided by checkPassAccess or
     * applySystemsList.
     */
    private boolean passAccessGranted;
    /**
     * True when the contact arrived with a real expiration date (year before 2078), so turning the
     * switch off counts as an unsaved change.
     */
    private boolean expirationDateSet;
    /**
     * The server's system DTOs as received by applySystemsList, which then writes the contact's
     * values onto them; they serve as the starting state that hasUnsavedChanges compares against.
     */
    List<SystemsListDTO> remoteSystems = new ArrayList<>();


    /**
     * Requests a generated passcard for the contact's location and its downloaded systems.
     */
    private void requestGeneratedPasscard() {
        // The result comes back through onPassCode, which writes the new number into the passcard
        // field.
        GeneratePasscardReqDTO generatePasscardReqDTO = new GeneratePasscardReqDTO();
        generatePasscardReqDTO.locationID = Long.valueOf(contactResponse.locationID);
        generatePasscardReqDTO.actionPlanContactID = contactResponse.actionPlanContactID;
        ArrayList<Long> downloadedSystems = getDownloadedSystemIds();
        // The downloaded-systems list is attached only when at least one checked system is
        // downloaded; otherwise that request field keeps its default.
        if (downloadedSystems.size() > 0) {
            generatePasscardReqDTO.equipmentsDownLoadedOn = downloadedSystems;
        }
        passcardViewModel.generatePassCode(generatePasscardReqDTO);

    }

    /**
     * Shows the hide-passcard option only when a checked system has authority level 1 or 2
     * and the user can view high security passcards.
     */
    private boolean checkPassAccess() {
        // Only checked systems count here. For example, checked systems with levels 3 and 2 give
        // [3, 2], which contains 2, so the row is shown if the user holds the high security role;
        // levels [3, 4] hide it.
        List<Long> levelsList = new ArrayList<>();
        List<SystemsList> contactResponseSystemList = contactResponse.systems;
        if (contactResponseSystemList != null && contactResponseSystemList.size() > 0) {
            for (int i = 0; i < contactResponse.systems.size(); i++) {
                if (contactResponse.systems.get(i).isChecked) {
                    levelsList.add(contactResponse.systems.get(i).authorityLevel);
                }
            }
        }
        if ((levelsList.contains(1L) || levelsList.contains(2L)) && canViewHighSecurity) {
            setPassAccessVisibility(View.VISIBLE);
            passAccessGranted = true;
            return true;
        }
        setPassAccessVisibility(View.GONE);
        passAccessGranted = false;
        return false;
    }

    /**
     * Re-checks hide-passcard access after a system or authority change, and raises an error when
     * access is lost while the switch is on.
     */
    private void validatePassAccess() {
        // The && short-circuits, so checkPassAccess runs in the condition only when access was
        // granted and the switch is on. The else branch calls it as well, so the row visibility
        // and passAccessGranted are refreshed on every path.
        if (passAccessGranted && mShowPasscard.isChecked() && !checkPassAccess()) {
            // onShown sees this flag when the dialog is confirmed and unchecks the hide-passcard
            // switch.
            pendingPassAuthError = true;
            String msgInfoPassAuth = resources.getString(StringResourceIds.err_sys_hide_pass_auth);
            messageDialog.configure(msgInfoPassAuth, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        } else {
            checkPassAccess();
        }
    }

    /**
     * Locks the passcard, generate, hide-passcard and expiration date controls.
     */
    private void lockReadOnlyFields() {
        // Called only from applySystemsList, when the server's systems list lacks one of the
        // contact's systems.
        lockPasscardFields();
        lockGenerateButton();
        lockHidePassField();
        lockExpirationFields();
    }

    /**
     * Each control is made unclickable, unfocusable and disabled, and the labels are greyed to
     * match.
     */
    private void lockExpirationFields() {
        mShowExpirationDate.setClickable(false);
        mShowExpirationDate.setFocusable(false);
        mShowExpirationDate.setFocusableInTouchMode(false);
        mShowExpirationDate.setEnabled(false);
        lblEdtExp.setTextColor(getResources().getColor(R.color.color_light_grey));
        lblEdtExpOn.setTextColor(getResources().getColor(R.color.color_light_grey));
        mSelectedDate.setTextColor(getResources().getColor(R.color.color_light_grey));
        mSelectedDate.setClickable(false);
        mSelectedDate.setFocusable(false);
        mSelectedDate.setFocusableInTouchMode(false);
        mSelectedDate.setEnabled(false);
    }

    /**
     * Unlike lockGenerateButton, which leaves the generate button visible but dimmed, this hides
     * it.
     */
    private void lockPasscardFields() {
        lockPasscardNumberField();
        lblEdtPass.setTextColor(getResources().getColor(R.color.color_light_grey));
        tvGeneratePasscard.setVisibility(View.GONE);
    }

    /**
     * getDrawingRect gives view-local coordinates, so the rect is shifted by the view's screen
     * position to compare with raw screen coordinates. For example, a 200x50 view at screen (100,
     * 400) becomes (100,400)-(300,450), and a touch at (150, 420) is inside.
     */
    private boolean isPointInView(View view, int x, int y) {
        Rect outRect = new Rect();
        int[] location = new int[2];
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(x, y);
    }

    /**
     * Merges the systems list returned by the server with the contact's systems
     * and shows it in the systems list.
     */
    private void applySystemsList(SystemsResListDTO response) {
        // kept to compare against in hasUnsavedChanges
        remoteSystems = response.items;

        // resultSystemsList receives the merged copies, and the two id lists feed the read-only
        // check.
        List<SystemsList> resultSystemsList = new ArrayList<>();
        List<Long> dtoEquipmentIds = new ArrayList<>();
        List<Long> contactResponseEquipmentIds = new ArrayList<>();

        for (int i = 0; i < response.items.size(); i++)
            dtoEquipmentIds.add(response.items.get(i).equipmentID);

        // A null or empty contact list leaves contactResponseEquipmentIds empty, and containsAll
        // of an empty list is true, so such a contact is never read only. Contact ids {5, 7}
        // against server ids {5, 6} lack 7, which makes the passcard fields read only.
        List<SystemsList> contactResponseSystemList = contactResponse.systems;
        if (contactResponseSystemList != null && contactResponseSystemList.size() > 0) {
            for (int i = 0; i < contactResponse.systems.size(); i++)
                contactResponseEquipmentIds.add(contactResponse.systems.get(i).equipmentID);
        }

        // if the server list lacks any of the contact's systems, the fields are read only
        boolean isReadOnly = !dtoEquipmentIds.containsAll(contactResponseEquipmentIds);

        // contact systems found in the server response are marked as checked
        List<SystemsList> contactResponseSystemList1 = contactResponse.systems;
        // Server systems that match a contact system by equipmentID take the contact's authority
        // level and become checked; the others keep the server values.
        if (contactResponseSystemList1 != null && contactResponseSystemList1.size() > 0) {
            for (int i = 0; i < response.items.size(); i++) {
                for (int j = 0; j < contactResponse.systems.size(); j++) {
                    if (contactResponse.systems.get(j).equipmentID == response.items.get(i).equipmentID) {
                        // copy the contact's authority level and download state onto the server system
                        response.items.get(i).authorityLevel = contactResponse.systems.get(j).authorityLevel;
                        response.items.get(i).isChecked = true;
                        // Only downloadable systems take the contact's download state; the others
                        // keep the server's value.
                        if (response.items.get(i).isDownLoadable)
                            response.items.get(i).isDownloaded = contactResponse.systems.get(j).isDownloaded;
                    }
                }
            }
        }

        // Each server item is copied into a new SystemsList, so later edits to
        // contactResponse.systems do not change the remoteSystems objects that hasUnsavedChanges
        // compares against.
        for (int i = 0; i < response.items.size(); i++) {
            SystemsList systemsList = new SystemsList();
            systemsList.authorityLevel = response.items.get(i).authorityLevel;
            systemsList.equipmentID = response.items.get(i).equipmentID;
            systemsList.isDownloadable = response.items.get(i).isDownLoadable;
            systemsList.isDownloaded = response.items.get(i).isDownloaded;
            systemsList.passcardNumber = response.items.get(i).passcardNumber;
            systemsList.isChecked = response.items.get(i).isChecked;
            systemsList.systemDescription = response.items.get(i).systemDescription;
            systemsList.systemNumber = response.items.get(i).systemNumber;
            resultSystemsList.add(systemsList);
        }
        // Locking happens here, after the merge, because isReadOnly was computed before
        // contactResponse.systems is replaced.
        if (isReadOnly) lockReadOnlyFields();
        // A non-empty list is refilled in place and keeps its instance; a null or empty one is
        // replaced. Either way the list now follows the server's order and holds only the server's
        // systems, so contact systems the server did not return are dropped.
        if (contactResponse.systems != null && contactResponse.systems.size() > 0) {
            contactResponse.systems.clear();
            contactResponse.systems.addAll(resultSystemsList);
        } else
            contactResponse.systems = resultSystemsList;

        // Unlike checkPassAccess, this counts the levels of all systems, checked or not, when it
        // decides the first visibility of the hide-passcard row.
        List<Long> allowedToHidePass = new ArrayList<>();
        List<SystemsList> contactResponseSystemList2 = contactResponse.systems;
        if (contactResponseSystemList2 != null && contactResponseSystemList2.size() > 0) {
            for (int i = 0; i < contactResponse.systems.size(); i++)
                allowedToHidePass.add(contactResponse.systems.get(i).authorityLevel);
        }

        if ((allowedToHidePass.contains(1L) || allowedToHidePass.contains(2L)) && canViewHighSecurity) {
            setPassAccessVisibility(View.VISIBLE);
            passAccessGranted = true;
        } else {
            setPassAccessVisibility(View.GONE);
            passAccessGranted = false;
        }

        // showSystemsListUpdate calls this only with a non-empty items list, so on that path the
        // merged list is non-empty and the adapter is built here.
        List<SystemsList> contactResponseSystemList3 = contactResponse.systems;
        if (contactResponseSystemList3 != null && contactResponseSystemList3.size() > 0) {
            systemsAdapter = new SystemsAdapter(this, contactResponse.systems);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerAssociatedSys.setLayoutManager(layoutManager);
            recyclerAssociatedSys.setAdapter(systemsAdapter);
        }

    }

    /**
     * The button stays visible but cannot be pressed, and a translucent colour marks it as
     * disabled.
     */
    private void lockGenerateButton() {
        tvGeneratePasscard.setEnabled(false);
        tvGeneratePasscard.setFocusable(false);
        tvGeneratePasscard.setFocusableInTouchMode(false);
        tvGeneratePasscard.setClickable(false);
        tvGeneratePasscard.setTextColor(resources.getColor(R.color.color_blue_trans));
    }

    /**
     * position indexes contactResponse.systems and text is the row's field; the dialog lists the
     * comma-separated values of the authority_array resource.
     */
    private void showAuthorityPicker(final CustomRegularEditText text, final int position) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_list_item_type_custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // Each entry is later passed to Long.valueOf, so the entries must be numeric text.
        final String[] authorityArray = AppUtils.getInstance().splitCommas((resources.getString(StringResourceIds.authority_array)));
        ListView listview = dialog.findViewById(R.id.listview);
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.activity_list_item_type, R.id.tv, authorityArray);
        listview.setAdapter(adapter);
        List<SystemsList> contactResponseSystemList = contactResponse.systems;
        // The listener is set and the dialog shown only when the contact has systems; otherwise
        // nothing appears.
        if (contactResponseSystemList != null && contactResponseSystemList.size() > 0) {
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    // position1 is the row picked in the dialog; for example, picking the entry
                    // "2" sets the system's authorityLevel to 2 and checks it.
                    String authorityTxt = authorityArray[position1];
                    contactResponse.systems.get(position).authorityLevel = Long.valueOf(authorityTxt);
                    contactResponse.systems.get(position).isChecked = true;
                    text.setText(authorityTxt);
                    // post defers the adapter refresh to the view's message queue, so it runs
                    // after this click has been handled.
                    recyclerAssociatedSys.post(new Runnable() {
                        @Override
                        public void run() {
                            systemsAdapter.refreshItem(position);
                        }
                    });
                    // A new authority level can add or remove the right to hide the passcard, so
                    // access is checked again before the dialog closes.
                    validatePassAccess();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void lockHidePassField() {
        mShowPasscard.setClickable(false);
        mShowPasscard.setFocusable(false);
        mShowPasscard.setFocusableInTouchMode(false);
        mShowPasscard.setEnabled(false);
        lblEdtHidePass.setTextColor(getResources().getColor(R.color.color_light_grey));
    }

    /**
     * The single place where the hide-passcard row is shown or hidden.
     */
    private void setPassAccessVisibility(int visibility) {
        llHidepasscard.setVisibility(visibility);
    }

    /**
     * Disables editing and greys the text, but keeps the current value in the field.
     */
    private void lockPasscardNumberField() {
        mPasscardNumber.setEnabled(false);
        mPasscardNumber.setFocusable(false);
        mPasscardNumber.setFocusableInTouchMode(false);
        mPasscardNumber.setClickable(false);
        mPasscardNumber. setTextColor(getResources().getColor(R.color.color_light_grey));
    }

    /**
     * Keeps only systems that are both checked and downloaded. For example, id 5 checked and
     * downloaded, id 6 checked only and id 7 downloaded only give [5].
     */
    private ArrayList<Long> getDownloadedSystemIds() {
        ArrayList<Long> systemIds = new ArrayList<>();
        List<SystemsList> contactResponseSystemList = contactResponse.systems;
        if (contactResponseSystemList != null && contactResponseSystemList.size() > 0) {
            for (int i = 0; i < contactResponse.systems.size(); i++) {
                if (contactResponse.systems.get(i).isChecked && contactResponse.systems.get(i).isDownloaded) {
                    systemIds.add(contactResponse.systems.get(i).equipmentID);
                }
            }
        }
        return systemIds;
    }

    /**
     * Asks for every page of the location's systems, sending the used passcard; the list arrives
     * in showSystemsListUpdate, and failures in showError.
     */
    private void loadSystemsForPasscard() {
        systemsViewModel = new SystemsViewModel(this);
        SystemRequestDTO systemRequestDTO = new SystemRequestDTO();
        systemRequestDTO.setLocationID(Long.valueOf(contactResponse.locationID));
        systemRequestDTO.passcardNumber = usedPasscard;
        systemRequestDTO.setIncludeAllPages(true);
        systemRequestDTO.siteID = contactResponse.siteID;
        systemsViewModel.fetchSystemsForUpdate(systemRequestDTO, false);
    }

    /**
     * Reads roles, parses the contact and wires all listeners. The contact must be parsed before
     * loadSystemsForPasscard and the view setup read it.
     */
    private void initContactViews() {
        // hide the expiration date layout
        mExpLayout.setVisibility(View.GONE);

        // The roles are matched by exact string.
        canViewPasscards = AppUtils.getHqRoles().contains("View Passcards");
        canViewHighSecurity = AppUtils.getHqRoles().contains("View High Security Passcards");
        contactUpdateViewModel = new UpdateFullContactViewModel(this);
        messageDialog = new ConfirmDialog(this);
        canCreatePasscards = AppUtils.getHqRoles().contains("Create Custom Passcards");
        resources = getResources();

        // Parse input from contact response
        Gson jsonParser = new Gson();
        contactDataJson = getIntent().getStringExtra("DATA");
        passcardViewModel = new PassCodeViewModel(this);
        // Every later step in this method and the rest of the activity reads contactResponse.
        contactResponse = jsonParser.fromJson(contactDataJson, ContactResponseListDTO.class);

        passcardNumber = contactResponse.passcardNumber;
        loadSystemsForPasscard();
        mTvLocationZone.setText(valueOrDash(contactResponse.locationName));
        closeView.setOnClickListener(this);

        // Location address comes from the preference store under "LOCATION_ADDRESS"; a missing
        // value shows "-".
        String address = UserSession.getInstance().getPreferenceStore().getString("LOCATION_ADDRESS", null);
        mTvAddress.setText(valueOrDash(address));

        // The default generate handler throttles clicks; the branch below may replace it.
        tvGeneratePasscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                requestGeneratedPasscard();
            }
        });

        // The switch is set before its listener is attached, so highSecurityEnabled is assigned
        // directly here.
        if (contactResponse.isHighSecurity) {
            mShowPasscard.setChecked(true);
            highSecurityEnabled = true;
        } else {
            mShowPasscard.setChecked(false);
            highSecurityEnabled = false;
        }

        mShowPasscard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                highSecurityEnabled = isChecked;
            }
        });

        // This listener is attached before populateExpirationDate runs, so its setChecked(true)
        // fires it and sets expirationDateEnabled and the layout visibility.
        mShowExpirationDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                expirationDateEnabled = isChecked;
                mExpLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // Only a contact that is not complex and is linked to at most one location may edit or
        // generate a passcard. With contactLocationCount 2, for example, the field and button are
        // locked and the no-access message is shown.
        if (!contactResponse.isComplexPasscard && contactResponse.contactLocationCount <= 1) {
            txtNoPassAccess.setVisibility(View.GONE);
            // setOnClickListener replaces the listener set above, so in this branch clicks go
            // straight to requestGeneratedPasscard.
            tvGeneratePasscard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestGeneratedPasscard();
                }
            });
        } else {
            lockPasscardNumberField();
            lockGenerateButton();
            lblEdtPass.setTextColor(getResources().getColor(R.color.color_light_grey));
            txtNoPassAccess.setVisibility(View.VISIBLE);
        }

        // Without the custom passcard role, the number field is locked even in the editable branch
        // above.
        if (!canCreatePasscards) {
            lockPasscardNumberField();
        }

        //remote programming
        remoteProgramingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Every selection unchecks the remote passcard check before the fields are set up for
            // the chosen option.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                adapterView.getItemAtPosition(position).toString();
                remotePassCardCheck.setChecked(false);
                configureRemoteProgrammingFields(position, remoteCodeEt, remoteAreaEt, remoteAccessEt, remoteCardEt, remoteAdditionalInformationEt,
                        remotePassCardCheck, remoteProgramingDescriptionOption);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //remote passcard
        remotePassCardCheck.setOnClickListener(v ->
        {
            // Toggles the check by hand. Checking copies the current passcard into the code field
            // and locks it for the two intrusion options, while unchecking clears the code and
            // re-enables the field.
            remoteCodeEt.setTextColor(getResources().getColor(R.color.color_black));
            if (remotePassCardCheck.isChecked()) {
                remotePassCardCheck.setChecked(false);
                remoteCodeEt.setText("");
                remoteCodeEt.setEnabled(true);
            } else {
                remotePassCardCheck.setChecked(true);
                if (remoteProgramingSpinner.getSelectedItem().toString().equals("Intrusion Only") ||
                        remoteProgramingSpinner.getSelectedItem().toString().equals("Intrusion & Access Control")
                ) {
                    remoteCodeEt.setText(passcardNumber);
                    remoteCodeEt.setEnabled(false);
                }
            }
        });

        // Also runs for setText calls made in code, such as the first fill in
        // populateExpirationDate and the one in onPassCode.
        mPasscardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // setFilters replaces the field's input filters with a single four-character
                // limit.
                if (canDialPhone()) {
                    mPasscardNumber.setMaxEms(4);
                    mPasscardNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                }
                passcardNumber = charSequence.toString();

                //remote passcard
                remotePassCardCheck.setChecked(false);
                remoteCodeEt.setText("");
                // The null check is needed because the spinner has an adapter only when
                // setupRemoteProgrammingSpinner ran.
                if (remoteProgramingSpinner.getSelectedItem() != null && (remoteProgramingSpinner.getSelectedItem().toString().equals("Intrusion Only") ||
                        remoteProgramingSpinner.getSelectedItem().toString().equals("Intrusion & Access Control")
                )
                ) {
                    remoteCodeEt.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The spinner is filled before populateExpirationDate sets the passcard text, so the text
        // watcher finds a selected item when the remote block is enabled.
        showRemoteAdminIfAllowed();
        populateExpirationDate();
    }

    /**
     * The remote admin block and its spinner are set up only when canDialPhone is true; otherwise
     * the spinner keeps no adapter.
     */
    private void showRemoteAdminIfAllowed() {
        if (canDialPhone()) {
            remoteAdminAccessControl.setVisibility(View.VISIBLE);
            setupRemoteProgrammingSpinner();
        }
    }

    /**
     * Returns "-" for null or empty text; any other text, even blanks, is returned unchanged.
     */
    private String valueOrDash(String value) {
        if (value == null || value.equals("")) {
            return "-";
        }
        return value;
    }

    /**
     * Masks and locks the passcard when the viewer lacks the view role, or when the contact is
     * high security and the viewer lacks the high security role.
     */
    private void populateExpirationDate() {
        // Populate contact data
        if ((!canViewHighSecurity && contactResponse.isHighSecurity) || (!canViewPasscards)) {
            mPasscardNumber.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            lockPasscardNumberField();
        }

        if (!canViewHighSecurity) {
            setPassAccessVisibility(View.GONE);
        }

        // Viewers without the view role see "******", which onClick sends as a null passcard.
        mPasscardNumber.setText(canViewPasscards ? contactResponse.passcardNumber : "******");

        // The expiration date is only read for contacts that have both a passcard and an end date.
        if (contactResponse.passcardNumber != null && contactResponse.passcardNumber.length() > 0 && contactResponse.endDate != null) {
            SimpleDateFormat ft = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
            Date t = null;
            try {
                t = ft.parse(contactResponse.endDate);
                SimpleDateFormat dateExp = new SimpleDateFormat("MMM dd, yyyy");
                // The year is the last four characters of the "MMM dd, yyyy" text. For example,
                // "05 Mar 2025 00:00:00" becomes "Mar 05, 2025", and 2025 < 2078, so the switch
                // turns on and both date fields hold "03/05/2025". A year of 2078 or later counts
                // as no expiration.
                if (Long.valueOf(dateExp.format(t).substring(dateExp.format(t).length() - 4).trim()) < 2078) {
                    mShowExpirationDate.setChecked(true);
                    mExpLayout.setVisibility(View.VISIBLE);
                    mSelectedDate.setText(dateExp.format(t));
                    SimpleDateFormat dateRespServer = new SimpleDateFormat("MM/dd/yyyy");
                    expirationDateSelected = dateRespServer.format(t);
                    expirationDateOriginal = dateRespServer.format(t);
                    expirationDateSet = true;
                } else {
                    expirationDateSet = false;
                    mShowExpirationDate.setChecked(false);
                    mExpLayout.setVisibility(View.GONE);
                    mSelectedDate.setText("");
                    expirationDateSelected = null;
                }
            } catch (ParseException e) {
                // On a parse failure the error is only logged, expirationDateSet stays false and
                // the switch keeps its state.
                e.printStackTrace();
            }
        }

        mSelectedDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.throttleClick();
                // The values stay 0 when there is no original or chosen date.
                int year = 0, monthOfYear = 0, dayOfMonth = 0;
                if (expirationDateOriginal != null && !expirationDateOriginal.isEmpty()) {
                    // MM/dd/yyyy splits as month, day, year. For example, "03/05/2025" gives day
                    // 5, month 2 (DatePicker months count from 0) and year 2025.
                    String[] dateParts = expirationDateOriginal.split("/");
                    dayOfMonth = Integer.valueOf(dateParts[1]);
                    monthOfYear = Integer.valueOf(dateParts[0]) - 1;
                    year = Integer.valueOf(dateParts[2]);
                } else if (expirationDateSelected != null && !expirationDateSelected.isEmpty()) {
                    String[] dateParts = expirationDateSelected.split("/");
                    dayOfMonth = Integer.valueOf(dateParts[1]);
                    monthOfYear = Integer.valueOf(dateParts[0]) - 1;
                    year = Integer.valueOf(dateParts[2]);
                }
                final Calendar myCalendar = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                        mSelectedDate.setText(sdf.format(myCalendar.getTime()));
                        SimpleDateFormat dateRespServer = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                        expirationDateSelected = dateRespServer.format(myCalendar.getTime());
                    }
                };

                DatePickerDialog dialog = new DatePickerDialog(ContactLocationEditDetailActivity.this, date, year, monthOfYear, dayOfMonth);

                long now = System.currentTimeMillis();
                // 86400000 ms is 24 hours, so the earliest selectable date is one day from now and
                // today cannot be chosen.
                long tomorrow = now + 86400000;
                dialog.getDatePicker().setMinDate(tomorrow);


                // max date six months from now
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MONTH, 6);
                long maxDate = c.getTimeInMillis();
                dialog.getDatePicker().setMaxDate(maxDate);

                dialog.show();
            }
        });
    }

    /**
     * Converts a server end date to the "MMM dd, yyyy" label form, so hasUnsavedChanges can
     * compare it with the label; returns null if the date does not parse.
     */
    private String formatExpirationDate(String endDate) {
        SimpleDateFormat serverDate = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
        String formatted = null;
        try {
            Date date = serverDate.parse(endDate);
            SimpleDateFormat dateExp = new SimpleDateFormat("MMM dd, yyyy");
            formatted = dateExp.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    @Override
    public ArrayList<String> getRemoteProgrammingOptions() {
        // The order matters: setupRemoteProgrammingSpinner selects index 3, the fourth entry added
        // here.
        ArrayList<String> remote = new ArrayList<>();
        remote.add(getString(StringResourceIds.intrusion_only_remote));
        remote.add(getString(StringResourceIds.access_control_remote));
        remote.add(getString(StringResourceIds.intrusion_access_control_remote));
        remote.add(getString(StringResourceIds.dont_allow_remote));
        remote.add(getString(StringResourceIds.remove_remote_option));
        return remote;
    }

    private void setupRemoteProgrammingSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getRemoteProgrammingOptions());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        remoteProgramingSpinner.setAdapter(adapter);
        remoteProgramingSpinner.setSelection(3);// dont allow remote programming
    }

    private void setEditTitle(){
        title_view.setText(resources.getString(StringResourceIds.EditLocationAccess));
    }

    private void retryFailedSystems() {
        // Needs the request from onClick and the response from showContactUpdate; without a
        // request, or with no systems in it, nothing is resent.
        if (contactUpdateRequest == null || contactUpdateRequest.systems.size() <= 0) return;

        // Mark each system that failed validation as not downloaded
        for (int i = 0; i < contactUpdateRequest.systems.size(); i++) {
            SystemsList systemsList = contactUpdateRequest.systems.get(i);
            for (int j = 0; j < contactUpdateResponse.listOfSystemsValidationFailedOn.size(); j++) {
                Long failedID = contactUpdateResponse.listOfSystemsValidationFailedOn.get(j);
                // For example, request systems 5, 6 and 7 with failed list [6] leave only system 6
                // marked as not downloaded.
                if (systemsList.equipmentID == failedID) systemsList.isDownloaded = false;
            }
        }
        // Update the contact one more time with the failed systems no longer downloaded
        contactUpdateRequest.listOfSystemsValidationFailedOn = new ArrayList<>(contactUpdateResponse.listOfSystemsValidationFailedOn);
        // The same request object is sent again, this time with true; onClick sends the first
        // attempt with false.
        contactUpdateViewModel.updateFullContact(contactUpdateRequest, true);
    }

    private boolean hasUnsavedChanges() {
        // Each check ORs into the result, so any single difference makes the screen count as
        // changed.
        boolean hasChanges = false;

        // The high security check box has changed
        hasChanges |= contactResponse.isHighSecurity != highSecurityEnabled;

        // The expiration date has changed or has been removed
        if (expirationDateEnabled) {
            // Parsed as (endDate present and label empty) OR label differs from the formatted
            // endDate, with "" when there is none. For example, endDate "05 Mar 2025 00:00:00"
            // against the label "Mar 05, 2025" is unchanged, while a label of "Apr 10, 2025" is a
            // change. If the switch is off, having had a real date counts as a change.
            hasChanges |= contactResponse.endDate != null && mSelectedDate.getText().toString().equals("")
                    || !mSelectedDate.getText().toString().equals(
                    contactResponse.endDate != null ? formatExpirationDate(contactResponse.endDate) : "");
        } else if (expirationDateSet) hasChanges = true;

        // The passcard number has changed
        hasChanges |= contactResponse.passcardNumber != null
                && mPasscardNumber.getText().toString().length() > 0
                && !mPasscardNumber.getText().toString().equals("******")
                && !mPasscardNumber.getText().toString().equals(contactResponse.passcardNumber);

        // The active systems have changed or their pass access levels have changed
        List<SystemsList> contactResponseSystemList = contactResponse.systems;
        // Each contact system is compared with the baseline entry of the same equipmentID on
        // authority, checked state and downloaded state. For example, unchecking a system that
        // started checked is a change, and the labelled break stops at the first difference. If
        // either list is empty, systems are not compared.
        List<SystemsListDTO> remoteSysList = remoteSystems;
        if (contactResponseSystemList != null && contactResponseSystemList.size() > 0 &&
                remoteSysList != null && remoteSysList.size() > 0) {
            List<SystemsList> contactResponseSystemList1 = contactResponse.systems;
            if (contactResponseSystemList1 != null && contactResponseSystemList1.size() > 0) {
                outerLoop:
                for (int i = 0; i < contactResponse.systems.size(); i++) {
                    for (int j = 0; j < remoteSystems.size(); j++) {
                        if (contactResponse.systems.get(i).equipmentID == remoteSystems.get(j).equipmentID) {
                            // compare authorityLevel
                            boolean systemAuthChanged = remoteSystems.get(j).authorityLevel != null
                                    ? contactResponse.systems.get(i).authorityLevel != remoteSystems.get(j).authorityLevel
                                    : contactResponse.systems.get(i).authorityLevel != null;
                            boolean systemIsCheckedChanged = contactResponse.systems.get(i).isChecked != remoteSystems.get(j).isChecked;
                            boolean downloadedStateChanged = contactResponse.systems.get(i).isDownloaded != remoteSystems.get(j).isDownloaded;
                            if (systemAuthChanged || systemIsCheckedChanged || downloadedStateChanged) {
                                hasChanges = true;
                                break outerLoop;
                            }
                        }
                    }
                }
            }
        }

        return hasChanges;
    }

    @Override
    public void showContactUpdateDone() {
        // Saves the success flag to the preference store and returns RESULT_OK to the caller.
        UserSession.getInstance().getPreferenceStore().putBoolean("IS_EDIT_LOCATION_SUCCESSFULL", true);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showContactUpdate(ContactUpdateFullContactResponseDTO response) {
        // The response is kept for retryFailedSystems, and the code lets onShown match 4002.
        errorCode = response.errorCode;
        contactUpdateResponse = response;
        // ask the user about the systems listed in the response
        if (response.listOfSystemsToDisplay.size() > 0) {
            incompletePinShown = true;
            // List.toString gives "[A, B]", so stripping the brackets gives "A, B" for the
            // message. When the list is empty, no dialog is shown.
            String systemsText = response.listOfSystemsToDisplay.toString().replace("[", "").replace("]", "").trim();
            String message = getResources().getString(StringResourceIds.err_msg_incomp_pin, systemsText);
            messageDialog.configure(message, getString(StringResourceIds.Global_Yes), getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.DUAL_BUTTON);
        }
    }

    @Override
    public void showContactUpdateFull(ContactUpdateFullContactResponseDTO response, ContactUpdateFullContactRequestDTO request) {
        String message;
        // On success the flag makes onShown store the success preferences and close; on failure
        // onShown takes the final return and the screen stays open.
        if (response.isSuccess) {
            contactUpdateSucceeded = true;
            message = getResources().getString(StringResourceIds.msg_conact_success);
            messageDialog.configure(message, resources.getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        } else {
            message = getResources().getString(StringResourceIds.msg_server_fail_update_contact);
            messageDialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void onPassCode(GeneratePassCodeResDTO response) {
        // setText also runs the passcard text watcher, which updates passcardNumber and resets the
        // remote code fields as well.
        mPasscardNumber.setText(response.item1);
        passcardNumber = response.item1;
        remotePassCardCheck.setChecked(false);
        remoteCodeEt.setText("");

        // The length limit is applied after the text is set, so it only affects later typing.
        if (canDialPhone()) {
            mPasscardNumber.setMaxEms(4);
            mPasscardNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }

        // For scenarios when passcard generate returns null
        if (response.item1 != null && response.item1.length() > 0) {
            // Moves the cursor to the end of the new number; null or empty results skip this.
            mPasscardNumber.setSelection(response.item1.length());
        }
    }

    @Override
    public void showSystem(SystemResponseDTO response, SystemRequestDTO lastSystemRequest) {
// Not used in UI
    }

    @Override
    public void showSystemsList(SystemsResListDTO response, SystemRequestDTO lastSystemsRequest) {
// Not used in UI
    }

    @Override
    public void openAuthorityPicker(CustomRegularEditText text, int position) {
        // Adapter callback for a row's authority field.
        showAuthorityPicker(text, position);
    }

    @Override
    public void showError(String message, int code) {
        // Stored first, so that onShown can act on 401 after the user confirms.
        errorCode = code;
        String messageDialogMessage = message;

        // Codes 807, 500, 401 and 403 use fixed local messages. 405 keeps the server text unless
        // it is empty. 404 and 503 open the outage screen and finish without any dialog. All other
        // codes show the server message as given.
        if (code == 807) {
            messageDialogMessage = getResources().getString(StringResourceIds.msg_no_network);
        } else if (code == 500) {
            messageDialogMessage = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (code == 401) {
            messageDialogMessage = getResources().getString(StringResourceIds.msg_session_expired);
        } else if (code == 403) {
            messageDialogMessage = getResources().getString(StringResourceIds.no_data_message);
        } else if (code == 405) {
            if (message.isEmpty()) {
                messageDialogMessage = resources.getString(StringResourceIds.msg_session_expired);
            }
        } else if ((code == 404) || (code == 503)) {
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }
        messageDialog.configure(messageDialogMessage, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void showEquipmentTypes(ArrayList<EquipmentType> equipmentTypes) {
// Not used in UI
    }

    @Override
    public void onSystemChecked(boolean isChecked, final int position) {
        // position indexes contactResponse.systems, which the adapter displays.
        List<SystemsList> contactResponseSystemList = contactResponse.systems;
        if (contactResponseSystemList != null && contactResponseSystemList.size() > 0) {
            contactResponse.systems.get(position).isChecked = isChecked;
        }
        recyclerAssociatedSys.post(new Runnable() {
            @Override
            public void run() {
                systemsAdapter.refreshItem(position);
            }
        });
        // The checked systems have changed
        validatePassAccess();
    }

    @Override
    public void onPickerItemSelected(int position, boolean isChecked) {
        // Only closes the shared dialog.
        messageDialog.cancel();
    }

    @Override
    public void showSystemsListUpdate(SystemsResListDTO response, SystemRequestDTO lastSystemsRequest) {
        // A null response, or one with no items, counts as a failed load, and onShown then closes
        // the screen.
        if (response != null) {
            List<SystemsListDTO> resSystem = response.items;
            if (resSystem != null && resSystem.size() > 0) {
                applySystemsList(response);
                return;
            }
        }
        systemsLoadFailed = true;
        String message = getResources().getString(StringResourceIds.msg_invalid_pass_sys);
        messageDialog.configure(message, resources.getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void onSystemDownloadChanged(boolean isChecked, final int position) {
        // Download state does not affect hide-passcard access, so unlike onSystemChecked this does
        // not call validatePassAccess.
        List<SystemsList> contactResponseSystemList = contactResponse.systems;
        if (contactResponseSystemList != null && contactResponseSystemList.size() > 0) {
            contactResponse.systems.get(position).isDownloaded = isChecked;
        }
        recyclerAssociatedSys.post(new Runnable() {
            @Override
            public void run() {
                systemsAdapter.refreshItem(position);
            }
        });
    }

    /**
     * Used to close the keypad, when user touches outside of Text Edit Box in PassCard Number.
     *
     * @param ev MotionEvent instance
     * @return boolean value
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and only while an EditText has focus. A press outside the
        // passcard field's screen bounds hides the keyboard and clears the passcard focus.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                if (!isPointInView(mPasscardNumber, (int) ev.getRawX(), (int) ev.getRawY())) {
                    AppUtils.hideKeyboard(this);
                    mPasscardNumber.clearFocus();
                }
            }

        }
        // The event always goes on to the normal dispatch, so the touched view still receives it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onShown() {
        // Callbacks are checked in priority order, and each handled case returns. A 401 always
        // wins, even over a pending save prompt.
        messageDialog.cancel();
        if (401 == errorCode) {
            AppUtils.logoutToEmailValidation(this);
            finish();
            return;
        }

        // Both are needed: the incomplete-PIN prompt was shown, and the server reported 4002.
        if (incompletePinShown && 4002 == errorCode) {
            incompletePinShown = false;
            retryFailedSystems();
            return;
        }

        if (emailValidationPending) {
            emailValidationPending = false;
            Intent intent = new Intent(this, EmailValidationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }

        // Closes without sending anything when the unsaved-changes prompt is confirmed.
        if (saveOnExitPending) {
            saveOnExitPending = false;
            finish();
            return;
        }

        // Turns off the hide-passcard switch after the authority error, and marks access as not
        // granted.
        if (pendingPassAuthError) {
            pendingPassAuthError = false;
            passAccessGranted = false;
            mShowPasscard.setChecked(false);
            return;
        }

        // The contact has been successfully updated
        if (contactUpdateSucceeded) {
            // Same flag as showContactUpdateDone, plus an extra marker string for the caller.
            UserSession.getInstance().getPreferenceStore().putBoolean("IS_EDIT_LOCATION_SUCCESSFULL", true);
            UserSession.getInstance().getPreferenceStore().putString("IS_CONTACT_UPDATED", "IS_CONTACT_UPDATED");
        } else if (systemsLoadFailed) {
// Systems list was invalid, close the screen.
            systemsLoadFailed = false;
        } else {
            // No pending action: the dialog simply closes and the screen stays open.
            return;
        }

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onHidden() {
        // Clears only the save-on-exit, email validation and incomplete-PIN flags;
        // pendingPassAuthError, contactUpdateSucceeded and systemsLoadFailed stay as they are.
        messageDialog.cancel();
        emailValidationPending = false;
        saveOnExitPending = false;
        incompletePinShown = false;
    }

    @Override
    public void onBackPressed() {
        // Same unsaved-changes prompt as the close button.
        if (hasUnsavedChanges()) {
            saveOnExitPending = true;
            messageDialog.configure(getString(StringResourceIds.lbl_save_changes), getString(StringResourceIds.Global_Yes), getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.DUAL_BUTTON);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Handles the save and close buttons.
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {

        AppUtils.throttleClick();
        // All validation errors are collected into one message and shown in a single dialog.
        boolean hasMandatoryErrors = false;

        if (view.getId() == R.id.contact_save_changes) {
            StringBuilder errorMsg = new StringBuilder();
            errorMsg.append(getString(StringResourceIds.lbl_please_field_mandatory_field));
            if (expirationDateEnabled) {
                if (mSelectedDate.getText().toString() == null || mSelectedDate.getText().toString().equals("")) {
                    errorMsg.append(getString(StringResourceIds.lbl_add_expiration_date));
                    errorMsg.append(getString(StringResourceIds.new_line));
                    hasMandatoryErrors = true;
                }
            }
            // Parsed as (not canDialPhone and length < 3) or length > 6. "12" fails without
            // canDialPhone, "1234567" always fails, and "******" passes at length 6. With
            // canDialPhone, a changed value must be four characters, so "123" fails, while the
            // unchanged number or the mask passes.
            if (!canDialPhone() && mPasscardNumber.getText().length() < 3 || mPasscardNumber.getText().length() > 6) {
                errorMsg.append(getString(StringResourceIds.lbl_enter_valid_passcard));
                errorMsg.append(getString(StringResourceIds.new_line));
                hasMandatoryErrors = true;
            } else if (canDialPhone() && !mPasscardNumber.getText().toString().equals(contactResponse.passcardNumber) && mPasscardNumber.getText().length() != 4 && !mPasscardNumber.getText().toString().equals("******")) {
                errorMsg.append(getString(StringResourceIds.lbl_enter_valid_passcard_four_digits));
                errorMsg.append(getString(StringResourceIds.new_line));
                hasMandatoryErrors = true;
            }

            List<SystemsList> contactResponseSystemList = contactResponse.systems;
            if (contactResponseSystemList != null && contactResponseSystemList.size() > 0) {
                // Fails when no system is checked, then reports the first checked system without
                // an authority level. A null or empty list gives the same "select a system" error.
                boolean[] items = new boolean[contactResponse.systems.size()];
                for (int i = 0; i < contactResponse.systems.size(); i++) {
                    items[i] = contactResponse.systems.get(i).isChecked;
                }
                boolean allFalse = true;
                for (boolean item : items) {
                    if (item) {
                        allFalse = false;
                        break;
                    }
                }
                if (allFalse) {
                    errorMsg.append(getString(StringResourceIds.err_msg_selected_sys));
                    errorMsg.append(getString(StringResourceIds.new_line));
                    hasMandatoryErrors = true;
                }
                List<SystemsList> contactResponseSystemList1 = contactResponse.systems;
                if (contactResponseSystemList1 != null && contactResponseSystemList1.size() > 0) {
                    for (int i = 0; i < contactResponse.systems.size(); i++) {
                        items[i] = contactResponse.systems.get(i).isChecked;
                        if (contactResponse.systems.get(i).isChecked && contactResponse.systems.get(i).authorityLevel == null) {
                            errorMsg.append(getString(StringResourceIds.err_msg_selected_auth_level));
                            errorMsg.append(getString(StringResourceIds.new_line));
                            hasMandatoryErrors = true;
                            break;
                        }
                    }
                }
            } else {
                errorMsg.append(getString(StringResourceIds.err_msg_selected_sys));
                errorMsg.append(getString(StringResourceIds.new_line));
                hasMandatoryErrors = true;
            }
            //setup remote prog
            if (remoteProgramingSpinner.getSelectedItem() != null) {
                if (remoteProgramingSpinner.getSelectedItem().toString().equals("Intrusion Only")) {
                    if (remoteCodeEt.getText().length() < 4) {
                        hasMandatoryErrors = true;
                        errorMsg.append(getString(StringResourceIds.code_remote_warning));
                        errorMsg.append(getString(StringResourceIds.new_line));
                    }
                } else if (remoteProgramingSpinner.getSelectedItem().toString().equals("Access Control Only")) {
                    if (remoteCardEt.getText().toString().isEmpty()) {
                        hasMandatoryErrors = true;
                        errorMsg.append(getString(StringResourceIds.remote_card_field_warning));
                        errorMsg.append(getString(StringResourceIds.new_line));
                    }
                } else if (remoteProgramingSpinner.getSelectedItem().toString().equals("Intrusion & Access Control")) {
                    if (remoteCodeEt.getText().length() < 4) {
                        hasMandatoryErrors = true;
                        errorMsg.append(getString(StringResourceIds.code_remote_warning));
                        errorMsg.append(getString(StringResourceIds.new_line));
                    }
                    if (remoteCardEt.getText().toString().isEmpty()) {
                        hasMandatoryErrors = true;
                        errorMsg.append(getString(StringResourceIds.card_badge_remote_warning));
                        errorMsg.append(getString(StringResourceIds.new_line));
                    }
                }
            }

            if (hasMandatoryErrors) {
                messageDialog.configure(errorMsg.toString(), getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
            } else {
                // Built only when there are no errors; the object is kept so retryFailedSystems
                // can send it again.
                contactUpdateRequest = new ContactUpdateFullContactRequestDTO();
                contactUpdateRequest.setActionPlanContactID(contactResponse.actionPlanContactID);
                contactUpdateRequest.setLocationID(Long.valueOf(contactResponse.locationID));
                contactUpdateRequest.setActionPlanContactLinkID(contactResponse.actionPlanContactLinkID);
                contactUpdateRequest.setPanelID(contactResponse.panelID);
                // The masked "******" is sent as null, for the contact and for each system below.
                contactUpdateRequest.setPasscardNumber(mPasscardNumber.getText().toString().equals("******") ? null : mPasscardNumber.getText().toString());
                // The end date is sent only while the expiration switch is on.
                if (expirationDateEnabled) {
                    contactUpdateRequest.setEndDate(expirationDateSelected);
                }
                // Every system is sent, checked or not, with its checked flag, authority and
                // download state, and each carries the passcard from the field.
                List<SystemsList> resultSystemsList = new ArrayList<>();
                List<SystemsList> contactResponseSystemList2 = contactResponse.systems;
                if (contactResponseSystemList2 != null && contactResponseSystemList2.size() > 0) {
                    for (int i = 0; i < contactResponse.systems.size(); i++) {
                        SystemsList systemsList = new SystemsList();
                        systemsList.authorityLevel = contactResponse.systems.get(i).authorityLevel;
                        systemsList.equipmentID = contactResponse.systems.get(i).equipmentID;
                        systemsList.isDownloadable = contactResponse.systems.get(i).isDownloadable;
                        systemsList.isDownloaded = contactResponse.systems.get(i).isDownloaded;
                        systemsList.passcardNumber = mPasscardNumber.getText().toString().equals("******") ? null : mPasscardNumber.getText().toString();
                        systemsList.isChecked = contactResponse.systems.get(i).isChecked;
                        resultSystemsList.add(systemsList);
                    }
                }
                // The remote programming fields are added only when canDialPhone is true, which
                // matches when the remote block was shown.
                if (canDialPhone()) {
                    contactUpdateRequest.setRemoteProgrammingOption(toRestrictionKey(remoteProgramingSpinner.getSelectedItem().toString()));
                    contactUpdateRequest.setCode(getTextOrNull(remoteCodeEt));
                    contactUpdateRequest.setArea(getTextOrNull(remoteAreaEt));
                    contactUpdateRequest.setAccessGroup(getTextOrNull(remoteAccessEt));
                    contactUpdateRequest.setCardBadgeNumber(getTextOrNull(remoteCardEt));
                    contactUpdateRequest.setAdditionalInformation(getTextOrNull(remoteAdditionalInformationEt));
                }

                contactUpdateRequest.setSystems(resultSystemsList);
                contactUpdateViewModel.updateFullContact(contactUpdateRequest, false);
            }
        } else if (view.getId() == R.id.close_view) {
            // Either closes right away or asks first when there are unsaved changes.
            if (hasUnsavedChanges()) {
                saveOnExitPending = true;
                messageDialog.configure(getString(StringResourceIds.lbl_save_changes), getString(StringResourceIds.Global_Yes), getString(StringResourceIds.Global_No), ConfirmDialog.ButtonType.DUAL_BUTTON);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initContactViews uses them. usedPasscard is read before the
        // systems request that sends it, and setEditTitle runs last because it needs the resources
        // field set in initContactViews.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_edit_detail);
        ButterKnife.bind(this);
        mConfirmButton.setOnClickListener(this);
        usedPasscard = getIntent().getStringExtra("USED_PASSCARD");
        initContactViews();
        setEditTitle();
    }
}

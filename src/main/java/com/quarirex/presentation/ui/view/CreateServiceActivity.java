/*
 * Builds a service request from a form and hands it to a confirmation screen. On create it binds
 * the views, fills defaults from the signed-in account and, when the launching intent carries
 * extras, preloads location, system and contact data and unlocks the remaining fields. Tapping the
 * location field opens LocationListActivity for a result, and its reply refills the same fields.
 * Save copies every input into fields, checks the mandatory ones, and either lists the missing
 * ones in a ConfirmDialog or packs all values into a CreateServiceDTO for
 * ServiceConfirmationActivity. Errors from the LocationListView callbacks reuse that dialog, and a
 * 401 ends the session once onShown runs.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.service.CreateServiceDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.useraccount.UserAccountDetailResponseDTO;
import com.quarirex.presentation.ui.widget.ConfirmDialog;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.ui.ArialTypefaceProvider;
import app.ui.BoldTypefaceProvider;
import app.ui.CustomTypefaceSpan;
import app.ui.RegularTypefaceProvider;
import app.presentation.contract.VisibilityListener;
import app.net.callback.LocationListView;
import app.util.AppUtils;

/**
 * Acts as its own click listener for the save, cancel, problem and location views, as the
 * visibility listener that onShown and onHidden serve, and as the LocationListView whose showError
 * reports failures.
 */
public class CreateServiceActivity extends BaseActivity implements View.OnClickListener, VisibilityListener, LocationListView {
/*------------------------------------------------------------------------------------------+
 * Views
 *------------------------------------------------------------------------------------------*/
    @BindView(R.id.et_description) protected EditText et_description;
    @BindView(R.id.btn_save) protected Button btn_save;
    @BindView(R.id.btn_cancel) protected Button btn_cancel;
    @BindView(R.id.til_onsite_contact_number) protected TextInputLayout til_onsite_contact_number;
    @BindView(R.id.et_onsite_contact_number) protected EditText et_onsite_contact_number;
    @BindView(R.id.til_description) protected TextInputLayout til_description;
    @BindView(R.id.et_po_number) protected EditText et_po_number;
    @BindView(R.id.til_po_number) protected TextInputLayout til_po_number;
    @BindView(R.id.et_onsite_contact) protected EditText et_onsite_contact;
    @BindView(R.id.til_onsite_contact) protected TextInputLayout til_onsite_contact;
    @BindView(R.id.et_request_by) protected EditText et_request_by;
    @BindView(R.id.til_request_by) protected TextInputLayout til_request_by;
    @BindView(R.id.et_problem) protected EditText et_problem;
    @BindView(R.id.til_problem) protected TextInputLayout til_problem;
    @BindView(R.id.tv_location_id_data) protected TextView tv_location_id_data;
    @BindView(R.id.tv_address_lbl) protected TextView tv_address_lbl;
    @BindView(R.id.til_select_location) protected TextInputLayout til_select_location;
    @BindView(R.id.tv_system_data) protected TextView tv_system_data;
    @BindView(R.id.ll_hidden) protected LinearLayout ll_hidden;
    @BindView(R.id.et_select_location) protected EditText et_select_location;
    @BindView(R.id.iv_back) protected ImageView iv_back;
    @BindView(R.id.title) protected TextView tv_title;
    @BindView(R.id.iv_tick) protected ImageView iv_tick;

/*------------------------------------------------------------------------------------------+
 * Data
 *------------------------------------------------------------------------------------------*/
    private ConfirmDialog alertDialog;
    /**
     * locationName through poNumber hold a copy of the form taken by readInputs, which both
     * validateAndSubmit and submitService read instead of the views.
     */
    private String locationName;
    private String systemName;
    private String locationIdText;
    private String problemText;
    private String requestBy;
    private String onSiteContact;
    private String onSiteContactNumber;
    private String description;
    private String poNumber;
    /**
     * Bold styles the location and the address value, medium styles the editable fields and
     * FormattingWatcher output, and light styles the address label.
     */
    private Typeface boldTypeface;
    private Typeface mediumTypeface;
    private Typeface lightTypeface;
    /**
     * Written by showError before its switch, so 404 and 503 are recorded too, and read by onShown
     * to decide whether to log out.
     */
    private int lastErrorCode;
    private String problemCode;
    /**
     * Comes from the extras or the location result, 0 when absent; it is sent to
     * LocationListActivity and into the DTO.
     */
    private long locationKey;
    private String address;
    /**
     * initViews reads the email and both names from this, so a session with account details must
     * exist before the screen opens.
     */
    private UserAccountDetailResponseDTO.AccountDetails accountDetails;
    /**
     * requestId, customerId, systemId and clientId are never shown for editing; they pass from the
     * extras or location result straight into the DTO.
     */
    private String requestId;
    private String customerId;
    private String systemId;
    private String clientId;
    /**
     * A copy of address taken by readInputs, so it holds the text set by setAddressText, including
     * the no-content placeholder when no address came in.
     */
    private String addressSnapshot;

    /**
     * Runs from the save button: reads the form, flags each mandatory value that is blank after
     * trimming, and either shows the dialog or calls submitService, never both.
     */
    private void validateAndSubmit () {

        boolean formIncompleteFlag = false;

        /*------------------------------------------------------+
         * Read user inputs data from corresponding fields
         *------------------------------------------------------*/
        readInputs();

        // Each missing field adds its label and a new_line to this prompt, always in the order
        // location, problem, onsite contact, contact number, description; with only problem and
        // description blank the text is prompt, problem label, newline, description label,
        // newline. Request-by and PO number are never checked.
        StringBuilder outputMessage = new StringBuilder ();
        outputMessage.append(getString(StringResourceIds.lbl_please_field_mandatory_field));


        /*------------------------------------------------------+
         * Process location input
         *------------------------------------------------------*/
        boolean isLocationEmpty = false;

        // The location field starts with the select-locations prompt as its text, so that exact
        // text counts as empty just like whitespace.
        if (TextUtils.isEmpty(this.locationName.trim()) || this.locationName.equals(getString(StringResourceIds.MyAccount_SelectLocations))) {
            isLocationEmpty = true;
        }

        /*------------------------------------------------------+
         * Process system  input
         *------------------------------------------------------*/
        boolean isSystemEmpty = false;

        if (TextUtils.isEmpty(this.systemName.trim())) {
            isSystemEmpty = true;
        }

        /*------------------------------------------------------+
         * Process location id
         *------------------------------------------------------*/
        boolean isLocationIdEmpty = false;

        if (TextUtils.isEmpty(this.locationIdText.trim())) {
            isLocationIdEmpty = true;
        }

        /*------------------------------------------------------+
         * Process problem input
         *------------------------------------------------------*/
        boolean isProblemEmpty = false;

        // et_problem is set to the select-problem prompt in initViews and again after each
        // location pick, so that text counts as no problem chosen.
        if (TextUtils.isEmpty(this.problemText.trim()) || (this.problemText.equals(getString(StringResourceIds.CreateServiceRequest_SelectProblem)))) {
            isProblemEmpty = true;
        }

        /*------------------------------------------------------+
         * Process contact number input
         *------------------------------------------------------*/
        boolean isContactNumberEmpty = false;

        // No trim is needed for the test itself, since readInputs already trimmed this value.
        if (TextUtils.isEmpty(this.onSiteContactNumber.trim())) {
            isContactNumberEmpty = true;
        }

        /*------------------------------------------------------+
         * Process description info
         *------------------------------------------------------*/
        boolean isDescriptionEmpty = false;

        if (TextUtils.isEmpty(this.description.trim())) {
            isDescriptionEmpty = true;
        }


        /*------------------------------------------------------+
         * Process onsite contact
         *------------------------------------------------------*/
        boolean isOnSiteContactEmpty = false;

        if (TextUtils.isEmpty(this.onSiteContact.trim())) {
            isOnSiteContactEmpty = true;
        }

        /*------------------------------------------------------+
         * If location is empty - show an error message
         *------------------------------------------------------*/
        if (isLocationEmpty) {
            formIncompleteFlag = true;
            outputMessage.append(getString(StringResourceIds.MessageGroup_Location));
            outputMessage.append(getString(StringResourceIds.new_line));
        }

        /*------------------------------------------------------+
         * If problem is empty - show an error message
         *------------------------------------------------------*/
        if (isProblemEmpty) {
            formIncompleteFlag = true;
            outputMessage.append(getString(StringResourceIds.CreateServiceRequest_Problem));
            outputMessage.append(getString(StringResourceIds.new_line));
        }


        if (isOnSiteContactEmpty) {
            formIncompleteFlag = true;
            outputMessage.append(getString(StringResourceIds.lbl_onsite_contact));
            outputMessage.append(getString(StringResourceIds.new_line));
        }

        if (isContactNumberEmpty) {
            formIncompleteFlag = true;
            outputMessage.append(getString(StringResourceIds.lbl_onsite_contact_number));
            outputMessage.append(getString(StringResourceIds.new_line));
        }


        if (isDescriptionEmpty) {
            formIncompleteFlag = true;
            outputMessage.append(getString(StringResourceIds.Global_Description));
            outputMessage.append(getString(StringResourceIds.new_line));
        }


        /*------------------------------------------------------+
         * If form incomplete - show alert
         *------------------------------------------------------*/
        if (formIncompleteFlag) {
            // Only the dialog appears here; nothing is sent, and the typed text stays in the views
            // for another try.
            alertDialog.configure(outputMessage.toString(),
                    getString(StringResourceIds.Global_OK),
                    null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
         } else {

            /*------------------------------------------------------+
             * If all inputs are provided - submit the form
             *------------------------------------------------------*/
            submitService();
        }
    }

    /**
     * Called from loadExtras when the intent has extras and after each location pick, so these
     * fields unlock only once location data has arrived.
     */
    private void enableEditing () {

        ll_hidden.setVisibility(View.VISIBLE);
        et_problem.setMaxLines(2);
        tv_address_lbl.setMaxLines(2);
        tv_system_data.setMaxLines(2);

        et_onsite_contact.setCursorVisible(true);
        et_onsite_contact.setFocusableInTouchMode(true);
        et_onsite_contact.setClickable(true);
        et_onsite_contact_number.setCursorVisible(true);
        et_onsite_contact_number.setFocusableInTouchMode(true);
        et_onsite_contact_number.setClickable(true);
        et_description.setCursorVisible(true);
        et_description.setFocusableInTouchMode(true);
        et_description.setClickable(true);
        et_po_number.setCursorVisible(true);
        et_po_number.setFocusableInTouchMode(true);
        et_po_number.setClickable(true);
        // Alpha is set to 1 here whatever the layouts started with, so the six layouts are shown
        // at full opacity after this call.
        til_problem.setAlpha(1);
        til_request_by.setAlpha(1);
        til_onsite_contact.setAlpha(1);
        til_onsite_contact_number.setAlpha(1);
        til_description.setAlpha(1);
        til_po_number.setAlpha(1);

    }

    /**
     * Must run before the checks and before submitService, since both read these fields rather
     * than the views.
     */
    private void readInputs () {
        this.locationName = et_select_location.getText().toString();
        this.systemName = tv_system_data.getText().toString();
        this.locationIdText = tv_location_id_data.getText().toString();
        // address holds the text setAddressText last stored, so a missing address reaches the DTO
        // as the no-content placeholder, not as null.
        this.addressSnapshot = address;
        this.problemText = et_problem.getText().toString();
        this.requestBy = et_request_by.getText().toString();
        this.onSiteContact = et_onsite_contact.getText().toString();
        // Only the contact number is trimmed when read. The other values keep surrounding spaces
        // in the DTO, and the trim() calls in validateAndSubmit serve only the emptiness tests.
        this.onSiteContactNumber = et_onsite_contact_number.getText().toString().trim();
        this.description = et_description.getText().toString();
        this.poNumber = et_po_number.getText().toString();
    }

    /**
     * The typefaces are loaded before any styling call uses them, and ButterKnife.bind must run
     * before the first view access below or the view fields are still null.
     */
    private void initViews() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        accountDetails = UserSession.getInstance().getAccountDetails();
        boldTypeface = BoldTypefaceProvider.getInstance(this).getTypeface();
        mediumTypeface = RegularTypefaceProvider.getInstance(this).getTypeface();
        lightTypeface = ArialTypefaceProvider.getInstance(this).getTypeface();
        ButterKnife.bind(this);
        alertDialog = new ConfirmDialog(this);
        AppUtils.hideKeyboard(this);
        this.tv_title.setText(getString(StringResourceIds.Global_CreateServiceRequest));

        int titleTextSize = getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
        this.iv_tick.setVisibility(View.GONE);
        this.iv_back.setVisibility(View.GONE);

        // This prompt is what validateAndSubmit treats as no location chosen.
        AppUtils.setStyledEditText(this, this.et_select_location, boldTypeface, getResources().getString(StringResourceIds.MyAccount_SelectLocations));
        btn_save.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        et_select_location.setOnClickListener(this);
        AppUtils.setStyledEditText(this, et_problem, mediumTypeface, getResources().getString(StringResourceIds.CreateServiceRequest_SelectProblem));
        et_problem.setOnClickListener(this);
        // Request-by is prefilled with the account email and onsite contact with first name, a
        // space and last name.
        AppUtils.setStyledEditText(this, et_request_by, mediumTypeface, accountDetails.emailAddress);
        AppUtils.setStyledEditText(this, et_onsite_contact, mediumTypeface, accountDetails.firstName + " " + accountDetails.lastName);

        // Runs after the defaults so extras can replace the location prompt, and before the
        // watchers are attached so that filling the fields does not trigger FormattingWatcher.
        loadExtras();
        et_description.addTextChangedListener(new FormattingWatcher(et_description));
        et_po_number.addTextChangedListener(new FormattingWatcher(et_po_number));
        et_onsite_contact.addTextChangedListener(new FormattingWatcher(et_onsite_contact));
        et_onsite_contact_number.addTextChangedListener(new FormattingWatcher(et_onsite_contact_number));
    }

    /**
     * Any non-null extras bundle unlocks editing, even without the expected keys; a missing string
     * key yields null and a missing EXTRA_LOCATION_ID yields 0.
     */
    private void loadExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            enableEditing();
            AppUtils.setStyledEditText(this, et_select_location, boldTypeface, extras.getString("EXTRA_LOCATION_NAME"));
            tv_system_data.setText(extras.getString("system_name"));
            address = extras.getString("address");
            setAddressText(tv_address_lbl, address);
            clientId = extras.getString("cid");
            systemId = extras.getString("EXTRA_SYSTEM_ID");
            // The raw system id is shown here, so an empty one stays blank, unlike
            // handleLocationResult, which shows the no-content text.
            tv_location_id_data.setText(systemId);
            locationKey = extras.getLong("EXTRA_LOCATION_ID");
            AppUtils.setStyledEditText(this, et_onsite_contact_number, mediumTypeface, extras.getString("onsite_contact_number"));
            requestId = extras.getString("EXTRA_ID");
            customerId = extras.getString("EXTRA_CUSTOMER_ID");
        }
    }

    /**
     * Reached only from onShown when the last error code was 401.
     */
    private void clearSessionAndFinish() {
        AppUtils.logoutToEmailValidation(this);
        finish();
    }

    /**
     * Writes a styled label into textView and then appends the styled address, and stores the
     * shown address text in the address field as a side effect.
     */
    private void setAddressText(TextView textView, String address) {
        String title = getResources().getString(StringResourceIds.lbl_address);
        Spannable sbTitle = new SpannableString(title);
        int address1TextSize = getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
        // Label span: light typeface, the 12sp dimension size and black, over the whole label.
        sbTitle.setSpan(new CustomTypefaceSpan("", lightTypeface), 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sbTitle.setSpan(new AbsoluteSizeSpan(address1TextSize), 0, title.length(), 0);
        sbTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sbTitle);
        // The parameter shadows the field; a null or empty address is replaced by the no-content
        // text, so the view never ends with a bare label.
        if (TextUtils.isEmpty(address)) {
            address = getResources().getString(StringResourceIds.lbl_no_content);
        }
        // Copying into the field here is how readInputs later gets the placeholder rather than
        // null.
        this.address = "".concat(address);
        Spannable sbValue = new SpannableString(this.address);
        int address2TextSize = getResources().getDimensionPixelSize(R.dimen.dimens_12sp);
        // address.length() equals sbValue.length(), since the spannable was built from the same
        // text.
        sbValue.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, address.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sbValue.setSpan(new AbsoluteSizeSpan(address2TextSize), 0, sbValue.length(), 0);
        sbValue.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_black)), 0, sbValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(sbValue);
    }

    /**
     * The DTO travels as a Serializable extra; onActivityResult checks result codes, and 101 from
     * the confirmation screen closes this one.
     */
    private void openConfirmation(CreateServiceDTO createServiceDTO) {
        Intent intent = new Intent(CreateServiceActivity.this, ServiceConfirmationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_CREATE_SERVICE_DATA", createServiceDTO);
        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
    }

    /**
     * Called only after all mandatory checks pass; every text value comes from the readInputs
     * copy, and the ids come from the extras or the location result.
     */
    private void submitService () {
        CreateServiceDTO createServiceDTO = new CreateServiceDTO();
        createServiceDTO.onSiteContact = onSiteContact;
        createServiceDTO.onSiteContactNumber = onSiteContactNumber;
        createServiceDTO.pONumber = poNumber;
        createServiceDTO.problemCode = problemCode;
        createServiceDTO.problem = problemText;
        createServiceDTO.description = description;
        // 0 when no location id came in through extras or a location pick.
        createServiceDTO.locationID = locationKey;
        createServiceDTO.id = requestId;
        createServiceDTO.cid = clientId;
        createServiceDTO.systemID = systemId;
        createServiceDTO.customerID = customerId;
        createServiceDTO.requestBy = requestBy;
        createServiceDTO.systemName = systemName;
        createServiceDTO.locationName = locationName;
        createServiceDTO.address = addressSnapshot;
        openConfirmation(createServiceDTO);
    }

    @Override
    public void showSystem(SystemResponseDTO systemResponseDTO, SystemRequestDTO systemRequestDTO) {

    }

    @Override
    public void showLocationList(LocationListResDTO locationListResDTO, LocationListReqDTO reqDTO) {

    }

    @Override
    public void showLocationEquipment(LocationListEquipmentResDTO locationListEquipmentResDTO, LocationListEquipmentReqDTO reqDTO) {

    }

    /**
     * 404 and 503 open the outage screen and close this one without a dialog; 807 and 500 swap in
     * fixed messages; any other code, 401 included, shows the given message as is.
     */
    @Override
    public void showError(String errorMessage, int errorCode) {
        String errorMsg = errorMessage;
        lastErrorCode = errorCode;

        switch (errorCode) {
            case 404:
            case 503:

                startActivity(new Intent(CreateServiceActivity.this, SystemOutageActivity.class));
                finish();
                return;

            case 807:
                errorMsg = getResources().getString(StringResourceIds.msg_no_network);
                break;

            case 500:
                errorMsg = getResources().getString(StringResourceIds.msg_server_unreachable);
                break;

            default:
                break;
        }

        //Show alert dialog with error message
        alertDialog.configure(errorMsg,
                getString(StringResourceIds.Global_OK),
                null,
                ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    /**
     * Cancels the dialog; a 401 recorded by showError then logs out and closes this screen.
     */
    @Override
    public void onShown() {
        alertDialog.cancel();
        if (401 == lastErrorCode) {
            clearSessionAndFinish();
        }
    }

    @Override
    public void onHidden() {
        alertDialog.cancel();
    }
    /**
     * Routing uses the result code, not the request code: 0 (cancelled) is ignored, 101 closes
     * this screen and 102 with data applies a location choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (0 != resultCode) {
            if (101 == resultCode) {
                finish();
            } else if (102 == resultCode) {
                if (data != null) {
                    handleLocationResult(data);
                }
            }
        }
    }

    /**
     * Re-applies the same keys that loadExtras reads, resets the problem to its prompt so a fresh
     * choice is required, and unlocks the fields.
     */
    private void handleLocationResult(Intent i) {
        if (i == null) return;
        AppUtils.hideKeyboard(this);
        enableEditing();
        AppUtils.setStyledEditText(this, et_problem, mediumTypeface, getResources().getString(StringResourceIds.CreateServiceRequest_SelectProblem));
        AppUtils.setStyledEditText(this, et_select_location, boldTypeface, i.getStringExtra("EXTRA_LOCATION_NAME"));
        tv_system_data.setText(i.getStringExtra("system_name"));
        setAddressText(tv_address_lbl, i.getStringExtra("address"));
        clientId = i.getStringExtra("cid");
        systemId = i.getStringExtra("EXTRA_SYSTEM_ID");
        String systemIdText = systemId;
        // An empty system id is displayed as the no-content text, while systemId itself keeps the
        // raw value for the DTO.
        systemIdText = AppUtils.getInstance().defaultIfEmpty(systemIdText, getString(StringResourceIds.lbl_no_content));
        tv_location_id_data.setText(systemIdText);
        AppUtils.setStyledEditText(this, et_onsite_contact_number, mediumTypeface, i.getStringExtra("onsite_contact_number"));
        requestId = i.getStringExtra("EXTRA_ID");
        // Falls back to 0 when the result has no location id.
        locationKey = i.getLongExtra("EXTRA_LOCATION_ID", 0);
        customerId = i.getStringExtra("EXTRA_CUSTOMER_ID");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Save validates, cancel closes, and the location field opens the picker with request code
     * 102, passing the current locationKey, 0 when none is set.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.et_problem) {
        } else if (v.getId() == R.id.btn_cancel) {
            finish();
        } else if (v.getId() == R.id.btn_save) {
            validateAndSubmit();
        } else if (v.getId() == R.id.et_select_location) {
            AppUtils.hideKeyboard(this);
            Intent intent = new Intent(CreateServiceActivity.this, LocationListActivity.class);
            intent.putExtra("EXTRA_LOCATION_ID", locationKey);
            startActivityForResult(intent, 102, null);
        }
    }

    /**
     * Restyles one EditText on each insertion so typed text keeps the medium typeface.
     */
    private class FormattingWatcher implements TextWatcher {
        private EditText vw;

        public FormattingWatcher(EditText vw) {
            this.vw = vw;
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void afterTextChanged(Editable s) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            // Re-apply the styled text when characters were added, keeping the cursor at the end.
            if (count > 0) {
                // setStyledEditText changes the text, so the watcher detaches first to avoid
                // calling itself again and reattaches afterwards; a deletion (count 0) leaves the
                // text alone.
                vw.removeTextChangedListener(this);
                AppUtils.setStyledEditText(CreateServiceActivity.this, vw, mediumTypeface, s.toString());
                vw.setSelection(vw.getText().length());
                vw.addTextChangedListener(this);
            }
        }
    }

    /**
     * The layout must be set before initViews, because the ButterKnife binding inside it looks up
     * these views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // Always call the superclass
        setContentView(
                R.layout.activity_create_service_request);
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

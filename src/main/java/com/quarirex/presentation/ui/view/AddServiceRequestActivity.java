/*
 * Collects and submits a service request for a location: the user picks a location, an equipment
 * type and a problem, fills in contact, phone, PO or reference number, description and impacted
 * device, and lists recipient emails. Each picker opens SearchLocationActivity with request code 1
 * and a "FROM" extra ("Location", "System" or "Problems"). onActivityResult reads that same extra
 * back to decide which fields to update. onCreate must run restoreSavedState before
 * readIntentData, because refreshLocationUi reads the systemResponse and fromSystem values
 * restored there. The active source system key (from systemResponse, else serviceList, else a
 * stored preference) sets the layout and decides whether recipients and contact name are sent. A
 * successful create opens SendPasscardDetailActivity, and this screen finishes when that screen
 * returns.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import app.resources.StringResourceIds;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chips.library.ChipsInputLayout;
import com.chips.library.ChipInfo;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.service.CreateServiceReqDTO;
import com.quarirex.presentation.net.dto.service.CreateServiceResDTO;
import com.quarirex.presentation.net.dto.service.EquipmentType;
import com.quarirex.presentation.net.dto.service.GetServiceDTO;
import com.quarirex.presentation.net.dto.service.ServiceListResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsResListDTO;
import com.quarirex.presentation.net.dto.system.SystemsResponseListDTO;
import com.quarirex.presentation.ui.viewmodels.SystemsViewModel;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.viewmodels.CreateServiceViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.FontSpannableString;
import com.quarirex.presentation.ui.widget.MessageDialog;

import com.google.gson.Gson;
import app.resources.DrawableRes;
import app.prefs.UserSession;
import app.net.callback.CreateServiceView;
import app.net.callback.ErrorListener;
import app.net.callback.SystemsView;
import app.ui.ArialFontCache;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates a Add Service Request Screen
 */

public class AddServiceRequestActivity extends BaseActivity implements View.OnTouchListener, CreateServiceView, SystemsView, VisibilityListener, View.OnClickListener, ChipsInputLayout.ChipsClearedListener, ErrorListener {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and are null until it runs,
     * so nothing may touch them before that call.
     */
    @BindView(R.id.add_recipients_title)
    protected CustomBoldTextView addRecipientsTitle;

    @BindView(R.id.add_recipients_description)
    protected CustomRegularTextView addRecipientsDescription;

    @BindView(R.id.additional_recipient_title)
    protected CustomRegularTextView additionalRecipientTitle;

    @BindView(R.id.emoc_text)
    protected CustomRegularTextView emocText;

    @BindView(R.id.et_requested_by)
    protected CustomRegularEditText mEtRequestedBy;

    @BindView(R.id.recipients_text)
    protected ChipsInputLayout mrecipientsText;

    @BindView(R.id.title_view)
    protected CustomExtraBoldTextView mTitleView;

    @BindView(R.id.search_label_view)
    protected CustomRegularTextView mSearchLabelView;

    @BindView(R.id.text_button_view)
    protected CustomBoldTextView mTextButtonView;

    @BindView(R.id.ll_add_service)
    protected LinearLayout mSvAddService;

    @BindView(R.id.submit_request_button)
    protected CustomBoldButton submitRequest;

    @BindView(R.id.selected_text_view)
    protected CustomBoldTextView mSelectedView;

    @BindView(R.id.system_text)
    protected CustomRegularEditText mSystemsText;

    @BindView(R.id.problem_text)
    protected CustomRegularEditText mProblemText;

    @BindView(R.id.description_text)
    protected CustomRegularEditText mDescriptionText;

    @BindView(R.id.on_site_contact_name_text)
    protected CustomRegularEditText mOnSiteContactName;

    @BindView(R.id.phone_number_text)
    protected CustomRegularEditText mPhoneNumber;

    @BindView(R.id.po_number_text)
    protected CustomRegularEditText mPoNumber;

    @BindView(R.id.special_instructions_et)
    protected CustomRegularEditText mSpecialInstructionsEt;

    @BindView(R.id.impacted_device_et)
    protected CustomRegularEditText mImpactedDeviceEt;

    @BindView(R.id.warning_label_add_service)
    protected CustomRegularTextView warningLabelAddService;

    @BindView(R.id.sv_addservice)
    protected NestedScrollView mScrollView;

    @BindView(R.id.reference_number_text)
    protected CustomRegularEditText referenceNumberEditText;


    /**
     * Parsed from the "DATA" intent extra or from a Location search result. When it is non-null,
     * the selected view shows the location name with the yellow chip background and the system and
     * problem fields are enabled.
     */
    private SystemsResponseListDTO location;
    /**
     * Comes from the intent when opened with "FROM_SYSTEM", or from a System search result; its
     * equipmentID is copied into equipmentId for the request.
     */
    private EquipmentType equipmentType;
    /**
     * Comes from the "SYSTEM" extra or from showSystem. The sourceSystemKey of its first item
     * takes precedence over serviceList's wherever the active source is resolved.
     */
    private SystemResponseDTO systemResponse;
    /**
     * Parsed from the "DATA_SERVICE" extra. It is the fallback source of the locationID and
     * sourceSystemKey whenever systemResponse is null.
     */
    private ServiceListResponseDTO serviceList;
    private String resultSource;
    /**
     * data is reused as scratch space, first for the intent JSON and then for the JSON of each
     * search result.
     */
    private String data, systemData, serviceData;
    private CreateServiceViewModel viewModel;
    private GetServiceDTO selectedProblem;
    /**
     * Becomes true after the first Problems result. From then on, the problem search is opened
     * with the current selection in "DATA3".
     */
    private boolean hasSelectedProblem = false;
    /**
     * problemCode and equipmentId are sent in the request exactly as they stand. They change only
     * through a search result or the FROM_SYSTEM intent path.
     */
    private String problemCode = null;
    private long equipmentId = 0;
    /**
     * Holds "FROM_SYSTEM" when the screen or the latest search result carried that marker, and is
     * forwarded to every location and system search.
     */
    private String fromSystem;
    Resources resources;
    private String locationText;
    private String systemText;
    private String problemText;
    private String contactName;
    private String phone;
    private String description;
    private String specialInstructions;
    private String impactedDevice;
    private MessageDialog messageDialog;
    /**
     * When true, onShown sends the user to email validation in a fresh task; onHidden resets it.
     */
    private boolean awaitingEmailValidation;
    /**
     * Set just before the create call, so that onShown can close the screen after a status of 200.
     */
    private boolean requestPending;
    /**
     * The last status passed to showError. onShown reads it to decide whether to log out (401).
     */
    private int  statusCode;
    /**
     * Request code 10 separates the passcard screen's result from search results, which use code
     * 1, in onActivityResult.
     */
    public int sendPasscardRequestCode = 10;

    @BindView(R.id.on_site_contact_name_title)
    protected CustomRegularTextView onSiteContactNameTitle;

    @BindView(R.id.reference_number_title)
    protected CustomRegularTextView referenceNumberTitle;

    @BindView(R.id.po_number_title)
    protected CustomRegularTextView poNumberTitle;


    /**
     * Filled by validateAndSubmit with trimmed chip labels. buildAnalyticsBundle and the request
     * payload read it afterwards.
     */
    List<String> recipients=null;
    /**
     * The last showSystemsListUpdate response whose first item had a phone number. It is forwarded
     * to the system search as "LOCATION_SYSTEM_DATA".
     */
    private SystemsResListDTO locationSystems;

    /**
     * Receives the result of the system-details fetch started in restoreSavedState. Refreshing
     * afterwards applies the source-system layout for the loaded system.
     */
    @Override
    public void showSystem(SystemResponseDTO systemResponse, SystemRequestDTO systemRequest) {
        this.systemResponse = systemResponse;
        refreshLocationUi();
    }

    /**
     * Shared by every search-launching listener, so a tap on any picker blocks all of them for
     * 1000 ms. For example, taps at 5000 ms and 5600 ms differ by 600, and the second tap is
     * ignored.
     */
    private long lastClickTime = 0;

    /**
     * Creates and initializes a View
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_service_request);
        resources=getResources();
        // Must run before any bound view is used below; the listeners and dialogs all depend on
        // these fields.
        ButterKnife.bind(this);
        mSvAddService.setOnTouchListener(this);
        viewModel = new CreateServiceViewModel(this);
        submitRequest.setOnClickListener(this);
        mTextButtonView.setVisibility(View.GONE);

        // When canDialPhone() returns false, the default EMOC label is shown here.
        // applySourceSystemLayout can replace it later with a source-specific text.
        if(!canDialPhone())
            emocText.setText(resources.getString(StringResourceIds.lbl_emoc));

        mTitleView.setText(resources.getString(StringResourceIds.LocationDetail_CreateServiceRequest));
        mSearchLabelView.setText(resources.getString(StringResourceIds.MyAccount_SelectLocations));
        messageDialog = new MessageDialog(this);
        // The order matters: restoreSavedState sets systemResponse, fromSystem and equipmentType,
        // and readIntentData then calls refreshLocationUi, which reads them.
        restoreSavedState();
        readIntentData();
        findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                onBackPressed();
            }
        });


        // Opens the location search. The current location is passed only when one is displayed,
        // and the equipment type is always serialised, even when null.
        findViewById(R.id.search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                Intent openSearchIntent = new Intent(AddServiceRequestActivity.this, SearchLocationActivity.class);

                if (!mSelectedView.getText().toString().isEmpty() && !mSelectedView.getText().toString().equals("")) {
                    openSearchIntent.putExtra("DATA", AppUtils.toJson(location));
                }
                openSearchIntent.putExtra("FROM", "Location");
                if (fromSystem!=null && fromSystem.equals("FROM_SYSTEM")) {
                    openSearchIntent.putExtra("FROM_SYSTEM", "FROM_SYSTEM");
                }
                openSearchIntent.putExtra("DATA1", AppUtils.toJson(equipmentType));
                startActivityForResult(openSearchIntent, 1);
            }
        });

        // The selected view works as a toggle. When empty, a tap opens the location search flagged
        // "ISEMPTY". When filled, a tap clears the displayed location and resets the system,
        // problem, phone and PO fields.
        mSelectedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.throttleClick();
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // The problem field is disabled on every tap here. refreshLocationUi re-enables it
                // once a location name is shown again.
                mProblemText.setEnabled(false);
                if(canDialPhone())
                    emocText.setText("");

                if (mSelectedView.getText().toString().isEmpty()) {
                    Intent openSearchIntent = new Intent(AddServiceRequestActivity.this, SearchLocationActivity.class);
                    if (location != null) {
                        openSearchIntent.putExtra("EXTRA_LOCATION_ID", location.locationID);
                    }
                    if (!mSelectedView.getText().toString().isEmpty()) {


                        openSearchIntent.putExtra("DATA", AppUtils.toJson(location));
                    }
                    openSearchIntent.putExtra("FROM", "Location");
                    openSearchIntent.putExtra("ISEMPTY", "true");
                    if (fromSystem!=null && fromSystem.equals("FROM_SYSTEM")) {
                        openSearchIntent.putExtra("FROM_SYSTEM", "FROM_SYSTEM");
                    }
                    if (equipmentType!=null)
                        openSearchIntent.putExtra("DATA1", AppUtils.toJson(equipmentType));
                    startActivityForResult(openSearchIntent, 1);
                } else {
                    // Restores the same hint styling that refreshLocationUi applies when there is
                    // no location, so the two empty states look identical.
                    mSelectedView.setText(null);
                    mSelectedView.setBackground(null);
                    FontSpannableString hintLocationName = new FontSpannableString(ArialFontCache.getInstance(AddServiceRequestActivity.this).getTypeface(), getString(StringResourceIds.Global_EnterLocationName), Typeface.NORMAL, (float) getResources().getDimensionPixelSize(R.dimen.dimens_14sp));
                    mSelectedView.setHint(hintLocationName);
                    mSelectedView.setHintTextColor(getResources().getColor(R.color.color_hint));
                    mSelectedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mSystemsText.setText(null);
                    mProblemText.setText(null);
                    mPhoneNumber.setText(null);
                    mPoNumber.setText(null);
                }
            }
        });

        // On any touch of the scroll view, the recipients input loses focus and the keyboard is
        // hidden. Returning false lets the scroll view still handle the gesture and scroll.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (mrecipientsText.hasFocus()) {
                    mrecipientsText.clearFocus();
                }

                AppUtils.hideKeyboard(AddServiceRequestActivity.this);
                return false;
            }
        });
    }
    /**
     * Reads locationID and sourceSystemKey from the first item of systemResponse, else of
     * serviceList. At least one of them must be non-null and have an item. recipients is written
     * through String.valueOf, so a list holding one address becomes that address in brackets.
     */
    private Bundle buildAnalyticsBundle() {
        Bundle analyticsBundle = new Bundle();
        if (systemResponse != null) {
            analyticsBundle.putString("location", String.valueOf(systemResponse.items.get(0).locationID));
            analyticsBundle.putString("system", systemResponse.items.get(0).sourceSystemKey);
        } else {
            analyticsBundle.putString("location", String.valueOf((serviceList).items.get(0).locationID));
            analyticsBundle.putString("system", serviceList.items.get(0).sourceSystemKey);
        }
        analyticsBundle.putString("zone", systemResponse != null ? systemResponse.items.get(0).sourceSystemKey : serviceList.items.get(0).sourceSystemKey);
        analyticsBundle.putString("requestor_email", String.valueOf(AppUtils.getUserData().emailAddress));
        analyticsBundle.putString("contact_name", contactName);
        analyticsBundle.putString("phone", phone);

        if (mPoNumber.getText() != null) {
            analyticsBundle.putString("po_number", mPoNumber.getText().toString());
        }
        analyticsBundle.putString("description", description);
        analyticsBundle.putString("recipients", String.valueOf(recipients));
        return analyticsBundle;
    }

    /**
     * Runs readFormFields first, so every String field checked below is non-null. The error text
     * starts with the mandatory-fields header, and each failing check adds its label and a
     * new-line. For example, an empty contact and an empty description give header, contact label,
     * new-line, description label, new-line.
     */
    private void validateAndSubmit() {
        readFormFields();

        boolean isInvalid = false;

        boolean isLocationEmpty = TextUtils.isEmpty(locationText.trim());
        // A location counts as missing when it is blank or still equals the select-locations
        // placeholder text.
        boolean locationMissing = isLocationEmpty || locationText.equals(getString(StringResourceIds.MyAccount_SelectLocations));

        boolean isSystemEmpty = TextUtils.isEmpty(systemText.trim());

        boolean isProblemEmpty = TextUtils.isEmpty(problemText.trim());
        boolean problemMissing = isProblemEmpty || problemText.equals(getString(StringResourceIds.CreateServiceRequest_SelectProblem));

        boolean isphoneEmpty = TextUtils.isEmpty(phone.trim());
        boolean isdescriptionEmpty = TextUtils.isEmpty(description.trim());
        boolean isCintactEmpty = TextUtils.isEmpty(contactName.trim());
        boolean isImpactedDeviceEmpty = TextUtils.isEmpty(impactedDevice.trim());

        StringBuilder errors = new StringBuilder();
         errors.append(resources.getString(StringResourceIds.lbl_please_field_mandatory_field));

        if (locationMissing) {
            isInvalid = true;
            errors.append(resources.getString(StringResourceIds.MessageGroup_Location));
            errors.append(getString(StringResourceIds.new_line));
        }
        if (problemMissing) {
            isInvalid = true;
            errors.append(resources.getString(StringResourceIds.CreateServiceRequest_Problem));
            errors.append(getString(StringResourceIds.new_line));
        }


        if (isCintactEmpty) {
            isInvalid = true;
            errors.append(resources.getString(StringResourceIds.lbl_onsite_contact));
            errors.append(getString(StringResourceIds.new_line));
        }
        if (isphoneEmpty) {
            isInvalid = true;
            errors.append(resources.getString(StringResourceIds.lbl_onsite_contact_number));
            errors.append(getString(StringResourceIds.new_line));
        }
        if (isImpactedDeviceEmpty) {
            isInvalid = true;
            errors.append(resources.getString(StringResourceIds.CreateServiceRequest_ImpactedDevice));
            errors.append(getString(StringResourceIds.new_line));
        }
        // The format is checked only when a phone number was entered, and the digits are stripped
        // first. "(555) 123-4567" becomes "5551234567", whose 10 digits pass in both dialing modes
        // of isValidPhone.
        if(phone.length()>0 && !isValidPhone(AppUtils.stripNonDigits(phone.trim()))){
            isInvalid = true;
            errors.append(resources.getString(StringResourceIds.lbl_valid_contact_number));
            errors.append(getString(StringResourceIds.new_line));
        }
        if (isdescriptionEmpty) {
            isInvalid = true;
            errors.append(resources.getString(StringResourceIds.Global_Description));
            errors.append(getString(StringResourceIds.new_line));
        }
        if(isSystemEmpty){
            isInvalid=true;
            errors.append(resources.getString(StringResourceIds.CreateServiceRequest_EquipmentType));
            errors.append(getString(StringResourceIds.new_line));
        }
        // At least one chip is required whatever the source system is. restoreSavedState prefills
        // one from the stored user email when user data exists.
        if (mrecipientsText.getSelectedChips().size() <= 0) {
            isInvalid = true;
            errors.append(resources.getString(StringResourceIds.CreateServiceRequest_Recipients));
            errors.append(getString(StringResourceIds.new_line));
        }
        int invalidEmailCount = 0;
        // Recipient emails are collected and checked only when a system response or service list
        // exists and its key is not "QUL". Otherwise recipients keeps its earlier value, which is
        // null on the first attempt.
        if(systemResponse != null || serviceList != null) {
            if (mrecipientsText.getSelectedChips().size() > 0 && !(systemResponse != null ? systemResponse.items.get(0).sourceSystemKey : serviceList.items.get(0).sourceSystemKey).equals("QUL")) {
                 recipients = new ArrayList<String>();

                // Each chip label is trimmed into recipients. The invalid-email header is appended
                // only once, and each bad label then goes on its own line. With two bad chips, the
                // message gets the header once, followed by a new-line and label for each.
                for (int index = 0; index < mrecipientsText.getSelectedChips().size(); index++) {
                    recipients.add(mrecipientsText.getChip(index).getLabel().trim());

                    if (!isValidEmail(mrecipientsText.getChip(index).getLabel().trim())) {
                        isInvalid = true;
                        if (invalidEmailCount == 0) {
                            errors.append(resources.getString(StringResourceIds.lbl_valid_email_address));

                        }
                        errors.append(getString(StringResourceIds.new_line));
                        errors.append(mrecipientsText.getChip(index).getLabel());
                        invalidEmailCount++;
                    }
                }
            }
        }


        // The dialog shows every collected error at once. Analytics and submission happen only
        // when no check failed.
        if (isInvalid) {

            messageDialog.configure(errors.toString(), getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);

        } else {
            Bundle analyticsBundle = buildAnalyticsBundle();
            trackEventByType("Create Service Request","Properties", analyticsBundle, AnalyticsCategory.TRACK);
            submitServiceRequest();
        }
    }
    /**
     * Only the location and phone values are trimmed here. The other fields are trimmed only
     * inside the checks, so the submitted description, instructions and impacted device keep their
     * surrounding whitespace.
     */
    private void readFormFields() {
        locationText = mSelectedView.getText().toString().trim();
        systemText = mSystemsText.getText().toString();
        problemText = mProblemText.getText().toString();
        contactName = mOnSiteContactName.getText().toString();
        phone = mPhoneNumber.getText().toString().trim();
        description = mDescriptionText.getText().toString();
        specialInstructions = mSpecialInstructionsEt.getText().toString();
        impactedDevice = mImpactedDeviceEt.getText().toString();
    }

    /** @return SourceSystemKey of the selected system, else of the service list, else the stored one (empty string if none) */
    private String resolveSourceSystemKey() {
        if (systemResponse != null) {
            return systemResponse.items.get(0).sourceSystemKey;
        }
        // Reached only when systemResponse is null, so serviceList must be non-null here. The
        // stored preference is used only when the first service item's key is empty.
        if (!serviceList.items.get(0).sourceSystemKey.isEmpty()) {
            return serviceList.items.get(0).sourceSystemKey;
        }
        return UserSession.getInstance().getPreferenceStore().getString("SourceSystemKey", "");
    }
    /** Parses the location and service list passed in the intent; refreshes location UI. */
    private void readIntentData() {
        // The progress dialog opened here is closed by dismissDialog in onFailure.
        showDialog();
        fetchRegion(viewModel, this);

        resources = getResources();
        data = getIntent().getStringExtra("DATA");
        serviceData = getIntent().getStringExtra("DATA_SERVICE");
        Gson jsonParser = new Gson();
        // Gson returns null for a null string, so a missing "DATA" extra leaves location null and
        // refreshLocationUi shows the empty-location hint.
        location = jsonParser.fromJson(data, SystemsResponseListDTO.class);

        serviceList = jsonParser.fromJson(serviceData, ServiceListResponseDTO.class);
        refreshLocationUi();
    }

    /**
     * Runs after the intent is read, after showSystem, and after each Location or System result.
     * Every call rebuilds the location display and registers the system and problem click
     * listeners again.
     */
    private void refreshLocationUi() {

        GetUserDataResponseDTO userData = AppUtils.getUserData();
        // Requested-by always shows the signed-in user's email from AppUtils.getUserData.
        mEtRequestedBy.setText(userData.emailAddress);

        // Both pickers start disabled; they are re-enabled below only when a location name is
        // displayed.
        mSystemsText.setEnabled(false);
        mProblemText.setEnabled(false);
        if (location != null) {

            mSelectedView.setHint(null);
            mSelectedView.setText(location.LocationName.trim());

            mSelectedView.setBackground(getResources().getDrawable(DrawableRes.rounded_corner_yellow));
            mSelectedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_close_black_15dp, 0);
        } else {
            // With no location, the PO field gets the 30-character limit. When a location exists,
            // applySourceSystemLayout sets the limit per source instead.
            mPoNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            mSelectedView.setText(null);
            mSelectedView.setBackground(null);
            FontSpannableString hintLocationName = new FontSpannableString(ArialFontCache.getInstance(AddServiceRequestActivity.this).getTypeface(), getString(StringResourceIds.Global_EnterLocationName), Typeface.NORMAL, (float) getResources().getDimensionPixelSize(R.dimen.dimens_14sp));
            mSelectedView.setHint(hintLocationName);
            mSelectedView.setHintTextColor(getResources().getColor(R.color.color_hint));
            mSelectedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if (mSelectedView.getText().toString().isEmpty() || mSelectedView.getText().toString().length() <= 0) {
            mSystemsText.setEnabled(false);
            mProblemText.setEnabled(false);
        } else {
            mSystemsText.setEnabled(true);
            mProblemText.setEnabled(true);
            // The system picker opens the search in "System" mode with the location, equipment
            // type and locationSystems, and only while a location name is displayed.
            mSystemsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.throttleClick();
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    if (!mSelectedView.getText().toString().isEmpty() && mSelectedView.getText().toString().length() > 0) {
                        Intent openSearchIntent = new Intent(AddServiceRequestActivity.this, SearchLocationActivity.class);
                        openSearchIntent.putExtra("DATA", AppUtils.toJson(location));
                        if (fromSystem != null && fromSystem.equals("FROM_SYSTEM")) {
                            openSearchIntent.putExtra("FROM_SYSTEM", "FROM_SYSTEM");
                        }
                        openSearchIntent.putExtra("DATA1", AppUtils.toJson(equipmentType));
                        openSearchIntent.putExtra("LOCATION_SYSTEM_DATA", AppUtils.toJson(locationSystems));
                        openSearchIntent.putExtra("FROM", "System");

                        startActivityForResult(openSearchIntent, 1);
                    }
                }
            });
        }
        // The SourceSystemKey is saved before the debounce check, so even an ignored tap stores
        // it. When both sources exist and the service key is non-empty, the serviceList key is
        // written last and wins.
        findViewById(R.id.problem_text).setOnClickListener(view -> {
            if (systemResponse != null) {
                UserSession.getInstance().getPreferenceStore().putString(
                        "SourceSystemKey",
                        systemResponse.items.get(0).sourceSystemKey);
            }
            if (serviceList != null && !serviceList.items.get(0).sourceSystemKey.isEmpty()) {
                UserSession.getInstance().getPreferenceStore().putString(
                        "SourceSystemKey",
                        serviceList.items.get(0).sourceSystemKey);
            }
            AppUtils.throttleClick();
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            Intent openSearchIntent = new Intent(AddServiceRequestActivity.this, SearchLocationActivity.class);
            if (hasSelectedProblem) {
                openSearchIntent.putExtra("DATA3", AppUtils.toJson(selectedProblem));
            }
            openSearchIntent.putExtra("FROM", "Problems");
            startActivityForResult(openSearchIntent, 1);
        });

        // The layout from systemResponse is applied here; a Location result applies the layout
        // from its own key in onActivityResult.
        if (systemResponse != null) {
            applySourceSystemLayout(systemResponse.items.get(0).sourceSystemKey);
        }

        UserSession.getInstance().getPreferenceStore().getString("SAVED_LOCATION", null);

    }



    /**
     * Both requestor_email and recipients take the first selected chip. validateAndSubmit
     * guarantees at least one chip before this is reached.
     */
    private Bundle buildCreateRequestBundle(CreateServiceReqDTO createServiceReqDTO) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("location", mSelectedView.getText().toString());
        analyticsBundle.putString("requestor_email", String.valueOf(mrecipientsText.getSelectedChips().get(0)));
        analyticsBundle.putString("contact_name", String.valueOf(createServiceReqDTO.onSiteContactName));

        if (mPhoneNumber != null && mPoNumber != null) {
            analyticsBundle.putString("phone", mPhoneNumber.getText().toString());
            analyticsBundle.putString("po_phone", mPoNumber.getText().toString());
        }
        analyticsBundle.putString("equipment_type", mSystemsText.getText().toString());
        analyticsBundle.putString("problem", mProblemText.getText().toString());
        analyticsBundle.putString("impacted_device", mImpactedDeviceEt.getText().toString());
        analyticsBundle.putString("recipients", String.valueOf(mrecipientsText.getSelectedChips().get(0)));
        return analyticsBundle;
    }

    /**
     * Returns null when the active source key (systemResponse's first item, else serviceList's)
     * equals sourceKey, and value otherwise. For example, with active key "QUL" the contact name
     * becomes null; with "SAP" it passes through unchanged.
     */
    private String nullIfSourceMatches(String value, String sourceKey) {
        if (systemResponse != null) {
            return systemResponse.items.get(0).sourceSystemKey.equals(sourceKey) ? null : value;
        }
        return serviceList.items.get(0).sourceSystemKey.equals(sourceKey) ? null : value;
    }

    /**
     * The list overload follows the same rule, so recipients are dropped for the matching source.
     */
    private List<String> nullIfSourceMatches(List<String> value, String sourceKey) {
        if (systemResponse != null) {
            return systemResponse.items.get(0).sourceSystemKey.equals(sourceKey) ? null : value;
        }
        return serviceList.items.get(0).sourceSystemKey.equals(sourceKey) ? null : value;
    }

    private void submitServiceRequest() {
        if (fromSystem != null && fromSystem.equals("FROM_SYSTEM")) {

        }
        // Set before sending so that onShown can finish the screen once a status of 200 is seen.
        requestPending = true;


        CreateServiceReqDTO createServiceReqDTO = new CreateServiceReqDTO();

        // All values come from the last readFormFields call in validateAndSubmit. The PO number is
        // read straight from the view without trimming.
        createServiceReqDTO.setOnSiteContactName(nullIfSourceMatches(contactName, "QUL"));
        createServiceReqDTO.setOnSiteContactNumber(phone);
        createServiceReqDTO.setProblemCodeId(problemCode);
        createServiceReqDTO.setEquipmentID(equipmentId);

        createServiceReqDTO.setPurchaseOrderNumber(mPoNumber.getText().toString());

        createServiceReqDTO.setProblemDescription(description);
        createServiceReqDTO.setImpactedDevice(impactedDevice);
        createServiceReqDTO.setSpecialInstructions(specialInstructions);
        // For "QUL" this is null. validateAndSubmit also skips collecting recipients for that key,
        // so the list may not have been built at all.
        createServiceReqDTO.setRecipients(nullIfSourceMatches(recipients, "QUL"));
        createServiceReqDTO.setSourceSystemKey(resolveSourceSystemKey());
        // The analytics event is tracked right after the create call is issued, without waiting
        // for its result.
        viewModel.createService(createServiceReqDTO);
        trackEventByType(
                "Service Request Created",
                "Properties",
                buildCreateRequestBundle(createServiceReqDTO),
                AnalyticsCategory.TRACK);

    }

    /**
     * On success, opens the passcard screen with request code 10. onActivityResult finishes this
     * screen when it returns, whatever its result code.
     */
    @Override
    public void showCreateService(CreateServiceResDTO resCreateService, CreateServiceReqDTO createServiceReqDTO) {
        Intent intent = new Intent(getApplicationContext(), SendPasscardDetailActivity.class);
        startActivityForResult(intent,sendPasscardRequestCode);
    }

    @Override
    public void showSystemsList(SystemsResListDTO systemsResponseListDTO, SystemRequestDTO systemRequestDTO) {

    }


    /**
     * Stores the code for onShown and replaces the message for known codes; any other code keeps
     * the server message. A 404 or 503 replaces this screen with SystemOutageActivity and skips
     * the dialog. For example, 401 shows the session-expired text, and onShown later logs out.
     */
    @Override
    public void showError(String message, int statusCode) {
        this.statusCode=statusCode;
        if ( 807 == statusCode) {
            message = getResources().getString(StringResourceIds.msg_no_network);
        } else if ( 500 == statusCode) {
            message = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if ( 401 == statusCode) {
            message = getResources().getString( StringResourceIds.msg_session_expired);
        } else if ( 403 == statusCode) {
            message = getResources().getString(StringResourceIds.no_data_message);
        }
        else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND||statusCode==HttpURLConnection.HTTP_UNAVAILABLE)
        {
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }
        // Prevents configuring a dialog on a screen that is already closing.
        if(!isFinishing())
            messageDialog.configure(message, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void showEquipmentTypes(ArrayList<EquipmentType> equipmentTypes) {

    }

    /**
     * Checks only the length; the caller strips non-digits beforehand. When canDialPhone() is
     * true, 5 to 15 characters pass; otherwise exactly 10 are needed. For example, "12345" passes
     * only in the first mode.
     */
    public boolean isValidPhone(CharSequence phone) {
        String phoneStr = phone.toString().trim();

        return canDialPhone() ?(phoneStr.length() >= 5 && phoneStr.length() <= 15) : (phoneStr.length() == 10);

    }


    /**
     * Called when the last chip is removed; it restores the recipients hint.
     */
    @Override
    public void onChipsCleared() {
        mrecipientsText.setInputHint(resources.getString(StringResourceIds.lbl_are_recipients_email_address));
    }



    /**
     * Prefills the phone from the first system item. locationSystems is kept only when that item's
     * phone is non-null, and an empty phone falls back to the hint.
     */
    @Override
    public void showSystemsListUpdate(SystemsResListDTO response, SystemRequestDTO request) {
        boolean phoneAvailable = response != null && response.items != null && response.items.size() > 0
                && response.items.get(0).phoneNumber != null;

        if (phoneAvailable) {
            locationSystems = response;

            if (response.items.get(0).phoneNumber != null && (!response.items.get(0).phoneNumber.equals(""))) {
                mPhoneNumber.setText(response.items.get(0).phoneNumber);
            } else {
                mPhoneNumber.setHint(resources.getString(StringResourceIds.lbl_hint_phone_number));
            }
        } else {
            mPhoneNumber.setHint(resources.getString(StringResourceIds.lbl_hint_phone_number));
        }
    }

    /**
     * Cancels the dialog and then checks its cases in priority order: a 401 logs out and closes;
     * pending email validation restarts in a cleared task; a status of 200 with a pending request
     * closes the screen.
     */
    @Override
    public void onShown() {
        messageDialog.cancel();
        if (401 == statusCode) {
            AppUtils.logoutToEmailValidation(getApplicationContext());
            finish();
        } else if (awaitingEmailValidation) {
            awaitingEmailValidation = false;
            Intent emailValidationIntent = new Intent(this, EmailValidationActivity.class);
            emailValidationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(emailValidationIntent);
            finish();
        }
        else if (((statusCode == 200)) && requestPending)
        {
            requestPending = false;
            finish();
        }
    }

    /**
     * Dismissing the dialog also drops any pending email-validation redirect.
     */
    @Override
    public void onHidden() {
        messageDialog.cancel();
        awaitingEmailValidation = false;
    }
    /**
     * Falls back to the location's own phone number, or to the phone hint when there is no
     * location, and closes the progress dialog opened in readIntentData.
     */
    @Override
    public void onFailure() {
        if (location != null) {
            setupPhoneInput(location.phoneNumber, viewModel,this.mPhoneNumber, warningLabelAddService, 	this);
        } else {
            mPhoneNumber.setHint(getResources().getString(StringResourceIds.lbl_hint_phone_number));
        }
        this.dismissDialog();
    }

    /**
     * Code 10 finishes the screen whatever the outcome. Other codes are handled only on RESULT_OK,
     * and data must then carry extras with a "FROM" value.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode==sendPasscardRequestCode)
        {
            finish();
        }
        else
        if (resultCode == RESULT_OK) {
            resultSource = data.getExtras().getString("FROM");
            // A Location result clears the PO number, restyles the chip, parses the location, sets
            // up phone input and layout from its key, and stores that key. The system text is
            // cleared when the name differs from SAVED_LOCATION; for example, a saved "Plant A"
            // followed by "Plant B" clears it.
            if (resultSource.equals("Location")) {
                mPoNumber.setText(null);
                mSelectedView.setHint(null);
                mSelectedView.setBackground(getResources().getDrawable(DrawableRes.rounded_corner_yellow));
                mSelectedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_close_black_15dp, 0);
                Bundle bundle = data.getExtras();
                this.data = bundle.getString("DATA");
                this.fromSystem = bundle.getString("FROM_SYSTEM");
                location = new Gson().fromJson(this.data, SystemsResponseListDTO.class);

                if (location != null) {
                    System.out.println("robin");

                    if (location != null && location.phoneNumber != null) {
                        setupPhoneInput(location.phoneNumber, viewModel, mPhoneNumber, warningLabelAddService, this);
                    }

                    applySourceSystemLayout(location.sourceSystemKey);

                    UserSession.getInstance().getPreferenceStore().putString(
                            "SourceSystemKey",
                            location.sourceSystemKey);
                } else {
                    mPhoneNumber.setHint(getResources().getString(StringResourceIds.lbl_hint_phone_number));
                }
                refreshLocationUi();
                String savedLocation = UserSession.getInstance().getPreferenceStore().getString("SAVED_LOCATION", null);
                if (savedLocation == null || !savedLocation.equals(location.LocationName)) {
                    mSystemsText.setText("");
                }
                UserSession.getInstance().getPreferenceStore().putString("SAVED_LOCATION", location.LocationName);
            } else if (resultSource.equals("System")) {
                Bundle bundle1 = data.getExtras();
                this.data = bundle1.getString("DATA");
                this.fromSystem = bundle1.getString("FROM_SYSTEM");
                Gson jsonParser = new Gson();
                equipmentType = jsonParser.fromJson(this.data, EquipmentType.class);
                String systemName = equipmentType.description;
                if (systemName != null) {
                    mSystemsText.setText(systemName);
                    equipmentId = equipmentType.equipmentID;
                }
                refreshLocationUi();
                UserSession.getInstance().getPreferenceStore().putString("SAVED_SYSTEM", equipmentType.description);
            } else if (resultSource.equals("Problems")) {
                hasSelectedProblem = true;
                Bundle bundle = data.getExtras();
                this.data = bundle.getString("DATA");
                Gson jsonParser = new Gson();
                selectedProblem = jsonParser.fromJson(this.data, GetServiceDTO.class);
                 String problem = selectedProblem.description;
                if (problem != null) {
                    mProblemText.setText(problem);
                    problemCode = selectedProblem.code;
                }
            }
        }
    }

    /** Prefills recipient chip and on-site contact from the stored user data, then reads the intent extras. */
    private void restoreSavedState() {
        // The stored user JSON defaults to an empty string, which skips the prefill. Otherwise the
        // user's email becomes the first recipient chip and the contact name is filled with first
        // and last name.
        String responseData = UserSession.getInstance().getPreferenceStore().getString("EXTRA_USER_DATA", "");
        Gson parser = new Gson();
        if (!responseData.equals("")) {
            final GetUserDataResponseDTO rawApiData = parser.fromJson(responseData, GetUserDataResponseDTO.class);
            ChipInfo chipInfo = new ChipInfo();
            chipInfo.setLabel(rawApiData.emailAddress);
            mrecipientsText.addChip(chipInfo);
            mrecipientsText.setChipsClearedListener(this);
            if (mrecipientsText.getSelectedChips().size() > 0) {
                mrecipientsText.setInputHint("");
            } else if (mrecipientsText.getSelectedChips().size() <= 0) {
                mrecipientsText.setInputHint(resources.getString(StringResourceIds.lbl_are_recipients_email_address));
            }
            mOnSiteContactName.setText(rawApiData.firstName + " " + rawApiData.lastName);
        }

        // The "SYSTEM" extra is parsed into systemResponse. With "FROM_SYSTEM", the same "DATA"
        // JSON is parsed twice: as the EquipmentType for the system field, and as a location for
        // its locationID.
        fromSystem = getIntent().getStringExtra("FROM_SYSTEM");
        data = getIntent().getStringExtra("DATA");
        systemData = getIntent().getStringExtra("SYSTEM");
        systemResponse = parser.fromJson(systemData, SystemResponseDTO.class);
        if (fromSystem != null && fromSystem.equals("FROM_SYSTEM")) {
            equipmentType = parser.fromJson(data, EquipmentType.class);
            mSystemsText.setText(equipmentType.description);

            equipmentId = equipmentType.equipmentID;
            // The system's location is fetched as the location screen fetches it; showSystem keeps it.
            SystemRequestDTO systemRequest = new SystemRequestDTO();
            systemRequest.setLocationID(parser.fromJson(data, SystemsResponseListDTO.class).locationID);
            new SystemsViewModel(this).fetchSystemDetails(systemRequest, false);
        }
    }

    /** Sets the EMOC text and the source-system-dependent layout and field hints for QUL, FI_IFS, NOR-SAP, and default systems. */
    private void applySourceSystemLayout(String sourceSystemKey) {
        // The EMOC text is matched case-insensitively, and keys not listed leave emocText
        // unchanged.
        String emocKey = sourceSystemKey.toLowerCase();
        if (emocKey.equals("qul")) {
            emocText.setText(getString(StringResourceIds.QUL_EMOC));
        } else if (emocKey.equals("fi_ifs")) {
            emocText.setText(getString(StringResourceIds.FI_IFS_EMOC));
        } else if (emocKey.equals("astea") || emocKey.equals("sbn service")) {
            emocText.setText(getString(StringResourceIds.ASTEA_EMOC));
        } else if (emocKey.equals("nor-sap")) {
            emocText.setText(getString(StringResourceIds.NOR_SAP_EMOC));
        } else if (emocKey.equals("astea11")) {
            emocText.setText(getString(StringResourceIds.Astea11_EMOC));
        } else if (emocKey.equals("hq")
                || emocKey.equals("sbn north america")
                || emocKey.equals("mas")
                || emocKey.equals("sap")
                || emocKey.equals("salesforce")) {
            emocText.setText(getString(StringResourceIds.ASTEA_EMOC));
        }

        // The layout switch matches the key exactly, so "qul" in lowercase gets the QUL EMOC text
        // but the default layout. Every branch sets the visibility of the recipient and contact
        // views, so changing source restores anything an earlier QUL layout hid.
        switch (sourceSystemKey) {
            // QUL hides the recipient and contact views, relabels the PO field as a reference, and
            // limits it to 30 characters.
            case "QUL":
                poNumberTitle.setText(StringResourceIds.CreateServiceRequest_Reference);
                mPoNumber.setHint(StringResourceIds.Locations_EnterReference);
                addRecipientsTitle.setVisibility(View.GONE);
                addRecipientsDescription.setVisibility(View.GONE);
                additionalRecipientTitle.setVisibility(View.GONE);
                mrecipientsText.setVisibility(View.GONE);
                onSiteContactNameTitle.setVisibility(View.GONE);
                mOnSiteContactName.setVisibility(View.GONE);
                mPoNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                additionalRecipientTitle.setVisibility(View.GONE);
                mrecipientsText.setVisibility(View.GONE);
                break;
            case "NOR-SAP":
                addRecipientsTitle.setVisibility(View.VISIBLE);
                addRecipientsDescription.setVisibility(View.VISIBLE);
                additionalRecipientTitle.setVisibility(View.VISIBLE);
                mrecipientsText.setVisibility(View.VISIBLE);
                onSiteContactNameTitle.setVisibility(View.VISIBLE);
                mOnSiteContactName.setVisibility(View.VISIBLE);
                poNumberTitle.setText(StringResourceIds.Global_PONumber);
                mPoNumber.setHint(StringResourceIds.CreateServiceRequest_EnterPONumber);
                mPoNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                break;
            // FI_IFS keeps recipients visible, labels the field as a reference, and limits it to
            // 25 characters.
            case "FI_IFS":
                addRecipientsTitle.setVisibility(View.VISIBLE);
                addRecipientsDescription.setVisibility(View.VISIBLE);
                additionalRecipientTitle.setVisibility(View.VISIBLE);
                mrecipientsText.setVisibility(View.VISIBLE);
                onSiteContactNameTitle.setVisibility(View.VISIBLE);
                mOnSiteContactName.setVisibility(View.VISIBLE);
                poNumberTitle.setText(StringResourceIds.CreateServiceRequest_Reference);
                mPoNumber.setHint(StringResourceIds.Locations_EnterReference);
                mPoNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                break;
            default:
                addRecipientsTitle.setVisibility(View.VISIBLE);
                addRecipientsDescription.setVisibility(View.VISIBLE);
                additionalRecipientTitle.setVisibility(View.VISIBLE);
                mrecipientsText.setVisibility(View.VISIBLE);
                onSiteContactNameTitle.setVisibility(View.VISIBLE);
                mOnSiteContactName.setVisibility(View.VISIBLE);
                poNumberTitle.setText(StringResourceIds.Global_PONumber);
                mPoNumber.setHint(StringResourceIds.CreateServiceRequest_EnterPONumber);
                mPoNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                break;
        }
    }

    /**
     * Back closes the screen directly, without a result.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Only the submit button is registered with this listener; the other views use their own
     * listeners.
     */
    @Override
    public void onClick(View view) {
        AppUtils.throttleClick();
        switch (view.getId()) {
            case R.id.submit_request_button:
                validateAndSubmit();
                break;
        }
    }

    /**
     * The keyboard is hidden whenever the screen pauses or stops, so it does not stay open over
     * the next screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppUtils.hideKeyboard(this);
    }


    /**
     * Handles touches on the form container. It hides the keyboard, and when the recipients input
     * has focus it turns any typed text into a trimmed chip, clears the input and updates the
     * hint. It always returns true, which consumes the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (AddServiceRequestActivity.this.getCurrentFocus() != null) {
            android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(AddServiceRequestActivity.this.getCurrentFocus()
                    .getWindowToken(), 0);
            if (mrecipientsText.hasFocus()) {
                 mrecipientsText.clearFocus();
                 if ((!mrecipientsText.editText.getText().toString().isEmpty()) && mrecipientsText.editText.getText().toString().trim().length() > 0) {
                final ChipInfo chipInfo = new ChipInfo();
                chipInfo.setLabel(mrecipientsText.editText.getText().toString().trim());
                mrecipientsText.addChip(chipInfo);
                        mrecipientsText.editText.setText(null);
                mrecipientsText.setChipsClearedListener(this);
                if (mrecipientsText.getSelectedChips().size() > 0) {
                    mrecipientsText.setInputHint("");
                } else if (mrecipientsText.getSelectedChips().size() <= 0) {
                    mrecipientsText.setInputHint(resources.getString(StringResourceIds.lbl_are_recipients_email_address));
                } else if (mrecipientsText.getSelectedChips().size() > 0) {
                    return true;
                }
            }
        }
        }
        return true;
    }

}

/*
 * Collects a start mode (immediate or a scheduled slot) and a test length for one system, checks a
 * passcard, then sends a create or schedule request for the chosen zones. Setup reads the system,
 * the zone selection and an optional existing test from intent extras, parsing the JSON ones with
 * Gson. It then asks two view models for test durations, start intervals and schedule time, and
 * their callbacks fill parallel name/value lists and build the pickers. The confirm button
 * validates the form, uses a stored passcard or prompts for one, and verifies it; only a
 * successful verification leads to submitCreateTest. Passcard and test errors share one pattern
 * driving the passcode dialog and a message dialog, whose onShown callback finishes the screen
 * after a created test or code 401.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.BaseListener;
import app.net.callback.PasscardView;
import app.net.callback.ScheduleView;
import app.net.callback.SystemTestView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import com.quarirex.presentation.net.dto.Contact.ContactPasscardRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardResponseDTO;
import com.quarirex.presentation.net.dto.system.CreateTestRequestDTO;
import com.quarirex.presentation.net.dto.system.CreateTestResponseDTO;
import com.quarirex.presentation.net.dto.system.DurationMinutesResponseDTO;
import com.quarirex.presentation.net.dto.system.GetScheduleSystemTestIntervalResponseDTO;
import com.quarirex.presentation.net.dto.system.ScheduleTimeRequestDTO;
import com.quarirex.presentation.net.dto.system.ScheduleTimeResDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDetails;
import com.quarirex.presentation.net.dto.system.SystemsListDTO;
import com.quarirex.presentation.net.dto.system.TestIntervalRequestDTO;
import com.quarirex.presentation.ui.view.listener.CheckedChangeListener;
import com.quarirex.presentation.ui.viewmodels.ContactPasscardViewModel;
import com.quarirex.presentation.ui.viewmodels.ScheduleTimeViewModel;
import com.quarirex.presentation.ui.viewmodels.SystemTestViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.CustomBoldTextView;
import com.quarirex.presentation.ui.widget.CustomDatePickerActivity;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomLengthPickerActivty;
import com.quarirex.presentation.ui.widget.CustomRegularRadioButton;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;
import com.quarirex.presentation.ui.widget.PasscodeDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Confirms and creates a test for a system and its selected zones.
 */

public class ConfirmTestActivity
    extends BaseActivity
    implements
    View.OnClickListener,
    CheckedChangeListener,
    VisibilityListener,
    BaseListener, SystemTestView, ScheduleView, PasscardView {

    /**
     * Built by isFormValid and shown in the message dialog when confirm fails.
     */
    private String validationMessage;
    /**
     * True means start now; the radio group flips it and manage mode sets it false. When false,
     * submitCreateTest sends an effective date.
     */
    boolean immediate = true;
    /**
     * Parallel with utcTimes and filled by showTestIntervals: entry i is shown to the user and
     * utcTimes entry i is sent, both picked by startTimeIndex.
     */
    List<String> displayTimes;
    List<String> utcTimes;
    /**
     * Parallel with durationValues and filled by showDurations; durationIndex selects a name for
     * display and the matching minute value for the request.
     */
    List<String> durationNames;
    List<String> durationValues;
    Resources resources;
    @BindView(R.id.text_button_view)
    CustomBoldTextView text_button_view;
    @BindView(R.id.back_view)
    ImageView back_view;
    @BindView(R.id.close_view)
    protected ImageView mCloseView;
    @BindView(R.id.title_view)
    CustomExtraBoldTextView title_view;
    @BindView(R.id.schedule_button)
    CustomRegularRadioButton btnSchedule;
    @BindView(R.id.immediately_button)
    CustomRegularRadioButton immediatetlyButton;
    @BindView(R.id.confirm_test_button)
    CustomBoldButton mConfirmTest;
    @BindView(R.id.select_date_view)
    protected TextView mTvStartDateTime;
    @BindView(R.id.radio_group)
    protected RadioGroup mRadioCheck;
    @BindView(R.id.time_view)
    protected TextView mTvTestLength;
    @BindView(R.id.system_name_view)
    CustomBoldTextView mSystemNameView;
    @BindView(R.id.tv_systemnumber)
    CustomRegularTextView mSystemNumber;
    @BindView(R.id.tv_location_zone)
    protected CustomBoldTextView tvLocationName;
    @BindView(R.id.tv_address_zone)
    protected CustomRegularTextView tvAddress;
    private ArrayList<String> selectedZoneIds;
    /**
     * Stays null until showTestIntervals runs, which is why both places that open it check for
     * null first.
     */
    private CustomDatePickerActivity datePicker = null;
    /**
     * Created in showDurations, so it is only shown once durationLoaded is true.
     */
    private CustomLengthPickerActivty lengthPicker;
    /**
     * Stops the schedule radio listener from opening the date picker a second time when the user
     * came through the date field; choosing immediate resets it.
     */
    boolean userPickedDate = false;
    String[] durationOptions = null;
    CreateTestRequestDTO createTestRequest;
    private PasscodeDialog passcardDialog;
    String passcard;
    /**
     * Defaults to 0, so the first duration is sent if none was picked; in manage mode
     * showDurations points it at the existing test's length.
     */
    private int durationIndex;
    private int startTimeIndex;
    private SystemTestViewModel systemTestViewModel;
    private ScheduleTimeViewModel scheduleViewModel;
    private ContactPasscardViewModel passcardViewModel;
    private String systemData;
    private boolean allZonesSelected;
    private SystemsListDTO systemInfo;
    private String[] startTimeOptions;
    /**
     * Never reset, so only the first code 2004 while the dialog is open shows the "required" text;
     * later ones show "not correct".
     */
    int passcardAttempts = 0;
    /**
     * Read by onShown: a stored 401 makes dismissing the message log the user out.
     */
    private int lastErrorCode;
    private boolean isManageTest;
    private String manageTestData;
    /**
     * Parsed from MANAGE_TEST_DATA on every setup but only read when isManageTest is true.
     */
    private SystemResponseDetails existingTest;
    /**
     * Time of the last accepted confirm tap, in elapsedRealtime milliseconds, for the one-second
     * debounce.
     */
    private long lastClickTime = 0;
    private ConfirmDialog messageDialog;
    /**
     * Set by formatDuration from the existing test's span; showDurations compares it with each
     * duration's minute string to preselect the match.
     */
    private long testLengthMinutes;
    /**
     * Gates the length picker in onClick and makes isFormValid fail until durations have arrived.
     */
    private boolean durationLoaded = false;

    private boolean showPasscardField = false;

    int startTimeSelections = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_test);
        // Binding must happen before setUpScreen, which reads and configures the bound views.
        ButterKnife.bind(this);
        String timeZoneId = "" + TimeZone.getDefault().getID();
        setUpScreen();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_view || id == R.id.close_view) {
            finish();
        } else if (id == R.id.select_date_view) {
            // Set before checking the schedule button, because that triggers the radio listener,
            // which would otherwise open the picker again.
            userPickedDate = true;
            if (datePicker != null) {
                datePicker.showDialog();
            }
            btnSchedule.setChecked(true);
        } else if (id == R.id.time_view) {
            // Before durations arrive a tap only refetches them; the user has to tap again once
            // showDurations has built the picker.
            if (durationLoaded) {
                if(isManageTest){
                    // Re-applies the stored index on each open so the picker shows the existing
                    // test's length.
                    lengthPicker.setSelectedValue(durationIndex);
                }
                lengthPicker.showDialog();
            } else {
                loadTestDurations();
            }

        } else if (id == R.id.confirm_test_button) {

            if (isFormValid()) {
                startPasscardCheck();
            } else {
                messageDialog.configure(validationMessage, getString(StringResourceIds.Global_OK), null,
                        ConfirmDialog.ButtonType.SINGLE_BUTTON);
            }


        }
    }

    private void startPasscardCheck() {

        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // A passcard stored under PASSCARD_KEY skips the dialog and goes straight to verification.
        passcard = UserSession.getInstance().getPreferenceStore().getString("PASSCARD_KEY", null);

        if (passcard != null) {
            verifyPasscard(passcard);
        } else {
            showPasscardDialog();
        }
    }

    private void loadTestDurations() {
        systemTestViewModel.fetchDurations();
    }


    private void setUpScreen() {
        // The view models are built first because loadTestDurations and the two request calls
        // below go through them.
        passcardViewModel = new ContactPasscardViewModel(this);
        systemTestViewModel = new SystemTestViewModel(this);
        scheduleViewModel = new ScheduleTimeViewModel(this);

        resources = getResources();
        title_view.setText(resources.getString(StringResourceIds.lbl_confirm_test));
        back_view.setVisibility(View.VISIBLE);
        mCloseView.setVisibility(View.GONE);
        back_view.setOnClickListener(this);

        // Empty default so isFormValid reports missing zones when the extra is absent.
        selectedZoneIds = new ArrayList<>();
        passcardDialog = new PasscodeDialog(this, showPasscardField);

        if (getIntent().hasExtra("SELECTED ZONE ID")) {
            selectedZoneIds = getIntent().getStringArrayListExtra("SELECTED ZONE ID");
        }

        Gson parser = new Gson();

        if (getIntent().hasExtra("IS_MANAGE_TEST")) {
            isManageTest = getIntent().getBooleanExtra("IS_MANAGE_TEST", false);
        } else {
            isManageTest = false;
        }

        manageTestData = getIntent().getStringExtra("MANAGE_TEST_DATA");
        existingTest = parser.fromJson(manageTestData, SystemResponseDetails.class);

        if (isManageTest) {
            btnSchedule.setChecked(true);
            // formatDuration also stores testLengthMinutes, which showDurations needs to preselect
            // the matching duration.
            mTvTestLength.setText(formatDuration(existingTest.testStart, existingTest.testExpiration));
            immediate = false;
        }


        mConfirmTest.setOnClickListener(this);

        mTvStartDateTime.setOnClickListener(this);
        mTvTestLength.setOnClickListener(this);

        messageDialog = new ConfirmDialog(this, this);

        loadTestDurations();


        resources = getResources();
        systemData = getIntent().getStringExtra("DATA");

        allZonesSelected = getIntent().getBooleanExtra("ALL ZONES SELECTED", false);

        // systemInfo must be parsed before the requests, which need its locationID.
        systemInfo = parser.fromJson(systemData, SystemsListDTO.class);
        requestTestInterval(systemInfo.locationID);
        requestScheduleTime(systemInfo.locationID);

        mSystemNameView.setText(AppUtils.joinWithLabel(systemInfo.systemDescription, systemInfo.systemNumber));
        mSystemNumber.setText("" + systemInfo.systemNumber);
        tvLocationName.setText(systemInfo.locationName);
        tvAddress.setText(systemInfo.formattedAddress);


        mRadioCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {

                if (checkedId == R.id.immediately_button) {
                    immediate = true;
                    mTvStartDateTime.setHint(resources.getString(StringResourceIds.lbl_schedule_advance));
                    userPickedDate = false;
                } else if (checkedId == R.id.schedule_button) {
                    immediate = false;
                    mTvStartDateTime.setHint(resources.getString(StringResourceIds.lbl_schedule_advance));
                    // Opens the picker only when the choice did not come from the date field and
                    // intervals have already arrived.
                    if (!userPickedDate && datePicker != null) {
                        datePicker.showDialog();
                    }
                }

            }

        });

    }

    private void showPasscardDialog() {
        passcardDialog.showDialog(new PasscodeDialog.PasscodeListener() {
            @Override
            public void onCancel() {
                passcardDialog.dismissDialog();
            }

            @Override
            public void onSubmit(String passcard) {
                // Stores the typed value so submitCreateTest sends the same passcard that was
                // verified.
                ConfirmTestActivity.this.passcard = passcard;
                // hiding virtual keyboard
                AppUtils.getInstance().hideSoftInput(ConfirmTestActivity.this, passcardDialog.messageText.getWindowToken());
                passcardDialog.dismissDialog();

                verifyPasscard(passcard);

            }
        });

    }


    /**
     * Relies on durationValues being filled, which isFormValid ensures through durationLoaded; in
     * scheduled mode it also reads utcTimes from showTestIntervals.
     */
    private void submitCreateTest() {
        createTestRequest = new CreateTestRequestDTO();
        createTestRequest.setPasscard(passcard);
        // Zone ids go in only when not all zones were chosen; otherwise the field is left unset.
        if (!allZonesSelected) {
            createTestRequest.setMasZoneIDs(selectedZoneIds);
        }
        createTestRequest.setEServices(true);
        createTestRequest.setInstallationNumber(systemInfo.systemNumber);
        createTestRequest.setStartTestImmediately(immediate);


        if (!immediate) {
            createTestRequest.setEffectiveDate(String.valueOf(utcTimes.get(startTimeIndex)));
        }


        // The minute string is parsed here, e.g. durationValues ["60","120"] with durationIndex 1
        // sends 120.
        createTestRequest.setDurationInMinutes(Long.valueOf(durationValues.get(durationIndex)));

        // Managing an existing test calls createTest, while a new one calls scheduleTest.
        if (isManageTest) {
            systemTestViewModel.createTest(createTestRequest);
        } else {
            systemTestViewModel.scheduleTest(createTestRequest);
        }


    }

    /**
     * The message starts with a header and adds one line per missing item; text shorter than two
     * characters counts as empty.
     */
    private boolean isFormValid() {
        boolean isFormValidParent = true;
        StringBuilder sb = new StringBuilder();
        sb.append(getString(StringResourceIds.lbl_please_field_mandatory_field));


        if (!immediate && mTvStartDateTime.getText().toString().length() < 2) {
            sb.append(getString(StringResourceIds.lbl_sch_time));
            sb.append("\n");
            isFormValidParent = false;
        }

        // Checks the zone list even when all zones are selected.
        if (selectedZoneIds.size() <= 0) {
            sb.append(getString(StringResourceIds.ReportName_Zone));
            sb.append("\n");
            isFormValidParent = false;
        }


        if (!durationLoaded || mTvTestLength.getText().toString().length() < 2) {
            isFormValidParent = false;
            sb.append(getString(StringResourceIds.lbl_length_of_test));

        }

        validationMessage = sb.toString();

        return isFormValidParent;
    }

    /**
     * Example: start 10:00 and expiry 12:30 give 9,000,000 ms, so testLengthMinutes is 150 and
     * hours 2, remainder 1,800,000 ms, minutes 30, returning "2 Hrs 30 Mins". On a parse failure
     * the difference stays 0 and testLengthMinutes is left unchanged.
     */
    private String formatDuration(String start, String expires) {
        long differenceInMilli = 0;
        try {
            Date startDate = AppUtils.parseGmtDate(start);
            Date endDate = AppUtils.parseGmtDate(expires);
            differenceInMilli = endDate.getTime() - startDate.getTime();
            testLengthMinutes = differenceInMilli / (60 * 1000);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        long hours = differenceInMilli / (60 * 60 * 1000);
        long rest = differenceInMilli % (60 * 60 * 1000);
        long min = rest / (60 * 1000);


        return hours + " Hrs " + min + " Mins";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    private void requestTestInterval(Long locationId) {
        TestIntervalRequestDTO intervalRequest = new TestIntervalRequestDTO();
        intervalRequest.locationId = locationId;
        systemTestViewModel.fetchTestIntervals(intervalRequest);
    }

    private void requestScheduleTime(long locationID) {
        ScheduleTimeRequestDTO request = new ScheduleTimeRequestDTO();
        request.setLocationID(locationID);
        scheduleViewModel.requestScheduleTime(request);
    }

    /**
     * The answer arrives in showPasscardContact, or in showError on failure.
     */
    private void verifyPasscard(String passcard) {
        ContactPasscardRequestDTO passcardRequest = new ContactPasscardRequestDTO();
        passcardRequest.setPasscardNumber(passcard);
        passcardRequest.setMinimumAuthorityLevel(2L);
        passcardRequest.setInstallationNumber(systemInfo.systemNumber);
        passcardViewModel.updatePasscard(passcardRequest, false);

    }

    @Override
    public void showError(String errorMessage, int code) {
        lastErrorCode = code;
        // 2004: passcard missing or not accepted
        if (code == 2004) {
            // With the dialog open the user is asked again in place; otherwise the dialog is
            // opened.
            if (passcardDialog.isShowing()) {
                if (passcardAttempts == 0) {
                    passcardDialog.setMessage(getString(StringResourceIds.Global_PasscardRequired));
                    passcardDialog.clearInput();
                    passcardAttempts++;
                } else {
                    passcardDialog.setMessage(getString(StringResourceIds.lbl_passcard_not_correct));
                    passcardDialog.clearInput();
                }
            } else {
                showPasscardDialog();
            }
        } else {
            if (code == 2005) {

                if (passcardDialog.isShowing()) {
                    passcardDialog.dismissDialog();
                }

                messageDialog.configure(getString(StringResourceIds.TestStartedCancelTestMsg), getString(StringResourceIds.Global_OK), null,
                        ConfirmDialog.ButtonType.SINGLE_BUTTON);
            } else {
                // Returns before setRequestCode but keeps lastErrorCode at 401, so onShown logs
                // the user out.
                if (code == 401) {
                    String sessionExpired = resources.getString(StringResourceIds.msg_session_expired);
                    messageDialog.configure(sessionExpired, getString(StringResourceIds.Global_OK), null,
                            ConfirmDialog.ButtonType.SINGLE_BUTTON);
                    return;
                }
                // Opens SystemOutageActivity and closes this screen instead of showing a message.
                if (code == 404 || code == 503) {
                    startActivity(new Intent(this, SystemOutageActivity.class));
                    finish();
                    return;
                }
                if (passcardDialog.isShowing()) {
                    passcardDialog.dismissDialog();
                }

                messageDialog.configure(errorMessage, getString(StringResourceIds.Global_OK), null,
                        ConfirmDialog.ButtonType.SINGLE_BUTTON);
            }
            // Records the code on the message dialog; onShown finishes the screen only when it is
            // 11.
            messageDialog.setRequestCode(code);
        }


    }


    @Override
    public void showPasscardContact(ContactPasscardResponseDTO dtoRes, ContactPasscardRequestDTO dto) {
        // A null response is ignored and the dialog is left as it is.
        if (dtoRes != null) {
            if (dtoRes.isSuccess) {
                if (passcardDialog.isShowing()) {
                    passcardDialog.dismissDialog();
                }
                // A successful verification is the only route to submitCreateTest.
                submitCreateTest();

            } else {

                if (passcardDialog.isShowing()) {
                    passcardDialog.setMessage(getString(StringResourceIds.lbl_passcard_not_correct));
                    passcardDialog.clearInput();
                } else {
                    showPasscardDialog();
                }
            }
        }
    }

    @Override
    public void showCreateTest(CreateTestResponseDTO dtoRes) {
        dismissDialog();
        // A response without success shows no message.
        if (dtoRes.isSuccess) {
            messageDialog.configure(getString(StringResourceIds.lbl_system_test_created), getString(StringResourceIds.Global_OK), null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
            // 11 marks a created test when the dialog is closed
            messageDialog.setRequestCode(11);
        }
    }

    @Override
    public void showScheduleTime(ScheduleTimeResDTO dtoRes) {
    }

    /**
     * Follows showError except that it has no outage branch and reads the session text through the
     * application context.
     */
    @Override
    public void showTestError(int code, String message) {

        lastErrorCode = code;
        // 2004: passcard missing or not accepted
        if (code == 2004) {
            if (passcardDialog.isShowing()) {
                if (passcardAttempts == 0) {
                    passcardDialog.setMessage(getString(StringResourceIds.Global_PasscardRequired));
                    passcardDialog.clearInput();
                    passcardAttempts++;
                } else {
                    passcardDialog.setMessage(getString(StringResourceIds.lbl_passcard_not_correct));
                    passcardDialog.clearInput();
                }
            } else {
                showPasscardDialog();
            }

        } else {
            if (code == 2005) {
                if (passcardDialog.isShowing()) {
                    passcardDialog.dismissDialog();
                }

                messageDialog.configure(getString(StringResourceIds.TestStartedCancelTestMsg), getString(StringResourceIds.Global_OK), null,
                        ConfirmDialog.ButtonType.SINGLE_BUTTON);
            } else {
                if (code == 401) {
                    String sessionExpired = getApplicationContext().getResources().getString(StringResourceIds.msg_session_expired);
                    messageDialog.configure(sessionExpired, getString(StringResourceIds.Global_OK), null,
                            ConfirmDialog.ButtonType.SINGLE_BUTTON);
                    // As in showError, lastErrorCode stays 401 for onShown.
                    return;
                }
                if (passcardDialog.isShowing()) {
                    passcardDialog.dismissDialog();
                }
                messageDialog.configure(message, getString(StringResourceIds.Global_OK), null,
                        ConfirmDialog.ButtonType.SINGLE_BUTTON);
            }

            messageDialog.setRequestCode(code);
        }
    }


    @Override
    public void onPickerItemSelected(int selectedIndex, boolean isStartTime) {
        // One callback serves both pickers; the flag picks which options array the index refers
        // to.
        if (isStartTime) {
            String time = startTimeOptions[selectedIndex];
            mTvStartDateTime.setText(time);
            startTimeSelections++;
            startTimeIndex = selectedIndex;

        } else {
            String duration = durationOptions[selectedIndex];
            mTvTestLength.setText(duration);
            durationIndex = selectedIndex;
        }


    }


    @Override
    public void showDurations(List<DurationMinutesResponseDTO> durations) {
        durationLoaded = true;
        durationNames = new ArrayList<>();
        durationValues = new ArrayList<>();

        // In manage mode the last duration whose minute string equals testLengthMinutes wins, e.g.
        // values ["60","150"] with 150 minutes give durationIndex 1.
        for (int i = 0; i < durations.size(); i++) {
            durationNames.add(durations.get(i).name);
            durationValues.add(durations.get(i).durationInMinutes);

            if (isManageTest) {
                if (durations.get(i).durationInMinutes.equalsIgnoreCase(String.valueOf(testLengthMinutes))) {
                    durationIndex = i;
                }
            }
        }
        durationOptions = durationNames.toArray(new String[0]);
        // Each response builds a new picker from the new names.
        lengthPicker = new CustomLengthPickerActivty(this, this, this, durationOptions);


    }

    @Override
    public void showTestIntervals(List<GetScheduleSystemTestIntervalResponseDTO> dtos) {
        utcTimes = new ArrayList<>();
        displayTimes = new ArrayList<>();
        System.out.print(dtos);
        for (int i = 0; i < dtos.size(); i++) {
            displayTimes.add(dtos.get(i).displayTime);
            utcTimes.add(dtos.get(i).utcTime);
        }
        startTimeOptions = displayTimes.toArray(new String[0]);

        // Replaces any earlier picker, so later taps show the latest intervals.
        datePicker = new CustomDatePickerActivity(this, this, this, startTimeOptions);
    }

    @Override
    public void onShown() {
        // Closes the message first, then decides whether the screen should end.
        messageDialog.cancelDialog();
        // lastErrorCode is checked before the request code, so a stored 401 logs out and finishes
        // even if a test was created.
        if (401 == lastErrorCode) {
            AppUtils.logoutToEmailValidation(this);
            finish();
        }

        // Request code 11, set by showCreateTest, stores the FROM_CONFIRM flag and returns
        // RESULT_OK to the caller.
        if (messageDialog.getRequestCode() == 11) {
            UserSession.getInstance().getPreferenceStore().putString("FROM_CONFIRM", "FROM_CONFIRM");
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    public void onHidden() {

    }
}

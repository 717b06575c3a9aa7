/*
 * Runs the edit-account screen: it loads the user's profile plus language and time zone lists,
 * lets the user change names, phone, time zone, language and passcard, and sends changes through
 * three view models that call back into this fragment. onCreate builds the view models,
 * onViewCreated runs initViews, which starts user data and language fetches, and a non-empty
 * language list then triggers the time zone fetch. The save button goes through
 * submitAccountUpdate to showTnCUpdate, and the passcard button goes through validatePasscard, a
 * password dialog and sendPasscardUpdate to showPasscardUpdate. Every outcome reuses one
 * ConfirmDialog, and its request code, together with the stored errorCode, decides in onShown
 * whether to stay, go back or log out.
 */
package com.quarirex.presentation.ui.view.fragment;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.GetUserDataRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.authentication.PasscardUpdateReqDTO;
import com.quarirex.presentation.net.dto.authentication.PasscardUpdateResDTO;
import com.quarirex.presentation.net.dto.authentication.UpdateTnCRequestDTO;
import com.quarirex.presentation.net.dto.authentication.UpdateTnCResponseDTO;
import com.quarirex.presentation.net.dto.useraccount.GetLanguagesResDTO;
import com.quarirex.presentation.net.dto.useraccount.GetTimeZoneResDTO;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.viewmodels.PasscardUpdateViewModel;
import com.quarirex.presentation.ui.viewmodels.UserAccountViewModel;
import com.quarirex.presentation.ui.viewmodels.UserDataViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomBoldButton;
import com.quarirex.presentation.ui.widget.DialogManager;
import com.quarirex.presentation.ui.widget.PasswordDialog;

import app.prefs.UserSession;
import app.net.callback.ErrorListener;
import app.net.callback.LanguageTimeZoneView;
import app.net.callback.UpdateView;
import app.net.callback.UserDataView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;
import app.util.analytics.AnalyticsCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for all three view models and as the listener handed to the
 * ConfirmDialog in initViews.
 */
public class EditAccountFragment extends BaseFragment implements UpdateView, UserDataView, View.OnClickListener, LanguageTimeZoneView, VisibilityListener, ErrorListener {
    /**
     * These bound fields are assigned when ButterKnife.bind runs in onCreateView, so they are null
     * before that point.
     */
    @BindView(R.id.title)
    protected TextView mTvTitle;
    @BindView(R.id.tv_passcard)
    protected TextView mTvPasscard;
    @BindView(R.id.btn_cancel)
    protected ImageView mBtnCancel;
    @BindView(R.id.et_first_name)
    protected EditText mEtFirstname;
    @BindView(R.id.et_last_name)
    protected EditText mEtlastName;
    @BindView(R.id.et_mobile_no)
    protected EditText mEtMobileNumber;
    @BindView(R.id.et_time_zone)
    protected EditText mEtTimeZone;
    @BindView(R.id.et_language)
    protected EditText mEtlanguage;
    @BindView(R.id.et_passcard)
    protected EditText mEtPasscard;
    @BindView(R.id.btn_save)
    protected Button mBtnSave;
    @BindView(R.id.save_passcard)
    protected CustomBoldButton mBtnSavePasscard;
    @BindView(R.id.button_layout)
    protected LinearLayout mBtnSaveLayout;
    private PasswordDialog passwordDialog;
    private ConfirmDialog messageDialog;
    /**
     * Last error code passed to showError; onShown reads it to decide whether acknowledging the
     * dialog logs the user out.
     */
    private int errorCode;
    /**
     * Display height in pixels, passed to both picker dialogs.
     */
    private int screenHeight;
    /**
     * Filled by showLanguages and showTimeZones; while either is null or empty, the matching field
     * ignores taps.
     */
    List<GetLanguagesResDTO> languages;
    List<GetTimeZoneResDTO> timeZones;
    /**
     * languageCode starts as the loaded culture and is replaced by the language picker;
     * timeZoneDescription is set only by the time zone picker.
     */
    private String firstName, lastName, mobileNumber, languageCode, timeZoneDescription;
    /**
     * Values as first loaded: originalCulture is compared with languageCode after a save, and
     * originalPhone refills the phone field in onFailure.
     */
    private String originalPhone, originalCulture;
    private String timeZoneId;

    private UserAccountViewModel languageListViewModel;
    private UserDataViewModel userDataViewModel;
    private PasscardUpdateViewModel accountUpdateViewModel;
    /**
     * Set by the password dialog's submit callback and read by sendPasscardUpdate.
     */
    private String pendingPassword;
    /**
     * Holds the last submitted update until the server replies, so the names can be cached only
     * after that reply.
     */
    private UpdateTnCRequestDTO pendingAccountUpdate;
    /**
     * Source of the email, notification flags, accepted-terms values and user id copied into every
     * update; submitAccountUpdate reads it directly, so it needs showUserData to have run first.
     */
    GetUserDataResponseDTO userData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_account, container, false);
        ButterKnife.bind(this, view);
        // ADJUST_PAN pans the whole activity window to keep the focused field visible instead of
        // resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews has to run after binding, because it attaches listeners to bound views and
        // creates the messageDialog that every callback uses.
        initViews();
    }

    @Override
    public void showPasscardUpdate(PasscardUpdateResDTO response) {
        if (response.isSuccess) {

            // Stores the passcard typed in the field, not the password held in pendingPassword,
            // and only after the server reports success.
            UserSession.getInstance().getPreferenceStore().putString("PASSCARD_KEY", mEtPasscard.getText().toString().trim());

            // Keep the cached user data in sync with the new passcard
            String userData = UserSession.getInstance().getPreferenceStore().getString("EXTRA_USER_DATA", "");
            // Reads the cached profile JSON, swaps in the new passcard and writes it back, so the
            // other cached fields stay as they were.
            Gson jsonParser = new Gson();
            GetUserDataResponseDTO mUserData = jsonParser.fromJson(userData, GetUserDataResponseDTO.class);
            mUserData.passcardCode = mEtPasscard.getText().toString().trim();
            String userJson = jsonParser.toJson(mUserData);
            UserSession.getInstance().getPreferenceStore().putString("EXTRA_USER_DATA", userJson);

            messageDialog.configure(
                    getResources().getString(R.string.PasscardUpdatedSuccessfully),
                    getString(R.string.Global_OK), null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);

        } else {
            // Request code 3 makes onShown only close the dialog, which leaves the user on this
            // screen to try again.
            messageDialog.setRequestCode(3);
            messageDialog.configure(
                    getResources().getString(R.string.Global_InvalidPassword),
                    getString(R.string.Global_OK), null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void showTnCUpdate(UpdateTnCResponseDTO response) {
        // The null check and the reset mean a later reply cannot apply the same names to the cache
        // a second time.
        if (pendingAccountUpdate != null) {
            saveUserDataLocally(pendingAccountUpdate);
            pendingAccountUpdate = null;
        }
        // A changed language requires the user to sign in again
        if (languageCode.equalsIgnoreCase(originalCulture)) {
            // Request codes 4 and 5 both make onShown go back, so the two cases differ only in the
            // message shown.
            messageDialog.setRequestCode(4);
            messageDialog.configure(
                    getResources().getString(R.string.msg_account_confirmation),
                    getString(R.string.Global_OK), null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
        } else {
            messageDialog.setRequestCode(5);
            messageDialog.configure(
                    getResources().getString(R.string.msg_re_login),
                    getString(R.string.Global_OK), null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    @Override
    public void showError(String message, int errorCode) {
        // The code is recorded before the attachment check, so it is kept even when no dialog can
        // be shown.
        this.errorCode = errorCode;
        // The resource lookups and the activity calls below need the fragment to be attached.
        if (!isAdded()) {
            return;
        }
        // 807 is the code used for a missing network connection
        if (errorCode == 807) {
            message = getResources().getString(R.string.msg_no_network);
        } else if (errorCode == 500) {
            message = getResources().getString(R.string.msg_server_unreachable);
        } else if (errorCode == 401) {
            message = getActivity().getResources().getString(R.string.msg_session_expired);
        } else if (errorCode == 403) {
            message = getActivity().getResources().getString(R.string.no_data_message);
        } else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(getActivity(), SystemOutageActivity.class));
            getActivity().finish();
            return;
        }
        // For any code not listed above, the message passed in by the caller is shown unchanged.
        messageDialog.configure(
                message,
                getString(R.string.Global_OK), null,
                ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    public void showUserData(GetUserDataResponseDTO response) {
        bindViewModel(userDataViewModel, this);
        userData = response;
        // Captures the loaded culture and phone before the user can edit them, giving later steps
        // a baseline to compare against.
        originalCulture = response.culture;
        originalPhone = response.phone;
        mEtFirstname.setText(nullToEmpty(response.firstName));
        mEtlastName.setText(nullToEmpty(response.lastName));
        mEtTimeZone.setText(nullToEmpty(response.timeZone));
        mEtlanguage.setText(nullToEmpty(response.cultureDescription));
        mEtPasscard.setText(nullToEmpty(response.passcardCode));
        nullToEmpty(response.passcardCode);
        // Both pickers read these as the current selection, and the update request sends them.
        timeZoneId = response.timeZone;
        languageCode = response.culture;
        // Writes the server's passcard to the same key that a successful passcard update writes
        // to.
        UserSession.getInstance().getPreferenceStore().putString("PASSCARD_KEY", response.passcardCode);
        // Sends an analytics event keyed by email, with name, phone, time zone and language as
        // arguments.
        trackEvent(response.emailAddress, buildArguments(response));
    }

    @Override
    public void showLanguages(List<GetLanguagesResDTO> response) {
        // A null or empty response keeps the old list and does not start the time zone fetch.
        if (response != null && !response.isEmpty()) {
            // Builds new DTOs holding only the code and description of each language.
            languages = new ArrayList<>();
            GetLanguagesResDTO languagesResDTO;
            for (int i = 0; i < response.size(); i++) {
                languagesResDTO = new GetLanguagesResDTO();
                languagesResDTO.setMCode(response.get(i).mCode);
                languagesResDTO.setMDescription(response.get(i).mDescription);
                languages.add(languagesResDTO);
            }

            // Time zones are requested only after a non-empty language list arrives, so an empty
            // language reply leaves the time zone field unusable.
            languageListViewModel.fetchTimeZones();
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserSession.getInstance().getAccountDetails();
        // Each view model gets this fragment as its callback; they must exist before onViewCreated
        // calls loadUserData.
        languageListViewModel = new UserAccountViewModel(this);
        userDataViewModel = new UserDataViewModel(this);
        accountUpdateViewModel = new PasscardUpdateViewModel(this);
        trackScreenByCategory(getString(R.string.edit_account_segment), "", "", AnalyticsCategory.NO_CATEGORY_SCREEN);

    }

    @Override
    public void showTimeZones(List<GetTimeZoneResDTO> response) {
        if (response != null && !response.isEmpty()) {
            // Copies the code, description and id of each zone into new DTOs.
            timeZones = new ArrayList<>();
            GetTimeZoneResDTO timeZoneResDTO;
            for (int i = 0; i < response.size(); i++) {
                timeZoneResDTO = new GetTimeZoneResDTO();
                timeZoneResDTO.setMCode(response.get(i).mCode);
                timeZoneResDTO.setDescription(response.get(i).description);
                timeZoneResDTO.setId(response.get(i).id);
                timeZones.add(timeZoneResDTO);
            }
        }
    }


    @Override
    public void onShown() {
        // Closes the dialog first, then acts on why it was shown.
        messageDialog.cancel();
        // An expired session takes precedence over any request code and logs the user out.
        if (401 == errorCode) {
            logoutAndFinish();
        } else if (messageDialog.getRequestCode() == 3) {
            messageDialog.cancel();
        } else if (messageDialog.getRequestCode() == 4 || messageDialog.getRequestCode() == 5) {
            // Codes 4 and 5 both leave the screen after a successful account update.
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onHidden() {
        messageDialog.cancel();
    }

    @Override
    public void onFailure() {
        // Refills the phone field from the value loaded in showUserData.
        setupPhoneField(originalPhone, userDataViewModel, mEtMobileNumber);
        dismissDialog();
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id, and the keyboard is hidden before either picker opens.
        if (v.getId() == R.id.et_time_zone) {
            AppUtils.hideKeyboard(getActivity());
            if (timeZones == null || timeZones.isEmpty()) {

                return;
            }
            DialogManager.getInstance().showTimeZoneList(getContext(),
                    screenHeight, getString(R.string.AdminAddUser_SelectTimeZone), timeZones, timeZoneId, new DialogManager.ListSelectListener() {
                        @Override
                        public void onLanguageSelected(GetLanguagesResDTO desc) {
                        }

                        @Override
                        public void onTimeZoneSelected(GetTimeZoneResDTO desc) {
                            // The field shows the zone id, while the description is kept
                            // separately in timeZoneDescription.
                            timeZoneId = desc.id;
                            timeZoneDescription = desc.description;
                            mEtTimeZone.setText(desc.id);
                        }
                    });
        } else if (v.getId() == R.id.et_language) {
            AppUtils.hideKeyboard(getActivity());

            if (languages == null || languages.isEmpty()) {
                return;
            }
            DialogManager.getInstance().showLanguageList(getContext(),
                    screenHeight, getString(R.string.AdminAddUser_SelectLanguage), languages, languageCode, new DialogManager.ListSelectListener() {
                        @Override
                        public void onLanguageSelected(GetLanguagesResDTO desc) {
                            // The code is stored for the request and for the comparison in
                            // showTnCUpdate, and the description is what the field shows.
                            languageCode = desc.mCode;
                            mEtlanguage.setText(desc.mDescription);
                        }

                        @Override
                        public void onTimeZoneSelected(GetTimeZoneResDTO desc) {
                        }
                    });
        } else if (v.getId() == R.id.btn_cancel) {
            getActivity().onBackPressed();
        } else if (v.getId() == R.id.btn_save) {
            // Uses the data loaded by showUserData for the fields this screen does not edit.
            submitAccountUpdate(userData);
        } else if (v.getId() == R.id.save_passcard) {
            // The password dialog opens only when validation passes; otherwise validatePasscard
            // has already shown its message.
            if (validatePasscard()) showPasscardDialog();
        }
    }

    private void showPasscardDialog() {
        passwordDialog.showDialog(new PasswordDialog.PasswordListener() {
            @Override
            public void onCancel() {
                passwordDialog.dismissDialog();
            }

            @Override
            public void onSubmit(String password) {
                // The password is kept before the dialog closes, because sendPasscardUpdate reads
                // it from this field.
                pendingPassword = password;
                // The keyboard is hidden with the dialog's own window token while the dialog still
                // exists.
                AppUtils.getInstance().hideSoftInput(getBaseContext(), passwordDialog.messageText.getWindowToken());
                passwordDialog.dismissDialog();
                sendPasscardUpdate();
            }
        });
    }

    private void sendPasscardUpdate() {
        PasscardUpdateReqDTO request = new PasscardUpdateReqDTO();
        // The passcard is read from the field at send time, the same trimmed text that
        // showPasscardUpdate stores on success.
        request.setPasscardCode(mEtPasscard.getText().toString().trim());
        // The entered password is sent Base64-encoded
        request.setPassword(Base64.encodeToString(pendingPassword.getBytes(), Base64.NO_WRAP));
        accountUpdateViewModel.updatePasscard(request);
    }


    private void initViews() {
        // Passing this as the listener routes the dialog's show and hide events to onShown and
        // onHidden.
        messageDialog = new ConfirmDialog(getActivity(), this);
        passwordDialog = new PasswordDialog(getActivity(), false);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        mBtnCancel.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
        mBtnSavePasscard.setOnClickListener(this);
        mEtTimeZone.setMaxLines(2);
        mEtTimeZone.setOnClickListener(this);
        mEtlanguage.setOnClickListener(this);
        // Loading starts only after all listeners are attached.
        loadUserData();
    }

    private void loadUserData() {
        // Starts both fetches together; the languages reply then leads to the time zone request.
        showDialog();
        userDataViewModel.fetchUserData(new GetUserDataRequestDTO(0, 0, " "));
        languageListViewModel.fetchLanguages();
    }

    private void readInputFields() {
        // Keeps the raw text; submitAccountUpdate trims it for both the checks and the request.
        firstName = mEtFirstname.getText().toString();
        lastName = mEtlastName.getText().toString();
        mobileNumber = mEtMobileNumber.getText().toString();
        mEtPasscard.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only first and last name are written to the cached profile; phone, time zone and culture
     * there are left as they were.
     */
    private void saveUserDataLocally(UpdateTnCRequestDTO request) {
        String userData = UserSession.getInstance().getPreferenceStore().getString("EXTRA_USER_DATA", "");
        Gson jsonParser = new Gson();
        GetUserDataResponseDTO mUserData = jsonParser.fromJson(userData, GetUserDataResponseDTO.class);
        mUserData.firstName = request.firstName;
        mUserData.lastName = request.lastName;
        UserSession.getInstance().getPreferenceStore().putString("EXTRA_USER_DATA", jsonParser.toJson(mUserData));
    }

    private void logoutAndFinish() {
        AppUtils.logoutToEmailValidation(getActivity());
        getActivity().finish();
    }

    /**
     * Argument keys come from string resources, and null profile values are stored as they are.
     */
    private Bundle buildArguments(GetUserDataResponseDTO userData) {
        Bundle arguments = new Bundle();
        arguments.putString(getString(R.string.first_name_segment), userData.firstName);
        arguments.putString(getString(R.string.last_name_segment), userData.lastName);
        arguments.putString(getString(R.string.phone_segment), userData.phone);
        arguments.putString(getString(R.string.time_zone_segment), userData.timeZone);
        arguments.putString(getString(R.string.language_segment), userData.cultureDescription);
        return arguments;
    }

    private void submitAccountUpdate(GetUserDataResponseDTO userData) {
        // An empty message means every required field passed.
        String emptyValidation = "";
        readInputFields();
        // Checks run in the order first name, last name, mobile, and only the first failure is
        // reported; for example first "A", last "  " and mobile "" reports the last-name message.
        boolean firstNameEmpty = TextUtils.isEmpty(firstName.trim());
        boolean lastNameEmpty = TextUtils.isEmpty(lastName.trim());
        boolean mobileNumberEmpty = TextUtils.isEmpty(mobileNumber.trim());

        if (firstNameEmpty) {
            emptyValidation = getString(R.string.lbl_validation_first_name);
        } else if (lastNameEmpty) {
            emptyValidation = getString(R.string.lbl_validation_last_name);
        } else if (mobileNumberEmpty) {
            emptyValidation = getString(R.string.lbl_validation_mobile_number);
        }

        if (TextUtils.isEmpty(emptyValidation)) {
            UpdateTnCRequestDTO request = new UpdateTnCRequestDTO();
            request.setEmailAddress(userData.emailAddress);
            request.setFirstName(firstName.trim());
            request.setLastName(lastName.trim());
            request.setPhone(AppUtils.stripNonDigits(mobileNumber.trim()));
            // Sends the picker choices if any were made, otherwise the values loaded in
            // showUserData.
            request.setTimeZone(timeZoneId);
            request.setCulture(languageCode);
            // These values come unchanged from the loaded profile, so the request repeats what the
            // server sent for fields this screen does not show.
            request.setPushNotificationSRCreated(userData.pushNotificationSRCreated);
            request.setPushNotificationSRScheduled(userData.pushNotificationSRScheduled);
            request.setPushNotificationSRTechEnRoute(userData.pushNotificationSRTechEnRoute);
            request.setPushNotificationSRTechOnSite(userData.pushNotificationSRTechOnSite);
            request.setPushNotificationSRClosed(userData.pushNotificationSRClosed);
            request.setTcAcceptedVersion(userData.tcAcceptedVersion);
            request.setTcAcceptedVersionMobile(userData.tcAcceptedVersionMobile);
            request.setTcAcceptedDateMobile(userData.tcAcceptedDateMobile);
            request.setDataPolicyAcceptedVersion(userData.dataPolicyAcceptedVersion);
            request.setUserID(userData.userID);
            // Only first and last name go into the local cache, and this happens after the server
            // replies.
            pendingAccountUpdate = request;
            accountUpdateViewModel.updateTnC(request);

        } else {
            messageDialog.configure(
                    emptyValidation,
                    getString(R.string.Global_OK), null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    /**
     * isValid and isError always change together, and the builder collects the single message that
     * may be shown.
     */
    private boolean validatePasscard() {
        StringBuilder sb = new StringBuilder();
        boolean isValid = true;
        boolean isError = false;

        // A non-empty passcard needs at least 3 characters, or exactly 4 under the alternate rule
        if (!isAlternateLabels() && mEtPasscard.getText().toString().trim().length() > 0 && mEtPasscard.getText().toString().trim().length() < 3) {
            sb.append(getString(R.string.lbl_enter_valid_passcard_min3));
            sb.append(getString(R.string.new_line));
            isError = true;
            isValid = false;
        } else if (isAlternateLabels() && mEtPasscard.getText().toString().trim().length() > 0 && mEtPasscard.getText().toString().trim().length() != 4) {
            sb.append(getString(R.string.lbl_enter_valid_passcard_four_digits));
            sb.append(getString(R.string.new_line));
            isError = true;
            isValid = false;
        } else {
            mEtPasscard.getText().toString().trim().length();
        }

        // The dialog appears only on failure, so a valid passcard goes straight to the password
        // prompt.
        if (isError) {
            messageDialog.configure(
                    sb.toString(),
                    getString(R.string.Global_OK), null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
        return isValid;
    }

    /**
     * Lets a null profile value clear a field instead of being passed to setText.
     */
    private String nullToEmpty(String text) {
        if (text == null) return "";
        else return text;
    }
}

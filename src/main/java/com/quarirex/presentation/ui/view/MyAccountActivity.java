/*
 * Shows the user's account details and switches between a read-only panel and an edit form, using
 * two view models and one shared confirm dialog. onCreate inflates the layout, and initViews binds
 * the views, creates the view models and starts a detail fetch behind a progress dialog.
 * onSessionExpired fills accountDetails from the user session and bindAccountDetails writes it
 * into the read-only text views. Saving runs validateAndSave, which either sends an update request
 * or shows a validation message in the dialog. The fields isEditing, hasPendingSave, errorCode and
 * accountLoaded decide what onShown does next: log out on 401, leave edit mode and refetch after
 * an applied save, or close the screen if nothing was loaded.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarirex.presentation.net.dto.BaseRequestDTO;
import com.quarirex.presentation.net.dto.useraccount.GetLanguagesResDTO;
import com.quarirex.presentation.net.dto.useraccount.GetTimeZoneResDTO;
import com.quarirex.presentation.net.dto.useraccount.UpdateAccountReqDTO;
import com.quarirex.presentation.net.dto.useraccount.UserAccountDetailResponseDTO;
import com.quarirex.presentation.ui.viewmodels.UserAccountViewModel2;
import com.quarirex.presentation.ui.viewmodels.UserAccountViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;

import app.resources.DrawableRes;
import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.ErrorView;
import app.net.callback.LanguageTimeZoneView;
import app.ui.RegularTypefaceProvider;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import java.util.List;

/**
 * Display Account details.
 */
public class MyAccountActivity extends BaseActivity implements View.OnClickListener,
        VisibilityListener, LanguageTimeZoneView, ErrorView {

    /**
     * Header title for edit mode; exitEditMode hides it and shows tv_title again.
     */
    @BindView(R.id.tv_edit_title)
    protected TextView tv_EditTitle;

    @BindView(R.id.tv_title)
    protected TextView tv_title;

    @BindView(R.id.img_header_back)
    protected ImageView iv_back;

    @BindView(R.id.tv_personal_name)
    protected TextView tv_personal_name;

    @BindView(R.id.tv_personal_email)
    protected TextView tv_personal_email;

    @BindView(R.id.tv_company)
    protected TextView tv_company;

    @BindView(R.id.tv_mobile_number)
    protected TextView tv_mobile_number;

    @BindView(R.id.tv_time_zone)
    protected TextView tv_time_zone;

    @BindView(R.id.tv_language)
    protected TextView tv_language;

    @BindView(R.id.tv_passcard)
    protected TextView tv_passcard;

    /**
     * Scrollable edit form, hidden by exitEditMode when the read-only ll_personal_details panel is
     * shown.
     */
    @BindView(R.id.scroll_details)
    protected ScrollView ll_edit_my_account;

    @BindView(R.id.ll_personal_details)
    protected LinearLayout ll_personal_details;

    @BindView(R.id.et_first_name)
    protected EditText et_first_name;

    @BindView(R.id.et_last_name)
    protected EditText et_last_name;

    @BindView(R.id.et_mobile_number)
    protected EditText et_mobile_number;

    @BindView(R.id.et_time_zone)
    protected EditText et_time_zone;

    @BindView(R.id.et_language)
    protected EditText et_language;

    @BindView(R.id.btn_cancel)
    protected Button btn_cancel;

    @BindView(R.id.btn_save)
    protected Button btn_save;

    /**
     * Header edit icon; its clicks reach onClick under R.id.img_edit, and exitEditMode resets its
     * image to the edit drawable.
     */
    @BindView(R.id.img_edit)
    protected ImageView iv_tick;

    @BindView(R.id.et_passcard)
    protected EditText mEtPasscard;

    /**
     * Copies of the edit fields taken by readInputFields just before validation; only passcard is
     * trimmed.
     */
    private String firstName;

    private String lastName;

    private String mobileNumber;

    /**
     * Codes sent in the update request; exitEditMode resets them from accountDetails when it
     * leaves edit mode without a pending save.
     */
    private String timeZoneCode;

    private String languageCode;

    /**
     * Last language code written to preferences; saveLanguageIfChanged compares against it so the
     * same code is not written twice.
     */
    private String savedLanguageCode;

    private String passcard;

    /**
     * One dialog reused for validation messages and server errors; onShown and onHidden both
     * cancel it.
     */
    private ConfirmDialog alertDialog;

    /**
     * True while the edit form is visible; exitEditMode sets it false, and onClick, onBackPressed
     * and onShown branch on it.
     */
    private boolean isEditing = false;

    /**
     * Sends account updates; created in initViews with this activity as its callback.
     */
    private UserAccountViewModel accountPresenter;

    /**
     * When set, the next exitEditMode copies the form text into accountDetails; cleared there and
     * when the edit icon is tapped outside edit mode.
     */
    private boolean hasPendingSave;

    /**
     * Set once details are bound; if still false when the dialog appears outside edit mode,
     * onShown closes the activity.
     */
    private boolean accountLoaded;

    /** Response of user account detail call. */
    private UserAccountDetailResponseDTO.AccountDetails accountDetails;

    /**
     * Fetches the account details; fetchAccountDetails calls it with an empty base request.
     */
    private UserAccountViewModel2 accountDetailPresenter;

    /** Error code. */
    private int errorCode;

    /** Leaves edit mode, applying the edited values if a save is pending. */
    private void exitEditMode() {
        // Restore the read-only header: back-arrow icon and normal title.
        iv_back.setImageResource(DrawableRes.ic_back_white);
        tv_EditTitle.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);

        // Copy the form into the cached accountDetails so the read-only panel shows the edits
        // before any refetch; accountDetails must be non-null in both branches.
        if (hasPendingSave) {
            accountDetails.firstName = et_first_name.getText().toString();
            accountDetails.lastName = et_last_name.getText().toString();
            accountDetails.phoneNumber = et_mobile_number.getText().toString();
            accountDetails.timeZoneDescription =  et_time_zone.getText().toString();
            accountDetails.languageDescription = et_language.getText().toString();
            accountDetails.languageCode = languageCode;
            accountDetails.passcard = passcard;

            // Persists languageCode, which the form does not change directly, before the views are
            // rebound.
            saveLanguageIfChanged();

            // Rebind so the read-only labels show the copied values.
            bindAccountDetails();

            hasPendingSave = false;
        } else {
            // Without a pending save the edited codes go back to the stored account values, so a
            // later save starts from them.
            timeZoneCode = accountDetails.timeZoneCode;
            String tzo = accountDetails.timeZoneDescription;
            languageCode = accountDetails.languageCode;
        }

        // Swap the form back for the read-only panel and hide the Save and Cancel buttons.
        isEditing = false;
        iv_back.setVisibility(View.VISIBLE);
        iv_tick.setImageResource(DrawableRes.ic_edit);
        ll_personal_details.setVisibility(View.VISIBLE);
        ll_edit_my_account.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_save.setVisibility(View.GONE);
    }

    /** Validate input field. */
    private void validateAndSave() {

        // Refresh the cached strings before checking them.
        readInputFields();

        String errorMessage = "";

        // Checks use trimmed text, so whitespace-only input counts as empty, but the untrimmed
        // text is what gets sent.
        boolean isFirstNameEmpty = TextUtils.isEmpty(firstName.trim());
        boolean isLastNameEmpty = TextUtils.isEmpty(lastName.trim());
        boolean isMobileNumberEmpty = TextUtils.isEmpty(mobileNumber.trim());

        // Only the first missing field is reported, in the order first name, last name, mobile
        // number; with both names blank only the first-name message appears.
        if (isFirstNameEmpty) {
            errorMessage =
                    passMessage(getString(StringResourceIds.lbl_validation_first_name));
        } else if (isLastNameEmpty) {
            errorMessage =
                    passMessage(getString(StringResourceIds.lbl_validation_last_name));
        } else if (isMobileNumberEmpty) {
            errorMessage =
                    passMessage(getString(StringResourceIds.lbl_validation_mobile_number));
        }

        // An empty message means every check passed.
        if (TextUtils.isEmpty(errorMessage)) {

            UpdateAccountReqDTO updateAccountReqDTO = new UpdateAccountReqDTO();

            updateAccountReqDTO.FirstName = firstName;
            updateAccountReqDTO.LastName = lastName;
            updateAccountReqDTO.MobilePhoneNumber = mobileNumber;
            // Time zone and language come from the cached codes, not from the text fields.
            updateAccountReqDTO.TimeZoneCode = timeZoneCode;
            updateAccountReqDTO.LanguageCode = languageCode;
            updateAccountReqDTO.passcard = passcard;
            accountPresenter.updateAccount(updateAccountReqDTO);
        } else {
            // A validation failure shows the message with a single OK button and sends no request.
            alertDialog.configure(errorMessage,
                    getString(StringResourceIds.Global_OK), null,
                    ConfirmDialog.ButtonType.SINGLE_BUTTON);
        }
    }

    /** Fetch account details. */
    private void fetchAccountDetails() {
        // showDialog is inherited; it runs before the request starts.
        showDialog();
        accountDetailPresenter.fetchAccountDetail(new BaseRequestDTO());
    }

    /** Get input value. */
    private void readInputFields() {

        firstName = et_first_name.getText().toString();
        lastName = et_last_name.getText().toString();
        mobileNumber = et_mobile_number.getText().toString();
        // Only the passcard is trimmed here; names and number keep surrounding whitespace.
        passcard = mEtPasscard.getText().toString().trim();
    }

    private void initViews() {
        // Must come first: every view field is null until the binding runs.
        ButterKnife.bind(this);
        RegularTypefaceProvider.getInstance(this).getTypeface();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int deviceHeight = dm.heightPixels;
        /*Initialize presenter*/
        accountPresenter = new UserAccountViewModel(this);
        accountDetailPresenter = new UserAccountViewModel2(this);
        // One dialog instance serves every message on this screen.
        alertDialog = new ConfirmDialog(this);

        /*Set values*/
        tv_title.setText(getString(StringResourceIds.Global_MyAccount));

        iv_tick.setVisibility(View.VISIBLE);

        // All four clickable views share onClick, which switches on the view id.
        iv_tick.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        // Started last, after listeners and the dialog exist, since the callbacks use them.
        fetchAccountDetails();
    }

    /**
     * Logout from application.
     **/
    private void logout() {
        // Return to email validation and finish this activity so it leaves the back stack.
        AppUtils.logoutToEmailValidation(this);
        finish();
    }

    /**
     * Writes a two-style label: the title at 13sp in the title colour, then the value appended at
     * 14sp in black; callers prefix the value with a newline so it sits on its own line.
     */
    private void setTitleAndValue(TextView textView, String title, String value) {

        Spannable titleSpannable = new SpannableString(title);

        int titleFontSize = getResources().getDimensionPixelSize(R.dimen.dimens_13sp);
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the title take the title size.
        titleSpannable.setSpan(new AbsoluteSizeSpan(titleFontSize), 0, titleSpannable.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int titleTextColor = ContextCompat.getColor(this, R.color.color_text_title_color);
        titleSpannable
                .setSpan(new ForegroundColorSpan(titleTextColor), 0, titleSpannable.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText replaces earlier content, so repeated binds do not pile up; append then adds the
        // value after the title.
        textView.setText(titleSpannable);

        Spannable valueSpannable = new SpannableString(value);

        int valueFontSize = getResources().getDimensionPixelSize(R.dimen.dimens_14sp);
        valueSpannable.setSpan(new AbsoluteSizeSpan(valueFontSize), 0, valueSpannable.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int valueTextColor = ContextCompat.getColor(this, R.color.color_black);
        valueSpannable
                .setSpan(new ForegroundColorSpan(valueTextColor), 0, valueSpannable.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.append(valueSpannable);
    }

    private void saveLanguageIfChanged() {
        // Case is ignored, so "EN" and "en" count as unchanged; languageCode must be non-null,
        // while a null savedLanguageCode counts as changed.
        if (languageCode.equalsIgnoreCase(savedLanguageCode)) {
            return;
        }

        savedLanguageCode = languageCode;

        // Stored under the LANG_CODE_KEY preference key.
        UserSession.getInstance()
                .getPreferenceStore().putString("LANG_CODE_KEY", languageCode);
    }

    /**
     * Styled like setTitleAndValue, but the value is masked and the newline is added here, so
     * callers pass the raw value.
     */
    private void setMaskedTitleAndValue(TextView textView, String title, String value) {

        Spannable titleSpannable = new SpannableString(title);

        int titleFontSize = getResources().getDimensionPixelSize(R.dimen.dimens_13sp);
        titleSpannable.setSpan(new AbsoluteSizeSpan(titleFontSize), 0, titleSpannable.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int titleTextColor = ContextCompat.getColor(this, R.color.color_text_title_color);
        titleSpannable
                .setSpan(new ForegroundColorSpan(titleTextColor), 0, titleSpannable.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(titleSpannable);

        // A null value shows as the title with an empty line below it.
        if (value == null) {
            value = "";
        }

        // The regex "." matches each character except line terminators, so "1234" becomes "****".
        String masked = value.replaceAll(".", "*");
        value = "\n" + masked;

        Spannable valueSpannable = new SpannableString(value);

        int valueFontSize = getResources().getDimensionPixelSize(R.dimen.dimens_14sp);
        valueSpannable.setSpan(new AbsoluteSizeSpan(valueFontSize), 0, valueSpannable.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int valueTextColor = ContextCompat.getColor(this, R.color.color_black);
        valueSpannable
                .setSpan(new ForegroundColorSpan(valueTextColor), 0, valueSpannable.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.append(valueSpannable);
    }

    /**
     * Fills the read-only panel from accountDetails; email and company are set in
     * onSessionExpired, not here.
     */
    private void bindAccountDetails() {
        // A null name part appears as the text "null" through string concatenation.
        String displayName = accountDetails.firstName + " " + accountDetails.lastName;

        tv_personal_name.setText(displayName);

        setTitleAndValue(tv_mobile_number, getResources()
                        .getString(StringResourceIds.lbl_mobile_number),
                        "\n" + accountDetails.phoneNumber);
        setTitleAndValue(tv_time_zone, getResources().getString(StringResourceIds.Global_TimeZone),
                "\n" + accountDetails.timeZoneDescription);

        setTitleAndValue(tv_language, getResources().getString(StringResourceIds.Global_Language),
                "\n" + accountDetails.languageDescription);

        setMaskedTitleAndValue(tv_passcard,
                getResources().getString(StringResourceIds.Global_Passcard),
                accountDetails.passcard);
    }

    /**
     * Part of LanguageTimeZoneView; the list is ignored on this screen.
     */
    @Override
    public void showLanguages(List<GetLanguagesResDTO> languages) {
    }

    @Override
    public void showTimeZones(List<GetTimeZoneResDTO> timeZones) {
    }

    private String passMessage(String message) {
        return message;
    }

    /**
     * Maps the code to a localized message and keeps the code so onShown can act on it after the
     * dialog appears.
     */
    @Override
    public void showError(final String error, int errorCode) {
        String err;
        // Stored before the switch, so a 401 later leads to logout in onShown.
        this.errorCode = errorCode;
        switch (errorCode) {
            // Code 807 shows the no-network message; any code not listed shows the error text as
            // given.
            case 807:
                err = getResources().getString(StringResourceIds.msg_no_network);
                break;
            case 500:
                err = getResources().getString(StringResourceIds.msg_server_unreachable);
                break;
            case 401:
                err = getResources().getString(StringResourceIds.msg_session_expired);
                break;
            // 404 and 503 open the outage screen and close this one; the return skips the dialog.
            case 404:
            case 503:
                startActivity(new Intent(this, SystemOutageActivity.class));
                finish();
                return;
            case 403:
                err = getResources().getString(StringResourceIds.no_data_message);
                break;
            default:
                err = error;
        }
        alertDialog.configure(err, getString(StringResourceIds.Global_OK),
                null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    /**
     * Loads the account from the session's cached copy and binds the whole panel, including email
     * and company.
     */
    @Override
    public void onSessionExpired() {
        // Marks the data present so onShown does not close the screen.
        accountLoaded = true;
        accountDetails = UserSession.getInstance().getAccountDetails();
        timeZoneCode = accountDetails.timeZoneCode;
        // Both codes start equal, so saveLanguageIfChanged writes only after the language code
        // changes.
        savedLanguageCode = languageCode = accountDetails.languageCode;

        tv_personal_email.setText(accountDetails.emailAddress);
        tv_company.setText(accountDetails.companyName);

        bindAccountDetails();
    }

    /**
     * Cancels the dialog, then takes one follow-up by priority: logout on 401, then leaving edit
     * mode, then closing if nothing was loaded.
     */
    @Override
    public void onShown() {
        alertDialog.cancel();
        if (401 == errorCode) {
            logout();
        } else if (isEditing) {
            // Read before exitEditMode(), which clears hasPendingSave, so the details are fetched
            // again only after an exit that applied a save.
            boolean wasSaving = hasPendingSave;
            exitEditMode();
            if (wasSaving) {
                fetchAccountDetails();
            }
        } else if (!accountLoaded) {
            finish();
        }
    }

    @Override
    public void onHidden() {
        alertDialog.cancel();
    }

    /**
     * Back leaves edit mode first; outside edit mode it opens HomeActivity and finishes this one.
     */
    @Override
    public void onBackPressed() {
        if (isEditing) {
            exitEditMode();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_header_back:
                AppUtils.getInstance();
                AppUtils.hideKeyboard(this);
                // The header back button acts like onBackPressed after hiding the keyboard.
                if (!isEditing) {
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                } else {
                    exitEditMode();
                }
                break;
            case R.id.btn_save:
                // Save does nothing unless the form is in edit mode.
                if (isEditing) {
                    validateAndSave();
                }
                break;
            case R.id.btn_cancel:
                AppUtils.getInstance();
                AppUtils.hideKeyboard(this);
                if (isEditing) {
                    exitEditMode();
                }
                break;
            case R.id.img_edit:
                AppUtils.getInstance();
                AppUtils.hideKeyboard(this);
                // Outside edit mode the edit icon only clears hasPendingSave; in edit mode it
                // saves like the Save button.
                if (!isEditing) {
                    hasPendingSave = false;
                } else {
                    validateAndSave();
                }

                break;
            case R.id.et_time_zone:
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The layout must be inflated before initViews binds views from it.
     */
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_my_account);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

/*
 * This screen takes a two-factor verification code and can request a new one. CodeTextWatcher
 * copies each edit into enteredCode and enables or disables submit. The submit button or the
 * keyboard's done action sends the code and a token to VerifyTfViewModel. The resend link starts
 * greyed out behind a 900-second CountDownTimer and becomes a tappable span when the timer ends;
 * tapping it decrypts saved credentials, requests a new code and replaces the token. The callbacks
 * then open the terms, home, notification or outage screen, or show an error dialog, and they
 * forward the notification extras when the screen came from a notification.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetApplicationVersionResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetPolicyAcceptanceResponseDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataRequestDTO;
import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.net.dto.authentication.ResendTFAuthCodeResponseDTO;
import com.quarirex.presentation.net.dto.authentication.VerifyTFRequestDTO;
import com.quarirex.presentation.ui.viewmodels.AuthViewModel;
import com.quarirex.presentation.ui.viewmodels.LoginManagerViewModel;
import com.quarirex.presentation.ui.viewmodels.VerifyTfViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import app.prefs.UserSession;
import app.net.callback.AppVersionView;
import app.net.callback.ResendTfaView;
import app.ui.ArialTypefaceProvider;
import app.ui.BoldTypefaceProvider;
import app.ui.CustomTypefaceSpan;
import app.ui.KeyStoreHelper;
import app.presentation.contract.RefreshAction;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Several callbacks here (showAppVersion, showVersionMessage, navigateToUpdate) are left empty.
 */
public final class TFVerificationActivity extends TFVerificationActivityBase implements ResendTfaView, VisibilityListener, AppVersionView, View.OnClickListener, RefreshAction {

    @BindView(R.id.btn_submit)
    public Button btn_submit;
    @BindView(R.id.et_verification_code)
    public EditText et_verification;
    @BindView(R.id.tv_gen_auth)
    public CustomRegularTextView tv_gen_auth;
    /**
     * Holds at most one pending countdown. startResendTimer replaces it, and it is cancelled when
     * the link is enabled or the activity is destroyed.
     */
    private CountDownTimer resendTimer;
    /**
     * Used as the fallback encrypted code in submitVerificationCode. It starts as the
     * EXTRA_TF_TOKEN extra and each successful resend replaces it.
     */
    private String token;
    /**
     * True only between a resend request and its success or error, so showError knows whether to
     * re-enable the resend link at once.
     */
    private boolean isSubmitting;
    private String enteredCode;
    private VerifyTFRequestDTO verifyRequest;
    private VerifyTfViewModel presenter;
    private ConfirmDialog loadingDialog;
    /**
     * Read from the From_Notification extra at creation and on each new intent. It decides whether
     * navigation carries the notification fields below.
     */
    private boolean fromNotification;
    private String notificationType, companyId, userId, notificationTypeId;
    /**
     * ViewModelLazy takes the store from ViewModelStoreProvider and the factory from
     * DefaultFactoryProvider, so the same LoginManagerViewModel is reused for as long as the
     * activity's store lives.
     */
    private final Lazy<LoginManagerViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginManagerViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

    private LoginManagerViewModel getLoginViewModel() {
        return viewModel.getValue();
    }

    private void copyEnteredCode() {
        enteredCode = et_verification.getText().toString();
    }

    /**
     * Whitespace-only input counts as blank; for example, "  " trims to length 0. enteredCode must
     * already be copied, which setupCodeWatcher does first.
     */
    private boolean isCodeBlank() {
        return enteredCode.trim().length() == 0;
    }

    /**
     * Clickable, enabled and focusable change together, so a disabled button neither reacts to
     * taps nor takes focus.
     */
    private void setSubmitEnabled(boolean state) {
        btn_submit.setClickable(state);
        btn_submit.setEnabled(state);
        btn_submit.setFocusable(state);
    }

    private void setupViews() {

        // handleIntent runs here before loadingDialog exists, which is why it checks the dialog
        // for null.
        if (getIntent().getBooleanExtra("From_Notification", false)) {
            fromNotification = true;
            handleIntent(getIntent());
        } else {
            fromNotification = false;
        }
        // This must come before any use of btn_submit, et_verification or tv_gen_auth, which stay
        // null until the binding fills them.
        ButterKnife.bind(this);
        AppUtils.hideKeyboard(this);

        btn_submit.setOnClickListener(this);
        presenter = new VerifyTfViewModel(this);
        loadingDialog = new ConfirmDialog(this);
        loadingDialog.setConfirmListener(this);

        Bundle bundle = getIntent().getExtras();
        // Requires the launching intent to carry extras.
        token = bundle.getString("EXTRA_TF_TOKEN");

        // Submit starts disabled because the field is empty; the watcher enables it once non-blank
        // text arrives.
        setSubmitEnabled(false);
        setupCodeWatcher();

        // The done action submits only non-blank codes. Returning false leaves the action
        // unconsumed, so the keyboard's default handling still runs.
        et_verification.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!isCodeBlank()) {
                    submitVerificationCode();
                }
            }
            return false;
        });

        // Starts the 900-second wait, so resend is unavailable right after the screen opens.
        updateResendState(false);
    }

    /**
     * type chooses the EXTRA_TnC_TEXT: 101 sends termsText, 102 sends dataPolicyText, and any
     * other value sends none. Both DTOs also travel as Gson JSON strings.
     */
    private void launchTnC(GetPolicyAcceptanceResponseDTO responseDTO, GetUserDataResponseDTO responseUserDTO, int type) {
        String userResponseDTOString;
        String policyAcceptanceDTOString;
        Gson gson = new Gson();
        userResponseDTOString = gson.toJson(responseUserDTO);
        policyAcceptanceDTOString = gson.toJson(responseDTO);

        Intent intent = new Intent(this, TnCActivity.class);
        intent.putExtra("EXTRA_TnC_TYPE", type);
        intent.putExtra("EXTRA_TnC_VERSION", responseDTO.latestTermsVersion);
        switch (type) {
            case 101:
                intent.putExtra("EXTRA_TnC_TEXT", responseDTO.termsText);
                break;
            case 102:
                intent.putExtra("EXTRA_TnC_TEXT", responseDTO.dataPolicyText);
                break;
        }
        if (fromNotification) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("From_Notification", true);
            intent.putExtra("IsFromLogin", true);
            intent.putExtra("NotificationType", notificationType);
            intent.putExtra("CompanyId", companyId);
            intent.putExtra("UserId", userId);
            intent.putExtra("NotificationTypeId", notificationTypeId);
        }
        intent.putExtra("USER_DATA", userResponseDTOString);
        intent.putExtra("POLICY_DATA", policyAcceptanceDTOString);
        // addFlags keeps the flags set above, so a notification launch ends with CLEAR_TOP and
        // SINGLE_TOP, and any other launch with CLEAR_TOP alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * The link is greyed out before the request so it cannot be tapped twice, and isSubmitting
     * marks the request as a resend for showError.
     */
    private void submitCredentials() {
        showResendDisabled();
        KeyStoreHelper keyStore = new KeyStoreHelper();
        // A missing preference is read as an empty string before decryption. This local userId is
        // separate from the notification field of the same name.
        String userId = keyStore.decrypt("_SBD_KEYSTORE_ENCRYPTION", UserSession.getInstance().getPreferenceStore().getString("UID_KEY", ""));
        String password = keyStore.decrypt("_SBD_KEYSTORE_ENCRYPTION", UserSession.getInstance().getPreferenceStore().getString("PWS_KEY", ""));
        AppUtils.hideKeyboard(this);
        isSubmitting = true;
        presenter.resendTfAuthCode(userId, password);
    }

    private void submitVerificationCode() {
        verifyRequest = new VerifyTFRequestDTO();
        // The stored encrypted code takes priority; token is used only when that preference is
        // absent.
        verifyRequest.encryptedVerificationCode =
                UserSession.getInstance().getPreferenceStore().getString("ENCRYPTED_VERIFICATION_CODE", token);
        verifyRequest.verificationCode = enteredCode;

        AppUtils.hideKeyboard(this);
        presenter.verifyTf(verifyRequest);
    }

    /**
     * setText replaces the previous link text. Both parts are grey, the first in Arial and the
     * second in bold, and the view is made unclickable.
     */
    public void showResendDisabled() {
        Spannable option1 = new SpannableString(getString(R.string.lbl_rsend_auth_code) + " ");
        option1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_btn_grey_out)), 0, option1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        option1.setSpan(new CustomTypefaceSpan("", ArialTypefaceProvider.getInstance(this).getTypeface()), 0, option1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_gen_auth.setText(option1);

        Spannable option2 = new SpannableString(" " + getString(R.string.lbl_click_to_resend));
        option2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_btn_grey_out)), 0, option2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        option2.setSpan(new CustomTypefaceSpan("", BoldTypefaceProvider.getInstance(this).getTypeface()), 0, option2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_gen_auth.append(option2);
        tv_gen_auth.setClickable(false);
    }

    /**
     * Uses the same two parts as showResendDisabled, but the second part is blue and tapping it
     * calls submitCredentials.
     */
    public void showResendLink() {
        Spannable option1 = new SpannableString(getString(R.string.lbl_rsend_auth_code) + " ");
        option1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_btn_grey_out)), 0, option1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        option1.setSpan(new CustomTypefaceSpan("", ArialTypefaceProvider.getInstance(this).getTypeface()), 0, option1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_gen_auth.setText(option1);

        Spannable option2 = new SpannableString(" " + getString(R.string.lbl_click_to_resend));
        option2.setSpan(new CustomTypefaceSpan("", BoldTypefaceProvider.getInstance(this).getTypeface()), 0, option2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The underline is turned off after the default drawing, so the link shows only by its
        // colour.
        ClickableSpan clickableSpanHelp = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                submitCredentials();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The span covers the whole second part, so a tap anywhere on it starts a resend.
        option2.setSpan(clickableSpanHelp, 0, option2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        option2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_blue)), 0, option2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_gen_auth.append(option2);
        tv_gen_auth.setClickable(true);
        // LinkMovementMethod delivers taps to the ClickableSpan; without it, onClick would never
        // run.
        tv_gen_auth.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showAppVersion(GetApplicationVersionResponseDTO getApplicationVersionResponseDTO, GetApplicationVersionRequestDTO request) {
    }

    @Override
    public void showPolicyAcceptance(GetPolicyAcceptanceResponseDTO responseDTO, GetUserDataResponseDTO responseUserDTO) {
        // Policy acceptance always opens the terms screen with type 101, which carries termsText.
        launchTnC(responseDTO, responseUserDTO, 101);
    }

    @Override
    public void showResendTfaCode(ResendTFAuthCodeResponseDTO resendTFAuthCodeResponseDTO) {
        // After the token is replaced, the wait restarts, giving another 900 seconds before the
        // next resend.
        token = resendTFAuthCodeResponseDTO.mToken;
        isSubmitting = false;
        updateResendState(false);
    }

    @Override
    public void showVersionMessage(String message) {
    }

    @Override
    public void showError(String message, int code) {
        // Code 807 uses the no-network text and 500 the server-unreachable text. Any other code
        // except 404 and 503 shows the message it was given.
        String errorMessage = message;
        if (code == 807) {
            errorMessage = getResources().getString(R.string.msg_no_network);
        } else if (code == 404 || code == 503) {
            // 404 and 503 go to the outage screen without showing the dialog or resetting the
            // resend state.
            startActivity(new Intent(TFVerificationActivity.this, SystemOutageActivity.class));
            finish();
            return;
        } else if (code == 500) {
            errorMessage = getResources().getString(R.string.msg_server_unreachable);
        }
        // Only a failed resend re-enables the link at once, cancelling the timer. A failed
        // verification leaves the timer running.
        if (isSubmitting) {
            isSubmitting = false;
            updateResendState(true);
        }
        // The mode receives the raw code even when the message was replaced; for example, 807
        // still passes 807.
        loadingDialog.setMode(code);
        loadingDialog.configure(errorMessage,
                getString(R.string.Global_OK),
                null,
                ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    /**
     * Cancelling first keeps a single timer. The total runs one second past the request: 900 gives
     * 900*1000+1000 = 901000 ms, ticking every 1000 ms with empty ticks.
     */
    public void startResendTimer(int seconds) {
        if (resendTimer != null) resendTimer.cancel();
        resendTimer = new CountDownTimer(seconds * 1000 + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                updateResendState(true);
            }
        }.start();
    }

    /**
     * true cancels any wait and shows the link. false starts a fresh 900-second wait and shows the
     * disabled text until onFinish enables the link.
     */
    private void updateResendState(boolean enabled) {
        if (enabled) {
            if (resendTimer != null) resendTimer.cancel();
            showResendLink();
        } else {
            startResendTimer(900);
            showResendDisabled();
        }
    }

    @Override
    public void onSessionExpired() {
        // Sets the "HQ USER LOGGED IN" preference to true. It then opens the notification details
        // when launched from a notification, and the home screen otherwise.
        UserSession.getInstance().getPreferenceStore().putBoolean("HQ USER LOGGED IN", true);
        Intent intent;
        if (fromNotification) {
            intent = new Intent(TFVerificationActivity.this, NotificationDetailsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("From_Notification", true);
            intent.putExtra("IsFromLogin", true);
            intent.putExtra("NotificationType", notificationType);
            intent.putExtra("CompanyId", companyId);
            intent.putExtra("UserId", userId);
            intent.putExtra("NotificationTypeId", notificationTypeId);
        } else
            intent = new Intent(TFVerificationActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void refresh() {
        // Refresh goes back to the login screen instead of reloading this one.
        openLogin();
    }

    @Override
    public void onShown() {
        loadingDialog.cancel();
        // Clearing the field runs CodeTextWatcher, which empties enteredCode, resets the letter
        // spacing and disables submit.
        et_verification.setText("");
    }

    @Override
    public void onHidden() {
        loadingDialog.cancel();
    }

    @Override
    public void navigateToLogin() {
        // Builds the AuthViewModel around the lazily created LoginManagerViewModel and requests
        // user data with 0, 0 and an empty string.
        AuthViewModel authViewModel = new AuthViewModel(TFVerificationActivity.this, this, getLoginViewModel());
        authViewModel.fetchUserData(new GetUserDataRequestDTO(0, 0, ""), false);
    }

    @Override
    public void navigateToUpdate() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Throttles repeated taps before dispatching. A blank code cannot arrive here, because the
        // button is unclickable while the field is blank.
        AppUtils.throttleClick();
        switch (view.getId()) {
            case R.id.btn_submit:
                submitVerificationCode();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, whose binding looks the views up in it.
        setContentView(R.layout.activity_varification);
        setupViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the notification flag and extras when an existing instance receives a new
        // intent.
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown keeps onFinish from touching views after destruction.
        if (resendTimer != null) resendTimer.cancel();
        super.onDestroy();
    }

    private void openLogin() {
        Intent intent = new Intent(TFVerificationActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void handleIntent(Intent intent) {
        // The dialog is null on the first call from setupViews.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        // Without the flag, the old notification fields stay set but go unused, since launchTnC
        // and onSessionExpired read them only when fromNotification is true.
        if (intent.getBooleanExtra("From_Notification", false)) {
            fromNotification = true;
            readNotificationExtras(intent);
        } else {
            fromNotification = false;
        }
    }

    private void readNotificationExtras(Intent intent) {
        notificationType = intent.getStringExtra("NotificationType");
        companyId = intent.getStringExtra("CompanyId");
        userId = intent.getStringExtra("UserId");
        notificationTypeId = intent.getStringExtra("NotificationTypeId");

    }

    /**
     * The first copy sets enteredCode before the done action or the watcher tests it.
     */
    private void setupCodeWatcher() {
        copyEnteredCode();
        et_verification.addTextChangedListener(new CodeTextWatcher());
    }

    /**
     * Keeps enteredCode in step with the field and drives the letter spacing and the submit button
     * from it.
     */
    public final class CodeTextWatcher implements TextWatcher {

        public CodeTextWatcher() {
        }

        /**
         * This method is called to notify you that, within {@code s},
         * the count characters beginning at start have just replaced old text that
         * had length before
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            copyEnteredCode();

            // The spacing widens only while there is text, so the empty field and its hint keep
            // normal spacing.
            if (s.length() > 0) {
                et_verification.setLetterSpacing(0.3f);
            } else {
                et_verification.setLetterSpacing(0f);
            }

            // For example, typing "1" enables submit, and deleting back to nothing or to spaces
            // disables it.
            setSubmitEnabled(!isCodeBlank());
        }

        /**
         * This method is called to notify you that, within {@code s},
         * the count characters beginning at start are about to be replaced by new text with length after.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * This method is called to notify you that, somewhere within {@code s},
         * the text has been changed.
         */
        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}

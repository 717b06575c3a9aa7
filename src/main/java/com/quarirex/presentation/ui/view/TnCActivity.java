/*
 * Runs a two-step consent screen: the terms step (101) shows HTML passed in the launching intent,
 * and the data-privacy step (102) shows the data policy text parsed from the POLICY_DATA JSON. The
 * agree button is enabled only by ticking the checkbox. On step 101 it rebuilds the same views for
 * step 102, and on step 102 it sends the checkbox state through TermsUpdateViewModel. tncType,
 * termsText and accepted are the shared state that setupViews reads each time it rebuilds the
 * screen. Errors and the back key both go through one ConfirmDialog, whose onShown and onHidden
 * callbacks choose between logging out, restarting at email validation, or just closing the
 * dialog.
 */
package com.quarirex.presentation.ui.view;

import app.resources.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quarirex.presentation.net.dto.authentication.GetPolicyAcceptanceResponseDTO;
import com.quarirex.presentation.net.dto.authentication.TnCUpdateRequestDTO;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.viewmodels.TermsUpdateViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;

import app.resources.StringResourceIds;
import app.net.callback.SessionView;
import app.presentation.contract.VisibilityListener;
import app.prefs.UserSession;
import app.util.AppUtils;

public class TnCActivity extends BaseActivity implements SessionView, VisibilityListener {

    /**
     * Step code for the terms page. The data-privacy step uses the literal 102, and any other
     * value makes configureTitle return before setting a title, message or checkbox listener.
     */
    private static final int TYPE_TERMS = 101;

    private ConfirmDialog alertDialog;
    /**
     * Last code passed to showError. onShown reads it, and it keeps its value until the next
     * error, so a recorded 401 still forces logout on a later onShown.
     */
    private int errorCode;
    /**
     * Set only by showLogoutDialog. onShown and onHidden clear it, so only the dialog raised by
     * the back key can lead to the email-validation restart.
     */
    private boolean logoutPending;
    private TermsUpdateViewModel termsPresenter;
    private boolean fromNotification;

    @BindView(R.id.tv_title_terms)
    protected TextView tv_title;
    @BindView(R.id.checkbox_select)
    protected CheckBox checkbox_select;
    @BindView(R.id.btn_agree)
    protected Button btn_agree;
    @BindView(R.id.tv_user_agreement_msg)
    protected TextView tv_user_agreement_msg;
    @BindView(R.id.wv_terms_and_condition)
    protected WebView mWebView;

    /**
     * Current step. It starts from EXTRA_TnC_TYPE (0 when absent) and is replaced by showTermsType
     * when moving to step 102.
     */
    private int tncType;
    private String termsText;
    /**
     * Starts as isTermsAccepted from the policy JSON. On step 102 it is overwritten with the
     * checkbox state just before submitting.
     */
    private boolean accepted;
    private String userData, policyData;

    @BindView(R.id.ll_radio_option)
    protected LinearLayout ll_radio_option;
    @BindView(R.id.ll_check_text)
    protected LinearLayout ll_check_text;

    private GetPolicyAcceptanceResponseDTO policyResponse;

    // PUSH NOTIFICATION
    private String notificationType, companyId, userId, notificationTypeId;

    @Override
    public void onShown() {
        // Cancels the dialog, then acts on why it was shown. A 401 recorded by showError takes
        // precedence over a pending logout. NEW_TASK plus CLEAR_TASK empties the back stack, so
        // back cannot return to this screen after logout.
        alertDialog.cancel();

        if (401 == errorCode) {
            logoutAndFinish();
        } else if (logoutPending) {
            logoutPending = false;

            Intent intent = new Intent(TnCActivity.this, EmailValidationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onHidden() {
        alertDialog.cancel();
        logoutPending = false;
    }

    /**
     * Shown an error dialog.
     *
     * @param errorMessage Error message to show
     * @param errorCode    Error code
     */
    @Override
    public void showError(String errorMessage, int errorCode) {
        // Stored before the branches so that onShown can see every code, including 401, which gets
        // no message of its own here. 807 and 500 replace the caller's message. 404 and 503 open
        // the outage screen and close this one without showing a dialog. Any other code shows the
        // caller's message unchanged.
        this.errorCode = errorCode;

        if (errorCode == 807) {
            errorMessage = getResources().getString(StringResourceIds.msg_no_network);
        } else if (errorCode == 500) {
            errorMessage = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (errorCode == 404 || errorCode == 503) {
            startActivity(new Intent(this, SystemOutageActivity.class));
            finish();
            return;
        }


        alertDialog.configure(errorMessage,
                getString(StringResourceIds.Global_OK),
                null,
                ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_conditions);
        // Binding must come before setupViews and configureTitle, which use the bound views. The
        // dialog is created before handleNotificationIntent, which cancels it.
        ButterKnife.bind(this);
        alertDialog = new ConfirmDialog(this);

        fromNotification = getIntent().getBooleanExtra("From_Notification", false);
        if (fromNotification) {
            handleNotificationIntent(getIntent());
        }

        tncType = getIntent().getIntExtra("EXTRA_TnC_TYPE", 0);
        getIntent().getStringExtra("EXTRA_TnC_VERSION");
        termsText = getIntent().getStringExtra("EXTRA_TnC_TEXT");
        userData = getIntent().getStringExtra("USER_DATA");
        policyData = getIntent().getStringExtra("POLICY_DATA");
        tv_title.setGravity(Gravity.CENTER);
        termsPresenter = new TermsUpdateViewModel(this);
        // The launching intent must carry POLICY_DATA JSON. Gson returns null for a null string,
        // and policyResponse is dereferenced on the next line.
        policyResponse = new Gson().fromJson(policyData, GetPolicyAcceptanceResponseDTO.class);
        accepted = policyResponse.isTermsAccepted;
        setupStatusBar();
        setupViews();

    }


    private void showLogoutDialog() {
        logoutPending = true;
        alertDialog.configure(getString(StringResourceIds.msg_logout),
                getString(StringResourceIds.Global_Yes),
                getString(StringResourceIds.Global_No),
                ConfirmDialog.ButtonType.DUAL_BUTTON);
    }

    private void submitTcAcceptance() {
        TnCUpdateRequestDTO tncRequestData = new TnCUpdateRequestDTO();
        tncRequestData.isTcAccepted = accepted;
        termsPresenter.updateTerms(tncRequestData);
    }

    private void setupStatusBar() {
        Window window = getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
        // needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_btn_primary));
    }

    /**
     * Called once from onCreate and again by showTermsType for step 102, so each call resets
     * listeners and reloads the WebView with the current termsText.
     */
    private void setupViews() {
        if (tncType != TYPE_TERMS) {
            btn_agree.setBackgroundColor(getResources().getColor(R.color.color_dialog_shadow));
        }

        configureTitle();
        loadTermsWebView();

        // Consuming long clicks blocks text selection and the context menu on the terms content.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        mWebView.setLongClickable(false);
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled after onAgreePressed runs, so it stays off on both paths.
                // Only a later checkbox change turns it back on.
                onAgreePressed(userData, policyData);
                btn_agree.setEnabled(false);
            }
        });
    }

    private void configureTitle() {
        int stringResourceId;
        // Chooses the title and the trailing part of the agreement message for each step. For
        // example, tncType 102 gives the data-privacy title and the quoted data-privacy label.
        switch (tncType) {
            case TYPE_TERMS:
                tv_title.setText(getString(StringResourceIds.lbl_title_terms_conditions));
                stringResourceId = StringResourceIds.lbl_agreement_message_two;

                break;
            case 102:
                tv_title.setText(getString(StringResourceIds.lbl_title_data_privacy));
                stringResourceId = StringResourceIds.lbl_title_dp_with_quote;
                break;
            default:
                return;
        }

        showAgreementMessage(getString(stringResourceId));
        // The listener is attached before setChecked(false). When moving from a ticked step 101 to
        // step 102, unticking fires the listener, which turns the button off. The explicit call
        // below also covers a box that was already unticked, so every step needs a fresh tick.
        setupCheckboxListener();
        checkbox_select.setChecked(false);
        updateAgreeButton(false);
    }


    /**
     * When accepted is already true on step 101, showTermsType submits at once and step 102 is
     * never shown. On step 102 the button can only be pressed while the box is ticked, so the
     * value sent matches that state.
     */
    private void onAgreePressed(String userData, String policyData) {

        // The terms step (101) advances to the data-privacy step, which submits.
        if (tncType == TYPE_TERMS) {
            showTermsType(policyResponse.dataPolicyText, 102);
        } else {
            accepted = checkbox_select.isChecked();
            submitTcAcceptance();
        }
    }


    private void setupCheckboxListener() {
        checkbox_select.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        updateAgreeButton(isChecked);
                    }
                });
    }

    private void showTermsType(String text, int type) {
        // Skips displaying the new text when the terms were already accepted, and submits true
        // straight away.
        if (accepted) {
            submitTcAcceptance();
        } else {
            tncType = type;
            termsText = text;
            setupViews();
        }
    }

    private void loadTermsWebView() {
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setWebChromeClient(new TermsChromeClient());
        mWebView.getSettings().setDefaultFontSize(12);

        // termsText must not be null because concat is called on it. The trailing <br/> adds a
        // blank line after the content, and the empty base URL gives the HTML no origin to resolve
        // relative links against.
        mWebView.loadDataWithBaseURL("", termsText.concat("<br/>"), "text/html", "UTF-8", "");
    }

    /**
     * WebChromeClient that consumes JavaScript alerts without showing them.
     */
    private static class TermsChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return true;
        }
    }

    private void readNotificationExtras(Intent intent) {
        notificationType = intent.getStringExtra("NotificationType");
        companyId = intent.getStringExtra("CompanyId");
        userId = intent.getStringExtra("UserId");
        notificationTypeId = intent.getStringExtra("NotificationTypeId");
    }

    /**
     * Cancels any dialog that is still open, then reads the notification flag from the given
     * intent. The four extras are overwritten only when the flag is true, so onSessionExpired can
     * forward them later.
     */
    private void handleNotificationIntent(Intent intent) {

        if (alertDialog != null) {
            alertDialog.cancel();
        }

        fromNotification = intent.getBooleanExtra("From_Notification", false);
        if (fromNotification) {
            readNotificationExtras(intent);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is passed explicitly because getIntent() still returns the one that
        // started this activity.
        handleNotificationIntent(intent);
    }

    public void onRadioButtonClicked(View view) {
        if (view.getId() == R.id.radio_yes) {
        } else if (view.getId() == R.id.radio_no) {
        }
        // Any click routed here enables the agree button, whichever radio was chosen.
        updateAgreeButton(true);
    }

    private void updateAgreeButton(boolean isChecked) {
        // Clickable, enabled and focusable are switched together. The background goes yellow when
        // on and shadow grey when off, and the text is black in both states.
        btn_agree.setClickable(isChecked);
        btn_agree.setEnabled(isChecked);
        btn_agree.setFocusable(isChecked);
        if (isChecked) {
            btn_agree.setBackgroundColor(getResources().getColor(R.color.color_yellow));
        } else {
            btn_agree.setBackgroundColor(getResources().getColor(R.color.color_dialog_shadow));
        }
        btn_agree.setTextColor(getResources().getColor(R.color.color_black));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen directly. It asks to log out
        // instead.
        showLogoutDialog();
    }

    private void showAgreementMessage(String stepText) {
        // Builds a two-colour message: the fixed first part plus a space in the verification
        // colour, then the step-specific text in shadow grey. setText replaces the old contents,
        // so rebuilding for step 102 does not stack the messages.
        Spannable spannable = new SpannableString(getString(StringResourceIds.lbl_agreement_message_one) + " ");
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_verification_text_message)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_user_agreement_msg.setText(spannable);

        Spannable spannable1 = new SpannableString(stepText);
        spannable1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_dialog_shadow)), 0, spannable1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_user_agreement_msg.append(spannable1);

    }

    public void logoutAndFinish() {
        AppUtils.logoutToEmailValidation(this);
        finish();
    }

    @Override
    public void onSessionExpired() {
        // Stores the flag, then leaves. If the screen was opened from a notification, it goes to
        // notification details and forwards the saved extras. CLEAR_TOP plus SINGLE_TOP reuses an
        // existing details screen in the stack. Otherwise it goes to the home screen.
        UserSession.getInstance().getPreferenceStore().putBoolean("HQ USER LOGGED IN", true);
        if (fromNotification) {
            Intent intent = new Intent(this, NotificationDetailsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("From_Notification", true);
            intent.putExtra("IsFromLogin", true);
            intent.putExtra("NotificationType", notificationType);
            intent.putExtra("CompanyId", companyId);
            intent.putExtra("UserId", userId);
            intent.putExtra("NotificationTypeId", notificationTypeId);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(TnCActivity.this, HomeActivity.class));
            finish();
        }
    }
}

/*
 * Runs the sign-in step where the user enters an email address and the view model decides how that
 * account must log in. The view model answers through showUserFlags. SSO accounts get a web view
 * that loads the identity provider's authorization URL, and OAuthRedirectClient catches the
 * redirect and passes the code back to the view model. Other accounts either go on to the password
 * login screen or see an invalid-address dialog. showUser then opens the home screen or, when the
 * launching intent had extras, the notification details. onCreate must create messageDialog and
 * cache animationDuration before any of these callbacks run.
 */
package com.quarirex.presentation.ui.view.services;

import app.resources.R;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import app.resources.StringResourceIds;
import app.prefs.UserSession;
import app.net.callback.UserView;
import app.presentation.contract.VisibilityListener;
import app.util.AppUtils;

import com.quarirex.presentation.net.dto.authentication.GetUserDataResponseDTO;
import com.quarirex.presentation.ui.view.BaseActivity;
import com.quarirex.presentation.ui.view.HomeActivity;
import com.quarirex.presentation.ui.view.LoginActivity;
import com.quarirex.presentation.ui.view.NotificationDetailsActivity;
import com.quarirex.presentation.ui.viewmodels.EmailValidationViewModel;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomExtraBoldTextView;
import com.quarirex.presentation.ui.widget.CustomRegularEditText;
import com.quarirex.presentation.ui.widget.CustomRegularTextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import java.util.Calendar;
import java.util.UUID;

public final class EmailValidationActivity extends BaseActivity implements UserView, VisibilityListener, EmailValidationViewModel.ServerDownMessageProvider {

    private ConfirmDialog messageDialog;

    private int animationDuration;

    /**
     * Built on first access through getViewModel, so onCreate and click handlers all share one
     * instance bound to this activity.
     */
    private final Lazy<EmailValidationViewModel> viewModel = LazyKt.lazy(() -> new EmailValidationViewModel(this));

    private void sendSupportEmail() {
        if (AppUtils.getInstance().hasShareIntent(this)) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type limits the chooser to apps that handle email messages.
            sharingIntent.setType("message/rfc822");

            sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"help@contact.example"});
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "");
            try {
                EmailValidationActivity.this.startActivity(Intent.createChooser(sharingIntent, ""));
            } catch (ActivityNotFoundException e1) {
                e1.printStackTrace();
            }
        } else {
            // Code 0 matches no branch in showError, so this combined message is shown unchanged.
            showError(getString(StringResourceIds.lbl_no_mail_accounts) + "\n" + getString(StringResourceIds.lbl_setup_mail_account), 0);

        }
    }

    private void bindClickListeners() {
        findViewById(R.id.btn_login_validation).setOnClickListener(v -> {
            EmailValidationViewModel viewModel = getViewModel();
            CustomRegularEditText emailInput = findViewById(R.id.et_validation_email);
            // A missing input field gives the text "null" through String.valueOf, which is still
            // sent for validation.
            viewModel.validateSso(String.valueOf(emailInput == null ? null : emailInput.getText()));
        });

        findViewById(R.id.close_webview).setOnClickListener(view -> {
            ((WebView) findViewById(R.id.emailValidationWebView)).goBack();
            crossFade(findViewById(R.id.baseUILine), findViewById(R.id.emailValidationWebViewLayout));
            findViewById(R.id.sso_trouble_view).setVisibility(View.VISIBLE);
        });

        findViewById(R.id.sso_trouble_view).setOnClickListener(view -> sendSupportEmail());

    }

    /**
     * Fades showView in from fully transparent while fading hideView out; hideView is set to GONE
     * only after its fade ends.
     */
    private void crossFade(View showView, View hideView) {
        showView.setAlpha(0f);
        showView.setVisibility(View.VISIBLE);
        showView
                .animate()
                .alpha(1f)
                .setDuration(animationDuration)
                .setListener(null);

        hideView.animate()
                .alpha(0f)
                .setDuration(animationDuration)
                .setListener(new HideViewOnAnimationEnd(hideView));
    }

    public EmailValidationViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void showUser(@NotNull GetUserDataResponseDTO userData) {
        Intent dashboardIntent;
        // Any extras on the launching intent are treated as a notification launch, and its
        // notification fields are forwarded to the details screen.
        if (getIntent().getExtras() != null) {
            dashboardIntent = new Intent(this, NotificationDetailsActivity.class);
            // SINGLE_TOP with CLEAR_TOP reuses an existing details activity and removes the
            // activities above it, instead of stacking a new copy.
            dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            dashboardIntent.putExtra("From_Notification", true);
            dashboardIntent.putExtra("IsFromLogin", true);
            dashboardIntent.putExtra("NotificationType", getIntent().getStringExtra("NotificationType"));
            dashboardIntent.putExtra("CompanyId", getIntent().getStringExtra("CompanyId"));
            dashboardIntent.putExtra("UserId", getIntent().getStringExtra("UserId"));
            dashboardIntent.putExtra("NotificationTypeId", getIntent().getStringExtra("NotificationTypeId"));
        } else {
            dashboardIntent = new Intent(this, HomeActivity.class);
            // This flag is recorded only on the normal path to the home screen, not on the
            // notification path.
            UserSession.getInstance().getPreferenceStore().putBoolean("HQ USER LOGGED IN", true);
        }
        startActivity(dashboardIntent);
    }

    /**
     * Known codes replace msg with a localized text: 807 gives the no-network text, 500
     * unreachable, 404 and 503 the generic server error, 401 session expired and 403 no data. Any
     * other code, such as 0, keeps the caller's msg.
     */
    public void showError(String msg, int code) {
        if (code == 807) {
            msg = getResources().getString(StringResourceIds.msg_no_network);
        } else if (code == 500) {
            msg = getResources().getString(StringResourceIds.msg_server_unreachable);
        } else if (code == 404 || code == 503) {
            msg = getResources().getString(StringResourceIds.Global_ServerError);
        } else if (code == 401) {
            msg = getResources().getString(StringResourceIds.msg_session_expired);
        } else if (code == 403 || code == 403) {
            msg = getResources().getString(StringResourceIds.no_data_message);
        }
        messageDialog.configure(msg, getString(StringResourceIds.Global_OK), null, ConfirmDialog.ButtonType.SINGLE_BUTTON);
    }

    public void showUserFlags(boolean requiresSSO, @NotNull String url, boolean proceedToLogin) {
        // A fresh random state is made for each authorization request and given both to the URL
        // and to the redirect client, which accepts only a redirect that echoes this same value.
        String state = UUID.randomUUID().toString();
        Uri uri = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("redirect_uri", "http://localhost/")
                .appendQueryParameter("state", state)
                .appendQueryParameter("scope", "openid profile email")
                .build();
        ((WebView) findViewById(R.id.emailValidationWebView)).setWebViewClient(new OAuthRedirectClient("http://localhost/", state, this));

        // For SSO, the web view fades in over the form and loads the authorization URL with
        // JavaScript enabled.
        if (requiresSSO) {
            crossFade(findViewById(R.id.emailValidationWebViewLayout), findViewById(R.id.baseUILine));
            ((CustomRegularTextView) findViewById(R.id.sso_trouble_view)).setText(getResources().getString(StringResourceIds.Login_TroubleSSO) + " help@contact.example");
            ((WebView) findViewById(R.id.emailValidationWebView)).getSettings().setJavaScriptEnabled(true);
            ((WebView) findViewById(R.id.emailValidationWebView)).loadUrl(uri.toString());
        } else {
            if (proceedToLogin) {
                CustomRegularEditText emailInput = findViewById(R.id.et_validation_email);
                Intent intent = new Intent(this, LoginActivity.class).putExtra("emailAddress", String.valueOf(emailInput != null ? emailInput.getText() : null));
                // As in showUser, notification extras from the launching intent are forwarded so
                // the login screen can continue to the notification afterwards.
                if (getIntent().getExtras() != null) {
                    intent.putExtra("From_Notification", true);
                    intent.putExtra("IsFromLogin", true);
                    intent.putExtra("NotificationType", getIntent().getStringExtra("NotificationType"));
                    intent.putExtra("CompanyId", getIntent().getStringExtra("CompanyId"));
                    intent.putExtra("UserId", getIntent().getStringExtra("UserId"));
                    intent.putExtra("NotificationTypeId", getIntent().getStringExtra("NotificationTypeId"));
                }
                startActivity(intent);
            } else {
                // Reached when the account needs no SSO and may not go on to login, so the address
                // is reported as invalid.
                messageDialog.configure(
                        getString(StringResourceIds.SuperAdmin_InvalidEmailAddress),
                        getString(StringResourceIds.Global_OK),
                        null,
                        ConfirmDialog.ButtonType.SINGLE_BUTTON
                );
            }
        }
    }

    /**
     * Both visibility callbacks dismiss any open message dialog.
     */
    @Override
    public void onShown() {
        messageDialog.cancel();
    }

    @NotNull
    @Override
    public String getMessage() {
        return getResources().getString(StringResourceIds.Global_ServerError);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_validation);
        messageDialog = new ConfirmDialog(this);

        getViewModel().setServerDownProvider(this);

        ((CustomExtraBoldTextView) findViewById(R.id.lbl_company_name)).setText("" + (char) 169 + " " + Calendar.getInstance().get(Calendar.YEAR) + " " + getResources().getString(StringResourceIds.Global_CopyrightAttributionPartTwo));
        bindClickListeners();
        // Retrieve and cache the system's default "short" animation time.
        animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallow the back key while the web view still has history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && ((WebView) findViewById(R.id.emailValidationWebView)).canGoBack()) {
            // The key is consumed without navigating, so back does nothing while history exists;
            // the close button's goBack is what steps back.
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onHidden() {
        messageDialog.cancel();
    }
}

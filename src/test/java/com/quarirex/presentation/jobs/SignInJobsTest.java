/*
 * Drives the sign-in screens end to end under Robolectric against the server held in the base
 * class's server field: each test launches a screen, types into its fields, taps views, then
 * checks the message dialog, the next started activity or the stored preferences. The private
 * helpers read that state. dialog finds the newest showing dialog whose context unwraps to the
 * given activity and that holds a tv_content view, and message reads its text. busy treats any
 * other showing dialog as the progress dialog. next waits for a started activity and hands it to
 * follow. Any change to server settings, connectivity or a shadow has to be made before the tap
 * whose request should see it.
 */
package com.quarirex.presentation.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.prefs.UserSession;
import app.resources.R;
import app.ui.KeyStoreHelper;

import com.quarirex.presentation.AppTestCase;
import com.quarirex.presentation.ui.view.HomeActivity;
import com.quarirex.presentation.ui.view.LoginActivity;
import com.quarirex.presentation.ui.view.NotificationDetailsActivity;
import com.quarirex.presentation.ui.view.SystemOutageActivity;
import com.quarirex.presentation.ui.view.TFVerificationActivity;
import com.quarirex.presentation.ui.view.TnCActivity;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** From the e-mail screen through sign-in to home, and out again. */
public class SignInJobsTest extends AppTestCase {

    /**
     * Two accounts the server's data has to know: logging in as SAM leads to the terms screen, and
     * logging in as DANA leads to the verification code screen, as the tests below assert.
     */
    private static final String SAM = "sam.ortiz@bluebird.example";
    private static final String SAM_PASSWORD = "Bluebird#55";
    private static final String DANA = "dana.reyes@northwind.example";
    private static final String DANA_PASSWORD = "Harbor#2024";

    /**
     * An unknown address gets a dialog and no new screen; the valid one then opens the login
     * screen with the address carried over.
     */
    @Test
    public void emailLeadsToTheSignInMethodTheServerNames() {
        EmailValidationActivity screen = launch(EmailValidationActivity.class, new Intent());
        type(screen, R.id.et_validation_email, "nobody@nowhere.example");
        tap(screen, R.id.btn_login_validation);
        // The SSO check answers asynchronously, so the dialog is polled for rather than asserted
        // right after the tap.
        waitUntil("the SSO check", () -> message(screen) != null);
        assertEquals("Invalid email address", message(screen));
        // Dismissing the dialog matters here: while it shows, message would keep returning its
        // stale text.
        tapDialog(screen, R.id.btn_positive);

        type(screen, R.id.et_validation_email, SAM);
        tap(screen, R.id.btn_login_validation);
        // next waits until a started activity is queued, then takes it.
        Activity login = next(screen);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(SAM, text(login, R.id.et_email));
    }

    @Test
    public void companySsoSignsInThroughTheWebView() throws Exception {
        EmailValidationActivity screen = launch(EmailValidationActivity.class, new Intent());
        type(screen, R.id.et_validation_email, "lee.park@northwind.example");
        tap(screen, R.id.btn_login_validation);
        WebView web = screen.findViewById(R.id.emailValidationWebView);
        // The WebView is handed the identity provider's URL asynchronously after the tap, so the
        // test polls until a URL has been loaded.
        waitUntil("the identity provider's page", () -> shadowOf(web).getLastLoadedUrl() != null);

        // The host's part: the identity provider signs Lee in and redirects to the app's URI.
        HttpURLConnection idp = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // Without this, HttpURLConnection would follow the 302 itself, and the status and Location
        // header could not be read.
        idp.setInstanceFollowRedirects(false);
        assertEquals(302, idp.getResponseCode());
        String redirect = idp.getHeaderField("Location");
        // Passing redirect as the assertion message shows the actual URI if the check fails.
        assertTrue(redirect, redirect.startsWith("http://localhost/?code="));

        // A redirect that carries another state is not the app's: nothing happens.
        Uri forged = Uri.parse(redirect.replaceAll("state=[^&]*", "state=forged"));
        // The client is called directly, as the WebView would call it on a redirect, with a
        // request built by the request helper.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(forged));
        // Runs queued main-looper work, so any start the client posted is recorded before the peek
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the started-activity queue as it is, so a wrongly started screen would show
        // up here as non-null.
        assertNull(shadowOf(screen).peekNextStartedActivity());

        // The untouched redirect carries the matching state and completes the sign-in.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(Uri.parse(redirect)));
        Activity home = next(screen);
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("Lee Park", text(home, R.id.lbl_user_name));
    }

    @Test
    public void passwordLoginChecksTheFormAndKeepsCredentialsEncrypted() {
        // The emailAddress extra prefills the e-mail field, so at first only the password is
        // empty.
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("emailAddress", SAM));
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_password, "Bluebird#54");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        // An e-mail of a single space disables the button again, so whitespace-only input counts
        // as empty.
        type(login, R.id.et_email, " ");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());

        type(login, R.id.et_email, "sam.ortiz");
        // No wait follows this tap: the format error has to show without a server round trip.
        tap(login, R.id.btn_login);
        assertEquals("Enter a valid email address.", message(login));
        tapDialog(login, R.id.btn_positive);

        type(login, R.id.et_email, SAM);
        tap(login, R.id.btn_login);
        // A well-formed address with a wrong password reaches the server, whose answer arrives
        // asynchronously.
        waitUntil("the server's answer", () -> message(login) != null);
        assertEquals("The e-mail address or password is incorrect.", message(login));
        tapDialog(login, R.id.btn_positive);

        type(login, R.id.et_password, SAM_PASSWORD);
        tap(login, R.id.btn_login);
        assertEquals(TnCActivity.class, next(login).getClass());
        // pref returns "" for a missing key, so the contains checks below cannot fail on null.
        String uid = pref("UID_KEY");
        String pws = pref("PWS_KEY");
        // Neither the stored UID nor either password entry may hold the address or the password in
        // plain text.
        assertFalse(uid.contains("sam.ortiz") || pws.contains(SAM_PASSWORD) || pref("PASSWORD").contains(SAM_PASSWORD));
        // Decrypting under the same key alias recovers the exact address and password, so the
        // stored values are ciphertext of these.
        assertEquals(SAM, new KeyStoreHelper().decrypt("_SBD_KEYSTORE_ENCRYPTION", uid));
        assertEquals(SAM_PASSWORD, new KeyStoreHelper().decrypt("_SBD_KEYSTORE_ENCRYPTION", pws));
    }

    @Test
    public void fingerprintLogsInWithTheStoredCredentials() {
        // Sam logged in with his password before and turned fingerprint login on.
        passwordLogin(SAM, SAM_PASSWORD);
        // The flag is written straight into the preference store, as the fingerprint setting would
        // leave it.
        UserSession.getInstance().getPreferenceStore().putBoolean("KEY_IS_FINGERPRINT_ENABLED", true);
        // The host: a device with an enrolled fingerprint.
        Context app = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // With hardware detected and one enrolled fingerprint, the login screen offers the
        // biometric prompt when it opens.
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);

        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("emailAddress", SAM));
        waitUntil("the fingerprint prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // The password field stays empty, so the login that follows can only use the credentials
        // stored by the earlier login.
        assertEquals("", text(login, R.id.et_password));
        // Fires the prompt's success callback, which takes the place of a real fingerprint.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(TnCActivity.class, next(login).getClass());
    }

    @Test
    public void versionCheckForcesOrOffersTheUpdate() {
        // With this minimumVersion, the server's answer makes the app show the required-update
        // dialog asserted below.
        server.getStore().setting("appVersion").addProperty("minimumVersion", 2.9);
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("emailAddress", SAM));
        type(login, R.id.et_password, SAM_PASSWORD);
        tap(login, R.id.btn_login);
        waitUntil("the version check", () -> message(login) != null);
        assertEquals("A new version of the app is required. Please update.", message(login));
        tapDialog(login, R.id.btn_positive);
        // getNextStartedActivity takes the intent off the queue, unlike peek.
        Intent store = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.securityapp", store.getDataString());

        // Lowering the minimum to 2.0 while latestVersion is 2.9 turns the forced update into an
        // offer the user may decline.
        server.getStore().setting("appVersion").addProperty("minimumVersion", 2.0);
        server.getStore().setting("appVersion").addProperty("latestVersion", 2.9);
        tap(login, R.id.btn_login);
        waitUntil("the version check", () -> message(login) != null);
        assertEquals("A new version of the app is available.", message(login));
        // The negative button declines the update, and the login goes on to the terms screen.
        tapDialog(login, R.id.btn_negative);
        assertEquals(TnCActivity.class, next(login).getClass());
    }

    @Test
    public void forgottenPasswordOpensTheBrowser() {
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("emailAddress", SAM));
        tap(login, R.id.tv_forgot_pws);
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link opens the portal's forgot-password page through an ACTION_VIEW intent, with no
        // screen of the app's own.
        assertEquals("https://portal.example/NorthAmerica/forgot-password", browser.getDataString());
    }

    @Test
    public void twoFactorCodeLeadsHome() {
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("emailAddress", DANA));
        type(login, R.id.et_password, DANA_PASSWORD);
        tap(login, R.id.btn_login);
        // The DANA account needs a verification code, so the login screen opens the code screen
        // rather than the terms.
        Activity code = next(login);
        assertEquals(TFVerificationActivity.class, code.getClass());
        // Waits for the progress dialog to close; a null message on the login screen then means
        // the login raised no error.
        waitUntil("the server", () -> !busy());
        assertNull(message(login));
        assertFalse(code.findViewById(R.id.btn_submit).isEnabled());
        // Three spaces keep submit disabled, like the empty field.
        type(code, R.id.et_verification_code, "   ");
        assertFalse(code.findViewById(R.id.btn_submit).isEnabled());

        type(code, R.id.et_verification_code, "135790");
        tap(code, R.id.btn_submit);
        waitUntil("the code check", () -> message(code) != null);
        assertEquals("The verification code is not correct.", message(code));
        tapDialog(code, R.id.btn_positive);
        // After the wrong code's dialog is dismissed, the field is cleared for a fresh entry.
        assertEquals("", text(code, R.id.et_verification_code));

        type(code, R.id.et_verification_code, "246810");
        tap(code, R.id.btn_submit);
        Activity home = next(code);
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("Dana Reyes", text(home, R.id.lbl_user_name));
    }

    @Test
    public void newCodeAfterTheCooldown() {
        // passwordLogin returns the screen the login opened, here the code screen.
        Activity code = passwordLogin(DANA, DANA_PASSWORD);
        TextView resend = code.findViewById(R.id.tv_gen_auth);
        assertFalse(resend.isClickable());
        // Advances the main looper's clock by 901 seconds, so any delayed task posted within that
        // span runs, including the one that re-enables the resend link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(901));
        assertTrue(resend.isClickable());

        // The outbox size is recorded before the click, so the new mail is the one at index mails.
        int mails = server.getStore().outbox.size();
        Spanned link = (Spanned) resend.getText();
        // The resend text is a Spanned whose first ClickableSpan carries the action; clicking it
        // stands in for a tap on the link.
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(resend);
        assertFalse(resend.isClickable());
        // Waits for both the mail and the end of the progress dialog before the code is typed.
        waitUntil("the new code", () -> server.getStore().outbox.size() > mails && !busy());
        assertEquals(DANA, server.getStore().outbox.get(mails).get("To").getAsString());

        type(code, R.id.et_verification_code, "246810");
        tap(code, R.id.btn_submit);
        assertEquals(HomeActivity.class, next(code).getClass());
    }

    @Test
    public void termsThenDataPolicyAcceptedLeadHome() {
        Activity terms = passwordLogin(SAM, SAM_PASSWORD);
        WebView page = terms.findViewById(R.id.wv_terms_and_condition);
        assertEquals("Terms and conditions", text(terms, R.id.tv_title_terms));
        // The page comes from loadDataWithBaseURL, so its HTML is checked, not a URL.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Terms of use"));
        // Back on the terms screen asks to log out; the negative button keeps the user here.
        terms.onBackPressed();
        assertEquals("Do you want to log out?", message(terms));
        tapDialog(terms, R.id.btn_negative);

        // Agree stays disabled until the checkbox is ticked.
        assertFalse(terms.findViewById(R.id.btn_agree).isEnabled());
        tap(terms, R.id.checkbox_select);
        tap(terms, R.id.btn_agree);
        // The same activity swaps its title and page to the data policy rather than starting a new
        // screen.
        assertEquals("Data privacy", text(terms, R.id.tv_title_terms));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Data privacy policy"));
        // The checkbox is reset for the second document, so agree is disabled again until it is
        // ticked.
        assertFalse(((CheckBox) terms.findViewById(R.id.checkbox_select)).isChecked());
        assertFalse(terms.findViewById(R.id.btn_agree).isEnabled());
        tap(terms, R.id.checkbox_select);
        tap(terms, R.id.btn_agree);
        assertEquals(HomeActivity.class, next(terms).getClass());

        // The server kept the acceptance: the next login goes straight home.
        assertEquals(HomeActivity.class, passwordLogin(SAM, SAM_PASSWORD).getClass());
    }

    @Test
    public void signInTroubleOpensTheMailChooser() {
        EmailValidationActivity screen = launch(EmailValidationActivity.class, new Intent());
        type(screen, R.id.et_validation_email, "lee.park@northwind.example");
        tap(screen, R.id.btn_login_validation);
        WebView web = screen.findViewById(R.id.emailValidationWebView);
        waitUntil("the identity provider's page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The user closes the company's sign-in page; the trouble link shows.
        tap(screen, R.id.close_webview);
        // With no activity able to handle a send intent, the trouble link shows the
        // no-mail-account dialog instead of a chooser.
        tap(screen, R.id.sso_trouble_view);
        assertEquals("No mail account is set up on this device.\nPlease set up a mail account and try again.",
                message(screen));
        tapDialog(screen, R.id.btn_positive);

        // The host gets a mail app.
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        // Registers a compose activity, then the filter below, so that a send intent with either
        // MIME type resolves to it.
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        // addDataType throws the checked MalformedMimeTypeException; it is rethrown as an
        // AssertionError so the test fails instead of declaring it.
        try {
            send.addDataType("text/html");
            send.addDataType("message/rfc822");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(mail, send);
        tap(screen, R.id.sso_trouble_view);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent mailIntent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mailIntent.getAction());
        assertEquals("help@contact.example", mailIntent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void drawerLogoutWipesTheCredentials() {
        Activity home = signIn();
        // tapInDrawer is the base class's way to pick an item from the navigation drawer.
        tapInDrawer(home, R.id.logout);
        Activity email = next(home);
        assertEquals(EmailValidationActivity.class, email.getClass());
        // Home finishes, so back cannot return to the signed-in screen.
        assertTrue(home.isFinishing());
        // Logout leaves an encrypted single space under each key rather than removing the entries.
        assertEquals(" ", new KeyStoreHelper().decrypt("_SBD_KEYSTORE_ENCRYPTION", pref("UID_KEY")));
        assertEquals(" ", new KeyStoreHelper().decrypt("_SBD_KEYSTORE_ENCRYPTION", pref("PWS_KEY")));
    }

    @Test
    public void outageScreenLeadsBackToTheEmailScreen() {
        // The maintenance flag makes the login chain open the outage screen instead of terms.
        server.getStore().setting("maintenance").addProperty("active", true);
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("emailAddress", SAM));
        type(login, R.id.et_password, SAM_PASSWORD);
        tap(login, R.id.btn_login);
        Activity outage = next(login);
        assertEquals(SystemOutageActivity.class, outage.getClass());

        // Maintenance is switched off before OK, so whatever follows runs against a server that is
        // up again.
        server.getStore().setting("maintenance").addProperty("active", false);
        tap(outage, R.id.btn_ok);
        assertEquals(EmailValidationActivity.class, next(outage).getClass());
    }

    // ------------------------------------------------------------------ rules and error paths

    /** Back on home asks before logging out; a 401 on any screen leads back to the e-mail screen. */
    @Test
    public void backOnHomeAndExpiredSessionLogOut() {
        Activity home = signIn();
        home.onBackPressed();
        assertEquals("Do you want to log out?", message(home));
        // Confirming the dialog logs out, and the check below shows the stored UID overwritten
        // with a space.
        tapDialog(home, R.id.btn_positive);
        assertEquals(EmailValidationActivity.class, next(home).getClass());
        assertEquals(" ", new KeyStoreHelper().decrypt("_SBD_KEYSTORE_ENCRYPTION", pref("UID_KEY")));

        Activity terms = passwordLogin(SAM, SAM_PASSWORD);
        // Once every session has expired, the next request in the terms flow meets a 401.
        server.getStore().expireAllSessions();
        // Both rounds of check and agree are repeated as in termsThenDataPolicyAcceptedLeadHome;
        // the dialog is awaited only after both.
        tap(terms, R.id.checkbox_select);
        tap(terms, R.id.btn_agree);
        tap(terms, R.id.checkbox_select);
        tap(terms, R.id.btn_agree);
        waitUntil("the server's answer", () -> message(terms) != null);
        assertEquals("Your session has expired. Please log in again.", message(terms));
        tapDialog(terms, R.id.btn_positive);
        assertEquals(EmailValidationActivity.class, next(terms).getClass());
    }

    /** Login without a network (807) and with the server gone (500) says so on the login screen. */
    @Test
    public void loginReportsNoNetworkAndAnUnreachableServer() {
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("emailAddress", SAM));
        type(login, R.id.et_password, SAM_PASSWORD);
        ConnectivityManager connectivity = login.getSystemService(ConnectivityManager.class);
        // The current network info is kept so it can be restored before the second half.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network reads as no connection, so the login fails before reaching the
        // server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(login, R.id.btn_login);
        waitUntil("the failed request", () -> message(login) != null);
        assertEquals("No network connection. Please check the connection and try again.", message(login));
        tapDialog(login, R.id.btn_positive);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With the network back but the server stopped, the request fails with the other message;
        // the server stays stopped for the rest of this test.
        server.stop();
        tap(login, R.id.btn_login);
        waitUntil("the failed request", () -> message(login) != null);
        assertEquals("The server cannot be reached. Please try again later.", message(login));
    }

    /**
     * The login chain's ends: a remembered device skips the code and goes home; a login started
     * from a push ends on the notification's details.
     */
    @Test
    public void loginChainEndsHomeOrOnTheNotification() {
        // Dana signed in with her code on this device, then logged out.
        Activity home = signIn();
        tapInDrawer(home, R.id.logout);
        // next takes the e-mail screen that logout started, so it cannot be mistaken for the
        // login's next screen.
        next(home);

        // The e-mail screen hands a push's extras on to the login screen.
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("emailAddress", DANA)
                .putExtra("From_Notification", true).putExtra("IsFromLogin", true).putExtra("NotificationType", "Incident")
                .putExtra("CompanyId", "1").putExtra("UserId", "101").putExtra("NotificationTypeId", "7001"));
        type(login, R.id.et_password, DANA_PASSWORD);
        tap(login, R.id.btn_login);
        // Polls with peek so the intent is left in place for the getNextStartedActivity below.
        waitUntil("the login chain", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent details = shadowOf(login).getNextStartedActivity();
        // resolve maps the intent to the activity class it targets, which is then compared
        // directly.
        assertEquals(NotificationDetailsActivity.class, resolve(details));
        assertEquals("7001", details.getStringExtra("NotificationTypeId"));
        assertTrue(details.getBooleanExtra("IsFromLogin", false));

        // The code entered during signIn is remembered, so a plain login goes straight home.
        assertEquals(HomeActivity.class, passwordLogin(DANA, DANA_PASSWORD).getClass());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in on the password screen and returns the screen the login chain opens. */
    private Activity passwordLogin(String email, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("emailAddress", email));
        type(login, R.id.et_password, password);
        tap(login, R.id.btn_login);
        // Returns whatever screen comes next: terms, the code screen, home or the outage screen,
        // depending on account and server state.
        return next(login);
    }

    private static Activity next(Activity from) {
        // The wait uses peek, so the queued intent is still there when follow takes it.
        waitUntil("the screen after " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /**
     * setText runs the field's text watchers at once, so button states can be asserted right after
     * typing.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String pref(String key) {
        // The "" default makes a missing key read as empty rather than null.
        return UserSession.getInstance().getPreferenceStore().getString(key, "");
    }

    /** The message of the dialog the screen shows, or null. */
    private static String message(Activity activity) {
        Dialog dialog = dialog(activity);
        // Message dialogs are told apart from the progress dialog by their tv_content view.
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    private static void tapDialog(Activity activity, int button) {
        // Expects a message dialog on this screen; without one, dialog returns null and the call
        // fails.
        click(dialog(activity).findViewById(button));
        // Runs the work the click posted, such as dismissal or a started screen, before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the progress dialog is up. */
    private static boolean busy() {
        // Any showing dialog without tv_content counts, whatever screen owns it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_content) == null) return true;
        }
        return false;
    }

    private static Dialog dialog(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog backwards, so the latest message wins when several
        // are recorded.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context owner = d.getContext();
            // A dialog's context may be a wrapper such as a themed context; unwrapping stops at
            // the Activity, which is itself a ContextWrapper.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // The owner is compared by identity, so a dialog of another instance of the same
            // screen class is not returned.
            if (d.isShowing() && owner == activity && d.findViewById(R.id.tv_content) != null) return d;
        }
        return null;
    }

    private static WebResourceRequest request(Uri url) {
        // A minimal request marked as a main-frame GET redirect with no gesture, the shape of the
        // redirect that ends an SSO sign-in.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return url; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            // Map.of() gives an empty immutable map, so the request carries no headers.
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}

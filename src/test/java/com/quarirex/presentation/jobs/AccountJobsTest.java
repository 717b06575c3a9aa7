/*
 * Drives the account, settings, company and contact screens end to end against the server that
 * AppTestCase starts fresh from the seed for each test, so one test's saved changes never reach
 * the next. Each test signs in, opens a screen from the home drawer, types and taps as a person
 * would, and waits for the server's answer to appear in the app's dialog. The helpers at the end
 * play the host's part: following started activities, handing a finished screen's result back to
 * its caller, installing a mail app, and following the identity provider's redirect for single
 * sign-on.
 */
package com.quarirex.presentation.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.resources.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.quarirex.presentation.AppTestCase;
import com.quarirex.presentation.ui.view.AccountActivity;
import com.quarirex.presentation.ui.view.ChangePWSActivity;
import com.quarirex.presentation.ui.view.ContactUsActivity;
import com.quarirex.presentation.ui.view.LoginActivity;
import com.quarirex.presentation.ui.view.NotificationSettingsActivity;
import com.quarirex.presentation.ui.view.SwitchCompanyActivity;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Account, settings, company switch, contact us and the privacy policy. */
public class AccountJobsTest extends AppTestCase {

    @Test
    public void myAccountShowsTheSignedInUser() {
        // fromDrawer opens the drawer, taps the entry and launches whatever activity the home
        // screen started.
        Activity account = fromDrawer(signIn(), R.id.my_account_layout);
        assertEquals(AccountActivity.class, account.getClass());
        // The fields fill only once the profile request is answered; reading them earlier would
        // give empty text.
        waitUntil("the user's data", () -> !text(account, R.id.tv_personal_name).isBlank());
        assertEquals("Dana Reyes", text(account, R.id.tv_personal_name));
        assertEquals("Northwind Facilities", text(account, R.id.tv_company));
        assertEquals("dana.reyes@northwind.example", text(account, R.id.tv_personal_email));
        // Only the end of the mobile text is checked, so whatever the screen shows before the
        // number does not matter.
        assertTrue(text(account, R.id.tv_mobile_number).endsWith("(603) 555-0150"));
        // The passcard is masked until tv_show is tapped, which reveals the seeded value.
        assertEquals("****", text(account, R.id.tv_passcard));
        tap(account, R.id.tv_show);
        assertEquals("4321", text(account, R.id.tv_passcard));
    }

    @Test
    public void editProfileSavesNameMobileAndTimeZone() {
        // editAccount returns the same activity whose views switch between My account and the edit
        // form, which is why later waits check that a view exists before reading it.
        Activity account = editAccount();
        ((EditText) account.findViewById(R.id.et_first_name)).setText("Danielle");
        ((EditText) account.findViewById(R.id.et_mobile_no)).setText("(603) 555-0199");
        // The assertion right after pins which zone row 3 holds, so a reordered list fails here
        // rather than after saving.
        tapRow(openPicker(account, R.id.et_time_zone), 3);
        assertEquals("Pacific Standard Time", text(account, R.id.et_time_zone));
        tap(account, R.id.btn_save);
        // dialogMessage gives "" until a dialog with a content view shows, so this comparison can
        // be polled before the dialog exists.
        waitUntil("the saved profile", () -> dialogMessage().equals("Your account was updated."));
        dialogOk();
        // Back on My account, reloaded from the server.
        waitUntil("my account again", () -> account.findViewById(R.id.tv_personal_name) != null
                && text(account, R.id.tv_personal_name).equals("Danielle Reyes"));
        assertTrue(text(account, R.id.tv_mobile_number).endsWith("(603) 555-0199"));
        assertTrue(text(account, R.id.tv_time_zone).endsWith("Pacific Standard Time"));
    }

    @Test
    public void changeOwnPasscardAfterPassword() {
        Activity account = editAccount();
        ((EditText) account.findViewById(R.id.et_passcard)).setText("5678");
        // Saving the passcard first asks for the account password in a dialog, which
        // typePasswordAndSubmit fills and submits.
        tap(account, R.id.save_passcard);
        typePasswordAndSubmit("Harbor#2024");
        waitUntil("the passcard update", () -> dialogMessage().equals("The passcard was updated."));
        dialogOk();
        // Back leaves the edit form; the wait then expects My account's views again in the same
        // activity.
        account.onBackPressed();
        waitUntil("my account again", () -> account.findViewById(R.id.tv_show) != null
                && text(account, R.id.tv_personal_name).equals("Dana Reyes"));
        tap(account, R.id.tv_show);
        assertEquals("5678", text(account, R.id.tv_passcard));
    }

    @Test
    public void changePasswordRetiresTheOldOne() {
        Activity settings = fromDrawer(signIn(), R.id.setting_layout);
        // Visible here for a password user; passwordRowHiddenForSingleSignOnUsers checks the
        // opposite case.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_password).getVisibility());
        tap(settings, R.id.layout_password);
        Activity change = follow(settings);
        assertEquals(ChangePWSActivity.class, change.getClass());
        fillPasswords(change, "Harbor#2024", "Lighthouse#77", "Lighthouse#77");
        tap(change, R.id.btn_save);
        waitUntil("the server's answer", () -> dialogMessage().equals("The password was changed."));
        dialogOk();
        // The app signs out after the change, and the old password no longer signs in.
        assertEquals(EmailValidationActivity.class, resolve(shadowOf(change).getNextStartedActivity()));
        Activity login = launch(LoginActivity.class, new Intent().putExtra("emailAddress", "dana.reyes@northwind.example"));
        ((EditText) login.findViewById(R.id.et_password)).setText("Harbor#2024");
        tap(login, R.id.btn_login);
        // The refusal comes from the server, so it shows the change reached the server and not
        // just the app.
        waitUntil("the refusal", () -> dialogMessage().equals("The e-mail address or password is incorrect."));
    }

    @Test
    public void choosePushNotificationsPerCategory() {
        Activity settings = fromDrawer(signIn(), R.id.setting_layout);
        NotificationSettingsActivity prefs = openNotificationPreferences(settings);
        // Titles are read top to bottom from the generated list's children, so this also checks
        // their order.
        assertEquals(List.of("Service", "Alarm", "Advanced"), categoryTitles(prefs));
        // Alarm, second row: e-mail off, push on in the seed. Turn e-mail on and save.
        assertEquals("Police dispatched", ((TextView) prefRow(prefs, 1, 1).findViewById(R.id.head_notification_pref)).getText().toString());
        // Category index 1 and row index 1, both zero-based: the second row of the second
        // category.
        Switch email = prefSwitch(prefs, 1, 1, R.id.switch_email_notification_pref);
        assertFalse(email.isChecked());
        // click rather than setChecked, so the switch's own listener records the change as a tap
        // would.
        click(email);
        tap(prefs, R.id.btn_save);
        waitUntil("the saved preferences", () -> dialogMessage().equals("Your notification preferences were saved."));
        dialogOk();
        // A successful save finishes the screen; opening it again reads the preferences back from
        // the server.
        assertTrue(prefs.isFinishing());
        NotificationSettingsActivity again = openNotificationPreferences(settings);
        assertTrue(prefSwitch(again, 1, 1, R.id.switch_email_notification_pref).isChecked());
    }

    @Test
    public void switchCompanyReloadsHome() {
        Activity home = signIn();
        // The first company's count is checked first, so the count after the switch shows that
        // home reloaded.
        waitUntil("home's locations", () -> text(home, R.id.locationNameView).equals("All locations (3)"));
        Activity switcher = fromDrawer(home, R.id.switch_company_layout);
        assertEquals(SwitchCompanyActivity.class, switcher.getClass());
        // Sorted by name: Bluebird Logistics, then Northwind Facilities (the current one).
        tapRow(switcher.findViewById(R.id.recycle_view), 0);
        // The switcher finishes once the switch is done; backTo then brings home back with the
        // switcher's result, as the host does.
        waitUntil("the switch", switcher::isFinishing);
        backTo(home, switcher);
        waitUntil("home for Bluebird", () -> text(home, R.id.locationNameView).equals("All locations (1)"));
        assertEquals("Bluebird Logistics", text(home, R.id.company));
    }

    @Test
    public void contactUsCallsAndWritesCustomerCare() {
        Activity contact = fromDrawer(signIn(), R.id.contact_layout);
        assertEquals(ContactUsActivity.class, contact.getClass());
        // The contact details come from the server; tv_call stays empty until they arrive.
        waitUntil("the contact details", () -> !text(contact, R.id.tv_call).isEmpty());
        assertEquals("Customer care (United States)", text(contact, R.id.tv_msg_service));
        // The host: the user allowed calls, and a mail app is installed.
        shadowOf(contact.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Gives the mail intent an activity to resolve to.
        installMailApp();
        tap(contact, R.id.tv_call);
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1 555 0100 200", dial.getData().toString());
        tap(contact, R.id.tv_email);
        // The e-mail tap starts an intent that wraps the send intent in EXTRA_INTENT, so the
        // assertions read the inner one.
        Intent mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(List.of("care@portal.example"), List.of(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
    }

    @Test
    public void privacyPolicyOpensTheBrowser() {
        Activity home = signIn();
        tapInDrawer(home, R.id.privacy_policy);
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.company.example/en/about-us/global-privacy-policy/", browser.getDataString());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void profileNeedsNamesAndMobileInOrderAndANewLanguageAsksToSignInAgain() {
        // Runs the app's own checks before any request is made, then one request for a language
        // change.
        Activity account = editAccount();
        EditText first = account.findViewById(R.id.et_first_name);
        EditText last = account.findViewById(R.id.et_last_name);
        EditText mobile = account.findViewById(R.id.et_mobile_no);
        // A name of only spaces counts as missing, just like an empty one.
        first.setText(" ");
        last.setText("");
        mobile.setText("");
        // The checks run in the order first name, last name, mobile and stop at the first missing
        // field, so each round fills one more field.
        tap(account, R.id.btn_save);
        assertEquals("Enter a first name.", dialogMessage());
        dialogOk();
        first.setText("Dana");
        tap(account, R.id.btn_save);
        assertEquals("Enter a last name.", dialogMessage());
        dialogOk();
        last.setText("Reyes");
        tap(account, R.id.btn_save);
        assertEquals("Enter a mobile number.", dialogMessage());
        dialogOk();
        mobile.setText("6035550150");
        // The assertion that follows pins which language row 1 holds.
        tapRow(openPicker(account, R.id.et_language), 1);
        assertEquals("Espanol (Estados Unidos)", text(account, R.id.et_language));
        tap(account, R.id.btn_save);
        // A new language ends in a prompt to sign in again rather than the usual updated message.
        waitUntil("the saved language", () -> dialogMessage().equals("Please log in again."));
    }

    @Test
    public void passcardNeedsThreeCharactersAndTheRightPassword() {
        Activity account = editAccount();
        EditText passcard = account.findViewById(R.id.et_passcard);
        // Two characters is under the app's three-character minimum and is refused before the
        // password is asked for.
        passcard.setText("12");
        tap(account, R.id.save_passcard);
        // trim lets surrounding whitespace in the message pass.
        assertEquals("Enter a valid passcard of at least three digits.", dialogMessage().trim());
        dialogOk();
        passcard.setText("5678");
        tap(account, R.id.save_passcard);
        // A misspelled password; the server refuses it.
        typePasswordAndSubmit("Harbour#2024");
        waitUntil("the refusal", () -> dialogMessage().equals("Invalid password"));
        dialogOk();
        // The server's own rule: at most six letters or digits.
        passcard.setText("1234567");
        // Seven digits pass the app's minimum, so the request reaches the server, whose limit of
        // six refuses it.
        tap(account, R.id.save_passcard);
        typePasswordAndSubmit("Harbor#2024");
        waitUntil("the server's rule", () -> dialogMessage().equals("A passcard has 3 to 6 letters or digits."));
    }

    @Test
    public void passwordChangeNeedsAllFieldsAMatchAndTheCurrentPassword() {
        Activity settings = fromDrawer(signIn(), R.id.setting_layout);
        tap(settings, R.id.layout_password);
        Activity change = follow(settings);
        // An empty confirmation trips the app's required-fields check before any request.
        fillPasswords(change, "Harbor#2024", "Lighthouse#77", "");
        tap(change, R.id.btn_save);
        assertEquals("All fields are required.", dialogMessage());
        dialogOk();
        fillPasswords(change, "Harbor#2024", "Lighthouse#77", "Lighthouse#78");
        tap(change, R.id.btn_save);
        assertEquals("The passwords do not match.", dialogMessage());
        dialogOk();
        // After a mismatch all three fields are cleared, so their joined text is empty.
        assertEquals("", text(change, R.id.et_current_password) + text(change, R.id.et_new_password)
                + text(change, R.id.et_confirm_password));
        // A wrong current password passes every local check and is refused by the server.
        fillPasswords(change, "Harbour#2024", "Lighthouse#77", "Lighthouse#77");
        tap(change, R.id.btn_save);
        waitUntil("the server's answer", () -> dialogMessage().equals("The current password is not correct."));
        dialogOk();
        // The screen stays open after the refusal so the user can try again.
        assertFalse(change.isFinishing());
    }

    @Test
    public void passwordRowHiddenForSingleSignOnUsers() {
        // This user's e-mail leads the e-mail screen to the identity provider instead of the
        // password screen.
        Activity settings = fromDrawer(signInWithSso("lee.park@northwind.example"), R.id.setting_layout);
        assertEquals(View.GONE, settings.findViewById(R.id.layout_password).getVisibility());
    }

    @Test
    public void osNotificationsOffLeadToTheirSettings() {
        Activity settings = fromDrawer(signIn(), R.id.setting_layout);
        // With the system's notifications off for the app, the notification row sends the user to
        // system settings instead of the preferences screen.
        shadowOf(settings.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        tap(settings, R.id.layout_notifications);
        assertEquals("Enable push notifications in the device settings.", dialogMessage());
        dialogOk();
        Intent os = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, os.getAction());
        // EXTRA_APP_PACKAGE tells the settings screen which app's notification page to show.
        assertEquals(settings.getPackageName(), os.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void unsavedNotificationChoicesPromptBeforeLeaving() {
        Activity settings = fromDrawer(signIn(), R.id.setting_layout);
        NotificationSettingsActivity prefs = openNotificationPreferences(settings);
        Switch push = prefSwitch(prefs, 0, 0, R.id.switch_push_notification_pref);
        // One toggle makes the choices differ from those loaded, so leaving prompts.
        click(push);
        prefs.onBackPressed();
        assertEquals("Your changes are not saved. Leave without saving?", dialogMessage());
        // The negative button on the prompt keeps the screen open.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative));
        assertFalse(prefs.isFinishing());
        // Toggling back restores the loaded state, so leaving needs no prompt and the screen
        // finishes.
        click(push);
        prefs.onBackPressed();
        assertTrue(prefs.isFinishing());
    }

    @Test
    public void notificationChoicesNeedAFollowedLocation() {
        Activity home = signIn();
        Activity switcher = fromDrawer(home, R.id.switch_company_layout);
        // Row 0 is the other company, the first by name.
        tapRow(switcher.findViewById(R.id.recycle_view), 0);
        waitUntil("the switch", switcher::isFinishing);
        backTo(home, switcher);
        // Dana follows no Bluebird location.
        Activity prefs = open(fromDrawer(home, R.id.setting_layout), R.id.layout_notifications);
        // ll_no_loc shows once the count of followed locations is known to be zero, and the save
        // button stays hidden.
        waitUntil("the location count", () -> prefs.findViewById(R.id.ll_no_loc).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, prefs.findViewById(R.id.btn_save).getVisibility());
    }

    @Test
    public void companySwitchOnAnExpiredSessionSignsOut() {
        Activity switcher = fromDrawer(signIn(), R.id.switch_company_layout);
        // Ends every session on the server, so the next request from the app is refused as
        // expired.
        server.getStore().expireAllSessions();
        tapRow(switcher.findViewById(R.id.recycle_view), 0);
        waitUntil("the session's end", () -> dialogMessage().equals("Your session has expired. Please log in again."));
        dialogOk();
        // The expired session sends the app back to the e-mail screen.
        assertEquals(EmailValidationActivity.class, resolve(shadowOf(switcher).getNextStartedActivity()));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Signs in through the company's identity provider: the e-mail screen opens its page in the
     * web view, and the test plays the browser, following the provider's redirect back.
     */
    private Activity signInWithSso(String email) {
        // Starts from the e-mail screen, not the login screen, since that is where single sign-on
        // begins.
        EmailValidationActivity screen = launch(EmailValidationActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.et_validation_email)).setText(email);
        tap(screen, R.id.btn_login_validation);
        WebView web = screen.findViewById(R.id.emailValidationWebView);
        // The web view does not render the page in the test; only the URL it was told to load is
        // read.
        waitUntil("the identity provider's page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // redirectOf asks the server for that page and returns where it redirects, as the browser
        // would follow it.
        Uri back = Uri.parse(redirectOf(shadowOf(web).getLastLoadedUrl()));
        // Passing the redirect URL to the app's own WebViewClient as a main-frame redirect lets
        // the app take over sign-in from there.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            @Override public Uri getUrl() { return back; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        // The sign-in ends when the e-mail screen starts the next activity, which follow then
        // launches.
        waitUntil("the next screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return follow(screen);
    }

    /**
     * Redirects are turned off so the 302 comes back instead of being followed; any other status
     * fails the test.
     */
    private static String redirectOf(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setInstanceFollowRedirects(false);
            assertEquals(302, c.getResponseCode());
            return c.getHeaderField("Location");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The host's part when a screen started for a result finishes: the caller comes back to the
     * front (restart, start), gets the result, and resumes.
     */
    private static void backTo(Activity caller, Activity finished) {
        // The reflector reaches Activity's lifecycle methods that the test cannot call directly.
        ActivityReflector host = reflector(ActivityReflector.class, caller);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Each step runs with the looper paused, so tasks posted by one lifecycle call wait and
        // the order pause, stop, restart, start, result, resume holds.
        looper.runPaused(() -> InstrumentationRegistry.getInstrumentation().callActivityOnPause(caller));
        looper.runPaused(() -> host.performStop(true, "backTo"));
        looper.runPaused(() -> host.performRestart(false));
        looper.runPaused(() -> host.performStart("backTo"));
        // The result is delivered after start and before resume, as onActivityResult is called on
        // a device.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        looper.runPaused(() -> host.performResume(false, "backTo"));
        // Runs everything queued during the sequence once the caller has resumed.
        looper.idle();
    }

    private static void installMailApp() {
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Only adds the activity if absent, so calling this twice in one test leaves one entry.
        pm.addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        pm.addIntentFilterForActivity(mail, filter);
    }

    private NotificationSettingsActivity openNotificationPreferences(Activity settings) {
        tap(settings, R.id.layout_notifications);
        NotificationSettingsActivity prefs = (NotificationSettingsActivity) follow(settings);
        LinearLayout list = prefs.findViewById(R.id.rl_generated_notification_list);
        // The category views are added only after the preferences request is answered.
        waitUntil("the notification preferences", () -> list.getChildCount() > 0);
        return prefs;
    }

    private static List<String> categoryTitles(Activity prefs) {
        LinearLayout list = prefs.findViewById(R.id.rl_generated_notification_list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each category child holds a header with its title.
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.pref_header_text)).getText().toString());
        }
        return titles;
    }

    private static Switch prefSwitch(Activity prefs, int category, int row, int switchId) {
        return prefRow(prefs, category, row).findViewById(switchId);
    }

    private static View prefRow(Activity prefs, int category, int row) {
        LinearLayout list = prefs.findViewById(R.id.rl_generated_notification_list);
        // Each category child holds its own RecyclerView of rows; layout lets them bind so the
        // view holder for the position exists.
        RecyclerView rows = list.getChildAt(category).findViewById(R.id.rv_pref_settings);
        layout(rows);
        // findViewHolderForAdapterPosition returns null for a row not laid out, so a position
        // beyond the shown rows fails here.
        return rows.findViewHolderForAdapterPosition(row).itemView;
    }

    /**
     * neu holds the new password, since new is a reserved word.
     */
    private static void fillPasswords(Activity change, String current, String neu, String confirm) {
        ((EditText) change.findViewById(R.id.et_current_password)).setText(current);
        ((EditText) change.findViewById(R.id.et_new_password)).setText(neu);
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText(confirm);
    }

    /** Drawer -> My account -> the edit icon, with the user's data shown. */
    private Activity editAccount() {
        Activity account = fromDrawer(signIn(), R.id.my_account_layout);
        waitUntil("the user's data", () -> !text(account, R.id.tv_personal_name).isBlank());
        // The edit icon turns the same activity into the edit form.
        tap(account, R.id.img_edit);
        // The mobile number comes last, once the server's region sets its format.
        waitUntil("the edit form", () -> account.findViewById(R.id.et_mobile_no) != null
                && text(account, R.id.et_mobile_no).equals("(603) 555-0150"));
        return account;
    }

    /** Taps a picker field until its list (loaded from the server) opens. */
    private static RecyclerView openPicker(Activity screen, int field) {
        // The tap sits inside the condition, so the field is tapped again on each poll until a
        // showing dialog with rv_list appears.
        waitUntil("the list behind the field", () -> {
            tap(screen, field);
            Dialog picker = ShadowDialog.getLatestDialog();
            return picker != null && picker.isShowing() && picker.findViewById(R.id.rv_list) != null;
        });
        return ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
    }

    private static void typePasswordAndSubmit(String password) {
        // The password prompt is the latest dialog, opened by the save tap just before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_passcard)).setText(password);
        click(dialog.findViewById(R.id.btn_submit));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on a list row: down and up at the row's centre. */
    private static void tapRow(RecyclerView list, int position) {
        layout(list);
        // Rows are found by adapter position among those laid out; layout above makes sure they
        // are.
        View row = list.getLayoutManager().findViewByPosition(position);
        // getLeft and getTop are relative to the list, which is the space dispatchTouchEvent
        // expects, so the touch lands on the row's centre.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, a tap rather than a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dialogOk() {
        // The positive button dismisses the latest dialog; the idle lets what the app does on
        // dismissal run.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a drawer entry or a row that starts a screen, and follows to that screen. */
    private static Activity fromDrawer(Activity home, int entry) {
        tapInDrawer(home, entry);
        // follow fails the test if the tapped entry started no activity.
        return follow(home);
    }

    private static Activity open(Activity from, int entry) {
        tap(from, entry);
        // Same as fromDrawer but for a view on the screen itself, tapped without opening the
        // drawer.
        return follow(from);
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No dialog or a dialog without tv_content both give "", so waits can poll before any
        // dialog shows.
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tv_content);
        return message == null ? "" : message.getText().toString();
    }
}

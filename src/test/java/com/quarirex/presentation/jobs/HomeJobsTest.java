/*
 * Drives the home dashboard through its real screens under Robolectric. Each test signs in, waits
 * until the dashboard has filled, then reads views by id or taps them and follows the screens that
 * open. It covers the dashboard's counts and rows, the card navigation, the location scope filter,
 * the fingerprint prompt and setting, session expiry and the cards a limited role sees. Opening a
 * card replaces the fragment in the container, so `onReloadedHome` returns to the home tab and
 * waits for the dashboard before each further tap. Tests share the main looper, the list of
 * dialogs `ShadowDialog` has recorded, the session preferences and the test server's store.
 */
package com.quarirex.presentation.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.quarirex.presentation.AppTestCase;
import com.quarirex.presentation.ui.view.FilterActivity;
import com.quarirex.presentation.ui.view.fragment.ActivityFragment;
import com.quarirex.presentation.ui.view.fragment.LocationDetailFragment;
import com.quarirex.presentation.ui.view.fragment.NewLocationListFragment;
import com.quarirex.presentation.ui.view.fragment.PreventativeInspectionListFragment;
import com.quarirex.presentation.ui.view.fragment.ServiceDetailsFragment;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;
import com.quarirex.presentation.ui.widget.ConfirmDialog;
import com.quarirex.presentation.ui.widget.CustomSelectButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.UserSession;
import e.c.d.session.prefs.Preferences;

/** The home dashboard, the location scope and the fingerprint setting. */
public class HomeJobsTest extends AppTestCase {

    /**
     * Reads the counts and the first rows, then opens each card in turn; every navigation after
     * the first goes back through the home tab because the previous card's fragment now fills the
     * container.
     */
    @Test
    public void dashboardShowsCountsAndEachCardLeadsOn() {
        Activity home = signedInHome();
        assertEquals("All locations (3)", text(home, R.id.locationNameView));
        assertEquals("1 Active alarms", text(home, R.id.tv_activeAlarm));
        // The four counts are joined into one string so a single assertion checks them all, in the
        // order systems, armed, disarmed, in test.
        assertEquals("3 2 1 0", text(home, R.id.tv_sys_count) + " " + text(home, R.id.tv_armed_count) + " "
                + text(home, R.id.tv_disarmed_count) + " " + text(home, R.id.tv_intest_count));
        assertEquals("1 1 1", text(home, R.id.tv_service_count) + " " + text(home, R.id.tv_fire_count) + " "
                + text(home, R.id.tv_preventative_count));
        // `row` returns null for a row that is not laid out, so a missing row shows up here as the
        // text "null" in the compared string rather than as an exception.
        assertEquals("Harbor Street Warehouse 2", row(home, R.id.recycle_view, 0, R.id.location_name_view)
                + " " + row(home, R.id.recycle_view, 0, R.id.tv_incident_count));
        assertEquals("1", row(home, R.id.recycle_view, 1, R.id.tv_exception_count));
        // The comparison is exact, so the request value view's text must begin with the space
        // shown in the expected value.
        assertEquals(" SR-100470", row(home, R.id.recycle_view_service, 0, R.id.request_value_view));

        // The 30-day view also counts Maple Avenue's test signal of ten days ago.
        tap(home, R.id.fire_inspections_button);
        // The tap starts a new load, so the count is polled rather than read at once; the second
        // row's exception count goes from 1 to 2.
        waitUntil("the 30-day counts", () -> "2".equals(row(home, R.id.recycle_view, 1, R.id.tv_exception_count)));

        tap(home, R.id.active_alarm_layout);
        // The dashboard is still current after the checks above, so the alarm card is tapped
        // without a reload.
        assertTrue(shown(home) instanceof ActivityFragment);
        onReloadedHome(home, () -> tap(home, R.id.rl_moniter_system));
        assertTrue(shown(home) instanceof NewLocationListFragment);
        onReloadedHome(home, () -> tap(home, R.id.ll_fire_count));
        assertTrue(shown(home) instanceof PreventativeInspectionListFragment);
        // The preventative list opens with its fire inspections button already checked, carried
        // over from the card that was tapped.
        assertTrue(((CustomSelectButton) shown(home).getView().findViewById(R.id.fire_inspections_button)).isChecked());
        onReloadedHome(home, () -> tapRow(home, R.id.recycle_view, 0));
        assertTrue(shown(home) instanceof LocationDetailFragment);
        // The details fragment receives the tapped row's data as a string argument under "DATA";
        // the check only requires that the location's name appears in it.
        assertTrue(shown(home).getArguments().getString("DATA").contains("Harbor Street Warehouse"));
        onReloadedHome(home, () -> tapRow(home, R.id.recycle_view_service, 0));
        assertTrue(shown(home) instanceof ServiceDetailsFragment);
        assertTrue(shown(home).getArguments().getString("DATA").contains("SR-100470"));
    }

    /**
     * The filter screen is opened for a result, and Robolectric does not pass that result back on
     * its own, so the test hands the filter's result code and intent to the home screen by hand.
     */
    @Test
    public void followedScopeReloadsTheDashboard() {
        Activity home = signedInHome();
        tap(home, R.id.locationSelectionLayout);
        // `peekNextStartedActivity` leaves the intent queued; this same intent is passed to
        // `receiveResult` below so that the result is matched to this request.
        Intent request = shadowOf(home).peekNextStartedActivity();
        FilterActivity filter = (FilterActivity) follow(home);
        assertEquals("Followed locations (1)", text(filter, R.id.locations_follow_button));
        tap(filter, R.id.locations_follow_button);
        tap(filter, R.id.apply_filter_button);
        assertTrue(filter.isFinishing());
        shadowOf(home).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Both the label and the system count must change, because the label alone could update
        // before the new counts arrive; the followed scope holds 2 systems against 3 for all
        // locations.
        waitUntil("the followed scope", () -> "Followed locations (1)".equals(text(home, R.id.locationNameView))
                && "2".equals(text(home, R.id.tv_sys_count)));
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    /**
     * The sensor is enabled before sign-in because the prompt is shown as the dashboard loads. The
     * prompt is found by its yes button among all recorded dialogs rather than by its class.
     */
    @Test
    public void fingerprintLoginOnAtTheFirstPromptAndOffInSettings() {
        // The host: a device with an enrolled fingerprint sensor.
        sensor().setCanAuthenticate(true);
        Activity home = signedInHome();
        Dialog prompt = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.btn_yes) != null).findFirst().orElseThrow();
        click(prompt.findViewById(R.id.btn_yes));
        assertFalse(prompt.isShowing());

        tapInDrawer(home, R.id.setting_layout);
        Activity settings = follow(home);
        Switch fingerprint = settings.findViewById(R.id.switch_fingerprint);
        assertTrue(fingerprint.isShown() && fingerprint.isChecked());
        // After the switch is toggled, settings is closed and opened again, so the state checked
        // comes from the stored setting and not from the same switch view.
        click(fingerprint);
        settings.finish();
        tapInDrawer(home, R.id.setting_layout);
        assertFalse(((Switch) follow(home).findViewById(R.id.switch_fingerprint)).isChecked());
    }

    @Test
    public void withoutASensorFingerprintLoginIsNeitherOfferedNorListed() {
        // With authentication unavailable, no dialog with a yes button may appear, and settings
        // hides the whole fingerprint row.
        sensor().setCanAuthenticate(false);
        Activity home = signedInHome();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.btn_yes) != null));
        tapInDrawer(home, R.id.setting_layout);
        assertEquals(View.GONE, follow(home).findViewById(R.id.fingerprint_layout).getVisibility());
    }

    @Test
    public void expiredSessionOnTheDashboardLeadsBackToSignIn() {
        // Moving to the activity tab first means the tap on home below starts a fresh dashboard
        // request; because every session on the server has expired, that request fails and the app
        // shows its session message.
        Activity home = signedInHome();
        tap(home, R.id.activity);
        server.getStore().expireAllSessions();
        tap(home, R.id.home);
        // `ShadowDialog` also keeps dialogs that were already dismissed, so both lookups require
        // `isShowing` as well as the dialog type.
        waitUntil("the session message", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d instanceof ConfirmDialog && ((ConfirmDialog) d).getMessage().equals(home.getString(R.string.msg_session_expired))));
        Dialog message = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d instanceof ConfirmDialog)
                .findFirst().orElseThrow();
        click(message.findViewById(R.id.btn_positive));
        assertTrue(home.isFinishing());
        assertEquals(EmailValidationActivity.class, follow(home).getClass());
    }

    /**
     * Signs in with an account whose role allows system statuses only: the system count still
     * loads, but the location list gives way to the no-permission label, the alarm card, the count
     * cards and the service list are hidden, and the fire inspections button is disabled.
     */
    @Test
    public void dashboardCardsFollowTheUsersRoles() {
        // Ari may see system statuses only: no alarm history, no installs and maintenance.
        Activity home = signIn("ari.shah@northwind.example", "Lantern#31", null);
        waitUntil("the monitored systems", () -> "3".equals(text(home, R.id.tv_sys_count)));
        assertEquals(home.getString(R.string.lbl_no_permission), text(home, R.id.tv_location_no_request_data));
        assertEquals(View.GONE, home.findViewById(R.id.recycle_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.active_alarm_layout).getVisibility());
        assertFalse(home.findViewById(R.id.fire_inspections_button).isEnabled());
        assertEquals(View.GONE, home.findViewById(R.id.cl_card_container).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_service_list).getVisibility());
    }

    @Test
    public void scopeFilterKeepsTheStoredScopeUntilApplied() {
        // The stored scope is set to followed before the filter opens; the screen must show that
        // selection, and only an apply may overwrite it.
        Preferences prefs = UserSession.getInstance().getPreferenceStore();
        prefs.putBoolean("IS_ALL_LOCATION", false);
        prefs.putBoolean("IS_FOLLOW_LOCATION", true);
        // The "DATA" extra carries the totals the screen builds its labels from: 3 in all and 1
        // followed, so applying "all" stores "All locations (3)".
        Intent start = new Intent().putExtra("DATA", "{\"IsSuccess\":true,\"TotalCount\":3,\"FollowedCount\":1}");

        FilterActivity filter = launch(FilterActivity.class, start);
        assertTrue(((RadioButton) filter.findViewById(R.id.locations_follow_button)).isChecked());
        tap(filter, R.id.all_locations_button);
        tap(filter, R.id.close_view);
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());
        // The default passed is false, so true can only come from the value still stored after the
        // cancel.
        assertTrue(prefs.getBoolean("IS_FOLLOW_LOCATION", false));

        filter = launch(FilterActivity.class, start);
        tap(filter, R.id.all_locations_button);
        tap(filter, R.id.apply_filter_button);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertTrue(prefs.getBoolean("IS_ALL_LOCATION", false));
        // Here the default is true, so a false result must have been written by the apply.
        assertFalse(prefs.getBoolean("IS_FOLLOW_LOCATION", true));
        assertEquals("All locations (3)", prefs.getString("LOCATION_COUNT", null));
    }

    // ------------------------------------------------------------------ helpers

    private Activity signedInHome() {
        // Signing in leaves the intents of its own screen starts queued; they are dropped so later
        // lookups only see starts that this test triggers.
        Activity home = signIn();
        drainStartedActivities();
        waitForDashboard(home);
        return home;
    }

    private static void waitForDashboard(Activity home) {
        // The home views are absent while another fragment fills the container, so the null check
        // comes first; `count` also returns 0 for a missing list, which makes the condition safe
        // to poll.
        waitUntil("the dashboard", () -> home.findViewById(R.id.tv_sys_count) != null
                && text(home, R.id.tv_sys_count).length() > 0
                && count(home, R.id.recycle_view) > 0 && count(home, R.id.recycle_view_service) > 0);
    }

    /** Goes back to the home tab, waits for it to load and then runs the tap. */
    private static void onReloadedHome(Activity home, Runnable tap) {
        tap(home, R.id.home);
        waitForDashboard(home);
        tap.run();
        // Idling after the tap lets the fragment transaction it starts complete before `shown` is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static ShadowBiometricManager sensor() {
        // The shadow of the platform's `BiometricManager`; what is set on it decides what the app
        // is told about the sensor.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
    }

    private static void drainStartedActivities() {
        Application app = RuntimeEnvironment.getApplication();
        // Each call removes one queued intent, so the empty loop ends once the queue returns null.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the sign-in chain left
        }
    }

    private static Fragment shown(Activity home) {
        // Null when nothing has been added to the container.
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static int count(Activity home, int listId) {
        RecyclerView list = home.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View rowView(Activity home, int listId, int position) {
        RecyclerView list = home.findViewById(listId);
        // The holder is null for a position that is off screen or not yet laid out.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String row(Activity home, int listId, int position, int textId) {
        View row = rowView(home, listId, position);
        // A missing row gives null instead of an exception, so a caller can poll with it.
        return row == null ? null : ((TextView) row.findViewById(textId)).getText().toString();
    }

    /** A finger down and up on the row, as the list's item touch listener sees a tap. */
    private static void tapRow(Activity home, int listId, int position) {
        // The list reacts to its item touch listener, not to clicks on the row, so the events go
        // to the list itself at the row's centre; the row's left and top are relative to the list,
        // which is the coordinate space the list expects. A row that is not laid out makes this
        // throw.
        RecyclerView list = home.findViewById(listId);
        View row = rowView(home, listId, position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp, so the gesture counts as a tap. Each event goes
            // back to the pool once it has been dispatched.
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}

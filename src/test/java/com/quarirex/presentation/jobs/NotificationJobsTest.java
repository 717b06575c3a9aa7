/*
 * Robolectric tests that drive the notification flows end to end against the stub server in the
 * inherited server field: push-token upload, the paged notification list and the bell badge, the
 * filter screen, opening a row, and a tapped push that runs splash, sign-in and code entry before
 * the item shows. Pushes never touch Firebase; push and pushService build the messaging service
 * with Robolectric and call its callbacks directly. Screens are reached by tapping and then
 * following the next started activity, so the tests depend on the shadow application's queue of
 * started intents. signedIn and dropStartedActivities empty that queue so each later follow sees
 * only a start the test caused.
 */
package com.quarirex.presentation.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.google.firebase.messaging.RemoteMessage;
import com.quarirex.presentation.AppTestCase;
import com.quarirex.presentation.ui.view.FilterNotificationsActivity;
import com.quarirex.presentation.ui.view.NotificationDetailsActivity;
import com.quarirex.presentation.ui.view.NotificationsActivity;
import com.quarirex.presentation.ui.view.adapter.NotificationsAdapter;
import com.quarirex.presentation.ui.view.services.FirebaseMessageReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push registration, the notification list and its badge, the filter, opening an item. */
public class NotificationJobsTest extends AppTestCase {

    @Test
    public void newPushTokenReachesTheServerForTheSignedInUser() {
        // The check below reads the store's tokens for user 101, so the token must be attached to
        // the account signed in here.
        signedIn();
        // The host: Firebase hands the service a new registration token.
        pushService().onNewToken("fcm-token-new");
        // The store is polled rather than asserted at once because the upload is not guaranteed to
        // have finished when onNewToken returns.
        waitUntil("the token on the server", () -> server.getStore().deviceTokens(101).contains("fcm-token-new"));
    }

    @Test
    public void bellOpensThePagedListAndAPushRaisesTheBadge() {
        Activity home = signedIn();
        // Tapping the bell starts the list; follow hands back that started activity, and the cast
        // fails unless it is the notification list.
        tap(home, R.id.menu_parent);
        NotificationsActivity list = (NotificationsActivity) follow(home);
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        // At least 15 rows marks the first page; with 18 notifications in total, the second page
        // brings the remaining 3 (18 - 15).
        waitUntil("the first page", () -> rows.getAdapter().getItemCount() >= 15);
        assertEquals("Active alarm at Harbor Street Warehouse: Loading dock door.", rowText(rows, 0));
        scrollToEnd(rows);
        waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 18);
        // A second scroll at the very end must not fetch again: the count staying at 18 shows
        // paging stops after the last page.
        scrollToEnd(rows);
        assertEquals(18, rows.getAdapter().getItemCount());
        assertTrue(rows.isShown());
        // Finishing the list returns to the home screen, whose badge is hidden before any push
        // arrives.
        list.finish();

        assertEquals(View.GONE, home.findViewById(R.id.notification_badge).getVisibility());
        // Arguments are type, user id and item id, so this is an Incident for user 101 about item
        // 7101.
        push("Incident", "101", "7101");
        // Idling the main looper runs the work the service posted to the main thread, including
        // the badge update checked next.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.notification_badge).getVisibility());
    }

    @Test
    public void filterScreenOffersTheNotificationTypes() {
        Activity home = signedIn();
        tap(home, R.id.menu_parent);
        Activity list = follow(home);
        // The filter icon on the list opens the filter screen, which follow returns.
        tap(list, R.id.filter_layout);
        FilterNotificationsActivity filter = (FilterNotificationsActivity) follow(list);
        RecyclerView types = filter.findViewById(R.id.recycle_view);
        // Rows have view holders only after the RecyclerView lays them out; without this,
        // findViewHolderForAdapterPosition returns null and the loop throws.
        layout(types);
        // Each row becomes "[x] label" or "[ ] label" on its own line, so one assertion checks the
        // labels, their order and which box is ticked.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
            CheckBox box = types.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.check_box);
            shown.append(box.isChecked() ? "[x] " : "[ ] ").append(box.getText()).append('\n');
        }
        // Of the five types only Service information starts ticked.
        assertEquals("[ ] All activity types\n[x] Service information\n[ ] Active alarms\n"
                + "[ ] Police dispatches\n[ ] System test information\n", shown.toString());
        // Applying the filter closes the screen straight away.
        tap(filter, R.id.apply_filter_button);
        assertTrue(filter.isFinishing());
    }

    @Test
    public void listRowOpensTheServiceRequest() {
        Activity home = signedIn();
        tap(home, R.id.menu_parent);
        NotificationsActivity list = (NotificationsActivity) follow(home);
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        waitUntil("the list", () -> rows.getAdapter().getItemCount() > 0);
        // The row is found by message text rather than a fixed position, so the test does not
        // depend on the list's order.
        tapRow(rows, indexOf(rows, "Service request SR-100481 was created"));
        NotificationDetailsActivity details = (NotificationDetailsActivity) follow(list);
        // The details screen puts its content in a fragment in R.id.container; both the fragment
        // and its view can be missing while it loads, so each is null-checked before the text
        // search.
        waitUntil("the service request", () -> shown(details) != null && shown(details).getView() != null
                && textShown(shown(details).getView(), "SR-100481"));
    }

    @Test
    public void tappedPushSignsInSwitchesCompanyAndOpensTheAlarm() {
        // Signed out on a device that has seen the onboarding: the tap goes through the splash
        // screen and the sign-in.
        app.prefs.UserSession.getInstance().getPreferenceStore().putBoolean("ON_BOARD_FINISHED", true);
        // Setting the onboarding flag first makes the tapped notification go through the splash
        // screen and sign-in, as the comment above says. The push names user 102 and item 7104
        // while no one is signed in.
        push("Incident", "102", "7104");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Application.NOTIFICATION_SERVICE);
        // Only a notification with a content intent can be tapped; orElseThrow fails the test if
        // the service posted none.
        Notification posted = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> n.contentIntent != null).findFirst().orElseThrow();
        try {
            // send() fires the PendingIntent the way the system does on a tap; a canceled intent
            // becomes a test failure.
            posted.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The start intent is taken before dropStartedActivities clears the queue, so the test
        // keeps one copy to launch by hand.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A device hands an explicit broadcast to the manifest's receiver only; Robolectric also
        // hands it to the one the service registered, so the splash start comes twice here.
        dropStartedActivities();
        // The splash is launched with the captured intent itself rather than a fresh one.
        Activity splash = launch(resolve(start), start);
        // The splash starts its next screen only after a delay, so the wait is for a queued start,
        // not for a view.
        waitUntil("the splash delay", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity email = follow(splash);
        ((EditText) email.findViewById(R.id.et_validation_email)).setText("dana.reyes@northwind.example");
        tap(email, R.id.btn_login_validation);
        waitUntil("the password screen", () -> shadowOf(email).peekNextStartedActivity() != null);
        Activity login = follow(email);
        ((EditText) login.findViewById(R.id.et_password)).setText("Harbor#2024");
        tap(login, R.id.btn_login);
        waitUntil("the code screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Activity code = follow(login);
        ((EditText) code.findViewById(R.id.et_verification_code)).setText("246810");
        tap(code, R.id.btn_submit);
        waitUntil("the notification screen", () -> shadowOf(code).peekNextStartedActivity() != null);
        // The cast fails unless the code screen goes straight to the notification details. That
        // shows the pushed item survives the whole sign-in chain.
        NotificationDetailsActivity details = (NotificationDetailsActivity) follow(code);
        waitUntil("the alarm", () -> shown(details) != null && shown(details).getView() != null
                && textShown(shown(details).getView(), "Bluebird Depot"));
        // The user data now carries the push's company, so signing in through the push switched
        // company.
        assertEquals("Bluebird Logistics", app.util.AppUtils.getUserData().companyName);
    }

    @Test
    public void unreadBadgeFollowsTheServersCountTheBellAndPushes() {
        Activity home = signedIn();
        // Switching tabs asks the server for the unread count: three unread.
        tap(home, R.id.my_location);
        // The count arrives asynchronously, so the badge is polled until it turns visible.
        waitUntil("the unread badge", () -> badge(home) == View.VISIBLE);
        tap(home, R.id.menu_parent);
        // Tapping the bell hides the badge at once, before the list has loaded.
        assertEquals(View.GONE, badge(home));
        NotificationsActivity list = (NotificationsActivity) follow(home);
        // Opening the list marks the notifications read, which is why the later count clears the
        // badge.
        waitUntil("the list", () -> ((RecyclerView) list.findViewById(R.id.recycle_view)).getAdapter().getItemCount() > 0);
        list.finish();
        // A new Event push for the signed-in user 101 lights the badge again even though
        // everything was read.
        push("Event", "101", "7301");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge(home));
        // Everything is read now, so the next count clears the badge again.
        tap(home, R.id.activity);
        // The badge is hidden again once the count from the tab switch comes back.
        waitUntil("the cleared badge", () -> badge(home) == View.GONE);
    }

    // ------------------------------------------------------------------ helpers

    private static int badge(Activity home) {
        // Visibility of the home screen's badge; the tests compare it with View.VISIBLE and
        // View.GONE.
        return home.findViewById(R.id.notification_badge).getVisibility();
    }

    /**
     * Signs in, clears the started-activity queue, then waits for the dashboard's system count to
     * show text, which means its data has loaded.
     */
    private Activity signedIn() {
        Activity home = signIn();
        dropStartedActivities();
        waitUntil("the dashboard", () -> ((TextView) home.findViewById(R.id.tv_sys_count)).length() > 0);
        return home;
    }

    private static void dropStartedActivities() {
        Application app = RuntimeEnvironment.getApplication();
        // Each call removes one intent from the queue, so the loop ends once the queue is empty.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // already followed, or started twice by the host
        }
    }

    private static FirebaseMessageReceiver pushService() {
        // A new service instance is built and created on every call, so nothing held in the
        // service object carries over between pushes.
        return Robolectric.buildService(FirebaseMessageReceiver.class).create().get();
    }

    /** The host's part of a push: the message Firebase delivers to the app's service. */
    private static void push(String type, String userId, String itemId) {
        // The RemoteMessage is built directly from a Bundle of string data; title and body give
        // the text, and the remaining keys carry type, user, company and item.
        Bundle data = new Bundle();
        data.putString("title", "Alarm");
        data.putString("body", "A new " + type + " needs your attention.");
        data.putString("NotificationType", type);
        data.putString("UserId", userId);
        // Every push in these tests uses company id 1.
        data.putString("CompanyId", "1");
        data.putString("NotificationTypeId", itemId);
        pushService().onMessageReceived(new RemoteMessage(data));
    }

    private static Fragment shown(Activity activity) {
        // Returns null while no fragment has been added to R.id.container.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Depth-first search of the view tree for a TextView containing part. isShown requires the
     * view and all its ancestors to be visible, so text in a hidden branch does not count.
     */
    private static boolean textShown(View view, String part) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (textShown(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    private static String rowText(RecyclerView list, int position) {
        // Reads the adapter's notification model rather than a bound view, so it works for rows
        // that have not been laid out.
        NotificationsAdapter adapter = (NotificationsAdapter) list.getAdapter();
        return adapter.getNotification(position).message;
    }

    /**
     * Returns the first row whose message contains the text; fails the test if no row does.
     */
    private static int indexOf(RecyclerView list, String messagePart) {
        NotificationsAdapter adapter = (NotificationsAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getNotification(i).message.contains(messagePart)) return i;
        }
        throw new AssertionError("No row with " + messagePart);
    }

    /** The user swipes to the end of the list. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolling to the last position and laying out binds the final rows, which lets the
        // list's paging see the end. Idling then runs any callbacks this posts.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up on the row, as the list's item touch listener sees a tap. */
    private static void tapRow(RecyclerView list, int position) {
        // The row is scrolled to and laid out first because its view holder exists only once it is
        // bound.
        list.scrollToPosition(position);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The touch lands at the row's centre in the list's coordinates; for example, a row with
        // top 200 and height 100 is hit at y 250.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Down and up share one timestamp, so the gesture reads as a quick tap rather than a long
        // press.
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
            list.dispatchTouchEvent(e);
            // Each obtained MotionEvent is recycled after dispatch, as MotionEvent.obtain
            // requires.
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

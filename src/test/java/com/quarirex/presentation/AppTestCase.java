package com.quarirex.presentation;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.prefs.UserSession;
import app.resources.R;

import com.quarirex.presentation.ui.view.HomeActivity;
import com.quarirex.presentation.ui.view.LoginActivity;
import com.quarirex.presentation.ui.view.TFVerificationActivity;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.keystore.AndroidKeyStoreProvider;
import stubs.server.StandInServer;

/**
 * The host side of the app's tests: a fresh stand-in server from the seed file for each test, the
 * KeyStore stand-in, and helpers that let the main looper run while the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static {
        // Android's VM name, as a device reports it: Retrofit then delivers callbacks on the main
        // thread, where the app's screens expect them.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected StandInServer server;

    @Before
    public void startHost() {
        AndroidKeyStoreProvider.install();
        // A device has been up for a while: screens ignore taps within a second of boot time.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        // Install-time permissions, granted by the host as a device would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.VIBRATE,
                Manifest.permission.WAKE_LOCK, Manifest.permission.USE_BIOMETRIC);
        // The host starts the manifest's content providers with the process; Firebase's sets it up.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        server = StandInServer.start(Paths.get("stubs/server/seed.json"), 0);
        System.setProperty("app.baseUrl", server.getBaseUrl());
        // The client outlives one test's application; point it at this test's server.
        UserSession.getInstance().getSecureStorage().getApi().storeToken(server.getBaseUrl());
    }

    /**
     * Lets the requests still on their way finish and their answers reach the screens before the
     * next test's app starts: an OkHttp thread is named after its URL while it runs a call.
     */
    @After
    public void stopHost() {
        settle();
        server.stop();
    }

    /** Waits until the app's requests are answered, as a person waits for a screen to load. */
    protected static void settle() {
        waitUntil("the app's requests to finish", () -> shadowOf(Looper.getMainLooper()).isIdle()
                && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
    }

    /**
     * Signs in as a seeded user the way a person does, from the password screen through the
     * two-factor code when the server asks for one, and returns the home screen.
     */
    protected Activity signIn(String email, String password, String twoFactorCode) {
        Activity screen = launch(LoginActivity.class, new Intent().putExtra("emailAddress", email));
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        tap(screen, R.id.btn_login);
        while (!(screen instanceof HomeActivity)) {
            Activity current = screen;
            waitUntil("the next screen after " + current.getClass().getSimpleName(),
                    () -> shadowOf(current).peekNextStartedActivity() != null);
            screen = follow(current);
            if (screen instanceof TFVerificationActivity) {
                ((EditText) screen.findViewById(R.id.et_verification_code)).setText(twoFactorCode);
                tap(screen, R.id.btn_submit);
            }
        }
        return screen;
    }

    /** Dana: all roles, two companies, two-factor code on. */
    protected Activity signIn() {
        return signIn("dana.reyes@northwind.example", "Harbor#2024", "246810");
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for up to 10 s. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (System.currentTimeMillis() < end) {
            looper.idle();
            if (condition.getAsBoolean()) return;
            looper.idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("Timed out waiting for " + what);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** The activity class the package manager resolves the intent to. */
    protected static Class<? extends Activity> resolve(Intent intent) {
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(intent, 0);
        if (info == null) fail("Nothing resolves " + intent);
        try {
            return Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the given one started, launched as the host would. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) fail(from.getClass().getSimpleName() + " started no activity");
        return launch(resolve(next), next);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void tap(Activity activity, int id) {
        click(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the home screen's drawer, as its menu button does, and taps one of its entries. */
    protected static void tapInDrawer(Activity home, int entry) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(home, entry);
        // The host draws the frames of the drawer sliding shut.
        waitUntil("the drawer to close", () -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    /** Lets a list lay out its rows on the next frame, where the screen placed it (after a scroll or new rows). */
    protected static void layout(View list) {
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Clicks a view as a person does: only one that is on screen and drawn with a size. */
    protected static void click(View view) {
        assertTrue(view + " is not on screen", view.isShown());
        // A view is laid out on the frame after it is shown; one that never gets a size can't be tapped.
        waitUntil(view + " to have a size to tap", () -> view.getWidth() > 0 && view.getHeight() > 0);
        // A person scrolls the screen to the view first; it must then lie, at least in part, on the screen.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " lies off the screen", view.getGlobalVisibleRect(new android.graphics.Rect()));
        view.performClick();
    }
}

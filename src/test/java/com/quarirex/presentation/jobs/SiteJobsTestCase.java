package com.quarirex.presentation.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.UserSession;
import app.resources.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarirex.presentation.AppTestCase;
import com.quarirex.presentation.ui.widget.ConfirmDialog;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;

import stubs.server.StandInServer;

/**
 * Navigation shared by the location and system jobs: the Locations tab, a location's details, a
 * system's details, taps on list rows and the app's message dialog.
 */
abstract class SiteJobsTestCase extends AppTestCase {

    /**
     * Restarts the stand-in on a copy of the seed changed by {@code edit}, for jobs that need more
     * data than the seed holds (paging) or another shape of it. Call before signing in.
     */
    protected void reseed(Consumer<JsonObject> edit) {
        try {
            JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            edit.accept(seed);
            Path file = Files.createTempFile("seed", ".json");
            file.toFile().deleteOnExit();
            Files.writeString(file, seed.toString(), StandardCharsets.UTF_8);
            server.stop();
            server = StandInServer.start(file, 0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty("app.baseUrl", server.getBaseUrl());
        UserSession.getInstance().getSecureStorage().getApi().storeToken(server.getBaseUrl());
    }

    /**
     * A device has been up for a while when its user taps: screens that ignore a tap within a
     * second of the last one (measured by elapsedRealtime from 0) take the first tap.
     */
    /** Home, then the bottom navigation's Locations item; waits for the first page. */
    protected FragmentActivity openLocations() {
        FragmentActivity home = (FragmentActivity) signIn();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the sign-in started are behind us
        }
        tap(home, R.id.my_location);
        waitUntil("the location list", () -> count(home.findViewById(R.id.recycle_view)) > 0);
        return home;
    }

    /** Taps the location's row in the Locations tab and waits for its details. */
    protected FragmentActivity openLocation(String name) {
        FragmentActivity home = openLocations();
        RecyclerView list = home.findViewById(R.id.recycle_view);
        tapRow(list, rowWithText(list, name));
        waitUntil("the details of " + name, () -> current(home).getClass().getSimpleName().equals("LocationDetailFragment")
                && name.equals(text(home, R.id.location_name_view)));
        return home;
    }

    /** From a location's Systems tab, taps the system's row and waits for its details. */
    protected FragmentActivity openSystem(String location, String system) {
        FragmentActivity home = openLocation(location);
        waitUntil("the systems of " + location, () -> {
            RecyclerView list = systemsList(home);
            return list != null && rowWithText(list, system) >= 0;
        });
        RecyclerView list = systemsList(home);
        tapRow(list, rowWithText(list, system));
        waitUntil("the details of " + system, () -> current(home).getClass().getSimpleName().equals("SystemDetailFragment")
                && text(home, R.id.activity_name_view).contains(system));
        return home;
    }

    private static RecyclerView systemsList(FragmentActivity home) {
        Fragment child = current(home).getChildFragmentManager().findFragmentById(R.id.child_fragment_layout);
        return child == null || child.getView() == null ? null : child.getView().findViewById(R.id.recycle_view);
    }

    /** The fragment HomeActivity shows in its container. */
    protected static Fragment current(FragmentActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The adapter position of the first row showing {@code text}, or -1. */
    protected static int rowWithText(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < count(list); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder == null) {
                list.scrollToPosition(i);
                layout(list);
                holder = list.findViewHolderForAdapterPosition(i);
            }
            if (holder != null && shows(holder.itemView, text)) return i;
        }
        return -1;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Scrolls the list to its last row, which asks for the next page if there is one. */
    protected static void scrollToEnd(RecyclerView list) {
        layout(list);
        list.scrollToPosition(count(list) - 1);
        layout(list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the row: down and up at its centre, as the list's touch listeners see it. */
    protected static void tapRow(RecyclerView list, int position) {
        if (position < 0) fail("No such row");
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's spinner, which shows while a page is requested. */
    protected static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View content = d.findViewById(android.R.id.content);
            if (d.isShowing() && content instanceof ViewGroup && ((ViewGroup) content).getChildAt(0) instanceof ProgressBar) {
                return true;
            }
        }
        return false;
    }

    /** The app's message dialog that is showing now. */
    protected static ConfirmDialog message() {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d instanceof ConfirmDialog && d.isShowing()) return (ConfirmDialog) d;
        }
        return null;
    }

    protected static String waitForMessage(String what) {
        waitUntil(what, () -> message() != null);
        return message().getMessage();
    }

    /** Taps the message dialog's first (OK / confirm) button. */
    protected static void ok() {
        ConfirmDialog dialog = message();
        assertNotNull("a message dialog", dialog);
        click(dialog.findViewById(R.id.btn_positive));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the next screen {@code from} started (for a result or not). */
    protected static Intent started(Activity from) {
        waitUntil("a screen started by " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Launches the screen for the intent, as the host would. */
    protected static Activity open(Intent intent) {
        return launch(resolve(intent), intent);
    }

    /**
     * Plays the host's part when {@code callee} has finished: hands its result to {@code caller}
     * (for the request {@code started}).
     */
    protected static void deliverResult(Activity caller, Intent started, Activity callee) {
        waitUntil(callee.getClass().getSimpleName() + " to finish", callee::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.quarirex.presentation.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarirex.presentation.AppTestCase;
import com.quarirex.presentation.ui.view.fragment.LocationDetailFragment;
import com.quarirex.presentation.ui.view.fragment.NewLocationListFragment;

import stubs.server.StoreData;

/**
 * Steps a user takes on the home screen's tabs and lists (pick a tab, open a location, tap a row),
 * for the job tests of the activity and service screens.
 */
abstract class ListScreensTestCase extends AppTestCase {

    /** Signs in as Dana and returns the home screen, with no start of it left pending. */
    protected Activity home() {
        Activity home = signIn();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the sign-in chain's starts are done with
        }
        return home;
    }

    /** The roles of a user's membership, as the stand-in holds them. */
    protected JsonArray roles(String email, long userId) {
        for (JsonObject user : StoreData.of(server.getStore(), "users")) {
            if (!user.get("email").getAsString().equals(email)) continue;
            for (JsonElement m : user.getAsJsonArray("memberships")) {
                if (m.getAsJsonObject().get("userId").getAsLong() == userId) return m.getAsJsonObject().getAsJsonArray("roles");
            }
        }
        throw new AssertionError(email);
    }
    /** Opens a location from the Locations tab and returns its details fragment. */
    static LocationDetailFragment openLocation(Activity home, String name) {
        bottomTab(home, R.id.my_location);
        waitUntil("the locations tab", () -> shown(home) instanceof NewLocationListFragment);
        RecyclerView list = shown(home).getView().findViewById(R.id.recycle_view);
        waitUntil("the location " + name, () -> rowWith(list, name) >= 0);
        tapRow(list, name);
        waitUntil("the location's details", () -> shown(home) instanceof LocationDetailFragment);
        return (LocationDetailFragment) shown(home);
    }

    /** Selects a tab of the location's details and returns the child fragment it shows. */
    static Fragment locationTab(LocationDetailFragment location, int position) {
        ((TabLayout) location.getView().findViewById(R.id.tab_layout)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        return location.getChildFragmentManager().findFragmentById(R.id.child_fragment_layout);
    }

    /** Picks a bottom-navigation tab of the home screen, as a tap on it does. */
    static void bottomTab(Activity home, int itemId) {
        ((BottomNavigationView) home.findViewById(R.id.nav_bottom_view)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The value shown on a count button (CustomSelectButton). */
    static String count(View screen, int buttonId) {
        return ((TextView) screen.findViewById(buttonId).findViewById(R.id.text_view_value)).getText().toString();
    }

    /** The fragment the home screen shows in its container. */
    static Fragment shown(Activity home) {
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the first row showing the text. */
    static void tapRow(RecyclerView list, String text) {
        int position = rowWith(list, text);
        if (position < 0) throw new AssertionError("no row shows " + text);
        tapRow(list, position);
    }

    /** A second passes, as it does between a person's taps (screens ignore faster ones). */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** Scrolls the list to the position and returns that row's view, laid out on the screen. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " of " + rows(list));
        return holder.itemView;
    }

    /** The position of the first row showing the text (in any of its text views), or -1. */
    static int rowWith(RecyclerView list, String text) {
        for (int i = 0; i < rows(list); i++) {
            if (holds(row(list, i), text)) return i;
        }
        return -1;
    }

    /**
     * Whether the view or one of its descendants is a text view showing the text (spaces around
     * aside), alone or after its label.
     */
    static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().endsWith(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holds(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Scrolls the list to its end, as a finger flicking up does. */
    static void scrollToEnd(RecyclerView list) {
        layout(list);
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at the position: a finger down and up on its middle. */
    static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent lift = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(press);
        list.dispatchTouchEvent(lift);
        press.recycle();
        lift.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * End-to-end checks of the activity screens, driven through the real UI against the stub server:
 * the activity tab's incident and exception lists with their counts, one location's overview,
 * incident and exception details, video playback, and the role, unmonitored, paging and empty-list
 * cases. Each test signs in with home(), reaches a screen through the private step helpers, and
 * polls with waitUntil because data arrives asynchronously while Robolectric's main looper is
 * advanced. Some tests edit the server's store before home(), so the app loads the changed data
 * from its first request.
 */
package com.quarirex.presentation.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quarirex.presentation.ui.view.FilterActivity;
import com.quarirex.presentation.ui.view.fragment.ActivityFragment;
import com.quarirex.presentation.ui.view.fragment.ActivityMainDetailFragment;
import com.quarirex.presentation.ui.view.fragment.LocationDetailFragment;
import com.quarirex.presentation.ui.view.services.ActivityVideo;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.util.List;

import stubs.server.StoreData;

/** Activity of all or followed locations, of one location, details, video clips. */
public class ActivityJobsTest extends ListScreensTestCase {

    @Test
    public void activityOfAllAndFollowedLocations() {
        Activity home = home();
        View screen = activityTab(home);
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        // The count buttons read "-" until their counts load. The wait ends when the third count
        // is replaced, and the assertion below expects all three loaded.
        waitUntil("the incident counts", () -> !count(screen, R.id.custom_button_3).equals("-"));
        assertEquals("All locations (3)", text(home, R.id.locationNameView));
        // Incident counts are 1, 1 and 3. The list opens on the single active incident, and
        // tapping the third count button widens it to all three.
        assertEquals(List.of("1", "1", "3"), counts(screen, R.id.custom_button_1, R.id.custom_button_2, R.id.custom_button_3));
        waitUntil("the active incidents", () -> rows(list) == 1);
        assertEquals(0, rowWith(list, "240311"));
        tap(home, R.id.custom_button_3);
        waitUntil("all incidents", () -> rows(list) == 3);

        // Tab 1 holds the exceptions. Its three counts (3, 2, 5) load separately from the incident
        // counts, so they get their own wait.
        tab(screen, R.id.activity_tab_layout, 1);
        waitUntil("the exception counts", () -> !count(screen, R.id.open_or_close_button).equals("-"));
        assertEquals(List.of("3", "2", "5"), counts(screen, R.id.open_or_close_button, R.id.bypass_button, R.id.all_exceptions_button));
        waitUntil("the openings and closings", () -> rows(list) == 3);
        assertTrue(rowWith(list, "Unscheduled close") >= 0);

        // Only the followed locations: Harbor Street Warehouse.
        tap(home, R.id.locationSelectionLayout);
        // The chooser is not run on its own. The started intent is taken and launched by hand, and
        // after its two taps the chooser's result code goes back to home with no data intent,
        // which is what makes home reload.
        Intent filter = shadowOf(home).getNextStartedActivity();
        Activity chooser = launch(FilterActivity.class, filter);
        tap(chooser, R.id.locations_follow_button);
        tap(chooser, R.id.apply_filter_button);
        shadowOf(home).receiveResult(filter, shadowOf(chooser).getResultCode(), null);
        // One combined wait is used because the header, the three counts and the list refresh
        // independently after the filter changes. With one followed location the exception counts
        // drop to 1, 2 and 3.
        waitUntil("the followed locations", () -> text(home, R.id.locationNameView).equals("Followed locations (1)")
                && !counts(screen, R.id.open_or_close_button, R.id.bypass_button, R.id.all_exceptions_button).contains("-")
                && rows(list) == 1);
        assertEquals(List.of("1", "2", "3"), counts(screen, R.id.open_or_close_button, R.id.bypass_button, R.id.all_exceptions_button));
    }

    @Test
    public void activityOfOneLocation() {
        Activity home = home();
        View overview = overviewOf(home, "Harbor Street Warehouse").getView();
        RecyclerView list = overview.findViewById(R.id.recycle_view);
        // The wait rejects both the "-" placeholder and an empty text before the counts are
        // compared.
        waitUntil("the location's counts", () -> !count(overview, R.id.all_activity_button).equals("-")
                && count(overview, R.id.all_activity_button).length() > 0);
        // The location's own counts are 2 incidents, 3 exceptions and 5 in all. The list opens on
        // its two incidents and shows its three exceptions once that button is tapped.
        assertEquals(List.of("2", "3", "5"), counts(overview, R.id.incidents_button, R.id.exceptions_button, R.id.all_activity_button));
        waitUntil("the location's incidents", () -> rows(list) == 2);
        assertEquals(0, rowWith(list, "7101"));
        tap(home, R.id.exceptions_button);
        waitUntil("the location's exceptions", () -> rows(list) == 3);
        assertTrue(rowWith(list, "Bypass") >= 0 && rowWith(list, "Unbypass") >= 0 && rowWith(list, "Unscheduled open") >= 0);
    }

    @Test
    public void incidentDetailsWithEventLogAndVideos() {
        Activity home = home();
        View detail = activeIncident(home);
        assertEquals("Incident #240311", text(home, R.id.activity_name_view));
        assertEquals("Alarm", text(home, R.id.activity_type_view));
        assertEquals("Dispatched: No", text(home, R.id.tv_dispatch_view));
        assertTrue(home.findViewById(R.id.tv_dispatch_view).isShown());
        assertEquals("002", text(home, R.id.zone_number));
        assertEquals("Perimeter", text(home, R.id.zone_type));
        // The event log and the video list sit in one detail view but fill separately, hence two
        // waits. The video card is checked only after both clips arrive.
        RecyclerView log = detail.findViewById(R.id.recycle_view);
        waitUntil("the event log", () -> rows(log) == 3);
        RecyclerView videos = detail.findViewById(R.id.recycle_view_videos);
        waitUntil("the video clips", () -> rows(videos) == 2);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bottom_card_view_videos).getVisibility());
    }

    @Test
    public void watchAnAlarmClip() throws Exception {
        Activity home = home();
        RecyclerView videos = activeIncident(home).findViewById(R.id.recycle_view_videos);
        waitUntil("the video clips", () -> rows(videos) == 2);
        tapRow(videos, 0);
        // The first clip row starts the player with a url extra built from the server's base URL
        // and that clip's record id, 3001.
        assertEquals(server.getBaseUrl() + "Video/GetVideo?RecordID=3001",
                shadowOf(home).peekNextStartedActivity().getStringExtra("url"));
        Activity player = follow(home);
        assertEquals(ActivityVideo.class, player.getClass());
        VideoView video = player.findViewById(R.id.immixVideo);
        // Playback starts asynchronously, so the wait polls isPlaying before the file behind the
        // view's path is read.
        waitUntil("the clip to play", video::isPlaying);
        // ISO-8859-1 maps each byte to one char, so the file's leading bytes and its embedded
        // label can be checked as a plain string. The clip text doubles as the assertion message.
        String clip = new String(Files.readAllBytes(Paths.get(shadowOf(video).getVideoPath())), StandardCharsets.ISO_8859_1);
        assertTrue(clip, clip.startsWith("\0\0\0\u0018ftypisom") && clip.contains("stand-in clip 3001 Loading dock camera"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void withoutAlarmHistoryRoleActivityIsLocked() {
        // The role is dropped from the stored role list before home(), so the app signs in without
        // it. Removal goes by an equal JsonPrimitive.
        roles("dana.reyes@northwind.example", 101).remove(new JsonPrimitive("View System Alarm History"));
        Activity home = home();
        View screen = activityTab(home);
        // There is no loaded state to wait for here, so one second of main-looper time lets the
        // permission check run before the locked screen is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("You do not have permission to view this.", text(home, R.id.tv_no_request_data));
        assertFalse(screen.findViewById(R.id.custom_button_1).isEnabled());
        assertEquals(0, rows(screen.findViewById(R.id.recycle_view)));
        // The overview's message is read from its own view rather than through home, because
        // findViewById on home returns the first view with that id.
        View overview = overviewOf(home, "Harbor Street Warehouse").getView();
        assertEquals("You do not have permission to view this.",
                ((android.widget.TextView) overview.findViewById(R.id.tv_no_request_data)).getText().toString());
        assertFalse(overview.findViewById(R.id.incidents_button).isEnabled());
    }

    @Test
    public void aLocationWithoutMonitoringSaysSo() {
        Activity home = home();
        // Everything is checked straight after opening, with all three counts still at the "-"
        // placeholder.
        View overview = overviewOf(home, "Riverside Distribution Center").getView();
        assertEquals("This location is not monitored.",
                ((android.widget.TextView) overview.findViewById(R.id.tv_no_request_data)).getText().toString());
        assertEquals(List.of("-", "-", "-"), counts(overview, R.id.incidents_button, R.id.exceptions_button, R.id.all_activity_button));
    }

    @Test
    public void exceptionListPagesUntilItsLastPageAndEmptyFilterSaysSo() {
        // Twelve bypass events are appended to the server's live event list, one hour apart. The
        // store already holds two, so the Bypass count the test waits for becomes 14.
        List<JsonObject> events = StoreData.of(server.getStore(), "events");
        for (int i = 1; i <= 12; i++) {
            JsonObject e = new JsonObject();
            e.addProperty("id", 7400 + i);
            e.addProperty("typeId", 1004000);
            e.addProperty("locationId", 1002);
            e.addProperty("equipmentId", 5003);
            e.addProperty("zone", "001");
            e.addProperty("time", Instant.now().minus(Duration.ofHours(i)).toString());
            e.addProperty("title", "Bypass");
            e.addProperty("description", "Main entrance bypassed " + i);
            e.addProperty("tag", "EventType_Bypass");
            e.addProperty("icon", "Bypass");
            events.add(e);
        }
        Activity home = home();
        View screen = activityTab(home);
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        tab(screen, R.id.activity_tab_layout, 1);
        waitUntil("the exception counts", () -> count(screen, R.id.bypass_button).equals("14"));
        tap(home, R.id.bypass_button);
        // The first page holds at least ten rows, and scrolling to the end loads the rest, 14 in
        // all. A second scroll followed by a second of looper time still leaves 14, so nothing is
        // fetched past the last page.
        waitUntil("the first page", () -> rows(list) >= 10);
        scrollToEnd(list);
        waitUntil("the second page", () -> rows(list) == 14);
        scrollToEnd(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(14, rows(list));
        assertEquals(View.VISIBLE, list.getVisibility());

        // With no bypasses left, the Bypass filter says so.
        events.removeIf(e -> e.get("typeId").getAsLong() == 1004000 || e.get("typeId").getAsLong() == 1005000);
        tap(home, R.id.all_exceptions_button);
        waitUntil("all exceptions", () -> rows(list) == 3);
        tap(home, R.id.bypass_button);
        waitUntil("the empty list", () -> screen.findViewById(R.id.ll_no_request_data).getVisibility() == View.VISIBLE);
        assertEquals("No alarm exceptions", text(home, R.id.tv_no_request_data));
    }

    @Test
    public void exceptionDetailsShowItsTypeAndZoneAndAnIncidentWithoutEventsSaysSo() {
        // An active incident with an empty videos array is added before home(), so the active list
        // includes it. Its detail later shows the empty event-log message.
        JsonObject quiet = new JsonObject();
        quiet.addProperty("id", 7190);
        quiet.addProperty("number", 240320);
        quiet.addProperty("locationId", 1002);
        quiet.addProperty("equipmentId", 5003);
        quiet.addProperty("zone", "001");
        quiet.addProperty("description", "Burglary alarm - Main entrance");
        quiet.addProperty("start", Instant.now().minus(Duration.ofMinutes(10)).toString());
        quiet.addProperty("active", true);
        quiet.add("videos", new JsonArray());
        StoreData.of(server.getStore(), "incidents").add(quiet);
        Activity home = home();
        View screen = activityTab(home);
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        waitUntil("the active incidents", () -> rowWith(list, "240320") >= 0);
        tapRow(list, "240320");
        waitUntil("the incident's details", () -> shown(home) instanceof ActivityMainDetailFragment);
        waitUntil("its event log", () -> shown(home).getView().findViewById(R.id.ll_no_request_data).getVisibility() == View.VISIBLE);
        assertEquals("No logged events", text(home, R.id.tv_no_request_data));

        // After back, the view is taken afresh from the shown fragment, and the exceptions tab is
        // selected on it rather than on the earlier screen view.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        View back = shown(home).getView();
        tab(back, R.id.activity_tab_layout, 1);
        RecyclerView exceptions = back.findViewById(R.id.recycle_view);
        tap(home, R.id.bypass_button);
        waitUntil("the alarm exceptions", () -> rowWith(exceptions, "Unbypass") >= 0);
        // The wait for an Unbypass row comes first, so the exception list is loaded before the
        // Bypass row is tapped.
        tapRow(exceptions, "Bypass");
        waitUntil("the exception's details", () -> shown(home) instanceof ActivityMainDetailFragment);
        assertEquals("Bypass", text(home, R.id.activity_type_view));
        assertEquals("Zone name", text(home, R.id.lbl_area));
        // The zone label is fixed text, but the panel's zone name arrives later, hence the wait on
        // tv_area alone.
        waitUntil("the panel's zone", () -> text(home, R.id.tv_area).equals("Front door"));
        assertEquals("Omar Haddad", text(home, R.id.zone_employee_view));
    }

    // ------------------------------------------------------------------ steps

    /** The Activity tab's view. */
    private static View activityTab(Activity home) {
        // Switches the bottom navigation and returns the view only once ActivityFragment is the
        // fragment shown.
        bottomTab(home, R.id.activity);
        waitUntil("the activity tab", () -> shown(home) instanceof ActivityFragment);
        return shown(home).getView();
    }

    /** The Overview (activity) tab of a location's details. */
    private static Fragment overviewOf(Activity home, String name) {
        // The phone value must be filled before the overview tab is taken, so the location's data
        // has loaded first.
        LocationDetailFragment location = openLocation(home, name);
        waitUntil("the location's systems", () -> !text(home, R.id.phone_value_view).isEmpty());
        return locationTab(location, 1);
    }

    /** Opens the active incident at Harbor Street Warehouse from the Activity tab. */
    private static View activeIncident(Activity home) {
        // This helper expects exactly one active incident and taps row 0, so tests using it depend
        // on the store's default incidents.
        RecyclerView list = activityTab(home).findViewById(R.id.recycle_view);
        waitUntil("the active incidents", () -> rows(list) == 1);
        tapRow(list, 0);
        waitUntil("the incident's details", () -> shown(home) instanceof ActivityMainDetailFragment);
        return shown(home).getView();
    }

    private static void tab(View screen, int tabsId, int position) {
        ((TabLayout) screen.findViewById(tabsId)).getTabAt(position).select();
        // Idling the main looper runs work the tab selection posted, before the caller reads the
        // new page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> counts(View screen, int... buttonIds) {
        List<String> out = new java.util.ArrayList<>();
        // Counts come back in the order of the ids given, so a list such as [1, 1, 3] lines up
        // with the buttons named.
        for (int id : buttonIds) out.add(count(screen, id));
        return out;
    }
}

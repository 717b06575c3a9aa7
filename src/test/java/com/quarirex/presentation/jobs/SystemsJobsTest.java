/*
 * Drives the system screens through Robolectric against the test server: each test opens a system
 * from a location, acts on the details screen, its tabs or the test-scheduling screens, and checks
 * the texts, visibilities and dialogs that follow. Scheduling always runs through three activities
 * in one order: details, then the zone picker, then the confirmation form. The tests hand the
 * activity results back themselves, innermost first. Tests that change the data call reseed before
 * they open any screen, and the expiry tests expire sessions only after a screen has loaded.
 */
package com.quarirex.presentation.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quarirex.presentation.ui.view.SystemDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** A location's systems, a system's details, its test history and instructions, and tests. */
public class SystemsJobsTest extends SiteJobsTestCase {

    @Test
    public void locationSystemsOpenTheirDetails() {
        // Both assertions read the details screen, so the id and location shown there must match
        // the location and system that were chosen.
        FragmentActivity home = openSystem("Harbor Street Warehouse", "Warehouse fire panel");
        assertEquals("NW-100232", text(home, R.id.system_id_value));
        assertEquals("Harbor Street Warehouse", text(home, R.id.location_name_value));
    }

    @Test
    public void systemStatusTestBannerAreasAndEquipment() {
        FragmentActivity home = openSystem("Harbor Street Warehouse", "Warehouse intrusion panel");
        // The banner is filled after the screen opens, so the test waits for it to be visible and
        // non-empty before reading its fields.
        waitUntil("the test banner", () -> home.findViewById(R.id.middle_card_view).getVisibility() == View.VISIBLE
                && !text(home, R.id.test_text).isEmpty());
        assertEquals("Armed", text(home, R.id.system_type_view));
        assertEquals("Upcoming test", text(home, R.id.test_text));
        assertEquals("1 zones", text(home, R.id.tv_upcoming));
        assertEquals("P-4410 - 3", text(home, R.id.tv_alarm_test));
        waitUntil("the lines available", () -> text(home, R.id.lines_available_value).equals("2 of 4 lines available"));
        // Tab 0 is shown by default, and the areas list is read from the child fragment rather
        // than the activity; the seeded intrusion panel yields 2 areas.
        waitUntil("the areas", () -> count(child(home).getView().findViewById(R.id.area_zones_expandable_list_view)) == 2);


        // Tab 2 is Equipment; its title sits in a custom view, so getText on the tab itself is not
        // used.
        TabLayout.Tab equipment = ((TabLayout) home.findViewById(R.id.system_tab_layout)).getTabAt(2);
        assertEquals("Equipment", ((TextView) equipment.getCustomView()).getText().toString());
        click(equipment.view);
        // The child fragment is replaced after the tab click, so its view can be null until the
        // new one is attached.
        waitUntil("the equipment", () -> child(home).getView() != null
                && "1 piece of equipment".equals(((TextView) child(home).getView().findViewById(R.id.equipmentSystemCountTitle)).getText().toString()));
        assertEquals("P-4410", ((TextView) child(home).getView().findViewById(R.id.tv_panel_number)).getText().toString());
        assertEquals("Hybrid panel", ((TextView) child(home).getView().findViewById(R.id.tv_panel_type)).getText().toString());
    }

    @Test
    public void testHistoryPages() {
        // Twelve past tests are added here, and the title then reads 13. The first page shows 10
        // of them, scrolling to the end loads the other 3, and a second scroll must start no
        // request because all 13 are already listed.
        reseed(seed -> addPastTests(seed, 5002, 12));
        FragmentActivity home = openSystem("Harbor Street Warehouse", "Warehouse fire panel");
        ((TabLayout) home.findViewById(R.id.system_tab_layout)).getTabAt(1).select();
        waitUntil("the test history", () -> child(home).getView() != null
                && count(child(home).getView().findViewById(R.id.testHistoryElements)) == 10);
        assertEquals("13 system tests", ((TextView) child(home).getView().findViewById(R.id.testHistoryCountTitle)).getText().toString());
        RecyclerView list = child(home).getView().findViewById(R.id.testHistoryElements);
        scrollToEnd(list);
        waitUntil("the second page", () -> count(list) == 13);
        scrollToEnd(list);
        assertFalse("no request after the last page", loading());
    }

    @Test
    public void historyAndAreaTabsShowTheirErrors() {
        FragmentActivity home = openSystem("Harbor Street Warehouse", "Warehouse intrusion panel");
        waitUntil("the areas", () -> count(child(home).getView().findViewById(R.id.area_zones_expandable_list_view)) == 2);
        // Sessions expire only after the areas have loaded, so the failure comes from the next
        // tab's request rather than from opening the screen.
        server.getStore().expireAllSessions();
        ((TabLayout) home.findViewById(R.id.system_tab_layout)).getTabAt(1).select();
        assertEquals("Your session has expired. Please log in again.", waitForMessage("the history's error"));
        ok();
        // Each error dialog is dismissed and shown to be gone before the next tab is chosen, so
        // the second message cannot be the first one left on screen.
        assertNull(message());
        ((TabLayout) home.findViewById(R.id.system_tab_layout)).getTabAt(0).select();
        assertEquals("Your session has expired. Please log in again.", waitForMessage("the areas' error"));
        ok();
        assertNull(message());
    }

    @Test
    public void areasTabAsksForTheChosenLocation() {
        signIn();
        // The extras carry location id 1001 directly instead of coming from the location list. No
        // message after settling means every request the screen made with them succeeded.
        launch(SystemDetailsActivity.class, new Intent().putExtra("EXTRA_LOCATION_ID", 1001L)
                .putExtra("EXTRA_LOCATION_NAME", "Harbor Street Warehouse").putExtra("system_name", "Warehouse fire panel")
                .putExtra("EXTRA_SYSTEM_ID", "NW-100232"));
        settle();
        assertNull(message());
    }

    @Test
    public void panelInstructionsOrNone() {
        FragmentActivity home = openSystem("Harbor Street Warehouse", "Warehouse fire panel");
        gotIt(home);
        tap(home, R.id.imstructions_view);
        Activity instructions = open(started(home));
        WebView page = instructions.findViewById(R.id.wv_terms_and_condition);
        // The instructions reach the WebView through loadDataWithBaseURL, so the test reads the
        // HTML from the shadow instead of from a rendered page.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Silence the sounders"));

        FragmentActivity office = openSystem("Maple Avenue Office", "Office intrusion panel");
        tap(office, R.id.imstructions_view);
        // The office panel has no instructions, so a message appears instead of a new screen.
        assertEquals("No instructions available.", waitForMessage("the no-instructions message"));
    }

    @Test
    public void putASystemOnTest() {
        FragmentActivity home = openSystem("Harbor Street Warehouse", "Warehouse fire panel");
        gotIt(home);
        tap(home, R.id.place_system_in_test_button);
        Intent zonesIntent = started(home);
        Activity zones = open(zonesIntent);
        pickZone(zones, 0, 0);
        tap(zones, R.id.schedule_test_button);
        Intent confirmIntent = started(zones);
        Activity confirm = open(confirmIntent);
        pickFirst(confirm, R.id.select_date_view);
        pickFirst(confirm, R.id.time_view);
        tap(confirm, R.id.confirm_test_button);
        assertEquals("The system test was created.", waitForMessage("the created message"));
        ok();
        // Results go back innermost first, confirm to zones and then zones to home, the order in
        // which these activities finish. Only after both are delivered is the home banner expected
        // to show the new test.
        deliverResult(zones, confirmIntent, confirm);
        deliverResult(home, zonesIntent, zones);
        waitUntil("the scheduled test", () -> home.findViewById(R.id.middle_card_view).getVisibility() == View.VISIBLE
                && text(home, R.id.test_text).equals("Upcoming test"));
        assertEquals("1 zones", text(home, R.id.tv_upcoming));
    }

    @Test
    public void changeAScheduledTest() {
        FragmentActivity home = openSystem("Harbor Street Warehouse", "Warehouse intrusion panel");
        waitUntil("the test banner", () -> text(home, R.id.tv_upcoming).equals("1 zones"));
        tap(home, R.id.manage_test);
        Intent zonesIntent = started(home);
        Activity zones = open(zonesIntent);
        pickZone(zones, 0, 0);
        tap(zones, R.id.schedule_test_button);
        Intent confirmIntent = started(zones);
        Activity confirm = open(confirmIntent);
        pickFirst(confirm, R.id.select_date_view);
        pickFirst(confirm, R.id.time_view);
        // The first length the picker offers is 2 Hours.
        assertEquals("2 Hours", text(confirm, R.id.time_view));
        tap(confirm, R.id.confirm_test_button);
        assertEquals("The system test was created.", waitForMessage("the changed message"));
        ok();
        deliverResult(zones, confirmIntent, confirm);
        deliverResult(home, zonesIntent, zones);
        // The scheduled test had 1 zone before; picking row (0,0) leaves 2, so that row was not
        // already part of the test.
        waitUntil("the changed test", () -> text(home, R.id.tv_upcoming).equals("2 zones"));
    }

    @Test
    public void cancelAScheduledTestAndEndARunningOne() {
        // The added test started 10 minutes ago and expires in 50, so equipment 5002's test is
        // running while the intrusion panel keeps its seeded upcoming one.
        reseed(seed -> addTest(seed, 5002, "-10m", "+50m"));
        FragmentActivity home = openSystem("Harbor Street Warehouse", "Warehouse intrusion panel");
        // An upcoming test offers "Cancel test" and a running one offers "End current test", each
        // behind the same can_test button.
        waitUntil("the scheduled test", () -> text(home, R.id.can_test).equals("Cancel test"));
        tap(home, R.id.can_test);
        assertEquals("Do you want to cancel this test?", waitForMessage("the confirmation"));
        ok();
        assertEquals("The test was cancelled.", waitForMessage("the cancelled message"));
        ok();
        waitUntil("the system without a test", () -> home.findViewById(R.id.middle_card_view).getVisibility() == View.GONE
                && home.findViewById(R.id.place_system_in_test_button).getVisibility() == View.VISIBLE);

        FragmentActivity fire = openSystem("Harbor Street Warehouse", "Warehouse fire panel");
        waitUntil("the running test", () -> text(fire, R.id.can_test).equals("End current test"));
        assertEquals("All zones in test", text(fire, R.id.test_text));
        tap(fire, R.id.can_test);
        assertEquals("Do you want to end the current test?", waitForMessage("the confirmation"));
        ok();
        assertEquals("The system test has ended.", waitForMessage("the ended message"));
        ok();
        waitUntil("the system without a test", () -> fire.findViewById(R.id.middle_card_view).getVisibility() == View.GONE);
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void testFormListsWhatIsMissing() {
        FragmentActivity home = openSystem("Harbor Street Warehouse", "Warehouse fire panel");
        gotIt(home);
        tap(home, R.id.place_system_in_test_button);
        Activity zones = open(started(home));
        waitUntil("the zones", () -> ((ExpandableListView) zones.findViewById(R.id.expandable_list_view)).getExpandableListAdapter() != null);
        tap(zones, R.id.schedule_test_button);
        Activity confirm = open(started(zones));
        // The schedule button asks for a start time, so pressing confirm with nothing chosen lists
        // three missing fields. Once a length is chosen and the start is set to now, only the zone
        // is still missing.
        tap(confirm, R.id.schedule_button);
        tap(confirm, R.id.confirm_test_button);
        assertEquals("Please fill in these mandatory fields:\nSelect a start time.\nzone\nSelect the length of the test.",
                waitForMessage("the form's checks"));
        ok();
        pickFirst(confirm, R.id.time_view);
        tap(confirm, R.id.immediately_button);
        tap(confirm, R.id.confirm_test_button);
        assertEquals("Please fill in these mandatory fields:\nzone\n", waitForMessage("the zone check"));
    }

    @Test
    public void passcardIsAskedForWhenNoneIsStoredAndAskedAgainWhenWrong() {
        // The first user's stored passcard is removed, so confirming the test must ask for one.
        reseed(seed -> seed.getAsJsonArray("users").get(0).getAsJsonObject().remove("passcard"));
        FragmentActivity home = openSystem("Harbor Street Warehouse", "Warehouse fire panel");
        gotIt(home);
        tap(home, R.id.place_system_in_test_button);
        Activity zones = open(started(home));
        pickZone(zones, 0, 1);
        tap(zones, R.id.schedule_test_button);
        Activity confirm = open(started(zones));
        pickFirst(confirm, R.id.time_view);
        tap(confirm, R.id.confirm_test_button);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Passcard", ((TextView) prompt.findViewById(R.id.tv_msg)).getText().toString());
        enterPasscard(prompt, "0000");
        // A wrong passcard brings up a new prompt rather than reusing the old one, so the check
        // compares references with the first dialog. No success message may appear before the
        // right passcard is entered.
        waitUntil("the prompt again", () -> ShadowAlertDialog.getLatestAlertDialog() != prompt
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull("no test yet", message());
        enterPasscard(ShadowAlertDialog.getLatestAlertDialog(), "1357");
        assertEquals("The system test was created.", waitForMessage("the created message"));
    }

    @Test
    public void testActionsNeedTheTestRole() {
        // Only this role is removed from the first membership of the first user; the rest of the
        // user's data stays as seeded.
        reseed(seed -> seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("memberships").get(0)
                .getAsJsonObject().getAsJsonArray("roles").remove(new JsonPrimitive("Create/Edit System Tests")));
        FragmentActivity home = openSystem("Harbor Street Warehouse", "Warehouse intrusion panel");
        waitUntil("the test banner", () -> text(home, R.id.test_text).equals("Upcoming test"));
        assertEquals(View.GONE, home.findViewById(R.id.ll_manage_test).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_cancel_system).getVisibility());

        FragmentActivity fire = openSystem("Harbor Street Warehouse", "Warehouse fire panel");
        // The fire panel has no test, so the hidden banner marks the point at which the system's
        // tests have been loaded.
        waitUntil("the system's tests", () -> fire.findViewById(R.id.middle_card_view).getVisibility() == View.GONE);
        assertEquals(View.GONE, fire.findViewById(R.id.place_system_in_test_button).getVisibility());
        assertEquals(View.GONE, fire.findViewById(R.id.popup_placeystem).getVisibility());
    }

    @Test
    public void refreshAfterTheSessionExpiredSignsOut() {
        FragmentActivity home = openSystem("Harbor Street Warehouse", "Warehouse intrusion panel");
        waitUntil("the test banner", () -> text(home, R.id.test_text).equals("Upcoming test"));
        server.getStore().expireAllSessions();
        tap(home, R.id.rl_sys_refresh);
        assertEquals("Your session has expired. Please log in again.", waitForMessage("the expiry message"));
        ok();
        // After the expiry message is dismissed, the next activity started is the email validation
        // screen, so the refresh signs the user out.
        assertEquals("EmailValidationActivity", resolve(started(home)).getSimpleName());
    }

    // ------------------------------------------------------------------ helpers

    private static void enterPasscard(AlertDialog prompt, String passcard) {
        ((EditText) prompt.findViewById(R.id.et_passcard)).setText(passcard);
        // The click's follow-up work is posted to the main looper, and idling runs it before the
        // caller checks for the next dialog.
        click(prompt.findViewById(R.id.btn_submit));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns whatever tab fragment is now attached to system_child_fragment_layout, found inside
     * current(home) and not inside the activity itself.
     */
    private static Fragment child(FragmentActivity home) {
        return current(home).getChildFragmentManager().findFragmentById(R.id.system_child_fragment_layout);
    }

    /** Dismisses the first-run hint over the place-in-test button. */
    private static void gotIt(FragmentActivity home) {
        // Tests that tap the place-in-test button wait for this hint first and dismiss it.
        waitUntil("the place-in-test hint", () -> home.findViewById(R.id.popup_placeystem).isShown());
        tap(home, R.id.btn_got);
    }

    /** Taps a zone row in SelectZoneActivity's expandable list. */
    private static void pickZone(Activity zones, int area, int zone) {
        ExpandableListView list = zones.findViewById(R.id.expandable_list_view);
        // Expanding before the adapter has groups would fail, so the test waits until at least one
        // area is listed.
        waitUntil("the zones", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        list.expandGroup(area);
        // Rows exist only after a layout pass, and expandGroup alone does not lay out the new
        // child rows.
        layout(list);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(area, zone));
        // getChildAt counts only laid-out rows, so the flat position is shifted by the first
        // visible position. For example, a flat position of 3 with row 0 first visible is child 3.
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        list.performItemClick(row, flat, list.getExpandableListAdapter().getChildId(area, zone));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picker behind the field and takes the first value it offers. */
    private static void pickFirst(Activity confirm, int field) {
        // The tap sits inside the condition, so the field is tapped again on each check until the
        // latest dialog is showing and holds np_test_length. The date and time pickers both carry
        // that id.
        waitUntil("the picker's values", () -> {
            tap(confirm, field);
            Dialog picker = ShadowDialog.getLatestDialog();
            return picker != null && picker.isShowing() && picker.findViewById(R.id.np_test_length) != null;
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_dialog));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void addTest(JsonObject seed, long equipmentId, String start, String expire) {
        JsonArray tests = seed.getAsJsonArray("systemTests");
        JsonObject t = new JsonObject();
        // The ids come from the list's size at each call, so successive calls get consecutive
        // values. With 3 tests already present, the first call gives id 9103 and sequence 13, and
        // the next gives 9104 and 14.
        t.addProperty("id", 9100 + tests.size());
        t.addProperty("equipmentId", equipmentId);
        t.addProperty("sequenceNumber", 10 + tests.size());
        t.addProperty("start", start);
        t.addProperty("expire", expire);
        t.add("zones", new JsonArray());
        t.addProperty("tester", "Dana Reyes");
        t.addProperty("firstName", "Dana");
        t.addProperty("lastName", "Reyes");
        tests.add(t);
    }

    private static void addPastTests(JsonObject seed, long equipmentId, int n) {
        // The start's day count grows with i, from "-21d" at i=1 to "-32d" at i=12. Each expire
        // string ends one hour short of the day count in its start.
        for (int i = 1; i <= n; i++) addTest(seed, equipmentId, "-" + (20 + i) + "d", "-" + (19 + i) + "d23h");
    }
}

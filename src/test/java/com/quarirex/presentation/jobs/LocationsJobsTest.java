/*
 * Drives the location list, its filter sheets, a location's detail tabs, phone calls and following
 * through the app's screens. Where a test needs more locations or fewer roles, it reseeds the
 * server data before opening the screen. Loads happen off the main thread, so results are polled
 * with `waitUntil` rather than read at once. The private helpers add seed locations, type a search
 * and submit it, check dial intents, and find bottom sheets by their fragment tags. Tests under
 * "rules" cover the end of paging and the list a user without the status role sees.
 */
package com.quarirex.presentation.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The location list, its filters, a location's details, calls and following. */
public class LocationsJobsTest extends SiteJobsTestCase {

    /**
     * Nine added locations on top of the three seeded ones make 12. The first page shows 10 rows,
     * and scrolling to the end loads the other 2. An empty search sends nothing, and "maple"
     * narrows the list to one row, with a singular count label.
     */
    @Test
    public void locationListCountsPagesAndSearches() {
        reseed(seed -> addLocations(seed, "Outpost", 9));
        FragmentActivity home = openLocations();
        RecyclerView list = home.findViewById(R.id.recycle_view);
        assertEquals("12 locations", text(home, R.id.locationCountView));
        assertEquals(10, count(list));
        scrollToEnd(list);
        waitUntil("the second page", () -> count(list) == 12);

        // The field is still empty, so `search` skips `setText` and only the search action reaches
        // the screen.
        search(home, "");
        assertFalse("an empty search requests nothing", loading());
        search(home, "maple");
        waitUntil("the search result", () -> count(list) == 1);
        assertEquals(0, rowWithText(list, "Maple Avenue Office"));
        assertEquals("1 location", text(home, R.id.locationCountView));
    }

    /**
     * Sets two filters, followed locations only and one corporate account, which leaves a single
     * row and the label "2 filters selected". Clearing them brings back all 3 rows and hides the
     * label.
     */
    @Test
    public void filterByFollowedAndCorporateAccount() {
        FragmentActivity home = openLocations();
        RecyclerView list = home.findViewById(R.id.recycle_view);
        tap(home, R.id.locationFilterLayout);
        Fragment filters = sheet(home, "ModalBottomSheet");
        click(filters, R.id.locations_layout);
        Fragment followed = sheet(home, "LocationsBottomSheet");
        RadioButton followedOnly = followed.requireView().findViewById(R.id.locations_follow_button);
        assertEquals("Locations I follow (1)", followedOnly.getText().toString());
        click(followed, R.id.locations_follow_button);
        click(followed, R.id.save);
        click(filters, R.id.account_layout);
        Fragment accounts = sheet(home, "CorporateAccountBottomSheet");
        RadioGroup group = accounts.requireView().findViewById(R.id.filter_accounts);
        // The account buttons are matched by their text, so the test does not depend on the order
        // they appear in.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton account = (RadioButton) group.getChildAt(i);
            if (account.getText().toString().equals("Northwind East Region")) click(account);
        }
        click(accounts, R.id.save);
        click(filters, R.id.apply_filters);
        waitUntil("the filtered list", () -> count(list) == 1);
        assertEquals(0, rowWithText(list, "Harbor Street Warehouse"));
        assertEquals("2 filters selected", text(home, R.id.total_filters_view));

        tap(home, R.id.locationFilterLayout);
        click(sheet(home, "ModalBottomSheet"), R.id.clear_filters);
        waitUntil("the whole list", () -> count(list) == 3);
        assertEquals(View.GONE, home.findViewById(R.id.total_filters_view).getVisibility());
    }

    /**
     * Opens the main filter sheet and both of its child sheets, then recreates the activity.
     * Afterwards no bottom sheet dialog may still be showing; `isShowing` is needed because
     * `ShadowDialog` keeps dismissed dialogs too.
     */
    @Test
    public void filterSheetsCloseWhenTheScreenIsRebuilt() {
        FragmentActivity home = openLocations();
        tap(home, R.id.locationFilterLayout);
        Fragment filters = sheet(home, "ModalBottomSheet");
        click(filters, R.id.locations_layout);
        sheet(home, "LocationsBottomSheet");
        click(filters, R.id.account_layout);
        sheet(home, "CorporateAccountBottomSheet");
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d instanceof BottomSheetDialog));
    }

    @Test
    public void locationDetailsAndTabs() {
        FragmentActivity home = openLocation("Harbor Street Warehouse");
        waitUntil("the location's phone", () -> text(home, R.id.phone_value_view).contains("555-0141"));
        assertEquals("120 Harbor Street, Portsmouth, NH 03801", text(home, R.id.address_value_view));
        assertEquals("Following", text(home, R.id.follow_view));
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        String[] children = {"SystemsListFragment", "ActivityListFragment", "NewServiceListFragment",
                "ContactFragment", "CallListFragment"};
        String[] titles = {"systems", "Overview", "Service and repair", "contacts", "Call lists"};
        // For each tab, from last to first, checks the title of its custom view and the simple
        // class name of the child fragment it puts in the child container.
        for (int i = children.length - 1; i >= 0; i--) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
            click(tabs.getTabAt(i).view);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment child = current(home).getChildFragmentManager().findFragmentById(R.id.child_fragment_layout);
            assertEquals(children[i], child.getClass().getSimpleName());
        }
    }

    @Test
    public void callingALocationAsksForThePhonePermissionThenDials() {
        FragmentActivity home = openLocation("Harbor Street Warehouse");
        waitUntil("the location's phone", () -> text(home, R.id.phone_value_view).contains("555-0141"));
        // Without the permission, the tap only asks for `CALL_PHONE`.
        tap(home, R.id.phone_value_view);
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // The permission prompt is taken off the queue unanswered, which counts as a denial;
        // nothing else may have started.
        shadowOf(home).getNextStartedActivity(); // the host's permission prompt; the user denies
        assertNull("no call without the permission", shadowOf(home).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(home, R.id.phone_value_view);
        // The dial intent carries the number in the same format the location data holds it, "(603)
        // 555-0141", while the screen check above only looks for its last digits.
        assertDials(home, "(603) 555-0141");
    }

    @Test
    public void callingSupportMyselfOrAContactDials() {
        // The permission is granted up front, so each tap below dials at once: the support number,
        // the user's own mobile number and a contact's phone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        FragmentActivity home = openLocation("Harbor Street Warehouse");

        tapInDrawer(home, R.id.contact_layout);
        Activity support = open(started(home));
        waitUntil("the support number", () -> text(support, R.id.tv_call).contains("555"));
        tap(support, R.id.tv_call);
        // The support number is read back from the view itself, so the test does not fix its
        // value.
        assertDials(support, text(support, R.id.tv_call));

        tapInDrawer(home, R.id.my_account_layout);
        Activity account = open(started(home));
        waitUntil("my mobile number", () -> text(account, R.id.tv_mobile_number).contains("555-0150"));
        tap(account, R.id.tv_mobile_number);
        assertDials(account, "(603) 555-0150");

        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // The tab's view and its list are created asynchronously, so the check waits until the
        // list holds the contact's row.
        waitUntil("the contacts", () -> {
            Fragment tab = current(home).getChildFragmentManager().findFragmentById(R.id.child_fragment_layout);
            return tab.getView() != null && rowWithText(tab.getView().findViewById(R.id.contact_recycle_view), "Priya") >= 0;
        });
        RecyclerView contacts = current(home).getChildFragmentManager()
                .findFragmentById(R.id.child_fragment_layout).getView().findViewById(R.id.contact_recycle_view);
        tapRow(contacts, rowWithText(contacts, "Priya"));
        waitUntil("Priya's phone", () -> current(home).getView().findViewById(R.id.tv_phone) != null
                && text(home, R.id.tv_phone).contains("555-0199"));
        tap(home, R.id.tv_phone);
        assertDials(home, "(603) 555-0199");
    }

    @Test
    public void followALocation() {
        // Following goes through a separate confirmation screen; its result is delivered back to
        // home by hand before the label can change to "Following".
        FragmentActivity home = openLocation("Maple Avenue Office");
        waitUntil("the follow state", () -> text(home, R.id.follow_view).equals("Follow"));
        tap(home, R.id.follow_view);
        Intent started = started(home);
        Activity confirm = open(started);
        tap(confirm, R.id.follow_location_button);
        deliverResult(home, started, confirm);
        waitUntil("the followed state", () -> text(home, R.id.follow_view).equals("Following"));
    }

    @Test
    public void unfollowALocation() {
        // Unfollowing asks in an in-app message instead, and `ok` confirms it.
        FragmentActivity home = openLocation("Harbor Street Warehouse");
        waitUntil("the follow state", () -> text(home, R.id.follow_view).equals("Following"));
        tap(home, R.id.follow_view);
        assertEquals("Do you want to unfollow this location?", waitForMessage("the confirmation"));
        ok();
        waitUntil("the unfollowed state", () -> text(home, R.id.follow_view).equals("Follow"));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void pagingStopsAfterTheLastPageAndKeepsTheSearch() {
        // Eleven "Outpost" locations mean the search returns a full first page of 10 and a second
        // page of 1, for 11 rows; no other location matches. A further scroll to the end must
        // start no request.
        reseed(seed -> addLocations(seed, "Outpost", 11));
        FragmentActivity home = openLocations();
        RecyclerView list = home.findViewById(R.id.recycle_view);
        search(home, "outpost");
        waitUntil("the first page of the search", () -> count(list) == 10 && rowWithText(list, "Harbor") < 0);
        scrollToEnd(list);
        waitUntil("the second page", () -> count(list) == 11);
        assertEquals(-1, rowWithText(list, "Riverside"));
        scrollToEnd(list);
        assertFalse("no request after the last page", loading());
    }

    @Test
    public void withoutTheStatusRoleTheListShowsEquipmentLocations() {
        // Removes the status role from the first membership of the first seeded user. The list
        // then shows equipment locations, still 3 in number, and a row still opens its details.
        reseed(seed -> seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("memberships").get(0)
                .getAsJsonObject().getAsJsonArray("roles").remove(new JsonPrimitive("View System Statuses")));
        FragmentActivity home = openLocations();
        RecyclerView list = home.findViewById(R.id.recycle_view);
        waitUntil("the equipment rows", () -> rowWithText(list, "Riverside Distribution Center") >= 0);
        assertEquals("3 locations", text(home, R.id.locationCountView));
        tapRow(list, rowWithText(list, "Maple Avenue Office"));
        waitUntil("the details", () -> current(home).getClass().getSimpleName().equals("LocationDetailFragment")
                && text(home, R.id.location_name_view).equals("Maple Avenue Office"));
    }

    // ------------------------------------------------------------------ helpers

    /** Adds {@code n} locations named "<prefix> NN" to the first company. */
    private static void addLocations(JsonObject seed, String prefix, int n) {
        // Each added location gets id 1100 + i, company 1 and account 501, with nobody following
        // it. For example, i = 7 gives id 1107, name "Outpost 07" and phone "(603) 555-0207".
        JsonArray locations = seed.getAsJsonArray("locations");
        for (int i = 1; i <= n; i++) {
            JsonObject loc = new JsonObject();
            loc.addProperty("id", 1100 + i);
            loc.addProperty("companyId", 1);
            loc.addProperty("corporateAccountId", 501);
            loc.addProperty("name", String.format("%s %02d", prefix, i));
            loc.addProperty("address", i + " Outpost Lane");
            loc.addProperty("city", "Dover");
            loc.addProperty("state", "NH");
            loc.addProperty("zip", "03820");
            loc.addProperty("phone", "(603) 555-02" + String.format("%02d", i));
            loc.add("followedBy", new JsonArray());
            locations.add(loc);
        }
    }

    private static void search(Activity home, String query) {
        EditText field = home.findViewById(R.id.et_search);
        // `setText` is skipped when the field already holds the query, so only the search action
        // is sent; the idle then runs the request the action starts.
        if (!query.equals(field.getText().toString())) field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertDials(Activity from, String number) {
        // Takes the next queued start and expects a dial intent whose data is "tel:" followed by
        // the number exactly as given, parentheses and spaces included.
        Intent dial = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getData().toString());
    }

    private static Fragment sheet(FragmentActivity home, String tag) {
        // Bottom sheets are added asynchronously, so the wait ends only once the tagged fragment
        // exists and its view has been created.
        waitUntil(tag, () -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void click(Fragment fragment, int id) {
        // The idle lets whatever the click starts, such as opening another sheet, finish before
        // the next step.
        click(fragment.requireView().findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

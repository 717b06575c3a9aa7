/*
 * Robolectric tests of the Service tab, the location screens and the create-service-request form,
 * run against the stub server from the base class. Tests reach screens by tapping from the home
 * activity and following started activities. They then check views, rows found by their text, and
 * the store's outbox of mails and its service request list. The step helpers build on one another:
 * requestFormAt opens a location and its form, pick and addRecipient fill fields the way a user
 * does, and sendRequest submits and follows to the confirmation screen. Some tests change the
 * store or the account's roles before home(), so the screens load the changed data.
 */
package com.quarirex.presentation.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

import com.chips.library.ChipsInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quarirex.presentation.ui.view.AddServiceRequestActivity;
import com.quarirex.presentation.ui.view.LocationDetailActivity;
import com.quarirex.presentation.ui.view.SendPasscardDetailActivity;
import com.quarirex.presentation.ui.view.fragment.LocationDetailFragment;
import com.quarirex.presentation.ui.view.fragment.PreventativeInspectionListFragment;
import com.quarirex.presentation.ui.view.fragment.ServiceDetailsFragment;
import com.quarirex.presentation.ui.view.fragment.SystemDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StoreData;

/** Creating service requests; requests and inspections, lists and details. */
public class ServiceJobsTest extends ListScreensTestCase {

    @Test
    public void createServiceRequestFromALocation() {
        Activity home = home();
        // A form opened from a location arrives with that location and its on-site contact already
        // filled in, as the next two asserts show.
        Activity form = requestFormAt(home, "Harbor Street Warehouse");
        assertEquals("Harbor Street Warehouse", text(form, R.id.selected_text_view));
        assertEquals("Dana Reyes", text(form, R.id.on_site_contact_name_text));
        pick(form, R.id.system_text, "Intrusion alarm");
        pick(form, R.id.problem_text, "Keypad not working");
        type(form, R.id.impacted_device_et, "Front door keypad");
        type(form, R.id.description_text, "Keys do not respond");
        // The recipient only becomes part of the request once addRecipient has turned the typed
        // address into a chip.
        addRecipient(form, "omar.haddad@northwind.example");
        tap(form, R.id.submit_request_button);
        waitUntil("the confirmation", () -> shadowOf(form).peekNextStartedActivity() != null);
        // The start intent is captured before follow consumes it, because receiveResult needs the
        // original request to route the result back to the form.
        Intent confirm = shadowOf(form).peekNextStartedActivity();
        Activity done = follow(form);
        assertEquals(SendPasscardDetailActivity.class, done.getClass());
        assertEquals("Request sent", text(done, R.id.title_view));
        tap(done, R.id.close_btn);
        // Robolectric does not deliver results between activities, so the confirmation's result
        // code is handed back by hand; the form then finishes.
        shadowOf(form).receiveResult(confirm, shadowOf(done).getResultCode(), null);
        assertTrue(form.isFinishing());
        List<String> mailed = new ArrayList<>();
        // Only mails whose subject starts with Service are kept, in outbox order. The new request
        // SR-100491 is mailed first to the account's address and then to the added recipient.
        for (JsonObject mail : server.getStore().outbox) {
            if (mail.get("Subject").getAsString().startsWith("Service")) mailed.add(mail.get("To").getAsString() + ": " + mail.get("Subject").getAsString());
        }
        assertEquals(List.of("dana.reyes@northwind.example: Service request SR-100491 created",
                "omar.haddad@northwind.example: Service request SR-100491 created"), mailed);

        // Back on the Service tab the new request joins the one already open, giving two rows, and
        // it sorts first.
        RecyclerView list = serviceTab(home).findViewById(R.id.recycle_view);
        waitUntil("the open service requests", () -> rows(list) == 2);
        assertEquals(0, rowWith(list, "SR-100491"));
    }

    @Test
    public void serviceRequestsAndInspections() {
        Activity home = home();
        View screen = serviceTab(home);
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        // The counts show "-" until they load, so the fire-inspection count leaving "-" marks that
        // the open counts have arrived.
        waitUntil("the open counts", () -> !count(screen, R.id.fire_inspections_button).equals("-"));
        // counts() lists service requests, preventive inspections and fire inspections, in that
        // order.
        assertEquals(List.of("1", "1", "1"), counts(screen));
        assertEquals("All locations (3)", text(home, R.id.locationNameView));
        waitUntil("the open service requests", () -> rows(list) == 1);
        assertEquals("1 Service request", text(home, R.id.tv_service_lbl));
        assertEquals(0, rowWith(list, "SR-100481"));
        // Tapping a count button switches the same list to that kind of request, so each wait
        // looks for that kind's known number in the first row.
        tap(home, R.id.preventive_inspections_button);
        waitUntil("the open preventative inspections", () -> rowWith(list, "SR-100470") == 0);
        tap(home, R.id.fire_inspections_button);
        waitUntil("the open fire inspections", () -> rowWith(list, "SR-100455") == 0);

        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.service_status_tabs)).getTabAt(1).select();
        // Tab 1 is the closed list; selecting it reloads both the counts and the rows.
        waitUntil("the closed counts", () -> count(screen, R.id.all_service_req_button).equals("2"));
        assertEquals(List.of("2", "0", "0"), counts(screen));
        // Visibility is checked too, since the list is hidden while the empty state shows.
        waitUntil("the closed service requests", () -> rows(list) == 2 && list.getVisibility() == View.VISIBLE);
        assertEquals(0, rowWith(list, "SR-100402"));
        tap(home, R.id.fire_inspections_button);
        // With no closed fire inspections, the empty-state layout shows instead of rows.
        waitUntil("no closed fire inspections", () -> screen.findViewById(R.id.ll_no_request_data).getVisibility() == View.VISIBLE);
        assertEquals("No closed fire inspections", text(home, R.id.tv_no_request_data));
    }

    @Test
    public void aLocationsOpenAndClosedRequests() {
        Activity home = home();
        LocationDetailFragment location = openLocation(home, "Maple Avenue Office");
        // A non-empty phone value is the sign that the location's details have loaded.
        waitUntil("the location's systems", () -> !text(home, R.id.phone_value_view).isEmpty());
        // Tab index 2 of the location screen holds its requests.
        View requests = locationTab(location, 2).getView();
        RecyclerView list = requests.findViewById(R.id.open_requests_recycle_view);
        // Both the open rows and the closed count must have loaded before the asserts below.
        waitUntil("the open requests", () -> rows(list) == 1 && count(requests, R.id.all_close_request).equals("1"));
        assertEquals(0, rowWith(list, "SR-100470"));
        assertEquals("1", count(requests, R.id.all_open_request));
        // The closed button reuses the same list view, which still holds one row afterwards.
        tap(home, R.id.all_close_request);
        waitUntil("the closed requests", () -> rowWith(list, "SR-100402") == 0);
        assertEquals(1, rows(list));
    }

    @Test
    public void locationDetailScreenSaysWhenNoRequestIsPending() {
        // home() only prepares the signed-in state here; the location screen is launched directly
        // with the name extra instead of being reached by taps.
        home();
        // A user that holds the service-request permission.
        app.prefs.UserSession.getInstance().getUserPermissions().add("ServiceRequest");
        Activity screen = launch(LocationDetailActivity.class, new Intent().putExtra("EXTRA_LOCATION_NAME", "Maple Avenue Office"));
        // With no pending request, the empty container shows and the service list has no rows.
        waitUntil("the empty state", () -> screen.findViewById(R.id.no_data_container).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(screen.findViewById(R.id.service_list)));
    }

    @Test
    public void requestDetailsWithBilling() {
        Activity home = home();
        // The request is opened from the Service tab's closed list, where its details include
        // resolution and billing.
        View details = closedServiceRequest(home, "SR-100402");
        assertEquals("Service and repair: SR-100402", text(home, R.id.service_name_view));
        assertEquals("Completed", text(home, R.id.service_type_view));
        assertEquals("Keypad not working", text(home, R.id.lbl_short_desc));
        assertEquals("Replaced keypad battery", text(home, R.id.tv_resolution));
        // The location's address fills in after the other fields, so it is waited for rather than
        // read straight away.
        waitUntil("the location's address", () -> text(home, R.id.val_incident_location_address).startsWith("48 Maple Avenue"));
        // The invoice shows because the account holds the View Billing role;
        // withoutBillingRoleNoInvoiceIsShown removes it and the layout is gone.
        assertEquals(View.VISIBLE, details.findViewById(R.id.invoice_layout).getVisibility());
        assertEquals("INV-77120", text(home, R.id.tv_invoice_value));
    }

    @Test
    public void createServiceRequestFromTheServiceTab() {
        Activity home = home();
        View screen = serviceTab(home);
        waitUntil("the open service requests", () -> rows(screen.findViewById(R.id.recycle_view)) == 1);
        pause();
        tap(home, R.id.tv_create_new_lbl);
        Activity form = follow(home);
        // Opened from the Service tab, the form has no location yet; picking one fills in its name
        // and phone number.
        assertEquals("", text(form, R.id.selected_text_view));
        pick(form, R.id.search_layout, "Maple Avenue Office");
        assertEquals("Maple Avenue Office", text(form, R.id.selected_text_view));
        assertEquals("(603) 555-0178", text(form, R.id.phone_number_text));
        addRecipient(form, "omar.haddad@northwind.example");
        sendRequest(form, "Intrusion alarm", "Keypad not working", "Lobby keypad", "Keys stick");
        // The added recipient must receive a mail, wherever it falls in the outbox.
        assertTrue(server.getStore().outbox.stream().anyMatch(m -> m.get("To").getAsString().equals("omar.haddad@northwind.example")));

        // The test returns to the home tab before reopening the Service tab, then finds the new
        // request first among two rows.
        bottomTab(home, R.id.home);
        RecyclerView list = serviceTab(home).findViewById(R.id.recycle_view);
        waitUntil("the open service requests", () -> rows(list) == 2);
        assertEquals(0, rowWith(list, "SR-100491"));
        assertTrue(holds(list.findViewHolderForAdapterPosition(0).itemView, "Maple Avenue Office"));
    }

    @Test
    public void createServiceRequestFromASystem() {
        Activity home = home();
        LocationDetailFragment location = openLocation(home, "Maple Avenue Office");
        // systemsTab returns null until the child fragment and its view exist, so the null check
        // guards rowWith.
        waitUntil("the location's systems", () -> systemsTab(location) != null && rowWith(systemsTab(location), "NW-200410") >= 0);
        tapRow(systemsTab(location), "NW-200410");
        waitUntil("the system's details", () -> shown(home) instanceof SystemDetailFragment);
        pause();
        // On the system details, this id opens the request form with the location and system
        // already chosen.
        tap(home, R.id.selected_text_view);
        Activity form = follow(home);
        assertEquals("Maple Avenue Office", text(form, R.id.selected_text_view));
        assertEquals("Office intrusion panel", text(form, R.id.system_text));
        pick(form, R.id.problem_text, "Keypad not working");
        type(form, R.id.phone_number_text, "(603) 555-0178");
        type(form, R.id.impacted_device_et, "Lobby keypad");
        type(form, R.id.description_text, "Keys stick");
        // Waits until no thread is named with OkHttp's "OkHttp http" prefix, meaning the form's
        // own requests have finished before it is submitted.
        waitUntil("the form's requests", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
        tap(form, R.id.submit_request_button);
        waitUntil("the confirmation", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(SendPasscardDetailActivity.class, follow(form).getClass());
        // The mail to the account's address carries the location name and the typed description in
        // its body.
        assertTrue(server.getStore().outbox.stream().anyMatch(mail -> mail.get("To").getAsString().equals("dana.reyes@northwind.example")
                && mail.get("Body").getAsString().equals("A service request for Maple Avenue Office was created: Keys stick")));

        RecyclerView list = serviceTab(home).findViewById(R.id.recycle_view);
        waitUntil("the open service requests", () -> rows(list) == 2);
        assertEquals(0, rowWith(list, "SR-100491"));
        assertTrue(holds(list.findViewHolderForAdapterPosition(0).itemView, "Maple Avenue Office"));
    }

    @Test
    public void createServiceRequestAtAQulLocationWithoutOnSiteContact() {
        Activity form = requestFormAt(home(), "Riverside Distribution Center");
        // This location hides the on-site contact field, yet sendRequest still gets to the
        // confirmation without it.
        assertEquals(View.GONE, form.findViewById(R.id.on_site_contact_name_text).getVisibility());
        sendRequest(form, "Video surveillance", "Camera offline", "Gate camera", "No picture at night");
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void createFormChecksEachFieldInOrder() {
        Activity form = requestFormAt(home(), "Harbor Street Warehouse");
        // A single space counts as an empty contact name.
        type(form, R.id.on_site_contact_name_text, " ");
        type(form, R.id.phone_number_text, "");
        ChipsInputLayout chips = form.findViewById(R.id.recipients_text);
        // This click empties the recipients, as the Recipients entry in the message below shows.
        click(((ViewGroup) chips.getChildAt(0)).getChildAt(0));
        tap(form, R.id.submit_request_button);
        // The message lists every missing field in a fixed order, each on its own line with a
        // trailing newline.
        assertEquals("Please fill in these mandatory fields:\nProblem\nOn-site contact\nOn-site contact number\n"
                + "Impacted device\nDescription\nEquipment type\nRecipients\n", dialogText());

        pick(form, R.id.system_text, "Intrusion alarm");
        pick(form, R.id.problem_text, "False alarms");
        type(form, R.id.on_site_contact_name_text, "Omar Haddad");
        type(form, R.id.phone_number_text, "555-0123");
        type(form, R.id.impacted_device_et, "Loading dock door contact");
        type(form, R.id.description_text, "Door contact trips at night");
        addRecipient(form, "omar.haddad@northwind.example");
        // Only the valid address passes; the plain text and the address whose local part is all
        // digits are listed by name after the email message.
        addRecipient(form, "dispatch desk");
        addRecipient(form, "1234567@northwind.example");
        tap(form, R.id.submit_request_button);
        // With every field filled, only invalid values remain: the short phone number and the two
        // bad recipients.
        assertEquals("Please fill in these mandatory fields:\nEnter a valid contact number.\n"
                + "Enter a valid email address.\ndispatch desk\n1234567@northwind.example", dialogText());
        // The failed checks stop the request, so no service mail is sent.
        assertTrue(server.getStore().outbox.stream().noneMatch(mail -> mail.get("Subject").getAsString().startsWith("Service")));
    }

    @Test
    public void withoutBillingRoleNoInvoiceIsShown() {
        // Removing View Billing from the stored roles before home() signs in means the session
        // never holds that role.
        roles("dana.reyes@northwind.example", 101).remove(new JsonPrimitive("View Billing"));
        Activity home = home();
        View details = closedServiceRequest(home, "SR-100402");
        assertEquals("Completed", text(home, R.id.service_type_view));
        assertEquals(View.GONE, details.findViewById(R.id.invoice_layout).getVisibility());
    }

    @Test
    public void serviceListPagesUntilItsLastPageAndLocationWithoutClosedRequestsSaysSo() {
        // Eleven extra open requests at location 1003 are added to the store. Their ids run 4101
        // to 4111, their numbers SR-100611 to SR-100621, and each was created i hours ago, so they
        // are one hour apart.
        List<JsonObject> requests = StoreData.of(server.getStore(), "serviceRequests");
        for (int i = 1; i <= 11; i++) {
            JsonObject sr = new JsonObject();
            sr.addProperty("id", 4100 + i);
            sr.addProperty("number", "SR-1006" + (10 + i));
            sr.addProperty("locationId", 1003);
            sr.addProperty("equipmentId", 5004);
            sr.addProperty("type", "Service");
            sr.addProperty("status", "Open");
            sr.addProperty("reason", "Camera offline");
            sr.addProperty("problem", "Camera " + i + " shows no picture");
            sr.addProperty("requestedBy", "Dana Reyes");
            sr.addProperty("created", Instant.now().minus(Duration.ofHours(i)).toString());
            requests.add(sr);
        }
        Activity home = home();
        View screen = serviceTab(home);
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        // With the one request already open, the total is 12; the first page holds at least 10
        // rows and the count reads 12.
        waitUntil("the first page", () -> rows(list) >= 10 && count(screen, R.id.all_service_req_button).equals("12"));
        assertEquals("12 Service requests", text(home, R.id.tv_service_lbl));
        scrollToEnd(list);
        waitUntil("the second page", () -> rows(list) == 12);
        // A second scroll at the end plus a second of idle time must not add rows, showing paging
        // stops at the last page.
        scrollToEnd(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(12, rows(list));
        assertEquals(View.VISIBLE, list.getVisibility());

        LocationDetailFragment location = openLocation(home, "Harbor Street Warehouse");
        waitUntil("the location's systems", () -> !text(home, R.id.phone_value_view).isEmpty());
        View tab = locationTab(location, 2).getView();
        // This location has two open requests but none closed, so the closed button shows the
        // empty state.
        waitUntil("the open requests", () -> rows(tab.findViewById(R.id.open_requests_recycle_view)) == 2);
        tap(home, R.id.all_close_request);
        waitUntil("no closed requests", () -> tab.findViewById(R.id.ll_no_request_data).getVisibility() == View.VISIBLE);
        assertEquals("No closed requests", ((TextView) tab.findViewById(R.id.tv_no_request_data)).getText().toString());
    }

    // ------------------------------------------------------------------ steps

    /** Opens a location and taps its Create Service Request button; returns the form. */
    private static Activity requestFormAt(Activity home, String name) {
        // The location's details must load before the Create Service Request button is tapped.
        openLocation(home, name);
        waitUntil("the location's systems", () -> !text(home, R.id.phone_value_view).isEmpty());
        pause();
        tap(home, R.id.btn_service_req);
        Activity form = follow(home);
        // The class check makes the test fail early if the button opened another screen.
        assertEquals(AddServiceRequestActivity.class, form.getClass());
        return form;
    }

    /** Picks the system and problem, types the device and description, sends the form and follows it to the confirmation. */
    private static void sendRequest(Activity form, String system, String problem, String device, String description) {
        pick(form, R.id.system_text, system);
        pick(form, R.id.problem_text, problem);
        type(form, R.id.impacted_device_et, device);
        type(form, R.id.description_text, description);
        tap(form, R.id.submit_request_button);
        waitUntil("the confirmation", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(SendPasscardDetailActivity.class, follow(form).getClass());
    }

    /** The location's Systems tab (its first), once it shows its list. */
    private static RecyclerView systemsTab(LocationDetailFragment location) {
        // The Systems list lives in a child fragment of the location; this returns null until that
        // fragment and its view exist.
        androidx.fragment.app.Fragment tab = location.getChildFragmentManager().findFragmentById(R.id.child_fragment_layout);
        return tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.recycle_view);
    }

    /**
     * Selects the Service bottom tab, waits for its fragment and returns that fragment's root
     * view. Calling it again selects the tab anew.
     */
    private static View serviceTab(Activity home) {
        bottomTab(home, R.id.service);
        waitUntil("the service tab", () -> shown(home) instanceof PreventativeInspectionListFragment);
        return shown(home).getView();
    }

    /** Opens a closed service request from the Service tab's Closed list. */
    private static View closedServiceRequest(Activity home, String number) {
        // Tab 1 of the service status tabs is the closed list.
        View screen = serviceTab(home);
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.service_status_tabs)).getTabAt(1).select();
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        // The row is waited for by its number, since the closed list loads asynchronously.
        waitUntil("the closed service requests", () -> rowWith(list, number) >= 0);
        tapRow(list, number);
        waitUntil("the request's details", () -> shown(home) instanceof ServiceDetailsFragment);
        return shown(home).getView();
    }

    private static List<String> counts(View screen) {
        return List.of(count(screen, R.id.all_service_req_button), count(screen, R.id.preventive_inspections_button),
                count(screen, R.id.fire_inspections_button));
    }

    /**
     * Sets the text directly with no key events or focus change.
     */
    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** Types an address into the recipients field and touches the form beside it, which makes it a chip. */
    private static void addRecipient(Activity form, String address) {
        ChipsInputLayout chips = form.findViewById(R.id.recipients_text);
        chips.editText.requestFocus();
        // Robolectric's activity does not follow focus: the host reports the focused field.
        shadowOf(form).setCurrentFocus(chips.editText);
        // The address sits in the chip field's own EditText as plain text until the outside touch
        // below.
        chips.editText.setText(address);
        // The finger lands on the recipients' title, a plain label of the form.
        View form_ = form.findViewById(R.id.ll_add_service);
        // Both locations are in window coordinates; subtracting the form's origin gives the
        // label's position inside the form, plus one pixel to land inside its edge. For example, a
        // label at (40, 300) in a form at (0, 100) is touched at (41, 201).
        int[] label = new int[2];
        int[] origin = new int[2];
        form.findViewById(R.id.add_recipients_title).getLocationInWindow(label);
        form_.getLocationInWindow(origin);
        long now = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, label[0] - origin[0] + 1, label[1] - origin[1] + 1, 0);
        // Only ACTION_DOWN is sent; that touch outside the focused field is what turns the typed
        // text into a chip.
        form_.dispatchTouchEvent(touch);
        touch.recycle();
    }

    /** The message of the dialog on top. */
    private static String dialogText() {
        // Searches from the most recently shown dialog backwards, skipping dismissed ones and
        // dialogs without a tv_content view; fails if none matches.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View message = dialogs.get(i).findViewById(R.id.tv_content);
            if (dialogs.get(i).isShowing() && message != null) return ((TextView) message).getText().toString();
        }
        throw new AssertionError("no dialog shows a message");
    }

    /** Taps a picker field, picks the row showing the choice and hands the result back. */
    private static void pick(Activity form, int fieldId, String choice) {
        pause();
        tap(form, fieldId);
        // The picker's start intent is kept because receiveResult needs it to route the result to
        // the form.
        Intent request = shadowOf(form).peekNextStartedActivity();
        Activity picker = follow(form);
        RecyclerView list = picker.findViewById(R.id.recycle_view);
        waitUntil("the choices", () -> rowWith(list, choice) >= 0);
        tapRow(list, choice);
        // The picker's result code and intent are delivered back by hand, as Robolectric does not
        // pass results between activities.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling runs the form's handling of the result, so the chosen value shows before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

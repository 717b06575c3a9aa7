/*
 * End-to-end checks of a location's contacts, passcards and call lists, driven through the UI
 * against the stub server's store. Activities the app starts are not run by Robolectric, so
 * startedFor takes each started intent, launches it by hand and keeps the intent in an extra.
 * returnResult later hands the finished screen's result back to its host with that same intent.
 * Dialogs are found in ShadowDialog's shown list, newest first, and answered through their own
 * buttons; list rows are found by the joined text of their visible views. Tests that change data
 * edit the store before home(), and several check the store or its outbox afterwards.
 */
package com.quarirex.presentation.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.UserSession;
import app.resources.R;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quarirex.presentation.AppTestCase;
import com.quarirex.presentation.ui.view.ContactLocationEditDetailActivity;
import com.quarirex.presentation.ui.view.EditAddContactToCallListActivity;
import com.quarirex.presentation.ui.view.EditCallListActivity;
import com.quarirex.presentation.ui.view.SearchContactActivity;
import com.quarirex.presentation.ui.view.SearchContactAddExistingContactActivity;
import com.quarirex.presentation.ui.view.SearchContactAddNewContactActivity;
import com.quarirex.presentation.ui.view.SearchContactAlreadyExistsActivity;
import com.quarirex.presentation.ui.view.SearchContactEditActivity;
import com.quarirex.presentation.ui.view.SearchContactResultActivity;
import com.quarirex.presentation.ui.view.SendPassCardActivity;
import com.quarirex.presentation.ui.view.SendPassCardSuccessActivity;
import com.quarirex.presentation.ui.view.SwitchCompanyActivity;
import com.quarirex.presentation.ui.view.fragment.CallListDetailsFragment;
import com.quarirex.presentation.ui.view.fragment.CallListFragment;
import com.quarirex.presentation.ui.view.fragment.ContactDetailFragment;
import com.quarirex.presentation.ui.view.fragment.ContactEditDetailActivity;
import com.quarirex.presentation.ui.view.fragment.ContactFragment;
import com.quarirex.presentation.ui.view.fragment.LocationDetailFragment;
import com.quarirex.presentation.ui.view.services.EmailValidationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StoreData;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Contacts, passcards and call lists of a location. A tall screen shows every row of these short lists. */
@Config(qualifiers = "w411dp-h2400dp")
public class ContactJobsTest extends AppTestCase {

    @Test
    public void locationContactsSiteAndGlobal() {
        FragmentActivity home = home();
        ContactFragment contacts = openContacts(home, "Harbor Street Warehouse");
        View root = contacts.requireView();
        // The contacts tab opens on global contacts. Its tv_systems header gives a count phrase
        // that also tells which of the two lists is showing.
        waitUntil("the global contacts", () -> "1 global contact".equals(text(root, R.id.tv_systems)));
        assertEquals(List.of("Priya Nair - Regional Security Lead"), rowTexts(root, R.id.contact_recycle_view));
        // Tapping the site-contacts label swaps the same list to site contacts. The header
        // changing to the site phrase marks that the reload finished.
        click(root.findViewById(R.id.tv_site_contacts));
        waitUntil("the site contacts", () -> "2 site contacts".equals(text(root, R.id.tv_systems)));
        List<String> rows = rowTexts(root, R.id.contact_recycle_view);
        // Rows are matched with startsWith because each row's joined text carries more after the
        // name and title.
        assertTrue(rows.toString(), rows.size() == 2 && rows.get(0).startsWith("Maria Chen - Facilities Manager")
                && rows.get(1).startsWith("Omar Haddad - Warehouse Supervisor"));
    }

    @Test
    public void contactDetailsWithPhonesMailNotesAndPasscard() {
        FragmentActivity home = home();
        ContactDetailFragment detail = openContact(home, "Harbor Street Warehouse", "Maria Chen");
        View v = detail.requireView();
        assertEquals("maria.chen@northwind.example", text(v, R.id.tv_email));
        assertEquals("Mobile: ", text(v, R.id.tv_phone_label));
        assertEquals("(603) 555-0111", text(v, R.id.tv_phone));
        assertEquals("Work: ", text(v, R.id.tv_alt_phone_label));
        assertEquals("12", text(v, R.id.tv_alt_phone_ext));
        assertEquals("Has keys to all doors.", text(v, R.id.tv_notes));
        // Show is clicked before the passcard number and the authority level are read.
        click(v.findViewById(R.id.tv_show));
        assertEquals("1357", text(v, R.id.tv_passcard_number));
        assertEquals("3", text(v, R.id.tv_authority));
        assertTrue(text(v, R.id.total_systems).contains("2 associated systems"));
        // The first tab's label is a custom TextView, so its text is read from the custom view and
        // not from the tab.
        assertEquals("systems", ((TextView) ((TabLayout) v.findViewById(R.id.tab_layout)).getTabAt(0).getCustomView()).getText().toString());
    }

    @Test
    public void editContactShowsInDetails() {
        FragmentActivity home = home();
        ContactDetailFragment detail = openContact(home, "Harbor Street Warehouse", "Maria Chen");
        ContactEditDetailActivity edit = startedFor(home, ContactEditDetailActivity.class,
                () -> click(detail.requireView().findViewById(R.id.iv_edit_contact)));
        // The phone field fills after launch, so typing waits until the form holds its loaded
        // values.
        waitUntil("the phones", () -> text(edit, R.id.et_primary_phone).length() > 0);
        type(edit, R.id.et_first_name, "Mariana");
        type(edit, R.id.et_secondary_phone, "6035550177");
        // A type is picked for the new secondary phone. The details later show it under the Home
        // label, formatted as (603) 555-0177.
        pickFromList(edit, R.id.et_secondary_type, "Home");
        type(edit, R.id.et_email, "mariana.chen@northwind.example");
        tap(edit, R.id.btn_save);
        waitUntil("the saved message", () -> "The contact was updated.".equals(dialogMessage()));
        // Confirming the saved dialog finishes the edit screen. Its result is then handed back so
        // the details reload with the new name.
        answerDialog(true);
        assertTrue(edit.isFinishing());
        returnResult(home, edit);
        waitUntil("the new name in the details", () -> "Mariana Chen".equals(text(detail.requireView(), R.id.contact_name)));
        View v = detail.requireView();
        assertEquals("mariana.chen@northwind.example", text(v, R.id.tv_email));
        assertEquals("Home: ", text(v, R.id.tv_alt_phone_label));
        assertEquals("(603) 555-0177", text(v, R.id.tv_alt_phone));
    }

    @Test
    public void changeAccessAtSystems() {
        FragmentActivity home = home();
        ContactDetailFragment detail = openContact(home, "Harbor Street Warehouse", "Omar Haddad");
        ContactLocationEditDetailActivity edit = startedFor(home, ContactLocationEditDetailActivity.class,
                () -> click(detail.requireView().findViewById(R.id.iv_edit_location_contact)));
        // Waits for the location's systems list, since the switch and authority steps below need
        // its rows.
        waitUntil("the location's systems", () -> findRow(edit.getWindow().getDecorView(), R.id.recycler_associated_sys, "Warehouse fire panel") != null);
        assertEquals("2468", text(edit, R.id.et_passcard_number));
        assertEquals(View.GONE, edit.findViewById(R.id.remoteAdminAccessControl).getVisibility());
        tap(edit, R.id.tv_generate_passcard);
        // The generated passcard replaces 2468. Only its four-digit shape is checked here, and it
        // is kept to compare with the details after saving.
        waitUntil("a generated passcard", () -> !"2468".equals(text(edit, R.id.et_passcard_number)));
        String passcard = text(edit, R.id.et_passcard_number);
        assertTrue(passcard, passcard.matches("\\d{4}"));
        View fire = findRow(edit.getWindow().getDecorView(), R.id.recycler_associated_sys, "Warehouse fire panel");
        // The fire panel is switched on and the looper idled. The row is then looked up again
        // before authority level 3 is picked on it.
        click(fire.findViewById(R.id.sw_ystem));
        shadowOf(Looper.getMainLooper()).idle();
        fire = findRow(edit.getWindow().getDecorView(), R.id.recycler_associated_sys, "Warehouse fire panel");
        pickFromList(fire, R.id.et_auth, "3");
        // The picked expiry comes back as a Calendar, so the details' lbl_exp can be compared in
        // day, short month, year form.
        java.util.Calendar inTwoMonths = pickExpiryInTwoMonths(edit);
        tap(edit, R.id.contact_save_changes);
        waitUntil("the saved message", () -> "The contact was updated.".equals(dialogMessage()));
        answerDialog(true);
        returnResult(home, edit);
        View v = detail.requireView();
        // The saved access shows as two associated systems, with the generated passcard and the
        // picked expiry.
        waitUntil("two systems in the details", () -> text(v, R.id.total_systems).contains("2 associated systems"));
        click(v.findViewById(R.id.tv_show));
        assertEquals(passcard, text(v, R.id.tv_passcard_number));
        assertEquals(new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.US).format(inTwoMonths.getTime()),
                text(v, R.id.lbl_exp));
    }

    @Test
    public void levelThreeContact_passcardIsTypedAndGeneratedWithoutTheHighSecurityOption() {
        // Contact 6002's first link's first system is set to authority level 3 in the store before
        // home(), so the edit screen loads that level.
        for (JsonObject c : StoreData.of(server.getStore(), "contacts")) {
            if (c.get("id").getAsLong() == 6002) {
                c.getAsJsonArray("links").get(0).getAsJsonObject().getAsJsonArray("systems").get(0).getAsJsonObject().addProperty("authorityLevel", 3);
            }
        }
        FragmentActivity home = home();
        ContactDetailFragment detail = openContact(home, "Harbor Street Warehouse", "Omar Haddad");
        ContactLocationEditDetailActivity edit = startedFor(home, ContactLocationEditDetailActivity.class,
                () -> click(detail.requireView().findViewById(R.id.iv_edit_location_contact)));
        waitUntil("the location's systems", () -> findRow(edit.getWindow().getDecorView(), R.id.recycler_associated_sys, "Warehouse fire panel") != null);
        // At level 3 the hidden-passcard row is not shown and the passcard field stays editable. A
        // typed three-digit value is kept as typed.
        assertFalse(edit.findViewById(R.id.ll_hidepasscard).isShown());
        assertTrue(edit.findViewById(R.id.et_passcard_number).isEnabled());
        type(edit, R.id.et_passcard_number, "808");
        assertEquals("808", text(edit, R.id.et_passcard_number));
        tap(edit, R.id.tv_generate_passcard);
        waitUntil("a generated passcard", () -> text(edit, R.id.et_passcard_number).matches("\\d{4}"));
    }

    @Test
    public void removeContactFromLocation() {
        FragmentActivity home = home();
        ContactDetailFragment detail = openContact(home, "Harbor Street Warehouse", "Omar Haddad");
        // Removal asks for confirmation, then reports the result in a second dialog. Both must be
        // answered before the screen goes back to the location.
        click(detail.requireView().findViewById(R.id.btn_delete_contact));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lbl_confirm_delete_contact), dialogMessage());
        answerDialog(true);
        waitUntil("the removal message", () -> "The contact was removed from this location.".equals(dialogMessage()));
        answerDialog(true);
        waitUntil("the location again", () -> current(home) instanceof LocationDetailFragment);
        LocationDetailFragment location = (LocationDetailFragment) current(home);
        // Back on the location, the child container still holds the contacts tab, so that fragment
        // is switched to site contacts.
        ContactFragment contacts = (ContactFragment) location.getChildFragmentManager().findFragmentById(R.id.child_fragment_layout);
        View root = contacts.requireView();
        click(root.findViewById(R.id.tv_site_contacts));
        waitUntil("the site contacts", () -> rowTexts(root, R.id.contact_recycle_view).toString().contains("Maria"));
        // Only one site contact remains, down from two.
        assertEquals(1, rowTexts(root, R.id.contact_recycle_view).size());
    }

    @Test
    public void emailContactTheirPasscard() {
        FragmentActivity home = home();
        ContactDetailFragment detail = openContact(home, "Harbor Street Warehouse", "Maria Chen");
        SendPassCardActivity send = startedFor(home, SendPassCardActivity.class,
                () -> click(detail.requireView().findViewById(R.id.btn_send_passcard)));
        // The contact's own e-mail is chosen and sent. The wait is for the success screen's
        // intent, which is then followed.
        tap(send, R.id.email_layout);
        tap(send, R.id.btn_send_passcard);
        waitUntil("the success screen", () -> shadowOf(send).peekNextStartedActivity() != null);
        Activity done = follow(send);
        assertEquals(SendPassCardSuccessActivity.class, done.getClass());
        assertEquals(done.getString(R.string.lbl_passard_sent_successfully), text(done, R.id.description_view));
        // Two mails reach the store's outbox: the first to the contact, containing passcard 1357,
        // and the second to the signed-in user's own address.
        List<String> mails = passcardMails();
        assertEquals(2, mails.size());
        assertTrue(mails.toString(), mails.get(0).contains("maria.chen@northwind.example") && mails.get(0).contains("is 1357."));
        assertTrue(mails.toString(), mails.get(1).contains("dana.reyes@northwind.example"));
    }

    @Test
    public void addNewContactPastTheSimilarOne() {
        FragmentActivity home = home();
        // The search uses the name of an existing site contact, so the flow later stops on the
        // similar-contact screen.
        SearchContactActivity search = openSearch(home, "Harbor Street Warehouse");
        type(search, R.id.et_first_name, "Omar");
        type(search, R.id.et_last_name, "Haddad");
        SearchContactResultActivity results = startedFor(search, SearchContactResultActivity.class, () -> tap(search, R.id.btn_next));
        waitUntil("the search results", () -> findRow(results.getWindow().getDecorView(), R.id.recycle_view, "Omar") != null);
        // Next on the results starts the new-contact form without choosing a result. The form
        // comes prefilled with the searched first name.
        SearchContactEditActivity form = startedFor(results, SearchContactEditActivity.class, () -> tap(results, R.id.btn_next));
        waitUntil("the location's systems", () -> findRow(form.getWindow().getDecorView(), R.id.recycle_view, "Warehouse fire panel") != null);
        assertEquals("Omar", text(form, R.id.et_first_name));
        assertEquals(View.GONE, form.findViewById(R.id.remoteAdminAccessControl).getVisibility());
        View fire = findRow(form.getWindow().getDecorView(), R.id.recycle_view, "Warehouse fire panel");
        click(fire.findViewById(R.id.sw_ystem));
        pickFromList(fire, R.id.et_auth, "3");
        type(form, R.id.et_primary_phone, "6035550166");
        pickFromList(form, R.id.et_primary_type, "Mobile");
        type(form, R.id.et_email, "omar.h@northwind.example");
        java.util.Calendar inTwoMonths = pickExpiryInTwoMonths(form);
        SearchContactAddNewContactActivity add = startedFor(form, SearchContactAddNewContactActivity.class, () -> tap(form, R.id.btn_next));
        assertEquals("Omar Haddad", text(add, R.id.tv_contact_name));
        // A passcard is generated on the add screen; its length of four is the only check.
        tap(add, R.id.tv_generate_passcard);
        waitUntil("a generated passcard", () -> text(add, R.id.et_passcard_number).length() == 4);
        // Next leads to the similar-contact screen because a contact with the same name is already
        // at the location.
        SearchContactAlreadyExistsActivity similar = startedFor(add, SearchContactAlreadyExistsActivity.class, () -> tap(add, R.id.btn_next));
        assertEquals(similar.getString(R.string.lbl_head_add_similar_contact), text(similar, R.id.tv_text_match));
        assertNotNull(findRow(similar.getWindow().getDecorView(), R.id.recycle_view, "Omar Haddad"));
        // Rebuilt from the same shared response, as after a rotation, it still lists him.
        assertNotNull(findRow(launch(SearchContactAlreadyExistsActivity.class, similar.getIntent()).getWindow().getDecorView(), R.id.recycle_view, "Omar Haddad"));
        // Confirming on the similar screen finishes it. Its result goes to the add screen, which
        // then shows the added dialog.
        tap(similar, R.id.btn_next);
        returnResult(add, similar);
        waitUntil("the added message", () -> ("Omar Haddad " + add.getString(R.string.lbl_successfully_added)).equals(dialogMessage()));
        answerDialog(true);
        assertTrue(add.isFinishing());
        // The original and the new contact both start with the same name, so two rows match.
        List<String> rows = siteContacts(home, "Harbor Street Warehouse");
        assertEquals(rows.toString(), 2, rows.stream().filter(r -> r.startsWith("Omar Haddad")).count());
        // The new contact is the one with the searched first name and an id other than 6002. Its
        // first link's endDate must be the picked day at midnight UTC in ISO form.
        JsonObject added = StoreData.of(server.getStore(), "contacts").stream()
                .filter(c -> c.get("firstName").getAsString().equals("Omar") && c.get("id").getAsLong() != 6002).findFirst().get();
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(inTwoMonths.getTime()) + "T00:00:00Z",
                added.getAsJsonArray("links").get(0).getAsJsonObject().get("endDate").getAsString());
    }

    @Test
    public void addExistingContactFoundBySearch() {
        FragmentActivity home = home();
        SearchContactActivity search = openSearch(home, "Maple Avenue Office");
        type(search, R.id.et_first_name, "Omar");
        type(search, R.id.et_last_name, "Haddad");
        SearchContactResultActivity results = startedFor(search, SearchContactResultActivity.class, () -> tap(search, R.id.btn_next));
        waitUntil("the search results", () -> findRow(results.getWindow().getDecorView(), R.id.recycle_view, "Omar") != null);
        // Tapping a result opens the add-existing screen. 600 ms of looper time pass inside the
        // action, before awaitStarted looks for the start.
        SearchContactAddExistingContactActivity add = startedFor(results, SearchContactAddExistingContactActivity.class,
                () -> { tapRow(results.getWindow().getDecorView(), R.id.recycle_view, "Omar"); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); });
        waitUntil("the location's systems", () -> findRow(add.getWindow().getDecorView(), R.id.recycle_view, "Office") != null);
        View system = findRow(add.getWindow().getDecorView(), R.id.recycle_view, "Office");
        ((android.widget.CompoundButton) system.findViewById(R.id.sw_ystem)).setChecked(true);
        pickFromList(system, R.id.et_auth, "2");
        tap(add, R.id.btn_next);
        waitUntil("the added message", () -> ("Omar Haddad " + add.getString(R.string.lbl_successfully_added)).equals(dialogMessage()));
        answerDialog(true);
        assertTrue(add.isFinishing());
        // The added contact appears in that location's site list, read again from the locations
        // tab.
        assertTrue(siteContacts(home, "Maple Avenue Office").toString().contains("Omar Haddad"));
    }

    @Test
    public void locationCallLists() {
        FragmentActivity home = home();
        View root = openCallLists(home, "Harbor Street Warehouse").requireView();
        // Each row's visible texts are joined with " | ", giving the member count and then the
        // list name.
        assertEquals("2 Call lists", text(root, R.id.tv_systems));
        assertEquals(List.of("3 contacts | Site emergency list", "2 contacts | Fire panel call list"), rowTexts(root, R.id.contact_recycle_view));
    }

    @Test
    public void callListContactsInOrderAndProcedure() {
        FragmentActivity home = home();
        CallListDetailsFragment list = openCallList(home, "Harbor Street Warehouse", "Site emergency list");
        View root = list.requireView();
        List<String> rows = rowTexts(root, R.id.recycle_view);
        assertEquals(3, rows.size());
        // Rows start with their position, so the order is checked through the leading 1, 2 and 3.
        assertTrue(rows.toString(), rows.get(0).startsWith("1 | Maria Chen") && rows.get(1).startsWith("2 | Omar Haddad")
                && rows.get(2).startsWith("3 | Priya Nair"));
        assertEquals("3 contacts", text(root, R.id.call_list_contacts_count));
        android.widget.ExpandableListView procedures = root.findViewById(R.id.expandable_call_list_view);
        waitUntil("the procedures", () -> procedures.getChildCount() > 0);
        // Clicking the first group of the expandable list opens it. Its headers carry a count in
        // brackets.
        procedures.performItemClick(procedures.getChildAt(0), 0, 0);
        waitUntil("the procedure headers", () -> texts(procedures).contains("Site procedures (1)"));
        String shown = texts(procedures);
        assertTrue(shown, shown.contains("Site procedures (1)") && shown.contains("Corporate procedures (1)"));
    }

    @Test
    public void editCallListReorderRemoveSave() {
        FragmentActivity home = home();
        EditCallListActivity edit = editCallList(home, "Site emergency list");
        View screen = edit.getWindow().getDecorView();
        // The third contact is dragged onto the second. The new order is checked by comparing the
        // two rows' top coordinates.
        drag(screen, R.id.edit_call_list_contact_recycle_view, "Priya Nair", "Omar Haddad");
        assertTrue(rowTexts(screen, R.id.edit_call_list_contact_recycle_view).toString(),
                findRow(screen, R.id.edit_call_list_contact_recycle_view, "Priya Nair").getTop()
                        < findRow(screen, R.id.edit_call_list_contact_recycle_view, "Omar Haddad").getTop());
        // Removing a contact asks through a titled dialog. After confirming, the row is gone from
        // the editable list even before saving.
        click(findRow(screen, R.id.edit_call_list_contact_recycle_view, "Maria Chen").findViewById(R.id.btn_remove_contact));
        assertEquals(edit.getString(R.string.lbl_delete_contact_call_list), dialogTitle());
        answerDialog(true);
        assertNull(findRow(screen, R.id.edit_call_list_contact_recycle_view, "Maria Chen"));
        tap(edit, R.id.btn_save_edit_call_list);
        waitUntil("the saved message", () -> edit.getString(R.string.msg_call_list_edit_success).equals(dialogMessage()));
        answerDialog(true);
        assertTrue(edit.isFinishing());
        // The order is read from the list reopened from the location, so it reflects what the
        // server stored. The dragged contact now comes first.
        List<String> rows = rowTexts(reopenCallList(home, "Site emergency list").requireView(), R.id.recycle_view);
        assertTrue(rows.toString(), rows.get(0).startsWith("1 | Priya Nair") && rows.get(1).startsWith("2 | Omar Haddad"));
    }

    @Test
    public void addContactToCallList() {
        FragmentActivity home = home();
        EditCallListActivity edit = editCallList(home, "Fire panel call list");
        View screen = edit.getWindow().getDecorView();
        // The existing member's row text is kept so the add can be shown not to change it.
        String maria = texts(findRow(screen, R.id.edit_call_list_contact_recycle_view, "Maria Chen"));
        EditAddContactToCallListActivity add = startedFor(edit, EditAddContactToCallListActivity.class,
                () -> click(((RecyclerView) screen.findViewById(R.id.edit_call_list_contact_recycle_view)).getChildAt(0)
                        .findViewById(R.id.btn_call_list_add_contact)));
        View addScreen = add.getWindow().getDecorView();
        waitUntil("the location's other contacts", () -> findRow(addScreen, R.id.add_contact_recycle_view, "Omar Haddad") != null);
        // Contacts already on the list are left out of the add screen.
        assertNull(findRow(addScreen, R.id.add_contact_recycle_view, "Maria Chen"));
        tapRow(addScreen, R.id.add_contact_recycle_view, "Omar Haddad");
        tap(add, R.id.btn_add_contact_call_list);
        assertTrue(add.isFinishing());
        returnResult(edit, add);
        // The added contact takes the next position, 3, while the existing row's text stays the
        // same.
        assertTrue(texts(findRow(screen, R.id.edit_call_list_contact_recycle_view, "Omar Haddad")).startsWith("3 | Omar Haddad"));
        assertEquals(maria, texts(findRow(screen, R.id.edit_call_list_contact_recycle_view, "Maria Chen")));
        tap(edit, R.id.btn_save_edit_call_list);
        waitUntil("the saved message", () -> edit.getString(R.string.msg_call_list_edit_success).equals(dialogMessage()));
        answerDialog(true);
        List<String> rows = rowTexts(reopenCallList(home, "Fire panel call list").requireView(), R.id.recycle_view);
        assertTrue(rows.toString(), rows.size() == 3 && rows.get(2).startsWith("3 | Omar Haddad"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void passcardGate_asksWhenNoneIsStoredAndOpensOnlyForOneTheServerAccepts() {
        FragmentActivity home = home();
        // Clearing the stored passcard in the session's preference store makes the edit icon ask
        // for a passcard first.
        UserSession.getInstance().getPreferenceStore().putString("PASSCARD_KEY", null);
        ContactDetailFragment detail = openContact(home, "Harbor Street Warehouse", "Maria Chen");
        click(detail.requireView().findViewById(R.id.iv_edit_contact));
        Dialog gate = passcodeDialog();
        enterPasscode(gate, "1111");
        // A wrong passcard shows the refusal inside the prompt, empties the field and starts no
        // screen.
        waitUntil("the refusal", () -> home.getString(R.string.lbl_passcard_not_correct).equals(text(gate.getWindow().getDecorView(), R.id.tv_msg)));
        assertEquals("", text(gate.getWindow().getDecorView(), R.id.et_passcard));
        assertNull(shadowOf(home).peekNextStartedActivity());
        enterPasscode(gate, "4321");
        // The accepted passcard starts the edit screen and closes the prompt.
        assertEquals(ContactEditDetailActivity.class, resolve(awaitStarted(home, ContactEditDetailActivity.class)));
        assertTrue(!gate.isShowing());
    }

    @Test
    public void contactEditForm_checksEveryFieldAndAsksBeforeDroppingChanges() {
        FragmentActivity home = home();
        ContactDetailFragment detail = openContact(home, "Harbor Street Warehouse", "Maria Chen");
        ContactEditDetailActivity edit = startedFor(home, ContactEditDetailActivity.class,
                () -> click(detail.requireView().findViewById(R.id.iv_edit_contact)));
        waitUntil("the phones", () -> text(edit, R.id.et_primary_phone).length() > 0);
        type(edit, R.id.et_first_name, " ");
        type(edit, R.id.et_primary_phone, "603555");
        type(edit, R.id.et_email, "maria@northwind");
        tap(edit, R.id.btn_save);
        // The validation dialog lists every failing field at once. The mandatory prefix is
        // followed by the field name, then come the phone-digit and e-mail messages, each line
        // ending in a newline. A blank first name counts as missing, six phone digits are too few,
        // and an address with no domain suffix is refused.
        assertEquals(edit.getString(R.string.lbl_please_field_mandatory_field) + "First name\n"
                + edit.getString(R.string.primary_phone_digits) + "\n" + edit.getString(R.string.lbl_valid_email) + "\n", dialogMessage());
        answerDialog(true);
        assertTrue(!edit.isFinishing());
        // Close with unsaved changes asks whether to save. No keeps the screen open; Yes on the
        // second close finishes it, and the details keep the old name.
        tap(edit, R.id.close_view);
        assertEquals(edit.getString(R.string.lbl_save_changes), dialogMessage());
        answerDialog(false);
        assertTrue(!edit.isFinishing());
        tap(edit, R.id.close_view);
        answerDialog(true);
        assertTrue(edit.isFinishing());
        returnResult(home, edit);
        assertEquals("Maria Chen", text(detail.requireView(), R.id.contact_name));
    }

    @Test
    public void accessForm_checksThenAPasscardThatDoesNotFitASystemIsKeptOffIt() {
        FragmentActivity home = home();
        ContactDetailFragment detail = openContact(home, "Harbor Street Warehouse", "Omar Haddad");
        ContactLocationEditDetailActivity edit = startedFor(home, ContactLocationEditDetailActivity.class,
                () -> click(detail.requireView().findViewById(R.id.iv_edit_location_contact)));
        View screen = edit.getWindow().getDecorView();
        waitUntil("the location's systems", () -> findRow(screen, R.id.recycler_associated_sys, "Warehouse fire panel") != null);
        // Three problems are reported in one dialog: a two-digit passcard, the expiry toggle on
        // with no date, and the fire panel on with no authority level.
        type(edit, R.id.et_passcard_number, "12");
        switchSystem(screen, "Warehouse intrusion panel", false);
        switchSystem(screen, "Warehouse fire panel", true);
        ((android.widget.CompoundButton) edit.findViewById(R.id.toggleButton2)).setChecked(true);
        tap(edit, R.id.contact_save_changes);
        assertEquals(edit.getString(R.string.lbl_please_field_mandatory_field) + edit.getString(R.string.lbl_add_expiration_date) + "\n"
                + edit.getString(R.string.lbl_enter_valid_passcard) + "\n" + edit.getString(R.string.err_msg_selected_auth_level) + "\n", dialogMessage());
        answerDialog(true);
        // With the fire panel off too, no system is selected, and that error is reported.
        switchSystem(screen, "Warehouse fire panel", false);
        tap(edit, R.id.contact_save_changes);
        assertTrue(dialogMessage(), dialogMessage().contains(edit.getString(R.string.err_msg_selected_sys)));
        answerDialog(true);
        ((android.widget.CompoundButton) edit.findViewById(R.id.toggleButton2)).setChecked(false);
        switchSystem(screen, "Warehouse intrusion panel", true);
        // A five-digit passcard saved with only the intrusion panel selected gets a length warning
        // naming that panel. After it, the screen still closes and the details show the new
        // passcard.
        type(edit, R.id.et_passcard_number, "13579");
        tap(edit, R.id.contact_save_changes);
        waitUntil("the passcard length warning", () -> edit.getString(R.string.err_msg_incomp_pin, "Warehouse intrusion panel").equals(dialogMessage()));
        answerDialog(true);
        waitUntil("the screen to close", edit::isFinishing);
        // The child fragment is kept before returning, so the reload can be recognized as a
        // different instance.
        Fragment before = detail.getChildFragmentManager().findFragmentById(R.id.child_fragment_layout);
        returnResult(home, edit);
        // The details reload once the edit is saved; Show is tapped on the reloaded ones.
        waitUntil("the reloaded details", () -> detail.getChildFragmentManager().findFragmentById(R.id.child_fragment_layout) != before);
        View v = detail.requireView();
        // Show is clicked on each poll, so the passcard is revealed on whichever details view is
        // current when it arrives.
        waitUntil("the new passcard", () -> { click(v.findViewById(R.id.tv_show)); return "13579".equals(text(v, R.id.tv_passcard_number)); });
    }

    @Test
    public void searchNext_needsTwoLetterNamesATenDigitPhoneOrAValidEmail() {
        FragmentActivity home = home();
        SearchContactActivity search = openSearch(home, "Harbor Street Warehouse");
        // Names need two letters each: "O" with "Ha" fails, while "Om" with "Ha" passes. A
        // ten-digit phone or a full e-mail address is each enough on its own, while nine digits or
        // a domain with no suffix are not.
        type(search, R.id.et_first_name, "O");
        type(search, R.id.et_last_name, "Ha");
        assertTrue(!nextStartsResults(search));
        type(search, R.id.et_first_name, "Om");
        assertTrue(nextStartsResults(search));
        type(search, R.id.et_first_name, "");
        assertTrue(!nextStartsResults(search));
        type(search, R.id.et_last_name, "");
        type(search, R.id.et_phone, "603555012");
        assertTrue(!nextStartsResults(search));
        type(search, R.id.et_phone, "6035550123");
        assertTrue(text(search, R.id.et_phone), nextStartsResults(search));
        type(search, R.id.et_phone, "");
        type(search, R.id.et_email, "omar.haddad@northwind");
        assertTrue(!nextStartsResults(search));
        type(search, R.id.et_email, "omar.haddad@northwind.example");
        assertTrue(nextStartsResults(search));
    }

    @Test
    public void newContactForm_checksThenTheServerRefusesAPasscardTakenAtTheLocation() {
        FragmentActivity home = home();
        SearchContactActivity search = openSearch(home, "Harbor Street Warehouse");
        type(search, R.id.et_first_name, "Nina");
        type(search, R.id.et_last_name, "Brooks");
        SearchContactResultActivity results = startedFor(search, SearchContactResultActivity.class, () -> tap(search, R.id.btn_next));
        // The empty action means the form is expected to start with no tap, as the searched name
        // has no match.
        SearchContactEditActivity form = startedFor(results, SearchContactEditActivity.class, () -> { });
        View screen = form.getWindow().getDecorView();
        waitUntil("the location's systems", () -> findRow(screen, R.id.recycle_view, "Warehouse fire panel") != null);
        // Next stays disabled until a system is switched on.
        assertTrue(!form.findViewById(R.id.btn_next).isEnabled());
        switchSystem(screen, "Warehouse fire panel", true);
        assertTrue(form.findViewById(R.id.btn_next).isEnabled());
        type(form, R.id.et_primary_phone, "6035550166");
        type(form, R.id.et_email, "nina@northwind");
        tap(form, R.id.btn_next);
        // The missing phone type, the short e-mail and the missing authority level on the
        // switched-on system are listed together.
        assertEquals(form.getString(R.string.lbl_please_field_mandatory_field) + form.getString(R.string.lbl_phone_type) + "\n"
                + form.getString(R.string.lbl_valid_email) + "\n" + form.getString(R.string.lbl_auth_not_selected) + "\n", dialogMessage());
        answerDialog(true);
        pickFromList(findRow(screen, R.id.recycle_view, "Warehouse fire panel"), R.id.et_auth, "2");
        pickFromList(form, R.id.et_primary_type, "Work");
        type(form, R.id.et_email, "nina.brooks@northwind.example");
        SearchContactAddNewContactActivity add = startedFor(form, SearchContactAddNewContactActivity.class, () -> tap(form, R.id.btn_next));
        type(add, R.id.et_passcard_number, "12");
        tap(add, R.id.btn_next);
        // A two-digit passcard is refused on the device with a single line. A well-formed passcard
        // already used at the location is refused by the server, and the screen stays open.
        assertEquals(add.getString(R.string.lbl_enter_valid_passcard) + "\n", dialogMessage());
        answerDialog(true);
        type(add, R.id.et_passcard_number, "1357");
        tap(add, R.id.btn_next);
        waitUntil("the refusal", () -> "The passcard 1357 is already used at this location.".equals(dialogMessage()));
        answerDialog(true);
        assertTrue(!add.isFinishing());
    }

    @Test
    public void callListEdit_closesAtOnceWithoutChanges() {
        FragmentActivity home = home();
        EditCallListActivity edit = editCallList(home, "Fire panel call list");
        // With nothing changed, close finishes the edit screen at once, with no save prompt.
        tap(edit, R.id.close_view);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void callListEdit_keepsTheLastContactAndLeavesUnsavedChangesOnlyWhenAsked() {
        FragmentActivity home = home();
        EditCallListActivity edit = editCallList(home, "Fire panel call list");
        View screen = edit.getWindow().getDecorView();
        // Declining the remove prompt keeps the row; confirming it removes the row.
        click(findRow(screen, R.id.edit_call_list_contact_recycle_view, "Priya Nair").findViewById(R.id.btn_remove_contact));
        answerDialog(false);
        assertNotNull(findRow(screen, R.id.edit_call_list_contact_recycle_view, "Priya Nair"));
        click(findRow(screen, R.id.edit_call_list_contact_recycle_view, "Priya Nair").findViewById(R.id.btn_remove_contact));
        answerDialog(true);
        assertNull(findRow(screen, R.id.edit_call_list_contact_recycle_view, "Priya Nair"));
        // Removing the only remaining contact is refused with the last-user message, and the row
        // stays as position 1.
        click(findRow(screen, R.id.edit_call_list_contact_recycle_view, "Maria Chen").findViewById(R.id.btn_remove_contact));
        assertEquals(edit.getString(R.string.msg_last_user_call_list), dialogMessage());
        answerDialog(true);
        assertTrue(texts(findRow(screen, R.id.edit_call_list_contact_recycle_view, "Maria Chen")).startsWith("1 | Maria Chen"));
        // Leaving without saving asks first. On Yes, the list reopened from the location still has
        // both original contacts.
        tap(edit, R.id.close_view);
        assertEquals(edit.getString(R.string.lbl_save_changes), dialogMessage());
        answerDialog(false);
        assertTrue(!edit.isFinishing());
        tap(edit, R.id.close_view);
        answerDialog(true);
        assertTrue(edit.isFinishing());
        assertEquals(2, rowTexts(reopenCallList(home, "Fire panel call list").requireView(), R.id.recycle_view).size());
    }

    @Test
    public void sendPasscard_toAContactWithoutEmailOffersOnlyEmailToMe() {
        // Contact 6001's emails are replaced with an empty array before home(), so the send screen
        // gets no EmailID extra.
        for (JsonObject c : StoreData.of(server.getStore(), "contacts")) {
            if (c.get("id").getAsLong() == 6001) c.add("emails", new com.google.gson.JsonArray());
        }
        FragmentActivity home = home();
        ContactDetailFragment detail = openContact(home, "Harbor Street Warehouse", "Maria Chen");
        SendPassCardActivity send = startedFor(home, SendPassCardActivity.class,
                () -> click(detail.requireView().findViewById(R.id.btn_send_passcard)));
        assertTrue(!send.getIntent().hasExtra("EmailID"));
        // With no contact address, choosing the e-mail option leaves the send button unclickable.
        tap(send, R.id.email_layout);
        assertTrue(!send.findViewById(R.id.btn_send_passcard).isClickable());
    }

    @Test
    public void sendPasscard_sendsNothingUntilAnOptionIsChosen() {
        FragmentActivity home = home();
        ContactDetailFragment detail = openContact(home, "Harbor Street Warehouse", "Maria Chen");
        SendPassCardActivity send = startedFor(home, SendPassCardActivity.class,
                () -> click(detail.requireView().findViewById(R.id.btn_send_passcard)));
        assertTrue(!send.findViewById(R.id.btn_send_passcard).isClickable());
        // Send does nothing before an option is chosen. The e-mail option tapped twice ends up off
        // again, so the button stays unclickable until e-mail to me is chosen. After that, exactly
        // one mail is sent.
        tap(send, R.id.btn_send_passcard);
        tap(send, R.id.email_layout);
        tap(send, R.id.email_layout);
        assertTrue(!send.findViewById(R.id.btn_send_passcard).isClickable());
        tap(send, R.id.emailToMe_layout);
        assertTrue(send.findViewById(R.id.btn_send_passcard).isClickable());
        tap(send, R.id.btn_send_passcard);
        waitUntil("the success screen", () -> shadowOf(send).peekNextStartedActivity() != null);
        List<String> mails = passcardMails();
        assertEquals(mails.toString(), 1, mails.size());
        assertTrue(mails.get(0).contains("dana.reyes@northwind.example"));
    }

    @Test
    public void expiredSession_onTheContactsTabLogsOut() {
        FragmentActivity home = home();
        View root = openContacts(home, "Harbor Street Warehouse").requireView();
        // Every session on the server expires after the tab has loaded, so the next request,
        // caused by the site-contacts tap, meets the expiry.
        server.getStore().expireAllSessions();
        click(root.findViewById(R.id.tv_site_contacts));
        waitUntil("the expiry message", () -> home.getString(R.string.msg_session_expired).equals(dialogMessage()));
        answerDialog(true);
        // Once the expiry dialog is answered, the e-mail validation screen is started and home
        // finishes.
        awaitStarted(home, EmailValidationActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void roles_aViewerSeesContactsAndCallListsWithoutEditsOrPasscards() {
        FragmentActivity home = home();
        // The company is switched through the drawer. The company screen finishes after the tap,
        // and its result is handed back before the viewer's location is opened.
        SwitchCompanyActivity companies = startedFor(home, SwitchCompanyActivity.class, () -> tapInDrawer(home, R.id.switch_company_layout));
        View list = companies.getWindow().getDecorView();
        waitUntil("the companies", () -> findRow(list, R.id.recycle_view, "Bluebird Logistics") != null);
        tapRow(list, R.id.recycle_view, "Bluebird Logistics");
        waitUntil("the switch", companies::isFinishing);
        returnResult(home, companies);
        ContactDetailFragment detail = openContact(home, "Bluebird Depot", "Rosa Alvarez");
        View v = detail.requireView();
        // The edit, delete, send and place controls must each be GONE. The resource entry name in
        // the message tells which one failed.
        for (int id : new int[]{R.id.iv_edit_contact, R.id.ll_delete_contact, R.id.btn_send_passcard, R.id.ll_place_system}) {
            assertEquals(v.getResources().getResourceEntryName(id), View.GONE, v.findViewById(id).getVisibility());
        }
        assertEquals("Rosa Alvarez", text(v, R.id.contact_name));
        // Two backs leave the contact and the location, and the call list is then opened through
        // the locations tab again.
        home.onBackPressed();
        LocationDetailFragment location = (LocationDetailFragment) current(home);
        assertEquals(View.GONE, location.requireView().findViewById(R.id.ll_addcontact).getVisibility());
        home.onBackPressed();
        CallListDetailsFragment callList = openCallList(home, "Bluebird Depot", "Depot call list");
        assertEquals(View.GONE, callList.requireView().findViewById(R.id.btn_edit_call_list).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    /** Taps Next on the search screen; true when it went on to the results. */
    private static boolean nextStartsResults(SearchContactActivity search) {
        // Intents already queued are drained first, so only a start caused by this tap can make
        // the answer true.
        while (shadowOf(search).getNextStartedActivity() != null) { }
        tap(search, R.id.btn_next);
        Intent next = shadowOf(search).getNextStartedActivity();
        // The started component's class name is compared with the results screen; any other
        // screen, or none, gives false.
        return next != null && SearchContactResultActivity.class.getName().equals(next.getComponent().getClassName());
    }

    /** Turns a system's switch in a list of systems on or off. */
    private static void switchSystem(View root, String system, boolean on) {
        // The edit screen's list id is tried first, then the form's, so one helper serves both
        // screens. A name found in neither list ends in a NullPointerException.
        View row = findRow(root, R.id.recycler_associated_sys, system);
        if (row == null) row = findRow(root, R.id.recycle_view, system);
        ((android.widget.CompoundButton) row.findViewById(R.id.sw_ystem)).setChecked(on);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing passcard prompt. */
    private static Dialog passcodeDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog back and returns the first one still showing that
        // has a passcard field.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.et_passcard) != null) return shown.get(i);
        }
        throw new AssertionError("no passcard prompt");
    }

    private static void enterPasscode(Dialog gate, String passcode) {
        ((TextView) gate.findViewById(R.id.et_passcard)).setText(passcode);
        // The looper is idled after the submit, so work the submit posted runs before the caller
        // checks the prompt.
        click(gate.findViewById(R.id.btn_submit));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CallListFragment openCallLists(FragmentActivity home, String location) {
        LocationDetailFragment detail = openLocation(home, location);
        // Tabs are switched only once the first child fragment exists; index 4 is the call lists.
        waitUntil("the location's systems", () -> detail.getChildFragmentManager().findFragmentById(R.id.child_fragment_layout) != null);
        selectTab(detail, 4);
        waitUntil("the call lists tab", () -> detail.getChildFragmentManager().findFragmentById(R.id.child_fragment_layout) instanceof CallListFragment);
        CallListFragment lists = (CallListFragment) detail.getChildFragmentManager().findFragmentById(R.id.child_fragment_layout);
        // Waits until the call-list rows are bound, so callers see the loaded list.
        waitUntil("the call lists", () -> !rowTexts(lists.requireView(), R.id.contact_recycle_view).isEmpty());
        return lists;
    }

    private CallListDetailsFragment openCallList(FragmentActivity home, String location, String name) {
        View root = openCallLists(home, location).requireView();
        tapRow(root, R.id.contact_recycle_view, name);
        // The wait needs both the fragment type and bound rows before the call list counts as
        // open.
        waitUntil("the call list", () -> current(home) instanceof CallListDetailsFragment
                && !rowTexts(current(home).requireView(), R.id.recycle_view).isEmpty());
        return (CallListDetailsFragment) current(home);
    }

    /** Back from a call list to the location's call lists, and into the list again. */
    private CallListDetailsFragment reopenCallList(FragmentActivity home, String name) {
        // Back pops the call list. The location's child container still holds the call-lists
        // fragment, whose named row is waited for before the tap.
        home.onBackPressed();
        waitUntil("the location again", () -> current(home) instanceof LocationDetailFragment);
        LocationDetailFragment detail = (LocationDetailFragment) current(home);
        View root = detail.getChildFragmentManager().findFragmentById(R.id.child_fragment_layout).requireView();
        waitUntil("the call lists", () -> findRow(root, R.id.contact_recycle_view, name) != null);
        tapRow(root, R.id.contact_recycle_view, name);
        waitUntil("the call list", () -> current(home) instanceof CallListDetailsFragment
                && !rowTexts(current(home).requireView(), R.id.recycle_view).isEmpty());
        return (CallListDetailsFragment) current(home);
    }

    /** Drags a row by its drag handle onto another row, as a finger does: press, long-press the handle, move, release. */
    private static void drag(View root, int listId, String from, String onto) {
        RecyclerView list = root.findViewById(listId);
        View row = findRow(root, listId, from);
        View target = findRow(root, listId, onto);
        // The gesture starts at the dragged row's center, and toY is one pixel above the target's
        // center. For a row centered at 250 and a target centered at 150, toY is 149 and the ten
        // moves go to about 240, 230 … 149, 20 ms apart.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        float toY = target.getTop() + target.getHeight() / 2f - 1;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The handle's long click comes after the down event, as with a finger held on it, and
        // before any move is sent.
        row.findViewById(R.id.btn_drag_contact).performLongClick();
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, MotionEvent.ACTION_MOVE, x, y + (toY - y) * i / steps, 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * steps + 20, MotionEvent.ACTION_UP, x, toY, 0));
        // A second of looper time lets work posted by the drop run before rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The rows of a location's site contacts, reached again from the locations tab. */
    private List<String> siteContacts(FragmentActivity home, String location) {
        View root = openContacts(home, location).requireView();
        // Reaches the site list the same way as openContact: wait for the global header, tap the
        // site label, then wait for the site header.
        waitUntil("the global contacts", () -> text(root, R.id.tv_systems).contains(" global "));
        click(root.findViewById(R.id.tv_site_contacts));
        waitUntil("the site contacts", () -> text(root, R.id.tv_systems).contains(" site "));
        return rowTexts(root, R.id.contact_recycle_view);
    }

    /** From a location's detail, Add contact through the passcard gate to the search screen. */
    private SearchContactActivity openSearch(FragmentActivity home, String location) {
        LocationDetailFragment detail = openLocation(home, location);
        View add = detail.requireView().findViewById(R.id.add_contact_button);
        // The add-contact row's visibility is waited for, since a viewer role leaves it GONE.
        waitUntil("the Add contact button", () -> detail.requireView().findViewById(R.id.ll_addcontact).getVisibility() == View.VISIBLE);
        // The button ignores taps within a second of the device's start (elapsed-realtime throttle).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        SearchContactActivity search = startedFor(home, SearchContactActivity.class, add::performClick);
        // The search screen sets up its phone field after launch. The wait checks for an input
        // type and a digits key listener, so typed numbers pass through the real filter.
        waitUntil("the phone field set up", () -> ((TextView) search.findViewById(R.id.et_phone)).getInputType() != 0
                && ((TextView) search.findViewById(R.id.et_phone)).getKeyListener() instanceof android.text.method.DigitsKeyListener);
        return search;
    }

    /** The passcard e-mails the server sent, each as its JSON text. */
    private List<String> passcardMails() {
        List<String> mails = new ArrayList<>();
        for (com.google.gson.JsonObject m : server.getStore().outbox) {
            // Mails are chosen by a Subject starting with Passcard and kept as their whole JSON
            // text, in outbox order.
            if (m.get("Subject").getAsString().startsWith("Passcard")) mails.add(m.toString());
        }
        return mails;
    }

    /** Dana signed in, on the home screen; dialogs of the sign-in screens are forgotten. */
    private FragmentActivity home() {
        FragmentActivity home = (FragmentActivity) signIn();
        // Resetting ShadowDialog clears the sign-in dialogs, so confirmDialog and passcodeDialog
        // see only this test's dialogs. Draining the started intents keeps sign-in screens from
        // being mistaken for ones a test starts.
        ShadowDialog.reset();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the sign-in chain started are behind us
        }
        return home;
    }

    /** Runs the action, then launches the activity of the given class it started (for a result or not). */
    private static <T extends Activity> T startedFor(Activity host, Class<T> type, Runnable action) {
        // The action runs first so the start it causes is queued. The intent found is then
        // launched and stored under STARTED_BY on the launched screen's own intent for
        // returnResult.
        action.run();
        Intent intent = awaitStarted(host, type);
        T started = launch(type, intent);
        started.getIntent().putExtra(STARTED_BY, intent);
        return started;
    }

    /** Waits for the host to start an activity of the given class and returns its intent; others started meanwhile are passed over. */
    private static Intent awaitStarted(Activity host, Class<? extends Activity> type) {
        // A one-element array holds the match, because the lambda can only write through an
        // effectively final reference.
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            // Each poll pops queued intents until one's component class matches. Intents of other
            // classes, or with no component, are consumed and dropped, and popping stops at the
            // match, so later intents stay queued.
            for (Intent i = shadowOf(host).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(host).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Extra key under which startedFor keeps the intent that started a screen.
     */
    private static final String STARTED_BY = "test.startedBy";

    /** Hands a finished activity's result back to the screen that started it, as the host does. */
    private static void returnResult(Activity host, Activity finished) {
        // Only screens launched by startedFor carry this extra. The finished screen's result code
        // and data are handed back, and the looper is idled so the host's result handling runs.
        Intent started = finished.getIntent().getParcelableExtra(STARTED_BY);
        shadowOf(host).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String value) {
        // The field is clicked before its text is set, so its focus and click handling run as for
        // a typed entry.
        click(a.findViewById(id));
        ((TextView) a.findViewById(id)).setText(value);
    }

    /** Turns a contact form's expiry on and picks the day two months from now in its date field. */
    private static java.util.Calendar pickExpiryInTwoMonths(Activity form) {
        // After the toggle the date view is tapped, and the latest dialog is taken as its date
        // picker; any other dialog fails the cast.
        tap(form, R.id.toggleButton2);
        tap(form, R.id.select_date_view);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar inTwoMonths = java.util.Calendar.getInstance();
        // Calendar.add keeps the day where it can and clamps at the month's end. The 31st plus two
        // months into a 30-day month gives the 30th, and December moves to February of the next
        // year.
        inTwoMonths.add(java.util.Calendar.MONTH, 2);
        picker.updateDate(inTwoMonths.get(java.util.Calendar.YEAR), inTwoMonths.get(java.util.Calendar.MONTH),
                inTwoMonths.get(java.util.Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen day is returned so callers can format it for the details or for the stored
        // endDate.
        return inTwoMonths;
    }

    /** Opens a field's list dialog and picks the item with the given text. */
    private static void pickFromList(Activity a, int fieldId, String item) {
        pickFromList(a.getWindow().getDecorView(), fieldId, item);
    }

    private static void pickFromList(View root, int fieldId, String item) {
        settle();
        click(root.findViewById(fieldId));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by their exact String.valueOf text. A missing item fails the test
            // rather than picking nothing.
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // performItemClick with a null view still fires the list's item listener for
                // position i.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + item + " in the list");
    }

    /** The message of the app's showing confirm dialog, or null. */
    private static String dialogMessage() {
        Dialog d = confirmDialog();
        // Returns null when no confirm dialog is showing, so waits comparing a literal with it
        // simply keep polling.
        return d == null ? null : ((TextView) d.findViewById(R.id.tv_content)).getText().toString();
    }

    private static String dialogTitle() {
        // Unlike dialogMessage, this expects a confirm dialog and throws a NullPointerException
        // when none is showing.
        return ((TextView) confirmDialog().findViewById(R.id.tv_head)).getText().toString();
    }

    private static Dialog confirmDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Checks the newest shown dialog first and skips dismissed ones; a tv_content view marks
        // the app's confirm layout.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(R.id.tv_content) != null) return d;
        }
        return null;
    }

    private static void answerDialog(boolean positive) {
        Dialog d = confirmDialog();
        // Fails the test when no confirm dialog is showing. Otherwise it clicks the chosen button
        // and idles so the button's action runs.
        assertNotNull("no dialog", d);
        click(d.findViewById(positive ? R.id.btn_positive : R.id.btn_negative));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A site contact's details, from the location's Contacts tab. */
    private ContactDetailFragment openContact(FragmentActivity home, String location, String name) {
        View root = openContacts(home, location).requireView();
        // Waits for the global header before switching to site contacts, then for the named row.
        // The detail counts as open only once its child container holds a fragment.
        waitUntil("the global contacts", () -> text(root, R.id.tv_systems).contains(" global "));
        click(root.findViewById(R.id.tv_site_contacts));
        waitUntil(name + " in the list", () -> text(root, R.id.tv_systems).contains(" site ")
                && findRow(root, R.id.contact_recycle_view, name) != null);
        tapRow(root, R.id.contact_recycle_view, name);
        waitUntil("the contact's details", () -> current(home) instanceof ContactDetailFragment
                && current(home).getChildFragmentManager().findFragmentById(R.id.child_fragment_layout) != null);
        return (ContactDetailFragment) current(home);
    }

    /** Opens a Harbor Street call list's edit screen and waits for its contacts. */
    private EditCallListActivity editCallList(FragmentActivity home, String name) {
        CallListDetailsFragment list = openCallList(home, "Harbor Street Warehouse", name);
        EditCallListActivity edit = startedFor(home, EditCallListActivity.class, () -> {
            // A second of looper time passes inside the action, before the edit button's click, so
            // awaitStarted looks only after that click.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            click(list.requireView().findViewById(R.id.btn_edit_call_list));
        });
        // The wait looks for one particular contact row, so only call lists that include that
        // contact can be opened with this helper.
        waitUntil("the call list's contacts", () -> findRow(edit.getWindow().getDecorView(), R.id.edit_call_list_contact_recycle_view, "Priya Nair") != null);
        return edit;
    }

    private static String text(View root, int id) {
        // Casts the found view to TextView; an id missing under root gives a NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private LocationDetailFragment openLocation(FragmentActivity home, String name) {
        // Opens the locations list from home's my_location control and taps the named row inside
        // the main container.
        click(home.findViewById(R.id.my_location));
        waitUntil("the location list", () -> findRow(home.findViewById(R.id.container), R.id.recycle_view, name) != null);
        tapRow(home.findViewById(R.id.container), R.id.recycle_view, name);
        waitUntil("the location detail", () -> current(home) instanceof LocationDetailFragment);
        return (LocationDetailFragment) current(home);
    }

    private ContactFragment openContacts(FragmentActivity home, String location) {
        LocationDetailFragment detail = openLocation(home, location);
        waitUntil("the location's systems", () -> detail.getChildFragmentManager().findFragmentById(R.id.child_fragment_layout) != null);
        selectTab(detail, 3);
        waitUntil("the contacts tab", () -> detail.getChildFragmentManager().findFragmentById(R.id.child_fragment_layout) instanceof ContactFragment);
        return (ContactFragment) detail.getChildFragmentManager().findFragmentById(R.id.child_fragment_layout);
    }

    private static void selectTab(Fragment host, int index) {
        // Selects by index in the host's tab_layout and idles, so the new child fragment is
        // committed before the caller looks it up.
        TabLayout tabs = host.requireView().findViewById(R.id.tab_layout);
        tabs.getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment current(FragmentActivity home) {
        // Returns the fragment in home's main container, which is what each open and back step
        // checks against.
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The texts of each row of a list, one string per row. */
    private static List<String> rowTexts(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        List<String> rows = new ArrayList<>();
        // An absent list, or one with no adapter, gives an empty result instead of failing, so
        // waits can poll before the list exists.
        if (list == null || list.getAdapter() == null) return rows;
        // Layout runs first, so freshly bound rows are already children when they are read.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    private static View findRow(View root, int listId, String containing) {
        RecyclerView list = root.findViewById(listId);
        if (list == null) return null;
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first row whose joined text contains the given text, case-sensitively.
            // Where several rows share that text, the earliest wins.
            if (texts(list.getChildAt(i)).contains(containing)) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps a row as a finger would: down and up over it, so the list's touch listeners see it. */
    private static void tapRow(View root, int listId, String containing) {
        RecyclerView list = root.findViewById(listId);
        View row = findRow(root, listId, containing);
        // When no row matches, the test fails with the current row texts in the message.
        assertNotNull("no row with " + containing + " in " + rowTexts(root, listId), row);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // Down, then up 50 ms later, at the row's center. Both go to the list rather than the row,
        // so touch listeners on the list see the tap.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every visible text under a view, joined by " | ". */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Texts are collected depth-first in child order, and empty ones add nothing. A row
            // showing "3 contacts" and a title therefore reads "3 contacts | <title>".
            if (sb.length() > 0) sb.append(" | ");
            sb.append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}

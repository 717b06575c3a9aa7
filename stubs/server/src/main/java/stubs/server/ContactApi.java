/*
 * Stand-in for the app's REST server: action-plan contacts (site and global), contact search,
 * create / add existing / edit / access change / delete, passcard checks, generation and e-mail,
 * call lists (view, edit order) and call-list procedures.
 * Used by the tests (in-process server) and by the README's start command.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.StandInServer.Auth.SESSION;
import static stubs.server.StandInServer.error;
import static stubs.server.Store.a;
import static stubs.server.Store.anyContains;
import static stubs.server.Store.b;
import static stubs.server.Store.has;
import static stubs.server.Store.l;
import static stubs.server.Store.lOrNull;
import static stubs.server.Store.nz;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;
import static stubs.server.Store.time;

final class ContactApi {

    static final String EDIT_ROLE = "View/Edit Access & Call List";
    private static final String MASK = "******";
    /** The end date sent for a link that never expires (the app shows years from 2078 on as none). */
    private static final String NO_END = "06 Jun 2079 00:00:00";

    private ContactApi() {
    }

    static void register(StandInServer srv) {
        srv.route("POST", "ActionPlanContact/GetContactsByLocation", SESSION, c -> contactsAt(c, false));
        srv.route("POST", "ActionPlanContact/GetGlobalContactsByLocation", SESSION, c -> contactsAt(c, true));
        srv.route("POST", "ActionPlanContact/GetContactDetail", SESSION, ContactApi::contactDetail);
        srv.route("POST", "ActionPlanContact/SearchContacts", SESSION, ContactApi::search);
        srv.route("POST", "ActionPlanContact/CreateContact", SESSION, ContactApi::createContact);
        srv.route("POST", "ActionPlanContact/AddContact", SESSION, ContactApi::addExisting);
        srv.route("POST", "ActionPlanContact/UpdateContact", SESSION, ContactApi::updateContact);
        srv.route("POST", "V2/ActionPlanContact/UpdateFullContact", SESSION, ContactApi::updateAccess);
        srv.route("POST", "ActionPlanContact/DeleteContact", SESSION, ContactApi::deleteContact);
        srv.route("POST", "ActionPlanContact/GeneratePasscard", SESSION, ContactApi::generatePasscard);
        srv.route("POST", "ActionPlanContact/SendPasscardEmail", SESSION, ContactApi::sendPasscardEmail);
        srv.route("POST", "Passcard/CheckPasscard", SESSION, ContactApi::checkPasscard);
        srv.route("POST", "ActionPlanContactList/GetContactLists", SESSION, ContactApi::callLists);
        srv.route("POST", "ActionPlanContactList/GetMasterMindContactLists", SESSION, ContactApi::oneCallList);
        srv.route("POST", "V2/ActionPlanContactList/UpdateCallLists", SESSION, ContactApi::updateCallList);
        srv.route("POST", "CallList/GetProcedures", SESSION, ContactApi::procedures);
        srv.route("POST", "PhoneType/GetPhoneTypes", SESSION, ContactApi::phoneTypes);
    }

    /** PhoneType/GetPhoneTypes (PhoneTypesResponseDTO.PhoneTypes); listed UNUSED in the analysis, kept because it is tiny. */
    private static Object phoneTypes(StandInServer.Call c) {
        JsonArray out = new JsonArray();
        int order = 1;
        for (JsonObject t : c.store().settingList("phoneTypes")) {
            out.add(obj("PhoneType", s(t, "code"), "PhoneTypeDescription", s(t, "description"),
                    "IsAddContact", true, "SortOrder", order++));
        }
        return obj("IsSuccess", true, "PhoneTypes", out);
    }

    // ------------------------------------------------------------------ builders

    static String phoneTypeName(Store st, String code) {
        for (JsonObject t : st.settingList("phoneTypes")) if (nz(code).equalsIgnoreCase(s(t, "code"))) return s(t, "description");
        return "Undefined";
    }

    /** ContactResponseListDTO for one contact at one location (one link). */
    static JsonObject contactItem(Store st, Store.Session s, JsonObject c, JsonObject k) {
        long locationId = l(k, "locationId", 0);
        JsonObject loc = st.location(locationId);
        JsonArray phones = new JsonArray();
        JsonArray formatted = new JsonArray();
        List<JsonObject> phoneList = Store.objects(a(c, "phones"));
        for (JsonObject p : phoneList) {
            String typeName = phoneTypeName(st, s(p, "type"));
            phones.add(obj("PhoneID", l(p, "id", 0), "PhoneNumber", s(p, "number"), "PhoneType", s(p, "type"),
                    "PhoneTypeDescription", typeName, "PhoneExt", s(p, "ext")));
            formatted.add(typeName + ": " + nz(s(p, "number")));
        }
        JsonArray emails = new JsonArray();
        int seq = 1;
        for (JsonObject e : Store.objects(a(c, "emails"))) {
            emails.add(obj("ActionPlanContactPhoneId", l(e, "id", 0), "EmailAddress", s(e, "address"), "PhoneType", "E",
                    "SequenceNumber", seq++, "SourceKey", "E" + l(e, "id", 0)));
        }
        JsonArray systems = new JsonArray();
        int downloaded = 0;
        long panelId = 0;
        List<JsonObject> linkSystems = Store.objects(a(k, "systems"));
        for (JsonObject ls : linkSystems) {
            JsonObject sy = st.system(l(ls, "equipmentId", 0));
            if (sy == null) continue;
            if (panelId == 0) panelId = l(sy, "panelId", 0);
            if (b(ls, "downloaded", false)) downloaded++;
            systems.add(systemRef(sy, ls, c, k));
        }
        boolean high = b(k, "highSecurity", false);
        boolean canSee = st.hasRole(s, "View Passcards") && (!high || st.hasRole(s, "View High Security Passcards"));
        boolean editable = st.hasRole(s, EDIT_ROLE);
        String passcard = s(k, "passcard");
        Instant end = time(k, "endDate");
        return obj("ActionPlanContactID", l(c, "id", 0), "ActionPlanContactLinkID", l(k, "linkId", 0),
                "FirstName", s(c, "firstName"), "LastName", s(c, "lastName"),
                "FullName", (nz(s(c, "firstName")) + " " + nz(s(c, "lastName"))).trim(),
                "Title", s(c, "title"), "Alias", s(c, "alias"), "Notes", s(c, "notes"),
                "AuthorityLevel", l(k, "authorityLevel", 1), "ContactLinkAuthorityLevel", l(k, "authorityLevel", 1),
                "PasscardNumber", passcard, "HasPasscardNumber", passcard != null && !passcard.isBlank(),
                "ShowPasscard", canSee, "IsHighSecurity", high, "IsComplexPasscard", false,
                "ExpirationDate", st.dayMonth(end), "EndDate", end == null ? NO_END : st.dayMonth(end),
                "StartDate", st.dayMonth(time(k, "startDate")), "CreatedDate", st.display(time(c, "created")),
                "Phones", phones, "FormattedPhones", formatted,
                "PhoneID1", phoneList.size() > 0 ? l(phoneList.get(0), "id", 0) : 0,
                "PhoneID2", phoneList.size() > 1 ? l(phoneList.get(1), "id", 0) : 0,
                "EmailAddresses", emails, "Systems", systems,
                "DownloadedText", linkSystems.isEmpty() ? "" : "Downloaded to " + downloaded + " of " + linkSystems.size() + " systems",
                "LocationID", String.valueOf(locationId), "LocationName", s(loc, "name"), "SiteID", locationId,
                "PanelID", panelId, "ContactLocationCount", st.links(c).size(),
                "IsEditable", editable, "CanEditAssociatedSystems", editable,
                "IsGlobalContact", b(k, "global", false), "IsHQUser", b(c, "isHQUser", false),
                "IsAllowSms", false, "IsPanelRestricted", b(k, "panelRestricted", false), "HasLineIndex", false,
                "IsPanelContactList", false,
                "MasActionPlanContactSourceKey", "C" + l(c, "id", 0), "ActionPlanContactSourceKey", "C" + l(c, "id", 0),
                "MasActionPlanContactLinkSourceKey", "L" + l(k, "linkId", 0), "MasSiteSourceKey", "S" + locationId);
    }

    private static JsonObject systemRef(JsonObject sy, JsonObject ls, JsonObject c, JsonObject k) {
        return obj("EquipmentID", l(sy, "id", 0), "SystemNumber", s(sy, "systemNumber"),
                "SystemDescription", s(sy, "description"),
                "AuthorityLevel", ls == null ? null : l(ls, "authorityLevel", l(k, "authorityLevel", 1)),
                "IsDownloaded", ls != null && b(ls, "downloaded", false), "IsChecked", ls != null,
                "IsDownloadable", b(sy, "downloadable", false), "LineIndex", "",
                "ActionPlanContactID", c == null ? 0 : l(c, "id", 0),
                "PasscardNumber", k == null ? null : s(k, "passcard"));
    }

    /** ContactSearchResponseItems: one row per contact, with every location it is linked to. */
    private static JsonObject searchItem(Store st, JsonObject c, long preferredLocation) {
        List<JsonObject> ks = st.links(c);
        JsonObject main = ks.isEmpty() ? new JsonObject() : ks.get(0);
        for (JsonObject k : ks) if (l(k, "locationId", -1) == preferredLocation) main = k;
        JsonArray locs = new JsonArray();
        for (JsonObject k : ks) {
            JsonObject loc = st.location(l(k, "locationId", 0));
            locs.add(obj("LocationID", l(loc, "id", 0), "ActionPlanContactLinkID", l(k, "linkId", 0),
                    "LocationName", s(loc, "name"), "Address", s(loc, "address"), "City", s(loc, "city"),
                    "State", s(loc, "state"), "Zip", s(loc, "zip")));
        }
        List<JsonObject> phones = Store.objects(a(c, "phones"));
        List<JsonObject> emails = Store.objects(a(c, "emails"));
        return obj("ActionPlanContactID", l(c, "id", 0), "ActionPlanContactLinkID", l(main, "linkId", 0),
                "FirstName", s(c, "firstName"), "LastName", s(c, "lastName"),
                "FullName", (nz(s(c, "firstName")) + " " + nz(s(c, "lastName"))).trim(), "Title", s(c, "title"),
                "EmailAddress", emails.isEmpty() ? null : s(emails.get(0), "address"),
                "PhoneNumber", phones.isEmpty() ? null : s(phones.get(0), "number"),
                "PasscardNumber", s(main, "passcard"), "IsHighSecurity", b(main, "highSecurity", false),
                "IsEditable", true, "LocationID", l(main, "locationId", 0), "Locations", locs);
    }

    /** The [contact, link] for a link id, if its location belongs to the session's company; else 403. */
    private static JsonObject[] visibleLink(Store st, Store.Session s, long linkId) {
        JsonObject[] ck = st.link(linkId);
        if (ck == null) throw error(403, "Contact " + linkId + " was not found.");
        st.visibleLocation(s, l(ck[1], "locationId", 0));
        return ck;
    }

    private static boolean contactVisible(Store st, Store.Session s, JsonObject c) {
        for (JsonObject k : st.links(c)) {
            JsonObject loc = st.location(l(k, "locationId", 0));
            if (loc != null && l(loc, "companyId", -1) == s.companyId) return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ reading

    /**
     * Site contacts (GetContactsByLocation) or global ones (GetGlobalContactsByLocation) at a
     * location. When the request carries IsGlobalContact, that flag decides instead of the path.
     */
    private static Object contactsAt(StandInServer.Call c, boolean pathGlobal) {
        boolean global = has(c.body, "IsGlobalContact") ? b(c.body, "IsGlobalContact", false) : pathGlobal;
        Store st = c.store();
        Store.Session s = c.session();
        long locationId = l(st.visibleLocation(s, l(c.body, "LocationID", 0)), "id", 0);
        String search = s(c.body, "SearchString");
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonObject[] ck : st.linksAt(locationId)) {
            if (b(ck[1], "global", false) != global) continue;
            JsonObject ct = ck[0];
            List<String> fields = new ArrayList<>(List.of(nz(s(ct, "firstName")), nz(s(ct, "lastName")), nz(s(ct, "title"))));
            for (JsonObject p : Store.objects(a(ct, "phones"))) fields.add(nz(s(p, "number")));
            for (JsonObject e : Store.objects(a(ct, "emails"))) fields.add(nz(s(e, "address")));
            if (!anyContains(search, fields.toArray(new String[0]))) continue;
            rows.add(ck);
        }
        rows.sort(Comparator.comparing((JsonObject[] ck) -> nz(s(ck[0], "lastName")).toLowerCase(Locale.ROOT))
                .thenComparing(ck -> nz(s(ck[0], "firstName")).toLowerCase(Locale.ROOT)));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject[] ck : rows) items.add(contactItem(st, s, ck[0], ck[1]));
        return Store.page(items, c.body);
    }

    private static Object contactDetail(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        JsonObject[] ck = visibleLink(st, s, l(c.body, "ActionPlanContactLinkID", 0));
        long locationId = l(c.body, "LocationID", 0);
        if (locationId > 0 && l(ck[1], "locationId", -1) != locationId) {
            throw error(403, "The contact is not linked to location " + locationId + ".");
        }
        JsonObject item = contactItem(st, s, ck[0], ck[1]);
        JsonObject page = Store.page(List.of(item), new JsonObject());
        page.add("contactDetails", item);
        return page;
    }

    private static Object search(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        String first = s(c.body, "FirstName");
        String last = s(c.body, "LastName");
        String email = s(c.body, "Email");
        String phone = s(c.body, "Phone");
        String passcard = s(c.body, "PasscardNumber");
        long sortLocation = l(c.body, "SortLocationID", l(c.body, "LocationID", 0));
        String phoneDigits = phone == null ? "" : phone.replaceAll("\\D", "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject ct : st.contacts) {
            if (!contactVisible(st, s, ct)) continue;
            if (!Store.contains(s(ct, "firstName"), first) || !Store.contains(s(ct, "lastName"), last)) continue;
            if (email != null && !email.isBlank()
                    && Store.objects(a(ct, "emails")).stream().noneMatch(e -> Store.contains(s(e, "address"), email))) continue;
            if (!phoneDigits.isEmpty() && Store.objects(a(ct, "phones")).stream()
                    .noneMatch(p -> nz(s(p, "number")).replaceAll("\\D", "").contains(phoneDigits))) continue;
            if (passcard != null && !passcard.isBlank()
                    && st.links(ct).stream().noneMatch(k -> passcard.equals(s(k, "passcard")))) continue;
            hits.add(ct);
        }
        hits.sort(Comparator.comparing((JsonObject ct) -> st.links(ct).stream().noneMatch(k -> l(k, "locationId", -1) == sortLocation))
                .thenComparing(ct -> nz(s(ct, "lastName")).toLowerCase(Locale.ROOT)));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject ct : hits) items.add(searchItem(st, ct, sortLocation));
        return Store.page(items, c.body);
    }

    // ------------------------------------------------------------------ passcard rules

    private static JsonObject fail(int code, String message) {
        return obj("IsSuccess", false, "ErrorCode", code, "Message", message, "ErrorMessage", message,
                "ListOfSystemsToDisplay", new JsonArray(), "ListOfSystemsValidationFailedOn", new JsonArray(),
                "LstContacts", new JsonArray());
    }

    private static JsonObject ok(String message) {
        return obj("IsSuccess", true, "ErrorCode", 0, "Message", message,
                "ListOfSystemsToDisplay", new JsonArray(), "ListOfSystemsValidationFailedOn", new JsonArray(),
                "LstContacts", new JsonArray(), "ShowModalPopUp", false);
    }

    private static boolean passcardFormatOk(String p) {
        return p != null && p.matches("[0-9A-Za-z]{3,6}");
    }

    /** Another contact at the location (other than {@code exceptContactId}) already has this passcard. */
    private static boolean passcardTaken(Store st, long locationId, String passcard, long exceptContactId) {
        for (JsonObject[] ck : st.linksAt(locationId)) {
            if (l(ck[0], "id", -1) != exceptContactId && passcard.equals(s(ck[1], "passcard"))) return true;
        }
        return false;
    }

    /**
     * Systems (equipment ids) that cannot take this passcard: a panel with a fixed passcard length
     * ("passcardLength" in the seed) where the passcard is to be downloaded. Ids the app already
     * sent back in ListOfSystemsValidationFailedOn are accepted (the app then marks them not
     * downloaded).
     */
    private static List<JsonObject> incompatible(Store st, String passcard, List<JsonObject> systemsReq, JsonObject body) {
        List<Long> accepted = Store.longs(a(body, "ListOfSystemsValidationFailedOn"));
        List<JsonObject> bad = new ArrayList<>();
        if (passcard == null || passcard.isBlank()) return bad;
        for (JsonObject r : systemsReq) {
            if (!b(r, "IsDownloaded", false)) continue;
            long id = l(r, "EquipmentID", 0);
            if (accepted.contains(id)) continue;
            JsonObject sy = st.system(id);
            long len = l(sy, "passcardLength", 0);
            if (sy != null && len > 0 && passcard.length() != len) bad.add(sy);
        }
        return bad;
    }

    private static JsonObject incompatibleAnswer(List<JsonObject> bad) {
        JsonObject r = fail(4002, "The passcard does not fit every system.");
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        for (JsonObject sy : bad) {
            ids.add(l(sy, "id", 0));
            names.add(s(sy, "description"));
        }
        r.add("ListOfSystemsValidationFailedOn", ids);
        r.add("ListOfSystemsToDisplay", names);
        return r;
    }

    /** The checked systems of a request that belong to the location, as link system entries. */
    private static JsonArray linkSystems(Store st, long locationId, List<JsonObject> systemsReq, long defaultLevel) {
        boolean anyChecked = systemsReq.stream().anyMatch(r -> b(r, "IsChecked", false));
        Map<Long, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject r : systemsReq) {
            if (anyChecked && !b(r, "IsChecked", false)) continue;
            JsonObject sy = st.system(l(r, "EquipmentID", 0));
            if (sy == null || l(sy, "locationId", -1) != locationId) continue;
            boolean downloaded = b(r, "IsDownloaded", false) && b(sy, "downloadable", false);
            out.put(l(sy, "id", 0), obj("equipmentId", l(sy, "id", 0),
                    "authorityLevel", l(r, "AuthorityLevel", defaultLevel), "downloaded", downloaded));
        }
        return Store.arr(new ArrayList<>(out.values()));
    }

    private static String emailProblem(List<JsonObject> emails) {
        for (JsonObject e : emails) {
            String v = s(e, "EmailAddress");
            if (v != null && !v.isBlank() && !Store.isEmail(v)) return "\"" + v + "\" is not a valid e-mail address.";
        }
        return null;
    }

    private static JsonArray phonesFrom(Store st, List<JsonObject> phones) {
        JsonArray out = new JsonArray();
        for (JsonObject p : phones) {
            String number = nz(s(p, "PhoneNumber")).trim();
            if (number.isEmpty()) continue;
            long id = l(p, "PhoneID", 0);
            out.add(obj("id", id > 0 ? id : st.nextId(), "type", nz(s(p, "PhoneType")).trim(), "number", number,
                    "ext", s(p, "PhoneExt")));
        }
        return out;
    }

    private static JsonArray emailsFrom(Store st, List<JsonObject> emails) {
        JsonArray out = new JsonArray();
        for (JsonObject e : emails) {
            String v = nz(s(e, "EmailAddress")).trim();
            if (v.isEmpty()) continue;
            long id = l(e, "EmailID", 0);
            out.add(obj("id", id > 0 ? id : st.nextId(), "address", v));
        }
        return out;
    }

    private static String phoneProblem(List<JsonObject> phones) {
        for (JsonObject p : phones) {
            String number = nz(s(p, "PhoneNumber")).trim();
            String type = nz(s(p, "PhoneType")).trim();
            if (!number.isEmpty() && !type.matches("[MHWmhw]")) return "Choose a phone type for " + number + ".";
        }
        return null;
    }

    // ------------------------------------------------------------------ writing

    /** ActionPlanContact/CreateContact: a new person at a location (4001 passcard taken, 4002 passcard unfit, 4006 similar exists). */
    private static Object createContact(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        st.requireRole(s, EDIT_ROLE);
        JsonObject body = c.body;
        long locationId = l(st.visibleLocation(s, l(body, "LocationID", 0)), "id", 0);
        String first = nz(s(body, "FirstName")).trim();
        String last = nz(s(body, "LastName")).trim();
        if (first.isEmpty() || last.isEmpty()) return fail(4000, "First and last name are required.");
        List<JsonObject> emails = Store.objects(a(body, "EmailAddresses"));
        String problem = emailProblem(emails);
        if (problem == null) problem = phoneProblem(Store.objects(a(body, "Phones")));
        if (problem != null) return fail(4000, problem);
        String passcard = nz(s(body, "PasscardNumber")).trim();
        if (!passcard.isEmpty() && !passcardFormatOk(passcard)) return fail(4000, "A passcard has 3 to 6 letters or digits.");
        if (!passcard.isEmpty() && passcardTaken(st, locationId, passcard, -1)) {
            return fail(4001, "The passcard " + passcard + " is already used at this location.");
        }
        if (!b(body, "ContactOverrideFlag", false)) {
            JsonArray similar = new JsonArray();
            for (JsonObject ct : st.contacts) {
                if (contactVisible(st, s, ct) && first.equalsIgnoreCase(s(ct, "firstName")) && last.equalsIgnoreCase(s(ct, "lastName"))) {
                    similar.add(searchItem(st, ct, locationId));
                }
            }
            if (similar.size() > 0) {
                JsonObject r = fail(4006, "A contact with this name already exists.");
                r.add("LstContacts", similar);
                return r;
            }
        }
        List<JsonObject> systemsReq = Store.objects(a(body, "Systems"));
        List<JsonObject> bad = incompatible(st, passcard, systemsReq, body);
        if (!bad.isEmpty()) return incompatibleAnswer(bad);
        long level = Math.max(1, l(body, "AuthorityLevel", 1));
        JsonObject link = obj("linkId", st.nextLinkId(), "locationId", locationId, "authorityLevel", level,
                "passcard", passcard.isEmpty() ? null : passcard, "startDate", Instant.now().toString(),
                "endDate", endDate(body), "global", false,
                "systems", linkSystems(st, locationId, systemsReq, level));
        JsonObject contact = obj("id", Store.nextId(st.contacts, "id"), "firstName", first, "lastName", last,
                "title", s(body, "Title"), "alias", s(body, "Alias"), "notes", s(body, "Notes"),
                "created", Instant.now().toString(),
                "phones", phonesFrom(st, Store.objects(a(body, "Phones"))), "emails", emailsFrom(st, emails),
                "links", Store.arr(List.of(link)));
        st.contacts.add(contact);
        JsonObject r = ok(first + " " + last + " was added.");
        r.add("LstContacts", Store.arr(List.of(searchItem(st, contact, locationId))));
        return r;
    }

    private static String endDate(JsonObject body) {
        Instant t = Store.parseTime(s(body, "EndDate"));
        if (t == null) t = Store.parseTime(s(body, "ExpirationDate"));
        return t == null ? null : t.toString();
    }

    /** ActionPlanContact/AddContact: links an existing contact (found by search) to another location. */
    private static Object addExisting(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        st.requireRole(s, EDIT_ROLE);
        JsonObject[] ck = visibleLink(st, s, l(c.body, "ActionPlanContactLinkID", 0));
        long locationId = l(st.visibleLocation(s, l(c.body, "LocationID", 0)), "id", 0);
        JsonObject contact = ck[0];
        String name = (nz(s(contact, "firstName")) + " " + nz(s(contact, "lastName"))).trim();
        for (JsonObject k : st.links(contact)) {
            if (l(k, "locationId", -1) == locationId) return fail(4001, name + " is already a contact at this location.");
        }
        List<JsonObject> systemsReq = Store.objects(a(c.body, "Systems"));
        String passcard = null;
        for (JsonObject r : systemsReq) if (passcard == null && !nz(s(r, "PasscardNumber")).isBlank()) passcard = s(r, "PasscardNumber").trim();
        if (passcard == null) passcard = s(ck[1], "passcard");
        if (passcard != null && passcardTaken(st, locationId, passcard, l(contact, "id", 0))) {
            return fail(4001, "The passcard " + passcard + " is already used at this location.");
        }
        List<JsonObject> bad = incompatible(st, passcard, systemsReq, c.body);
        if (!bad.isEmpty()) return incompatibleAnswer(bad);
        long level = l(ck[1], "authorityLevel", 1);
        for (JsonObject r : systemsReq) level = Math.max(level, l(r, "AuthorityLevel", 0));
        JsonObject link = obj("linkId", st.nextLinkId(), "locationId", locationId, "authorityLevel", level,
                "passcard", passcard, "startDate", Instant.now().toString(), "global", false,
                "systems", linkSystems(st, locationId, systemsReq, level));
        JsonArray links = a(contact, "links");
        links.add(link);
        contact.add("links", links);
        return ok(name + " was added to this location.");
    }

    /** ActionPlanContact/UpdateContact: name, title, notes, phones, e-mails (and the link's authority level). */
    private static Object updateContact(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        st.requireRole(s, EDIT_ROLE);
        JsonObject body = c.body;
        JsonObject contact;
        JsonObject link = null;
        long linkId = l(body, "ActionPlanContactLinkID", 0);
        if (linkId > 0) {
            JsonObject[] ck = visibleLink(st, s, linkId);
            contact = ck[0];
            link = ck[1];
        } else {
            contact = st.contact(l(body, "ActionPlanContactID", 0));
            if (contact == null || !contactVisible(st, s, contact)) throw error(403, "The contact was not found.");
        }
        String first = nz(s(body, "FirstName")).trim();
        String last = nz(s(body, "LastName")).trim();
        if (first.isEmpty() || last.isEmpty()) return fail(4000, "First and last name are required.");
        List<JsonObject> phones = Store.objects(a(body, "Phones"));
        List<JsonObject> emails = Store.objects(a(body, "EmailAddresses"));
        String problem = phoneProblem(phones);
        if (problem == null) problem = emailProblem(emails);
        if (problem != null) return fail(4000, problem);
        contact.addProperty("firstName", first);
        contact.addProperty("lastName", last);
        if (has(body, "Title")) contact.addProperty("title", s(body, "Title"));
        if (has(body, "Alias")) contact.addProperty("alias", s(body, "Alias"));
        if (has(body, "Notes")) contact.addProperty("notes", s(body, "Notes"));
        if (has(body, "Phones")) contact.add("phones", phonesFrom(st, phones));
        if (has(body, "EmailAddresses")) contact.add("emails", emailsFrom(st, emails));
        if (link != null && l(body, "AuthorityLevel", 0) > 0) link.addProperty("authorityLevel", l(body, "AuthorityLevel", 1));
        return ok("The contact was updated.");
    }

    /** V2/ActionPlanContact/UpdateFullContact: passcard, expiry, systems and authority levels of one link. */
    private static Object updateAccess(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        st.requireRole(s, EDIT_ROLE);
        JsonObject[] ck = visibleLink(st, s, l(c.body, "ActionPlanContactLinkID", 0));
        JsonObject contact = ck[0];
        JsonObject link = ck[1];
        long locationId = l(link, "locationId", 0);
        String wanted = s(c.body, "PasscardNumber");
        String passcard = s(link, "passcard");
        if (wanted != null && !wanted.isBlank() && !wanted.equals(MASK)) {
            wanted = wanted.trim();
            if (!passcardFormatOk(wanted)) return fail(4000, "A passcard has 3 to 6 letters or digits.");
            if (passcardTaken(st, locationId, wanted, l(contact, "id", 0))) {
                return fail(4001, "The passcard " + wanted + " is already used at this location.");
            }
            passcard = wanted;
        }
        List<JsonObject> systemsReq = Store.objects(a(c.body, "Systems"));
        List<JsonObject> bad = incompatible(st, passcard, systemsReq, c.body);
        if (!bad.isEmpty()) return incompatibleAnswer(bad);
        link.addProperty("passcard", passcard);
        String end = endDate(c.body);
        if (end != null) link.addProperty("endDate", end);
        if (has(c.body, "IsPanelRestricted")) link.addProperty("panelRestricted", b(c.body, "IsPanelRestricted", false));
        if (has(c.body, "Systems")) link.add("systems", linkSystems(st, locationId, systemsReq, l(link, "authorityLevel", 1)));
        long top = 0;
        for (JsonObject ls : Store.objects(a(link, "systems"))) top = Math.max(top, l(ls, "authorityLevel", 0));
        if (top > 0) link.addProperty("authorityLevel", top);
        return ok("The contact's access was updated.");
    }

    private static Object deleteContact(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        st.requireRole(s, EDIT_ROLE);
        JsonObject[] ck = visibleLink(st, s, l(c.body, "ActionPlanContactLinkID", 0));
        long locationId = l(ck[1], "locationId", 0);
        long sent = l(c.body, "LocationID", 0);
        if (sent > 0 && sent != locationId) throw error(403, "The contact is not linked to location " + sent + ".");
        String passcard = s(c.body, "PasscardNumber");
        if (passcard != null && !passcard.isBlank() && !st.passcardValid(s, locationId, passcard.trim(), 1)) {
            return obj("IsSuccess", false, "ErrorCode", 4001, "Message", "The passcard is not valid for this location.");
        }
        long linkId = l(ck[1], "linkId", 0);
        JsonArray keep = new JsonArray();
        for (JsonObject k : st.links(ck[0])) if (l(k, "linkId", -1) != linkId) keep.add(k);
        ck[0].add("links", keep);
        if (keep.size() == 0) st.contacts.remove(ck[0]);
        for (JsonObject list : st.callLists) {
            JsonArray entries = new JsonArray();
            for (JsonElement e : a(list, "entries")) if (e.getAsLong() != linkId) entries.add(e);
            list.add("entries", entries);
        }
        return obj("IsSuccess", true, "ErrorCode", 0, "Message", "The contact was removed from this location.");
    }

    private static Object generatePasscard(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        long locationId = l(st.visibleLocation(s, l(c.body, "LocationID", 0)), "id", 0);
        long length = 4;
        for (long id : Store.longs(a(c.body, "EquipmentsDownLoadedOn"))) {
            JsonObject sy = st.system(id);
            if (sy != null && l(sy, "passcardLength", 0) > 0) length = l(sy, "passcardLength", 4);
        }
        java.util.Random random = new java.util.Random();
        String code;
        int guard = 0;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length; i++) sb.append((char) ('0' + random.nextInt(10)));
            code = sb.toString();
        } while (passcardTaken(st, locationId, code, -1) && ++guard < 1000);
        return obj("IsSuccess", true, "ErrorCode", 0, "Item1", code, "Item2", "Generated");
    }

    private static Object sendPasscardEmail(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        JsonObject me = st.person(s);
        boolean onlyMe = b(c.body, "OnlySendItToMe", false);
        boolean copyMe = b(c.body, "IsCopyToMe", false);
        List<Long> ids = Store.longs(a(c.body, "ActionPlanContactLinkIds"));
        if (ids.isEmpty()) return obj("IsSuccess", false, "ErrorCode", 4000, "Message", "No contact was chosen.");
        List<JsonObject> mails = new ArrayList<>();
        for (long id : ids) {
            JsonObject[] ck = visibleLink(st, s, id);
            List<String> to = new ArrayList<>();
            if (!onlyMe) for (JsonObject e : Store.objects(a(ck[0], "emails"))) to.add(s(e, "address"));
            if (!onlyMe && to.isEmpty()) {
                return obj("IsSuccess", false, "ErrorCode", 4000, "Message",
                        nz(s(ck[0], "firstName")) + " " + nz(s(ck[0], "lastName")) + " has no e-mail address.");
            }
            if (onlyMe || copyMe) to.add(s(me, "email"));
            JsonObject loc = st.location(l(ck[1], "locationId", 0));
            for (String addr : to) {
                mails.add(obj("To", addr, "Subject", "Passcard for " + s(loc, "name"),
                        "Body", "The passcard of " + nz(s(ck[0], "firstName")) + " " + nz(s(ck[0], "lastName"))
                                + " at " + s(loc, "name") + " is " + nz(s(ck[1], "passcard")) + "."));
            }
        }
        st.outbox.addAll(mails);
        return obj("IsSuccess", true, "ErrorCode", 0, "Message", "The passcard e-mail was sent.");
    }

    /** Passcard/CheckPasscard: IsSuccess tells whether the passcard opens the location (or the system's location). */
    private static Object checkPasscard(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        Long locationId = lOrNull(c.body, "LocationID");
        if (locationId == null || locationId <= 0) locationId = lOrNull(c.body, "SiteID");
        if ((locationId == null || locationId <= 0) && s(c.body, "InstallationNumber") != null) {
            locationId = l(st.visibleSystemByNumber(s, s(c.body, "InstallationNumber")), "locationId", 0);
        }
        if (locationId == null || locationId <= 0) return obj("IsSuccess", false, "Message", "No location was given.");
        st.visibleLocation(s, locationId);
        boolean ok = st.passcardValid(s, locationId, nz(s(c.body, "PasscardNumber")).trim(), Math.max(1, l(c.body, "MinimumAuthorityLevel", 1)));
        return obj("IsSuccess", ok, "Message", ok ? null : "The passcard is not correct.");
    }

    // ------------------------------------------------------------------ call lists

    private static JsonObject callListItem(Store st, Store.Session s, JsonObject list) {
        long locationId = l(list, "locationId", 0);
        long type = l(list, "type", 1);
        JsonArray contacts = new JsonArray();
        int order = 1;
        for (JsonElement e : a(list, "entries")) {
            JsonObject[] ck = st.link(e.getAsLong());
            if (ck == null) continue;
            JsonObject item = contactItem(st, s, ck[0], ck[1]);
            item.addProperty("CallOrder", order);
            item.addProperty("OldCallOrder", order);
            item.addProperty("ContactListName", s(list, "name"));
            item.addProperty("ContactListType", type);
            item.addProperty("IsPanelContactList", type == 2);
            contacts.add(item);
            order++;
        }
        JsonArray systems = new JsonArray();
        for (JsonObject sy : st.systemsAt(locationId)) {
            if (type == 2 && l(sy, "id", 0) != l(list, "equipmentId", -1)) continue;
            systems.add(systemRef(sy, null, null, null));
        }
        return obj("SiteID", locationId, "EquipmentID", type == 2 ? l(list, "equipmentId", 0) : null,
                "ContactListType", type, "ContactListName", s(list, "name"), "Contacts", contacts, "Systems", systems);
    }

    private static Object callLists(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        Long locationId = lOrNull(c.body, "LocationID");
        if (locationId == null || locationId <= 0) locationId = lOrNull(c.body, "SiteID");
        long equipmentId = l(c.body, "EquipmentID", 0);
        if ((locationId == null || locationId <= 0) && equipmentId > 0) locationId = l(st.visibleSystem(s, equipmentId), "locationId", 0);
        if (locationId == null || locationId <= 0) throw error(400, "LocationID is required.");
        final long loc = l(st.visibleLocation(s, locationId), "id", 0);
        long type = l(c.body, "ContactListType", 0);
        List<JsonObject> lists = Store.filter(st.callLists, x -> l(x, "locationId", -1) == loc
                && (type <= 0 || l(x, "type", 1) == type)
                && (equipmentId <= 0 || l(x, "type", 1) != 2 || l(x, "equipmentId", -1) == equipmentId));
        lists.sort(Comparator.comparing((JsonObject x) -> l(x, "type", 1)).thenComparing(x -> nz(s(x, "name"))));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject x : lists) items.add(callListItem(st, s, x));
        JsonObject page = Store.page(items, c.body);
        page.addProperty("Message", items.isEmpty() ? "No call lists." : null);
        return page;
    }

    /** The call list a MasterMindUpdateCallListReqDTO names: type 2 by EquipmentID, otherwise by SiteID (the location). */
    private static JsonObject findList(Store st, Store.Session s, JsonObject body) {
        long type = l(body, "ContactListType", 1);
        long equipmentId = l(body, "EquipmentID", 0);
        long siteId = l(body, "SiteID", 0);
        String name = s(body, "ContactListName");
        JsonObject byName = null;
        for (JsonObject x : st.callLists) {
            if (l(x, "type", 1) != type) continue;
            boolean match = type == 2 ? l(x, "equipmentId", -1) == equipmentId : l(x, "locationId", -1) == siteId;
            if (match && (name == null || name.equals(s(x, "name")))) {
                st.visibleLocation(s, l(x, "locationId", 0));
                return x;
            }
            if (match) byName = x;
        }
        if (byName == null) throw error(403, "The call list was not found.");
        st.visibleLocation(s, l(byName, "locationId", 0));
        return byName;
    }

    private static Object oneCallList(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        JsonObject page = Store.page(List.of(callListItem(st, s, findList(st, s, c.body))), new JsonObject());
        page.add("Message", null);
        return page;
    }

    /**
     * V2/ActionPlanContactList/UpdateCallLists: the new order. Contacts with a CallOrder above 0 are
     * kept in CallOrder order (the app sends removed ones with 0); without CallOrder values the list
     * order is used. A list may not end up empty.
     */
    private static Object updateCallList(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        st.requireRole(s, EDIT_ROLE);
        JsonObject list = findList(st, s, c.body);
        long locationId = l(list, "locationId", 0);
        List<JsonObject> sent = Store.objects(a(c.body, "Contacts"));
        boolean ordered = sent.stream().anyMatch(x -> has(x, "CallOrder"));
        List<JsonObject> kept = ordered ? Store.filter(sent, x -> l(x, "CallOrder", 0) > 0) : new ArrayList<>(sent);
        if (ordered) kept.sort(Comparator.comparing(x -> l(x, "CallOrder", 0)));
        JsonArray entries = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject x : kept) {
            Long linkId = null;
            JsonObject[] ck = st.link(l(x, "ActionPlanContactLinkID", -1));
            if (ck != null && l(ck[1], "locationId", -1) == locationId) linkId = l(ck[1], "linkId", 0);
            if (linkId == null) {
                JsonObject ct = st.contact(l(x, "ActionPlanContactID", -1));
                if (ct != null) for (JsonObject k : st.links(ct)) if (l(k, "locationId", -1) == locationId) linkId = l(k, "linkId", 0);
            }
            if (linkId == null) {
                return obj("IsSuccess", false, "ErrorCode", 4000, "Message",
                        (nz(s(x, "FirstName")) + " " + nz(s(x, "LastName"))).trim() + " is not a contact at this location.");
            }
            if (!seen.contains(linkId)) {
                seen.add(linkId);
                entries.add(linkId);
            }
        }
        if (entries.size() == 0) return obj("IsSuccess", false, "ErrorCode", 4003, "Message", "A call list needs at least one contact.");
        list.add("entries", entries);
        return obj("IsSuccess", true, "ErrorCode", 0, "Message", "The call list was saved.");
    }

    private static Object procedures(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        long equipmentId = l(c.body, "EquipmentID", 0);
        long locationId;
        if (equipmentId > 0) locationId = l(st.visibleSystem(s, equipmentId), "locationId", 0);
        else locationId = l(st.visibleLocation(s, l(c.body, "SiteID", 0)), "id", 0);
        JsonObject loc = st.location(locationId);
        JsonArray corporate = new JsonArray();
        JsonArray site = new JsonArray();
        JsonArray system = new JsonArray();
        int total = 0;
        for (JsonObject p : st.procedures) {
            String level = nz(s(p, "level"));
            JsonObject sy = st.system(l(p, "equipmentId", -1));
            JsonObject item = obj("Name", s(p, "name"), "Number", s(p, "number"), "ActionPlanText", s(p, "text"),
                    "SiteId", locationId, "SystemName", sy == null ? null : s(sy, "description"),
                    "PanelNumber", sy == null ? null : s(sy, "panelNumber"),
                    "ContactListType", l(c.body, "ContactListType", 1), "Type", l(p, "type", 1));
            if (level.equals("corporate") && l(p, "companyId", -1) == l(loc, "companyId", -2)) {
                corporate.add(item);
                total++;
            } else if (level.equals("site") && l(p, "locationId", -1) == locationId) {
                site.add(item);
                total++;
            } else if (level.equals("system") && sy != null && l(sy, "locationId", -1) == locationId
                    && (equipmentId <= 0 || l(sy, "id", 0) == equipmentId)) {
                system.add(item);
                total++;
            }
        }
        return obj("IsSuccess", true, "Message", null, "CorporateProcedures", corporate, "SiteProcedures", site,
                "SystemProcedures", system, "CurrentPage", 1, "PageSize", total, "TotalCount", total,
                "TotalPages", total > 0 ? 1 : 0, "HasNextPage", false, "HasPreviousPage", false);
    }
}

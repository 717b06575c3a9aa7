/*
 * Stand-in for the app's REST server: service requests, preventative maintenance and fire
 * inspections (lists, upcoming visits, counts, one request), problem reasons and creation.
 * Used by the tests (in-process server) and by the README's start command.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubs.server.StandInServer.Auth.SESSION;
import static stubs.server.StandInServer.error;
import static stubs.server.Store.a;
import static stubs.server.Store.anyContains;
import static stubs.server.Store.b;
import static stubs.server.Store.has;
import static stubs.server.Store.l;
import static stubs.server.Store.nz;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;
import static stubs.server.Store.strings;
import static stubs.server.Store.time;

final class ServiceApi {

    static final String CREATE_ROLE = "Create/Edit Service Requests";
    static final List<String> CLOSED = List.of("Completed", "Cancelled");

    private ServiceApi() {
    }

    static void register(StandInServer srv) {
        srv.route("POST", "ServiceRequest/GetServiceRequests", SESSION, ServiceApi::list);
        srv.route("POST", "ServiceRequest/GetUpcomingServices", SESSION, ServiceApi::upcoming);
        srv.route("POST", "ServiceRequest/GetServiceRequest", SESSION, ServiceApi::one);
        srv.route("POST", "ServiceRequest/GetServiceRequestCounts", SESSION, ServiceApi::counts);
        srv.route("POST", "serviceRequest/GetServiceRequestReasons", SESSION, ServiceApi::reasons);
        srv.route("POST", "ServiceRequest/CreateServiceRequest", SESSION, ServiceApi::create);
    }

    /** Requests at the locations a request covers: LocationID, or visible ones (IsFollowed honoured). */
    private static List<JsonObject> inScope(Store st, Store.Session s, JsonObject req) {
        long locationId = l(req, "LocationID", 0);
        List<Long> ids = new ArrayList<>();
        if (locationId > 0) {
            ids.add(l(st.visibleLocation(s, locationId), "id", 0));
        } else {
            JsonObject r = req.deepCopy();
            r.remove("SearchString");
            for (JsonObject loc : SiteApi.filteredLocations(st, s, r)) ids.add(l(loc, "id", 0));
        }
        return Store.filter(st.serviceRequests, sr -> ids.contains(l(sr, "locationId", -1)));
    }

    /** StatusType is a comma list ("Open,Scheduled,...") sent verbatim by the app; empty = any. */
    private static List<String> statuses(JsonObject req) {
        String v = s(req, "StatusType");
        List<String> out = new ArrayList<>();
        if (v == null || v.isBlank()) return out;
        for (String p : v.split(",")) if (!p.isBlank()) out.add(p.trim().toLowerCase(Locale.ROOT));
        return out;
    }

    private static boolean typeMatches(JsonObject sr, JsonObject req) {
        String type = s(req, "ServiceRequestType");
        return type == null || type.isBlank() || type.trim().equalsIgnoreCase(s(sr, "type"));
    }

    private static boolean statusMatches(JsonObject sr, List<String> wanted) {
        return wanted.isEmpty() || wanted.contains(nz(s(sr, "status")).toLowerCase(Locale.ROOT));
    }

    private static boolean searchMatches(Store st, JsonObject sr, JsonObject req) {
        JsonObject loc = st.location(l(sr, "locationId", 0));
        return anyContains(s(req, "SearchString"), s(sr, "number"), s(sr, "reason"), s(sr, "problem"),
                s(loc, "name"), s(sr, "requestedBy"));
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

    /** ItemsResponseDTO / ServiceDetailsResponseDTO fields; dates and the invoice number the app reads as text come as "" when unset. */
    static JsonObject item(Store st, JsonObject sr) {
        JsonObject loc = st.location(l(sr, "locationId", 0));
        JsonObject sy = st.system(l(sr, "equipmentId", 0));
        JsonObject invoice = Store.o(sr, "invoice");
        Instant scheduled = time(sr, "scheduled");
        return obj("IsSuccess", true,
                "ServiceRequestID", l(sr, "id", 0), "ServiceRequestNumber", s(sr, "number"),
                "ServiceText", s(sr, "type"), "StatusType", s(sr, "status"),
                "CreatedDate", st.display(time(sr, "created")), "ScheduledDate", st.display(scheduled),
                "ScheduledDateOnly", scheduled == null ? null : DAY.format(scheduled.atZone(st.zone())),
                "FirstOnSiteDate", nz(st.display(time(sr, "firstOnSite"))), "LastOnSiteDate", nz(st.display(time(sr, "lastOnSite"))),
                "FirstOffSiteDate", nz(st.display(time(sr, "firstOffSite"))), "LastOffSiteDate", nz(st.display(time(sr, "lastOffSite"))),
                "CompletedDate", st.display(time(sr, "completed")),
                "ReasonDescription", s(sr, "reason"), "Problem", s(sr, "problem"),
                "Resolution", s(sr, "resolution"), "ResolutionNotes", s(sr, "resolutionNotes"),
                "RequestedBy", s(sr, "requestedBy"),
                "IsBillableText", has(sr, "billable") ? (b(sr, "billable", false) ? "Billable" : "Non Billable") : null,
                "InvoiceNumber", invoice == null ? "" : nz(s(invoice, "number")),
                "InvoiceDate", invoice == null ? null : st.display(time(invoice, "date")),
                "InvoiceDueDate", invoice == null ? null : st.display(time(invoice, "dueDate")),
                "InvoiceAmount", invoice == null ? null : Store.d(invoice, "amount", 0),
                "LocationID", l(sr, "locationId", 0), "LocationName", s(loc, "name"),
                "SystemDescription", s(sy, "description"), "sourceSystemKey", nz(s(loc, "sourceSystemKey")));
    }

    private static Object list(StandInServer.Call c) {
        Store st = c.store();
        List<String> wanted = statuses(c.body);
        long onlyId = l(c.body, "ServiceRequestId", 0);
        List<JsonObject> chosen = Store.filter(inScope(st, c.session(), c.body), sr -> typeMatches(sr, c.body)
                && statusMatches(sr, wanted) && Store.since(time(sr, "created"), c.body) && searchMatches(st, sr, c.body)
                && (onlyId <= 0 || l(sr, "id", 0) == onlyId));
        chosen.sort(Comparator.comparing((JsonObject sr) -> time(sr, "created")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject sr : chosen) items.add(item(st, sr));
        return Store.page(items, c.body);
    }

    /** Open requests with a visit scheduled from now on, soonest first. */
    private static Object upcoming(StandInServer.Call c) {
        Store st = c.store();
        Instant now = Instant.now();
        List<String> wanted = statuses(c.body);
        List<JsonObject> chosen = Store.filter(inScope(st, c.session(), c.body), sr -> typeMatches(sr, c.body)
                && !CLOSED.contains(s(sr, "status")) && statusMatches(sr, wanted)
                && time(sr, "scheduled") != null && !time(sr, "scheduled").isBefore(now) && searchMatches(st, sr, c.body));
        chosen.sort(Comparator.comparing(sr -> time(sr, "scheduled")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject sr : chosen) items.add(item(st, sr));
        return Store.page(items, c.body);
    }

    private static Object one(StandInServer.Call c) {
        Store st = c.store();
        long id = l(c.body, "ServiceRequestId", 0);
        JsonObject sr = Store.byId(st.serviceRequests, "id", id);
        if (sr == null) throw error(403, "Service request " + id + " was not found.");
        st.visibleLocation(c.session(), l(sr, "locationId", 0));
        return item(st, sr);
    }

    private static Object counts(StandInServer.Call c) {
        Store st = c.store();
        List<String> wanted = statuses(c.body);
        List<JsonObject> chosen = Store.filter(inScope(st, c.session(), c.body), sr -> statusMatches(sr, wanted)
                && Store.since(time(sr, "created"), c.body) && typeMatches(sr, c.body));
        return obj("IsSuccess", true,
                "Service", chosen.stream().filter(sr -> "Service".equalsIgnoreCase(s(sr, "type"))).count(),
                "PreventativeMaintenance", chosen.stream().filter(sr -> "Preventative Maintenance".equalsIgnoreCase(s(sr, "type"))).count(),
                "FireInspection", chosen.stream().filter(sr -> "Fire Inspection".equalsIgnoreCase(s(sr, "type"))).count());
    }

    /** Problem reasons; a reason with sourceSystemKeys applies only to locations of those source systems. */
    private static Object reasons(StandInServer.Call c) {
        Store st = c.store();
        String key = nz(s(c.body, "SourceSystemKey")).trim();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : st.settingList("serviceReasons")) {
            List<String> keys = strings(a(r, "sourceSystemKeys"));
            if (!key.isEmpty() && !keys.isEmpty() && keys.stream().noneMatch(k -> k.equalsIgnoreCase(key))) continue;
            items.add(obj("ServiceRequestReasonID", l(r, "id", 0), "Code", s(r, "code"), "Description", s(r, "description")));
        }
        return Store.page(items, c.body);
    }

    private static Object create(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        st.requireRole(s, CREATE_ROLE);
        JsonObject body = c.body;
        JsonObject sy = st.visibleSystem(s, l(body, "EquipmentID", 0));
        JsonObject loc = st.location(l(sy, "locationId", 0));
        if (st.monitoredOnly(sy)) return fail("This equipment is monitored only; service cannot be requested for it.");
        String reasonId = nz(s(body, "ProblemCodeId")).trim();
        JsonObject reason = null;
        for (JsonObject r : st.settingList("serviceReasons")) {
            if (reasonId.equals(s(r, "id")) || reasonId.equalsIgnoreCase(s(r, "code"))) reason = r;
        }
        boolean qul = "QUL".equalsIgnoreCase(nz(s(loc, "sourceSystemKey")));
        List<String> missing = new ArrayList<>();
        if (reason == null) missing.add("problem");
        if (!qul && nz(s(body, "OnSiteContactName")).isBlank()) missing.add("on-site contact");
        if (nz(s(body, "OnSiteContactNumber")).replaceAll("\\D", "").length() < 7) missing.add("on-site contact number");
        if (nz(s(body, "ProblemDescription")).isBlank()) missing.add("description");
        if (!missing.isEmpty()) return fail("Please fill in: " + String.join(", ", missing) + ".");
        List<String> recipients = strings(a(body, "Recipients"));
        for (String r : recipients) {
            if (!qul && !Store.isEmail(r)) return fail("\"" + r + "\" is not a valid e-mail address.");
        }
        long id = Store.nextId(st.serviceRequests, "id");
        long number = 100000;
        for (JsonObject sr : st.serviceRequests) {
            String n = nz(s(sr, "number")).replaceAll("\\D", "");
            if (!n.isEmpty()) number = Math.max(number, Long.parseLong(n));
        }
        String srNumber = "SR-" + (number + 1);
        JsonObject person = st.person(s);
        JsonObject sr = obj("id", id, "number", srNumber, "locationId", l(loc, "id", 0), "equipmentId", l(sy, "id", 0),
                "type", "Service", "status", "Open", "reason", s(reason, "description"),
                "problem", s(body, "ProblemDescription"), "zone", s(body, "ZoneDescription"),
                "impactedDevice", s(body, "ImpactedDevice"), "onSiteContact", s(body, "OnSiteContactName"),
                "onSiteNumber", s(body, "OnSiteContactNumber"), "purchaseOrder", s(body, "PurchaseOrderNumber"),
                "instructions", s(body, "SpecialInstructions"), "recipients", Store.arr(recipients),
                "requestedBy", st.fullName(person), "created", Instant.now().toString());
        st.serviceRequests.add(sr);
        for (String r : recipients) {
            st.outbox.add(obj("To", r, "Subject", "Service request " + srNumber + " created",
                    "Body", "A service request for " + s(loc, "name") + " was created: " + s(body, "ProblemDescription")));
        }
        long notificationId = Store.nextId(st.notifications, "id");
        st.notifications.add(obj("id", notificationId, "userId", s.userId, "eventId", 1, "type", "ServiceRequest",
                "name", "Service request created", "message", "Service request " + srNumber + " was created for " + s(loc, "name") + ".",
                "relatedObjectId", id, "locationId", l(loc, "id", 0), "displayId", srNumber,
                "created", Instant.now().toString(), "acknowledged", false));
        return obj("IsSuccess", true, "Message", "Service request " + srNumber + " was created.",
                "ServiceRequestID", id, "ServiceRequestNumber", srNumber);
    }

    private static JsonObject fail(String message) {
        return obj("IsSuccess", false, "Message", message);
    }
}

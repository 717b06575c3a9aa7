/*
 * Stand-in for the app's REST server: incidents (alarms), events (event logs and exceptions such
 * as bypasses or early openings), per-location activity and counts, and alarm video clips.
 * Used by the tests (in-process server) and by the README's start command.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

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

final class ActivityApi {

    /** Event codes the app lists as exceptions (the Event_* counters). */
    static final String[] EXCEPTION_CODES = {"1004000", "1005000", "1013001", "1013002", "2001003", "2001004",
            "2002003", "2002004", "2012000", "2013000", "2020000"};
    /** Opening/closing codes used when a count request names none. */
    static final List<String> OPEN_CLOSE_CODES = List.of("2001003", "2001004", "2001999", "2002003", "2002004",
            "2002999", "2020000", "2999999", "2013000");

    private ActivityApi() {
    }

    static void register(StandInServer srv) {
        srv.route("POST", "Activity/GetActivityCounts", SESSION, ActivityApi::activityCounts);
        srv.route("POST", "Activity/GetActivities", SESSION, ActivityApi::activities);
        srv.route("POST", "Incident/GetIncidents", SESSION, ActivityApi::incidents);
        srv.route("POST", "Incident/GetIncidentCounts", SESSION, ActivityApi::incidentCounts);
        srv.route("POST", "Incident/GetActiveAlarms", SESSION, ActivityApi::activeAlarms);
        srv.route("POST", "Event/GetEvents", SESSION, ActivityApi::events);
        srv.route("POST", "Event/GetEventCounts", SESSION, ActivityApi::eventCounts);
        srv.route("POST", "Video/GetRecords", SESSION, ActivityApi::videoRecords);
        srv.route("GET", "Video/GetVideo", SESSION, ActivityApi::videoClip);
    }

    // ------------------------------------------------------------------ selection helpers

    private static List<Long> locationIds(List<JsonObject> locs) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject loc : locs) ids.add(l(loc, "id", 0));
        return ids;
    }

    /** Locations a list request covers: one LocationID, or the visible ones after IsFollowed/search-free filters. */
    private static List<JsonObject> scope(Store st, Store.Session s, JsonObject req) {
        long locationId = l(req, "LocationID", 0);
        if (locationId > 0) return List.of(st.visibleLocation(s, locationId));
        JsonObject r = req.deepCopy();
        r.remove("SearchString");
        return SiteApi.filteredLocations(st, s, r);
    }

    static List<JsonObject> incidentsIn(Store st, List<Long> locationIds, JsonObject req) {
        List<JsonObject> out = Store.filter(st.incidents, i -> locationIds.contains(l(i, "locationId", -1))
                && Store.since(time(i, "start"), req));
        out.sort(Comparator.comparing((JsonObject i) -> time(i, "start")).reversed());
        return out;
    }

    /** Events that are not part of an incident (bypasses, openings, test signals ...). */
    static List<JsonObject> exceptionsIn(Store st, List<Long> locationIds, JsonObject req) {
        List<JsonObject> out = Store.filter(st.events, e -> !has(e, "incidentId")
                && locationIds.contains(l(e, "locationId", -1)) && Store.since(time(e, "time"), req));
        out.sort(Comparator.comparing((JsonObject e) -> time(e, "time")).reversed());
        return out;
    }

    static JsonObject zoneOf(Store st, JsonObject sy, String number) {
        if (sy == null || number == null) return null;
        for (JsonObject z : st.zones(sy)) if (number.equals(s(z, "number")) || number.equals(s(z, "masZoneId"))) return z;
        return null;
    }

    static boolean zoneHasActiveAlarm(Store st, JsonObject sy, JsonObject z) {
        for (JsonObject i : st.incidents) {
            if (l(i, "equipmentId", -1) == l(sy, "id", 0) && b(i, "active", false) && nz(s(i, "zone")).equals(s(z, "number"))) {
                return true;
            }
        }
        return false;
    }

    private static final DateTimeFormatter H24 = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm", Locale.US);

    // ------------------------------------------------------------------ item builders

    static JsonObject incidentItem(Store st, JsonObject i) {
        JsonObject loc = st.location(l(i, "locationId", 0));
        JsonObject sy = st.system(l(i, "equipmentId", 0));
        JsonObject z = zoneOf(st, sy, s(i, "zone"));
        Instant start = time(i, "start");
        return obj("IncidentID", l(i, "id", 0), "IncidentNumber", l(i, "number", 0),
                "IncidentStartTime", st.display(start),
                "FormattedIncidentStartTime", start == null ? null : H24.format(start.atZone(st.zone())),
                "IsActive", b(i, "active", false), "IsDispatched", b(i, "dispatched", false),
                "SystemID", s(sy, "systemNumber"), "SystemName", s(sy, "description"),
                "ZoneNumber", s(i, "zone"), "ZoneType", z == null ? null : s(z, "type"),
                "ZoneArea", z == null ? null : s(z, "name"),
                "SiteName", s(loc, "name"), "LocationName", s(loc, "name"), "LocationAddress", s(loc, "address"),
                "LocationAddress2", "", "LocationCity", s(loc, "city"), "LocationState", s(loc, "state"),
                "LocationZip", s(loc, "zip"), "FormattedAddress", Store.formattedAddress(loc),
                "HasVideo", a(i, "videos").size() > 0, "IncidentDescription", s(i, "description"),
                "Employee", s(i, "employee"));
    }

    static JsonObject eventItem(Store st, JsonObject e) {
        JsonObject loc = st.location(l(e, "locationId", 0));
        JsonObject sy = st.system(l(e, "equipmentId", 0));
        JsonObject z = zoneOf(st, sy, s(e, "zone"));
        JsonObject inc = has(e, "incidentId") ? Store.byId(st.incidents, "id", l(e, "incidentId", 0)) : null;
        return obj("EventID", l(e, "id", 0), "EventTypeID", l(e, "typeId", 0), "PanelID", l(sy, "panelId", 0),
                "immixRecordsList", a(e, "videos"),
                "EventName", s(e, "name"), "EventType", inc != null ? "Alarm" : "Exception",
                "EventTitle", s(e, "title"), "EventDescription", s(e, "description"),
                "EventTypeTag", s(e, "tag"), "EventIcon", nz(s(e, "icon")),
                "LocationName", s(loc, "name"), "LocationAddress", Store.formattedAddress(loc),
                "Area", z == null ? null : s(z, "_area"), "ZoneNumber", s(e, "zone"),
                "Employee", s(e, "employee"), "SystemName", s(sy, "description"), "SystemID", s(sy, "systemNumber"),
                "EventTime", st.display(time(e, "time")), "TimeZone", st.zone().getId(),
                "IncidentDescription", inc == null ? null : s(inc, "description"),
                "IncidentNumber", inc == null ? null : s(inc, "number"),
                "IncidentStartTime", inc == null ? null : st.display(time(inc, "start")),
                "IsActive", inc != null ? b(inc, "active", false) : b(e, "active", false));
    }

    private static JsonObject activityFromIncident(Store st, JsonObject i) {
        JsonObject item = incidentItem(st, i);
        JsonObject loc = st.location(l(i, "locationId", 0));
        JsonObject sy = st.system(l(i, "equipmentId", 0));
        String code = b(i, "dispatched", false) ? "Dispatched" : "Incident";
        return obj("ActivityID", l(i, "id", 0), "ActivityCode", code, "ActivityType", code,
                "ActivityTitle", b(i, "dispatched", false) ? "Police dispatched" : "Alarm",
                "ActivityDescription", s(i, "description"), "ActivityTime", s(item, "IncidentStartTime"),
                "ActivityIcon", b(i, "active", false) ? "Active" : b(i, "dispatched", false) ? "Dispatch" : "All",
                "ActivityTag", "EventType_Alarm", "HasVideo", a(i, "videos").size() > 0 ? 1 : 0,
                "Employee", s(i, "employee"), "AreaName", s(item, "ZoneArea"),
                "SystemDescription", s(sy, "description"), "SystemNumber", s(sy, "systemNumber"),
                "LocationId", l(loc, "id", 0), "LocationName", s(loc, "name"), "LocationAddress", s(loc, "address"),
                "LocationCity", s(loc, "city"), "LocationState", s(loc, "state"), "LocationZip", s(loc, "zip"),
                "FormattedAddress", Store.formattedAddress(loc));
    }

    private static JsonObject activityFromEvent(Store st, JsonObject e) {
        JsonObject loc = st.location(l(e, "locationId", 0));
        JsonObject sy = st.system(l(e, "equipmentId", 0));
        JsonObject z = zoneOf(st, sy, s(e, "zone"));
        return obj("ActivityID", l(e, "id", 0), "ActivityCode", String.valueOf(l(e, "typeId", 0)),
                "ActivityType", "Exception", "ActivityTitle", s(e, "title"), "ActivityDescription", s(e, "description"),
                "ActivityTime", st.display(time(e, "time")), "ActivityIcon", nz(s(e, "icon")), "ActivityTag", s(e, "tag"),
                "HasVideo", a(e, "videos").size() > 0 ? 1 : 0, "Employee", s(e, "employee"),
                "AreaName", z == null ? null : s(z, "_area"),
                "SystemDescription", s(sy, "description"), "SystemNumber", s(sy, "systemNumber"),
                "LocationId", l(loc, "id", 0), "LocationName", s(loc, "name"), "LocationAddress", s(loc, "address"),
                "LocationCity", s(loc, "city"), "LocationState", s(loc, "state"), "LocationZip", s(loc, "zip"),
                "FormattedAddress", Store.formattedAddress(loc));
    }

    // ------------------------------------------------------------------ endpoints

    /**
     * Activity/GetActivityCounts for both request shapes: the location list (LocationListReqDTO,
     * home top-10 and Locations tab) and one location's counters (GetCountActivityRequestAllDTO).
     * Each item carries LocationItemsList fields and ActivityCountResponseDTO fields; counts cover
     * MinimumStartTime onwards. Without a LocationID, busiest locations come first.
     */
    private static Object activityCounts(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        long one = l(c.body, "LocationID", 0);
        List<JsonObject> locs = one > 0 ? List.of(st.visibleLocation(s, one)) : SiteApi.filteredLocations(st, s, c.body);
        Instant now = Instant.now();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject loc : locs) {
            long id = l(loc, "id", 0);
            List<JsonObject> inc = incidentsIn(st, List.of(id), c.body);
            List<JsonObject> exc = exceptionsIn(st, List.of(id), c.body);
            long allEvents = st.events.stream().filter(e -> l(e, "locationId", -1) == id && Store.since(time(e, "time"), c.body)).count();
            List<JsonObject> sys = st.systemsAt(id);
            JsonObject item = obj("LocationID", id, "LocationName", s(loc, "name"), "Address", s(loc, "address"),
                    "City", s(loc, "city"), "State", s(loc, "state"), "Zip", s(loc, "zip"),
                    "FormattedAddress", Store.formattedAddress(loc), "PhoneNumber", s(loc, "phone"),
                    "CustomerID", l(loc, "customerId", 0),
                    "Alarms", inc.size(), "DispatchedAlarms", inc.stream().filter(i -> b(i, "dispatched", false)).count(),
                    "Exceptions", exc.size(), "Activities", inc.size() + exc.size(), "Events", allEvents,
                    "Systems", sys.size(),
                    "SystemsArmed", sys.stream().filter(sy -> b(sy, "monitored", false) && "Armed".equalsIgnoreCase(s(sy, "monitoringStatus"))).count(),
                    "SystemsDisarmed", sys.stream().filter(sy -> b(sy, "monitored", false) && "Disarmed".equalsIgnoreCase(s(sy, "monitoringStatus"))).count(),
                    "SystemsInTest", sys.stream().filter(sy -> st.systemInTest(sy, now)).count(),
                    "SystemsServiceOnly", sys.stream().filter(sy -> !b(sy, "monitored", false)).count(),
                    "EquipmentID", sys.isEmpty() ? 0 : l(sys.get(0), "id", 0),
                    "ActionPlanContactLinkID", 0,
                    "IsFollowed", st.followed(loc, s.userId),
                    "sourceSystemKey", nz(s(loc, "sourceSystemKey")));
            long bypasses = 0;
            for (String code : EXCEPTION_CODES) {
                long n = exc.stream().filter(e -> String.valueOf(l(e, "typeId", 0)).equals(code)).count();
                item.addProperty("Event_" + code, n);
                if (code.equals("1004000")) bypasses = n;
            }
            item.addProperty("Bypasses", bypasses);
            items.add(item);
        }
        if (one <= 0) {
            items.sort(Comparator.comparing((JsonObject i) -> -(l(i, "Activities", 0)))
                    .thenComparing(i -> nz(s(i, "LocationName")).toLowerCase(Locale.ROOT)));
        }
        return Store.page(items, c.body);
    }

    /** Activity/GetActivities: incidents and/or exceptions at a location, filtered by ActivityTypes. */
    private static Object activities(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        List<Long> ids = locationIds(scope(st, s, c.body));
        List<String> types = strings(a(c.body, "ActivityTypes"));
        List<String> codes = Store.filter(types, t -> t.matches("\\d+"));
        boolean wantIncidents = types.isEmpty() || types.contains("Incident") || types.contains("Dispatched");
        boolean dispatchedOnly = types.contains("Dispatched") && !types.contains("Incident");
        boolean wantExceptions = types.isEmpty() || !codes.isEmpty();
        String search = s(c.body, "SearchString");
        List<Object[]> rows = new ArrayList<>();
        if (wantIncidents) {
            for (JsonObject i : incidentsIn(st, ids, c.body)) {
                if (dispatchedOnly && !b(i, "dispatched", false)) continue;
                if (!anyContains(search, s(i, "description"), s(i, "employee"), s(i, "number"))) continue;
                rows.add(new Object[]{time(i, "start"), activityFromIncident(st, i)});
            }
        }
        if (wantExceptions) {
            for (JsonObject e : exceptionsIn(st, ids, c.body)) {
                if (!codes.isEmpty() && !codes.contains(String.valueOf(l(e, "typeId", 0)))) continue;
                if (!anyContains(search, s(e, "title"), s(e, "description"), s(e, "employee"))) continue;
                rows.add(new Object[]{time(e, "time"), activityFromEvent(st, e)});
            }
        }
        rows.sort(Comparator.comparing((Object[] r) -> (Instant) r[0]).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (Object[] r : rows) items.add((JsonObject) r[1]);
        return Store.page(items, c.body);
    }

    /**
     * Incident/GetIncidents for three request shapes: the incident list (has "Dispatched"), an
     * incident's event log (GetEventsListRequestDTO, has "IncludeAllPages") and one incident by
     * IncidentID (GetIncidentRequestDTO).
     */
    private static Object incidents(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        if (has(c.body, "Dispatched") || has(c.body, "IsActive") || has(c.body, "PageNumber")) {
            List<Long> ids = locationIds(scope(st, s, c.body));
            boolean activeOnly = b(c.body, "IsActive", false);
            boolean dispatchedOnly = b(c.body, "Dispatched", false);
            String search = s(c.body, "SearchString");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject i : incidentsIn(st, ids, c.body)) {
                if (activeOnly && !b(i, "active", false)) continue;
                if (dispatchedOnly && !b(i, "dispatched", false)) continue;
                if (!anyContains(search, s(i, "description"), s(i, "number"), s(i, "employee"))) continue;
                items.add(incidentItem(st, i));
            }
            return Store.page(items, c.body);
        }
        if (has(c.body, "IncludeAllPages") || has(c.body, "EventID")) return eventLog(c);
        JsonObject i = Store.byId(st.incidents, "id", l(c.body, "IncidentID", -1));
        if (i == null) throw error(403, "Incident " + l(c.body, "IncidentID", -1) + " was not found.");
        st.visibleLocation(s, l(i, "locationId", 0));
        return Store.page(List.of(incidentItem(st, i)), new JsonObject());
    }

    /** Event/GetEvents: an event log (IncidentID / EventID given) or the exception list. */
    private static Object events(StandInServer.Call c) {
        if (has(c.body, "IncidentID") || has(c.body, "EventID")) return eventLog(c);
        Store st = c.store();
        Store.Session s = c.session();
        List<Long> ids = locationIds(scope(st, s, c.body));
        List<String> codes = strings(a(c.body, "EventTypeID"));
        String search = s(c.body, "SearchString");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject e : exceptionsIn(st, ids, c.body)) {
            if (!codes.isEmpty() && !codes.contains(String.valueOf(l(e, "typeId", 0)))) continue;
            if (!anyContains(search, s(e, "title"), s(e, "description"), s(e, "employee"))) continue;
            items.add(eventItem(st, e));
        }
        JsonObject page = Store.page(items, c.body);
        page.add("ImmixRecords", new JsonArray());
        return page;
    }

    /**
     * The events of one incident (oldest first), or one event. An IncidentID that names an exception
     * event (the app sends activity ids there) returns that event. ImmixRecords lists the video ids.
     */
    private static Object eventLog(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        long eventId = l(c.body, "EventID", 0);
        long incidentId = l(c.body, "IncidentID", 0);
        List<JsonObject> chosen = new ArrayList<>();
        Set<String> videos = new LinkedHashSet<>();
        JsonObject incident = incidentId > 0 ? Store.byId(st.incidents, "id", incidentId) : null;
        if (eventId > 0) {
            JsonObject e = Store.byId(st.events, "id", eventId);
            if (e == null) throw error(403, "Event " + eventId + " was not found.");
            chosen.add(e);
        } else if (incident != null) {
            chosen.addAll(Store.filter(st.events, e -> l(e, "incidentId", -1) == incidentId));
            chosen.sort(Comparator.comparing(e -> time(e, "time")));
            videos.addAll(strings(a(incident, "videos")));
        } else {
            JsonObject e = Store.byId(st.events, "id", incidentId);
            if (e == null) throw error(403, "Incident " + incidentId + " was not found.");
            chosen.add(e);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject e : chosen) {
            st.visibleLocation(s, l(e, "locationId", 0));
            videos.addAll(strings(a(e, "videos")));
            JsonObject inc = has(e, "incidentId") ? Store.byId(st.incidents, "id", l(e, "incidentId", 0)) : null;
            if (inc != null) videos.addAll(strings(a(inc, "videos")));
            items.add(eventItem(st, e));
        }
        if (incident != null) st.visibleLocation(s, l(incident, "locationId", 0));
        JsonObject req = c.body.deepCopy();
        req.addProperty("IncludeAllPages", true);
        JsonObject page = Store.page(items, req);
        page.add("ImmixRecords", Store.arr(new ArrayList<>(videos)));
        return page;
    }

    private static Object incidentCounts(StandInServer.Call c) {
        Store st = c.store();
        List<JsonObject> inc = incidentsIn(st, locationIds(scope(st, c.session(), c.body)), c.body);
        return obj("IsSuccess", true, "Total", inc.size(),
                "Active", inc.stream().filter(i -> b(i, "active", false)).count(),
                "Dispatched", inc.stream().filter(i -> b(i, "dispatched", false)).count());
    }

    private static Object eventCounts(StandInServer.Call c) {
        Store st = c.store();
        List<JsonObject> exc = exceptionsIn(st, locationIds(scope(st, c.session(), c.body)), c.body);
        List<String> asked = strings(a(c.body, "EventTypeID"));
        List<String> openClose = asked.isEmpty() ? OPEN_CLOSE_CODES : asked;
        return obj("IsSuccess", true, "TotalCount", exc.size(),
                "OpenCloseCount", exc.stream().filter(e -> openClose.contains(String.valueOf(l(e, "typeId", 0)))).count(),
                "BypassCount", exc.stream().filter(e -> l(e, "typeId", 0) == 1004000).count(),
                "UnbypassCount", exc.stream().filter(e -> l(e, "typeId", 0) == 1005000).count());
    }

    private static Object activeAlarms(StandInServer.Call c) {
        Store st = c.store();
        List<Long> ids = locationIds(scope(st, c.session(), c.body));
        String search = s(c.body, "SearchString");
        long n = st.incidents.stream().filter(i -> ids.contains(l(i, "locationId", -1)) && b(i, "active", false)
                && anyContains(search, s(i, "description"))).count();
        return obj("IsSuccess", true, "TotalCount", n);
    }

    // ------------------------------------------------------------------ videos

    private static boolean videoVisible(Store st, Store.Session s, String remoteId) {
        for (JsonObject i : st.incidents) {
            if (strings(a(i, "videos")).contains(remoteId)) {
                JsonObject loc = st.location(l(i, "locationId", 0));
                if (loc != null && l(loc, "companyId", -1) == s.companyId) return true;
            }
        }
        for (JsonObject e : st.events) {
            if (strings(a(e, "videos")).contains(remoteId)) {
                JsonObject loc = st.location(l(e, "locationId", 0));
                if (loc != null && l(loc, "companyId", -1) == s.companyId) return true;
            }
        }
        return false;
    }

    /** A bare JSON array of VideoImmixResponse for the known, visible remote ids. */
    private static Object videoRecords(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        JsonArray out = new JsonArray();
        for (String id : strings(a(c.body, "RemoteIDs"))) {
            JsonObject v = null;
            for (JsonObject x : st.videos) if (id.equals(s(x, "remoteId"))) v = x;
            if (v == null || !videoVisible(st, s, id)) continue;
            Instant created = time(v, "created");
            out.add(obj("EventRecordID", s(v, "recordId"), "CreatedTime", Store.isoZ(created),
                    "CreatedSiteTime", st.display(created), "Type", s(v, "type"), "Details", s(v, "details")));
        }
        return out;
    }

    /** GET Video/GetVideo?RecordID=...: a small placeholder MP4 (an ftyp box and a free box). */
    private static Object videoClip(StandInServer.Call c) {
        Store st = c.store();
        String recordId = c.query.get("RecordID");
        JsonObject v = null;
        for (JsonObject x : st.videos) if (nz(recordId).equals(s(x, "recordId"))) v = x;
        if (v == null || !videoVisible(st, c.session(), s(v, "remoteId"))) throw error(403, "Video " + recordId + " was not found.");
        c.contentType = "video/mp4";
        byte[] note = ("stand-in clip " + recordId + " " + nz(s(v, "details")) + " "
                + DateTimeFormatter.ISO_INSTANT.format(time(v, "created").atOffset(ZoneOffset.UTC))).getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[24 + 8 + note.length];
        int[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        for (int i = 0; i < ftyp.length; i++) out[i] = (byte) ftyp[i];
        int freeLen = 8 + note.length;
        out[24] = (byte) (freeLen >>> 24);
        out[25] = (byte) (freeLen >>> 16);
        out[26] = (byte) (freeLen >>> 8);
        out[27] = (byte) freeLen;
        out[28] = 'f';
        out[29] = 'r';
        out[30] = 'e';
        out[31] = 'e';
        System.arraycopy(note, 0, out, 32, note.length);
        return out;
    }
}

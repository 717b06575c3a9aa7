/*
 * Stand-in for the app's REST server: locations, follow, corporate accounts, systems (equipment),
 * areas and zones, panels, and system tests (schedule, start, change, stop, cancel, history).
 * Used by the tests (in-process server) and by the README's start command.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
import static stubs.server.Store.strings;
import static stubs.server.Store.time;

final class SiteApi {

    static final String TEST_ROLE = "Create/Edit System Tests";

    private SiteApi() {
    }

    static void register(StandInServer srv) {
        srv.route("POST", "Location/GetLocationCounts", SESSION, SiteApi::locationCounts);
        srv.route("POST", "Location/GetLocationEquipment", SESSION, SiteApi::locationEquipment);
        srv.route("POST", "Location/FollowLocation", SESSION, SiteApi::follow);
        srv.route("POST", "Location/GetCorporateAccounts", SESSION, SiteApi::corporateAccounts);
        srv.route("POST", "Location/GetLocations", SESSION, SiteApi::getLocations);
        srv.route("POST", "Location/GetLocationCurrentTime", SESSION, SiteApi::locationTime);
        srv.route("POST", "Equipment/GetEquipments", SESSION, SiteApi::equipments);
        srv.route("POST", "Equipment/GetEquipmentStatus", SESSION, SiteApi::equipments);
        srv.route("POST", "Equipment/GetEquipmentCounts", SESSION, SiteApi::equipmentCounts);
        srv.route("POST", "Equipment/GetEquipmentTypes", SESSION, SiteApi::equipmentTypes);
        srv.route("POST", "Zone/GetAreaAndZonesStatus", SESSION, SiteApi::areasAndZones);
        srv.route("POST", "Zone/GetZones", SESSION, SiteApi::zones);
        srv.route("POST", "Panel/GetPanelDetails", SESSION, SiteApi::panelDetails);
        srv.route("POST", "Panel/GetPanelNumbers", SESSION, SiteApi::panelNumbers);
        srv.route("POST", "Panel/GetPanels", SESSION, SiteApi::panels);
        srv.route("POST", "SystemTest/GetSystemTests", SESSION, SiteApi::systemTests);
        srv.route("POST", "SystemTest/GetSystemTestIntervals", SESSION, SiteApi::durations);
        srv.route("POST", "SystemTest/GetScheduleSystemTestIntervals", SESSION, SiteApi::startTimes);
        srv.route("POST", "SystemTest/StartSystemTest", SESSION, c -> saveTest(c, false));
        srv.route("POST", "SystemTest/UpdateSystemTest", SESSION, c -> saveTest(c, true));
        srv.route("POST", "SystemTest/StopSystemTest", SESSION, c -> endTest(c, true));
        srv.route("POST", "SystemTest/CancelSystemTest", SESSION, c -> endTest(c, false));
    }

    // ------------------------------------------------------------------ location filters

    /** Visible locations after the IsFollowed / ServiceCompanyID / SearchString filters, sorted by name. */
    static List<JsonObject> filteredLocations(Store st, Store.Session s, JsonObject req) {
        boolean followedOnly = b(req, "IsFollowed", false);
        Long corporate = lOrNull(req, "ServiceCompanyID");
        String search = s(req, "SearchString");
        List<JsonObject> out = Store.filter(st.visibleLocations(s), loc ->
                (!followedOnly || st.followed(loc, s.userId))
                        && (corporate == null || corporate <= 0 || underAccount(st, l(loc, "corporateAccountId", -1), corporate))
                        && anyContains(search, s(loc, "name"), s(loc, "address"), s(loc, "city"), s(loc, "state"),
                        s(loc, "zip"), s(loc, "customerId")));
        out.sort(Comparator.comparing(loc -> nz(s(loc, "name")).toLowerCase()));
        return out;
    }

    /** True when account {@code id} is {@code root} or one of its descendants. */
    static boolean underAccount(Store st, long id, long root) {
        for (int guard = 0; guard < 20 && id > 0; guard++) {
            if (id == root) return true;
            JsonObject acc = Store.byId(st.corporateAccounts, "id", id);
            if (acc == null) return false;
            id = l(acc, "parentId", 0);
        }
        return false;
    }

    private static Object locationCounts(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        List<JsonObject> all = st.visibleLocations(s);
        long followed = all.stream().filter(loc -> st.followed(loc, s.userId)).count();
        return obj("IsSuccess", true, "TotalCount", b(c.body, "IsFollowed", false) ? followed : all.size(), "FollowedCount", followed);
    }

    private static Object locationEquipment(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        Instant now = Instant.now();
        List<JsonObject> locs = filteredLocations(st, s, c.body);
        List<JsonObject> items = new ArrayList<>();
        int monitored = 0;
        int total = 0;
        for (JsonObject loc : locs) {
            JsonArray systems = new JsonArray();
            for (JsonObject sy : st.systemsAt(l(loc, "id", 0))) {
                total++;
                if (b(sy, "monitored", false)) monitored++;
                systems.add(obj("EquipmentID", l(sy, "id", 0), "LocationID", l(loc, "id", 0),
                        "InTest", st.systemInTest(sy, now),
                        "MonitoringStatus", s(sy, "monitoringStatus"),
                        "InDisarmed", "Disarmed".equalsIgnoreCase(s(sy, "monitoringStatus")),
                        "IsAssigned", true,
                        "MonitoringStatusDate", st.display(time(sy, "statusDate")),
                        "PanelNumber", s(sy, "panelNumber"), "SystemNumber", s(sy, "systemNumber"),
                        "SystemDescription", s(sy, "description"), "isMonitored", b(sy, "monitored", false),
                        "Tags", new JsonArray(), "TimeZone", st.zone().getId()));
            }
            items.add(obj("LocationID", l(loc, "id", 0), "LocationName", s(loc, "name"), "Address", s(loc, "address"),
                    "City", s(loc, "city"), "State", s(loc, "state"), "Zip", s(loc, "zip"),
                    "FormattedAddress", Store.formattedAddress(loc), "IsFollowed", st.followed(loc, s.userId),
                    "Systems", systems));
        }
        JsonObject page = Store.page(items, c.body);
        page.addProperty("TotalMonitoredSystemCount", monitored);
        page.addProperty("TotalSystemCount", total);
        return page;
    }

    private static Object follow(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        boolean follow = b(c.body, "IsFollowed", false);
        List<Long> ids = Store.longs(a(c.body, "LocationID"));
        if (ids.isEmpty() && has(c.body, "LocationID") && c.body.get("LocationID").isJsonPrimitive()) {
            ids.add(l(c.body, "LocationID", 0));
        }
        if (ids.isEmpty()) return obj("IsSuccess", false, "IsFollowed", follow);
        for (long id : ids) {
            JsonObject loc = st.visibleLocation(s, id);
            JsonArray by = a(loc, "followedBy");
            JsonArray next = new JsonArray();
            for (JsonElement e : by) if (e.getAsLong() != s.userId) next.add(e);
            if (follow) next.add(s.userId);
            loc.add("followedBy", next);
        }
        return obj("IsSuccess", true, "IsFollowed", follow);
    }

    private static Object corporateAccounts(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        JsonArray out = new JsonArray();
        for (JsonObject acc : st.corporateAccounts) {
            if (l(acc, "companyId", -1) != s.companyId) continue;
            out.add(obj("ServiceCompanyID", l(acc, "id", 0), "ParentServiceCompanyID", l(acc, "parentId", 0),
                    "Level", l(acc, "level", 1), "TagDescription", s(acc, "description"), "IsSuccess", true));
        }
        return out;
    }

    /** Location/GetLocations: location rows (SystemsResponseListDTO) for pickers and location details. */
    private static Object getLocations(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        Long only = lOrNull(c.body, "LocationID");
        if (only == null || only <= 0) only = lOrNull(c.body, "SiteID");
        final Long locationId = only;
        boolean serviceable = b(c.body, "IsLocationContainsSERVEquipment", false);
        List<JsonObject> locs = Store.filter(filteredLocations(st, s, c.body), loc ->
                (locationId == null || locationId <= 0 || l(loc, "id", 0) == locationId)
                        && (!serviceable || st.systemsAt(l(loc, "id", 0)).stream().anyMatch(sy -> !st.monitoredOnly(sy))));
        if (locationId != null && locationId > 0 && locs.isEmpty()) st.visibleLocation(s, locationId);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject loc : locs) items.add(locationRow(st, s, loc));
        return Store.page(items, c.body);
    }

    static JsonObject locationRow(Store st, Store.Session s, JsonObject loc) {
        List<JsonObject> sys = st.systemsAt(l(loc, "id", 0));
        boolean monitored = sys.stream().anyMatch(sy -> b(sy, "monitored", false));
        return obj("LocationID", l(loc, "id", 0), "LocationName", s(loc, "name"), "Address", s(loc, "address"),
                "City", s(loc, "city"), "State", s(loc, "state"), "Zip", s(loc, "zip"),
                "FormattedAddress", Store.formattedAddress(loc), "PhoneNumber", s(loc, "phone"),
                "IsMonitored", monitored, "IsServiceOnly", !sys.isEmpty() && !monitored,
                "IsFollowed", st.followed(loc, s.userId), "SourceSystemKey", s(loc, "sourceSystemKey"),
                "CompanyID", l(loc, "companyId", 0));
    }

    private static Object locationTime(StandInServer.Call c) {
        Store st = c.store();
        st.visibleLocation(c.session(), l(c.body, "LocationID", 0));
        return obj("IsSuccess", true, "LocationCurrentTime", st.display(Instant.now()));
    }

    // ------------------------------------------------------------------ systems

    /** Equipment/GetEquipments and GetEquipmentStatus: systems (SystemsListDTO) at a location or everywhere visible. */
    private static Object equipments(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        Long locationId = lOrNull(c.body, "LocationID");
        if (locationId == null || locationId <= 0) locationId = lOrNull(c.body, "SiteID");
        List<JsonObject> locs;
        if (locationId != null && locationId > 0) {
            locs = List.of(st.visibleLocation(s, locationId));
        } else {
            JsonObject req = c.body.deepCopy();
            req.remove("SearchString");
            locs = filteredLocations(st, s, req);
        }
        String search = s(c.body, "SearchString");
        String passcard = s(c.body, "PasscardNumber");
        Instant now = Instant.now();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject loc : locs) {
            for (JsonObject sy : st.systemsAt(l(loc, "id", 0))) {
                if (!anyContains(search, s(sy, "systemNumber"), s(sy, "description"), s(sy, "panelNumber"))) continue;
                items.add(systemItem(st, loc, sy, passcard, now));
            }
        }
        return Store.page(items, c.body);
    }

    static JsonObject systemItem(Store st, JsonObject loc, JsonObject sy, String passcard, Instant now) {
        Instant nextTest = null;
        Instant currentTest = null;
        Instant lastTest = null;
        for (JsonObject t : st.testsOf(l(sy, "id", 0))) {
            String status = Store.testStatus(t, now);
            Instant start = time(t, "start");
            if (status.equals("Scheduled") && (nextTest == null || start.isBefore(nextTest))) nextTest = start;
            if (status.equals("In Test")) currentTest = start;
            if ((status.equals("Completed") || status.equals("Ended")) && (lastTest == null || start.isAfter(lastTest))) lastTest = start;
        }
        Long authority = null;
        boolean downloaded = false;
        if (passcard != null && !passcard.isBlank()) {
            for (JsonObject[] ck : st.linksAt(l(loc, "id", 0))) {
                if (!passcard.equals(s(ck[1], "passcard"))) continue;
                for (JsonObject ls : Store.objects(a(ck[1], "systems"))) {
                    if (l(ls, "equipmentId", -1) == l(sy, "id", 0)) {
                        authority = l(ls, "authorityLevel", l(ck[1], "authorityLevel", 1));
                        downloaded = b(ls, "downloaded", false);
                    }
                }
            }
        }
        boolean open = st.zones(sy).stream().anyMatch(z -> b(z, "open", false));
        String status = st.systemInTest(sy, now) ? "In Test" : s(sy, "monitoringStatus");
        return obj("EquipmentID", l(sy, "id", 0), "LocationID", l(loc, "id", 0),
                "SystemNumber", s(sy, "systemNumber"), "SystemDescription", s(sy, "description"),
                "PanelTypes", a(sy, "panelTypes"), "CustomerName", s(loc, "name"), "PhoneNumber1", s(loc, "phone"),
                "InstallationDate", st.display(time(sy, "installDate")), "Address", s(loc, "address"),
                "City", s(loc, "city"), "State", s(loc, "state"), "Zip", s(loc, "zip"),
                "FormattedAddress", Store.formattedAddress(loc), "LocationName", s(loc, "name"),
                "PrimaryTelco", s(sy, "primaryTelco"), "SecondaryTelco", s(sy, "secondaryTelco"),
                "PanelIpAddresses", a(sy, "ipAddresses"),
                "IsDownloadable", b(sy, "downloadable", false), "IsDownloaded", downloaded, "IsChecked", false,
                "AuthorityLevel", authority, "PasscardNumber", passcard,
                "IsInTest", currentTest != null, "TestStartTime", st.display(currentTest),
                "NextTestScheduled", st.display(nextTest), "LastTestedOn", nz(st.display(lastTest)),
                "IsStatusOpen", open, "ZoneIsOpenStatus", open,
                "EquipmentStatus", status, "MonitoringStatus", s(sy, "monitoringStatus"),
                "IsMonitored", b(sy, "monitored", false),
                "MonitoringStatusDate", st.display(time(sy, "statusDate")),
                "LastInspectionDate", nz(st.display(time(sy, "lastInspectionDate"))),
                "LastServiceDate", nz(st.display(time(sy, "lastServiceDate"))));
    }

    private static Object equipmentCounts(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        Instant now = Instant.now();
        int total = 0, monitoredCount = 0, armed = 0, disarmed = 0, inTest = 0, followed = 0;
        for (JsonObject loc : filteredLocations(st, s, c.body)) {
            boolean f = st.followed(loc, s.userId);
            for (JsonObject sy : st.systemsAt(l(loc, "id", 0))) {
                total++;
                if (f) followed++;
                if (!b(sy, "monitored", false)) continue;
                monitoredCount++;
                if (st.systemInTest(sy, now)) inTest++;
                if ("Armed".equalsIgnoreCase(s(sy, "monitoringStatus"))) armed++;
                else if ("Disarmed".equalsIgnoreCase(s(sy, "monitoringStatus"))) disarmed++;
            }
        }
        return obj("IsSuccess", true, "TotalCount", total, "MonitoredCount", monitoredCount, "ArmedCount", armed,
                "DisarmedCount", disarmed, "InTestCount", inTest, "FollowedCount", followed);
    }

    private static Object equipmentTypes(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        List<JsonObject> sys;
        long equipmentId = l(c.body, "EquipmentID", 0);
        if (equipmentId > 0) {
            sys = List.of(st.visibleSystem(s, equipmentId));
        } else {
            sys = st.systemsAt(st.visibleLocation(s, l(c.body, "LocationID", 0)).get("id").getAsLong());
        }
        JsonArray items = new JsonArray();
        for (JsonObject sy : sys) {
            JsonObject type = st.equipmentType(l(sy, "equipmentTypeId", 0));
            items.add(obj("EquipmentId", l(sy, "id", 0), "EquipmentTypeID", l(sy, "equipmentTypeId", 0),
                    "Description", type == null ? s(sy, "description") : s(type, "description"),
                    "IsMonitoredOnly", st.monitoredOnly(sy)));
        }
        return obj("IsSuccess", true, "Items", items);
    }

    // ------------------------------------------------------------------ areas, zones, panels

    private static Object areasAndZones(StandInServer.Call c) {
        Store st = c.store();
        JsonObject sy = st.visibleSystem(c.session(), l(c.body, "EquipmentID", 0));
        String search = s(c.body, "SearchString");
        Instant now = Instant.now();
        JsonObject current = null;
        JsonObject upcoming = null;
        for (JsonObject t : st.testsOf(l(sy, "id", 0))) {
            String status = Store.testStatus(t, now);
            if (status.equals("In Test")) current = t;
            if (status.equals("Scheduled") && (upcoming == null || time(t, "start").isBefore(time(upcoming, "start")))) upcoming = t;
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject area : Store.objects(a(sy, "areas"))) {
            JsonArray zoneRows = new JsonArray();
            int zonesInTest = 0;
            int zonesScheduled = 0;
            for (JsonObject z : Store.objects(a(area, "zones"))) {
                boolean inTest = current != null && Store.testCovers(current, z);
                if (inTest) zonesInTest++;
                if (upcoming != null && Store.testCovers(upcoming, z)) zonesScheduled++;
                if (!anyContains(search, s(z, "name"), s(z, "number"), s(z, "type"))) continue;
                zoneRows.add(obj("ZoneID", l(z, "id", 0), "MasZoneID", s(z, "masZoneId"), "ZoneNumber", s(z, "number"),
                        "ZoneName", s(z, "name"), "ZoneType", s(z, "type"),
                        "IsActiveAlarm", ActivityApi.zoneHasActiveAlarm(st, sy, z),
                        "IsInTest", inTest, "IsArmed", "Armed".equalsIgnoreCase(s(area, "status")),
                        "PanelNumber", s(sy, "panelNumber"),
                        "AlarmTestNumber", inTest ? String.valueOf(l(current, "sequenceNumber", 0)) : null,
                        "Tester", inTest ? s(current, "tester") : null,
                        "TestStart", inTest ? Store.gmt(time(current, "start")) : null));
            }
            JsonObject t = current != null ? current : upcoming;
            items.add(obj("IsSuccess", true, "EquipmentId", l(sy, "id", 0), "LocationID", l(sy, "locationId", 0),
                    "AreaName", s(area, "name"), "StatusDate", st.display(time(area, "statusDate")),
                    "PanelID", l(sy, "panelId", 0), "PanelNumber", s(sy, "panelNumber"),
                    "FirstName", t == null ? null : s(t, "firstName"), "LastName", t == null ? null : s(t, "lastName"),
                    "Tester", t == null ? null : s(t, "tester"),
                    "AlarmTestNumber", t == null ? null : s(sy, "panelNumber") + " - " + l(t, "sequenceNumber", 0),
                    "SequenceNumber", t == null ? null : String.valueOf(l(t, "sequenceNumber", 0)),
                    "ZoneInTestCount", zonesInTest, "ZoneScheduledTestCount", zonesScheduled,
                    "ZoneStatus", zoneRows));
        }
        return Store.page(items, c.body);
    }

    /** Zone/GetZones by PanelID, EquipmentID or LocationID (GetZoneRequestDTO / GetZoneListRequestDTO). */
    private static Object zones(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        List<JsonObject> sys;
        long panelId = l(c.body, "PanelID", 0);
        long equipmentId = l(c.body, "EquipmentID", 0);
        long locationId = l(c.body, "LocationID", 0);
        if (panelId > 0) {
            JsonObject sy = st.systemByPanel(panelId);
            if (sy == null) throw error(403, "Panel " + panelId + " was not found.");
            sys = List.of(st.visibleSystem(s, l(sy, "id", 0)));
        } else if (equipmentId > 0) {
            sys = List.of(st.visibleSystem(s, equipmentId));
        } else if (locationId > 0) {
            sys = st.systemsAt(l(st.visibleLocation(s, locationId), "id", 0));
        } else {
            throw error(400, "PanelID, EquipmentID or LocationID is required.");
        }
        String search = s(c.body, "SearchString");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject sy : sys) {
            for (JsonObject z : st.zones(sy)) {
                if (!anyContains(search, s(z, "name"), s(z, "number"), s(z, "_area"))) continue;
                items.add(obj("ZoneID", l(z, "id", 0), "MasZoneID", s(z, "masZoneId"), "ZoneArea", s(z, "name"),
                        "PanelNumber", s(sy, "panelNumber"), "ZoneNumber", s(z, "number"), "AreaName", s(z, "_area"),
                        "EquipmentID", l(sy, "id", 0)));
            }
        }
        return Store.page(items, c.body);
    }

    private static Object panelDetails(StandInServer.Call c) {
        Store st = c.store();
        JsonObject sy = st.visibleSystem(c.session(), l(c.body, "EquipmentID", 0));
        String html = s(sy, "instructions");
        JsonArray items = new JsonArray();
        items.add(obj("Instructions", html == null || html.isBlank() ? " " : html));
        return obj("IsSuccess", true, "Items", items);
    }

    /** Panel/GetPanels: the system's panel, one row per panel type (EquipmentSystemItems). */
    private static Object panels(StandInServer.Call c) {
        JsonObject sy = c.store().visibleSystem(c.session(), l(c.body, "EquipmentID", 0));
        JsonArray items = new JsonArray();
        for (String type : strings(a(sy, "panelTypes"))) items.add(obj("PanelNumber", s(sy, "panelNumber"), "PanelType", type));
        return obj("IsSuccess", true, "Items", items);
    }

    /** A plain JSON string, which Retrofit's Gson converter reads into Call&lt;String&gt;. */
    private static Object panelNumbers(StandInServer.Call c) {
        Store st = c.store();
        JsonObject sy = st.visibleSystem(c.session(), l(c.body, "EquipmentID", 0));
        return new JsonPrimitive(nz(s(sy, "linesAvailable")));
    }

    // ------------------------------------------------------------------ system tests

    private static Object durations(StandInServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a(c.store().settings, "testDurations")) {
            long minutes = e.getAsLong();
            String name = minutes < 60 ? minutes + " Minutes"
                    : minutes % 60 == 0 ? (minutes / 60) + (minutes == 60 ? " Hour" : " Hours")
                    : (minutes / 60) + " Hours " + (minutes % 60) + " Minutes";
            out.add(obj("IsSuccess", true, "DurationInMinutes", String.valueOf(minutes), "Name", name));
        }
        return out;
    }

    /** Start times offered for a scheduled test: every step from the next whole step, for scheduleDays days. */
    private static Object startTimes(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        Long locationId = lOrNull(c.body, "LocationID");
        if (locationId != null && locationId > 0) st.visibleLocation(s, locationId);
        long step = Math.max(15, l(st.settings, "scheduleStepMinutes", 60));
        long days = Math.max(1, l(st.settings, "scheduleDays", 7));
        Instant now = Instant.now();
        Instant t = now.truncatedTo(ChronoUnit.HOURS);
        while (!t.isAfter(now)) t = t.plus(Duration.ofMinutes(step));
        Instant last = now.plus(Duration.ofDays(days));
        JsonArray out = new JsonArray();
        for (; t.isBefore(last); t = t.plus(Duration.ofMinutes(step))) {
            out.add(obj("IsSuccess", true, "UtcTime", Store.isoZ(t), "DisplayTime", st.slot(t)));
        }
        return out;
    }

    private static JsonObject testFail(int code, String message) {
        return obj("IsSuccess", false, "ErrorCode", code, "ErrorMessage", message, "Message", message);
    }

    /** StartSystemTest (update = false) and UpdateSystemTest (update = true). */
    private static Object saveTest(StandInServer.Call c, boolean update) {
        Store st = c.store();
        Store.Session s = c.session();
        st.requireRole(s, TEST_ROLE);
        JsonObject sy = st.visibleSystemByNumber(s, s(c.body, "InstallationNumber"));
        long locationId = l(sy, "locationId", 0);
        if (!st.passcardValid(s, locationId, s(c.body, "Passcard"), 2)) {
            return testFail(2004, "The passcard is not valid for this system.");
        }
        if (!b(sy, "monitored", false)) return testFail(1005, "This system is not monitored and cannot be placed in test.");
        long minutes = l(c.body, "DurationInMinutes", 0);
        List<Long> allowed = Store.longs(a(st.settings, "testDurations"));
        if (minutes <= 0 || (!allowed.isEmpty() && !allowed.contains(minutes))) {
            return testFail(1002, "Choose a test length from the list.");
        }
        Instant now = Instant.now();
        boolean immediate = b(c.body, "StartTestImmediately", false);
        Instant start = immediate ? now : Store.parseTime(s(c.body, "EffectiveDate"));
        if (start == null || (!immediate && start.isBefore(now.minus(Duration.ofMinutes(1))))) {
            return testFail(1003, "Choose a start time in the future.");
        }
        List<String> requested = strings(a(c.body, "MasZoneIDs"));
        if (requested.isEmpty()) requested = strings(a(c.body, "ZoneNumber"));
        JsonArray zones = new JsonArray();
        List<JsonObject> systemZones = st.zones(sy);
        for (String want : requested) {
            JsonObject hit = null;
            for (JsonObject z : systemZones) {
                if (want.equalsIgnoreCase(s(z, "masZoneId")) || want.equals(s(z, "id")) || want.equals(s(z, "number"))) hit = z;
            }
            if (hit == null) return testFail(1004, "Zone " + want + " is not part of this system.");
            if (!Store.strings(zones).contains(s(hit, "masZoneId"))) zones.add(s(hit, "masZoneId"));
        }
        if (zones.size() == systemZones.size()) zones = new JsonArray();

        JsonObject target = null;
        if (update) {
            for (JsonObject t : st.testsOf(l(sy, "id", 0))) {
                String status = Store.testStatus(t, now);
                if ((status.equals("Scheduled") || status.equals("In Test"))
                        && (target == null || time(t, "start").isBefore(time(target, "start")))) {
                    target = t;
                }
            }
            if (target == null) return testFail(1007, "There is no test to change on this system.");
            if (immediate && Store.testStatus(target, now).equals("In Test")) start = time(target, "start");
        }
        Instant end = immediate && update && Store.testStatus(target, now).equals("In Test")
                ? now.plus(Duration.ofMinutes(minutes)) : start.plus(Duration.ofMinutes(minutes));
        for (JsonObject t : st.testsOf(l(sy, "id", 0))) {
            if (t == target) continue;
            String status = Store.testStatus(t, now);
            if (!status.equals("Scheduled") && !status.equals("In Test")) continue;
            if (start.isBefore(time(t, "expire")) && time(t, "start").isBefore(end)) {
                return testFail(1006, "The system already has a test at that time. Change or end that test instead.");
            }
        }
        JsonObject person = st.person(s);
        if (target == null) {
            long seq = 0;
            for (JsonObject t : st.testsOf(l(sy, "id", 0))) seq = Math.max(seq, l(t, "sequenceNumber", 0));
            target = obj("id", Store.nextId(st.tests, "id"), "equipmentId", l(sy, "id", 0), "sequenceNumber", seq + 1,
                    "created", now.toString());
            st.tests.add(target);
        }
        target.addProperty("start", start.toString());
        target.addProperty("expire", end.toString());
        target.add("zones", zones);
        target.addProperty("tester", st.fullName(person));
        target.addProperty("firstName", s(person, "firstName"));
        target.addProperty("lastName", s(person, "lastName"));
        target.addProperty("testerUserId", s.userId);
        return obj("IsSuccess", true, "ErrorCode", 0, "Message", update ? "The test was changed." : "The system test was created.");
    }

    /** StopSystemTest ends a test in progress first; CancelSystemTest cancels a scheduled one (2005 once it runs). */
    private static Object endTest(StandInServer.Call c, boolean stopFirst) {
        Store st = c.store();
        Store.Session s = c.session();
        st.requireRole(s, TEST_ROLE);
        JsonObject sy = st.visibleSystemByNumber(s, s(c.body, "InstallationNumber"));
        if (!st.passcardValid(s, l(sy, "locationId", 0), s(c.body, "Passcard"), 2)) {
            return testFail(2004, "The passcard is not valid for this system.");
        }
        Instant now = Instant.now();
        long seq = l(c.body, "SequenceNumber", 0);
        JsonObject running = null;
        JsonObject scheduled = null;
        for (JsonObject t : st.testsOf(l(sy, "id", 0))) {
            if (seq > 0 && l(t, "sequenceNumber", -1) != seq) continue;
            String status = Store.testStatus(t, now);
            if (status.equals("In Test")) running = t;
            if (status.equals("Scheduled") && (scheduled == null || time(t, "start").isBefore(time(scheduled, "start")))) scheduled = t;
        }
        JsonObject target = stopFirst ? (running != null ? running : scheduled) : scheduled;
        if (target == null && running != null) return testFail(2005, "The test has started; end it instead.");
        if (target == null) return testFail(1008, "The system has no test to end.");
        if (target == running) {
            target.addProperty("stopped", true);
            target.addProperty("expire", now.toString());
            return obj("IsSuccess", true, "ErrorCode", 0, "Message", "The test was ended.");
        }
        target.addProperty("cancelled", true);
        return obj("IsSuccess", true, "ErrorCode", 0, "Message", "The scheduled test was cancelled.");
    }

    /**
     * SystemTest/GetSystemTests for both request shapes (SystemDetailsReqDTO, TestHistoryRequestDTO);
     * each item carries the fields of both SystemResponseDetails and TestHistoryItems.
     */
    private static Object systemTests(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        List<JsonObject> sys;
        long equipmentId = l(c.body, "EquipmentID", 0);
        Long locationId = lOrNull(c.body, "LocationID");
        if (equipmentId > 0) sys = List.of(st.visibleSystem(s, equipmentId));
        else if (locationId != null && locationId > 0) sys = st.systemsAt(l(st.visibleLocation(s, locationId), "id", 0));
        else throw error(400, "EquipmentID is required.");
        boolean active = b(c.body, "ActiveTestsOnly", false);
        boolean scheduled = b(c.body, "ScheduledTestsOnly", false);
        Instant now = Instant.now();
        List<JsonObject[]> chosen = new ArrayList<>();
        for (JsonObject sy : sys) {
            for (JsonObject t : st.testsOf(l(sy, "id", 0))) {
                String status = Store.testStatus(t, now);
                boolean keep = active ? status.equals("In Test")
                        : scheduled ? status.equals("Scheduled")
                        : Store.since(time(t, "start"), c.body);
                if (keep) chosen.add(new JsonObject[]{sy, t});
            }
        }
        Comparator<JsonObject[]> byStart = Comparator.comparing(p -> time(p[1], "start"));
        chosen.sort(active || scheduled ? byStart : byStart.reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject[] p : chosen) items.add(testItem(st, p[0], p[1], now));
        return Store.page(items, c.body);
    }

    static JsonObject testItem(Store st, JsonObject sy, JsonObject t, Instant now) {
        JsonObject loc = st.location(l(sy, "locationId", 0));
        JsonArray zs = a(t, "zones");
        String zone = zs.size() == 0 ? "All Zones" : String.join(",", strings(zs));
        Instant start = time(t, "start");
        Instant end = time(t, "expire");
        return obj("SystemTestID", l(t, "id", 0), "EquipmentID", l(sy, "id", 0), "EquipmentId", l(sy, "id", 0),
                "CustomerID", l(loc, "customerId", 0), "LocationID", l(loc, "id", 0), "PanelID", l(sy, "panelId", 0),
                "SequenceNumber", l(t, "sequenceNumber", 0),
                "TestStart", Store.gmt(start), "TestExpiration", Store.gmt(end),
                "TestStartOnlineFormat", nz(st.display(start)), "TestExpirationOnlineFormat", nz(st.display(end)),
                "LastEventReceived", nz(st.display(time(t, "lastEvent"))),
                "Zone", zone, "FirstName", nz(s(t, "firstName")), "LastName", nz(s(t, "lastName")),
                "Tester", nz(s(t, "tester")), "Status", Store.testStatus(t, now),
                "LocationName", nz(s(loc, "name")), "SystemName", nz(s(sy, "description")),
                "SystemId", s(sy, "systemNumber"), "SystemNumber", nz(s(sy, "systemNumber")),
                "PanelNumber", nz(s(sy, "panelNumber")), "IsFireTest", l(sy, "equipmentTypeId", 0) == 2);
    }
}

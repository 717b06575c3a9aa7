/*
 * Stand-in for the app's REST server: the in-memory data store.
 * Used by the tests (in-process server) and by the README's start command.
 * Loaded from the JSON seed file; relative times in the seed ("now", "-2d", "+1d3h", "-45m") are
 * turned into instants at load time, so the data never goes stale.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The seed data plus what the server learns while running (sessions, challenges, e-mails sent). */
public final class Store {

    static final String SESSION_COOKIE = "HQCookie";
    static final String DEVICE_COOKIE = "Hq2FACookie";

    /** A signed-in session. {@code userId} is the company membership in use (changes on company switch). */
    public static final class Session {
        final String token;
        final String email;
        long userId;
        long companyId;
        boolean verified;
        Instant lastUsed;

        Session(String token, String email, long userId, long companyId, boolean verified) {
            this.token = token;
            this.email = email;
            this.userId = userId;
            this.companyId = companyId;
            this.verified = verified;
            this.lastUsed = Instant.now();
        }
    }

    /** A pending two-factor check, named by the opaque EncryptedVerificationCode handed to the app. */
    static final class Challenge {
        final String token;
        final String email;
        final String sessionToken;
        final Instant expires;

        Challenge(String token, String email, String sessionToken, Instant expires) {
            this.token = token;
            this.email = email;
            this.sessionToken = sessionToken;
            this.expires = expires;
        }
    }

    final JsonObject settings;
    final List<JsonObject> users;
    final List<JsonObject> companies;
    final List<JsonObject> corporateAccounts;
    final List<JsonObject> locations;
    final List<JsonObject> systems;
    final List<JsonObject> tests;
    final List<JsonObject> contacts;
    final List<JsonObject> callLists;
    final List<JsonObject> procedures;
    final List<JsonObject> incidents;
    final List<JsonObject> events;
    final List<JsonObject> videos;
    final List<JsonObject> serviceRequests;
    final List<JsonObject> notifications;

    /** E-mails the server "sent" (passcard mails, service request recipients); tests can read them. */
    public final List<JsonObject> outbox = new ArrayList<>();

    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Challenge> challenges = new HashMap<>();
    /** Hq2FACookie value -> e-mail of the person whose device was remembered. */
    final Map<String, String> rememberedDevices = new HashMap<>();
    /** One-time SSO codes -> e-mail. */
    final Map<String, String> ssoCodes = new HashMap<>();

    Supplier<String> baseUrlSupplier = () -> "http://127.0.0.1/";
    private final SecureRandom random = new SecureRandom();
    private long idCounter = 900000;

    private Store(JsonObject seed) {
        settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        users = list(seed, "users");
        companies = list(seed, "companies");
        corporateAccounts = list(seed, "corporateAccounts");
        locations = list(seed, "locations");
        systems = list(seed, "systems");
        tests = list(seed, "systemTests");
        contacts = list(seed, "contacts");
        callLists = list(seed, "callLists");
        procedures = list(seed, "procedures");
        incidents = list(seed, "incidents");
        events = list(seed, "events");
        videos = list(seed, "videos");
        serviceRequests = list(seed, "serviceRequests");
        notifications = list(seed, "notifications");
    }

    static Store load(Path seedFile) {
        String text;
        try {
            text = Files.readString(seedFile, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read seed file " + seedFile + ": " + e.getMessage(), e);
        }
        JsonElement root = JsonParser.parseString(text);
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        resolveTimes(root, now);
        return new Store(root.getAsJsonObject());
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key) && seed.get(key).isJsonArray()) {
            for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    // ------------------------------------------------------------------ relative times in the seed

    private static final Pattern RELATIVE = Pattern.compile("^(now)?([+-])?((\\d+[dhm])+)?$");
    private static final Pattern PART = Pattern.compile("(\\d+)([dhm])");

    private static void resolveTimes(JsonElement el, Instant now) {
        if (el.isJsonObject()) {
            JsonObject o = el.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Instant t = relative(v.getAsString(), now);
                    if (t != null) e.setValue(new JsonPrimitive(t.toString()));
                } else {
                    resolveTimes(v, now);
                }
            }
        } else if (el.isJsonArray()) {
            for (JsonElement v : el.getAsJsonArray()) resolveTimes(v, now);
        }
    }

    /** "now" -> now; "-2d", "+1d3h", "now-45m" -> now plus/minus; anything else -> null. */
    static Instant relative(String s, Instant now) {
        String t = s.trim();
        if (t.isEmpty()) return null;
        Matcher m = RELATIVE.matcher(t);
        if (!m.matches()) return null;
        boolean hasNow = m.group(1) != null;
        String sign = m.group(2);
        String parts = m.group(3);
        if (parts == null) return hasNow && sign == null ? now : null;
        if (sign == null) return null;
        Duration d = Duration.ZERO;
        Matcher p = PART.matcher(parts);
        while (p.find()) {
            long n = Long.parseLong(p.group(1));
            switch (p.group(2)) {
                case "d": d = d.plusDays(n); break;
                case "h": d = d.plusHours(n); break;
                default: d = d.plusMinutes(n); break;
            }
        }
        return sign.equals("-") ? now.minus(d) : now.plus(d);
    }

    // ------------------------------------------------------------------ settings

    String region() {
        String r = s(settings, "region");
        return r == null || r.isBlank() ? "NorthAmerica" : r;
    }

    ZoneId zone() {
        String z = s(settings, "displayZone");
        try {
            return z == null ? ZoneOffset.UTC : ZoneId.of(z);
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }

    Duration sessionLength() {
        return Duration.ofMinutes(l(settings, "sessionMinutes", 30));
    }

    public JsonObject setting(String key) {
        return settings.has(key) && settings.get(key).isJsonObject() ? settings.getAsJsonObject(key) : new JsonObject();
    }

    List<JsonObject> settingList(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a(settings, key)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    // ------------------------------------------------------------------ sessions

    String newToken() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    long nextId() {
        return ++idCounter;
    }

    /** Next id above every value of {@code key} in {@code list}. */
    static long nextId(List<JsonObject> list, String key) {
        long max = 0;
        for (JsonObject o : list) max = Math.max(max, l(o, key, 0));
        return max + 1;
    }

    Session newSession(JsonObject person, JsonObject membership, boolean verified) {
        Session s = new Session(newToken(), s(person, "email"), l(membership, "userId", 0), l(membership, "companyId", 0), verified);
        sessions.put(s.token, s);
        return s;
    }

    /** The verified, unexpired session for this cookie value (touched), or null. */
    Session liveSession(String token) {
        if (token == null) return null;
        Session s = sessions.get(token);
        if (s == null) return null;
        if (Instant.now().isAfter(s.lastUsed.plus(sessionLength()))) {
            sessions.remove(token);
            return null;
        }
        if (!s.verified) return null;
        s.lastUsed = Instant.now();
        return s;
    }

    /** Ends every session (as if they all expired); for tests of session expiry. */
    public void expireAllSessions() {
        sessions.clear();
    }

    /** The push tokens registered for a company membership (user id); for tests of push registration. */
    public List<String> deviceTokens(long userId) {
        for (JsonObject u : users) {
            JsonObject m = membership(u, userId);
            if (m != null) return strings(a(m, "deviceTokens"));
        }
        return new ArrayList<>();
    }

    // ------------------------------------------------------------------ people and companies

    JsonObject person(String email) {
        if (email == null) return null;
        for (JsonObject u : users) if (email.trim().equalsIgnoreCase(s(u, "email"))) return u;
        return null;
    }

    JsonObject person(Session s) {
        return person(s.email);
    }

    List<JsonObject> memberships(JsonObject person) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a(person, "memberships")) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject membership(JsonObject person, long userId) {
        for (JsonObject m : memberships(person)) if (l(m, "userId", -1) == userId) return m;
        return null;
    }

    JsonObject membership(Session s) {
        return membership(person(s), s.userId);
    }

    JsonObject company(long id) {
        return byId(companies, "id", id);
    }

    List<String> roles(Session s) {
        JsonObject m = membership(s);
        return m == null ? List.of() : strings(a(m, "roles"));
    }

    boolean hasRole(Session s, String role) {
        return roles(s).contains(role);
    }

    void requireRole(Session s, String role) {
        if (!hasRole(s, role)) throw StandInServer.error(403, "You do not have the permission \"" + role + "\".");
    }

    String fullName(JsonObject person) {
        return (nz(s(person, "firstName")) + " " + nz(s(person, "lastName"))).trim();
    }

    static boolean passwordMatches(JsonObject person, String base64Password) {
        if (base64Password == null) return false;
        String plain;
        try {
            plain = new String(Base64.getDecoder().decode(base64Password.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return plain.equals(s(person, "password"));
    }

    // ------------------------------------------------------------------ locations and systems

    JsonObject location(long id) {
        return byId(locations, "id", id);
    }

    List<JsonObject> visibleLocations(Session s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject loc : locations) if (l(loc, "companyId", -1) == s.companyId) out.add(loc);
        return out;
    }

    /** The location if the session's company owns it; else 403 (the app shows "no data"). */
    JsonObject visibleLocation(Session s, long id) {
        JsonObject loc = location(id);
        if (loc == null || l(loc, "companyId", -1) != s.companyId) {
            throw StandInServer.error(403, "Location " + id + " was not found.");
        }
        return loc;
    }

    boolean followed(JsonObject loc, long userId) {
        for (JsonElement e : a(loc, "followedBy")) if (e.getAsLong() == userId) return true;
        return false;
    }

    JsonObject system(long equipmentId) {
        return byId(systems, "id", equipmentId);
    }

    JsonObject systemByNumber(String number) {
        if (number == null) return null;
        for (JsonObject sy : systems) if (number.trim().equalsIgnoreCase(s(sy, "systemNumber"))) return sy;
        return null;
    }

    JsonObject systemByPanel(long panelId) {
        return byId(systems, "panelId", panelId);
    }

    JsonObject visibleSystem(Session s, long equipmentId) {
        JsonObject sy = system(equipmentId);
        if (sy == null) throw StandInServer.error(403, "System " + equipmentId + " was not found.");
        visibleLocation(s, l(sy, "locationId", 0));
        return sy;
    }

    JsonObject visibleSystemByNumber(Session s, String number) {
        JsonObject sy = systemByNumber(number);
        if (sy == null) throw StandInServer.error(403, "System " + number + " was not found.");
        visibleLocation(s, l(sy, "locationId", 0));
        return sy;
    }

    List<JsonObject> systemsAt(long locationId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sy : systems) if (l(sy, "locationId", -1) == locationId) out.add(sy);
        return out;
    }

    JsonObject equipmentType(long id) {
        return byId(settingList("equipmentTypes"), "id", id);
    }

    boolean monitoredOnly(JsonObject system) {
        JsonObject t = equipmentType(l(system, "equipmentTypeId", 0));
        return t != null && b(t, "monitoredOnly", false);
    }

    List<JsonObject> zones(JsonObject system) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement ae : a(system, "areas")) {
            JsonObject area = ae.getAsJsonObject();
            for (JsonElement ze : a(area, "zones")) {
                JsonObject z = ze.getAsJsonObject();
                z.addProperty("_area", s(area, "name"));
                out.add(z);
            }
        }
        return out;
    }

    static String formattedAddress(JsonObject loc) {
        return nz(s(loc, "address")) + ", " + nz(s(loc, "city")) + ", " + nz(s(loc, "state")) + " " + nz(s(loc, "zip"));
    }

    // ------------------------------------------------------------------ system tests

    /** "Scheduled", "In Test", "Completed", "Cancelled" or "Ended" at {@code now}. */
    static String testStatus(JsonObject t, Instant now) {
        if (b(t, "cancelled", false)) return "Cancelled";
        Instant start = time(t, "start");
        Instant end = time(t, "expire");
        if (b(t, "stopped", false)) return "Ended";
        if (start != null && now.isBefore(start)) return "Scheduled";
        if (end != null && now.isBefore(end)) return "In Test";
        return "Completed";
    }

    List<JsonObject> testsOf(long equipmentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tests) if (l(t, "equipmentId", -1) == equipmentId) out.add(t);
        return out;
    }

    /** True when zone {@code z} of {@code system} is covered by a test in progress. */
    boolean zoneInTest(JsonObject system, JsonObject z, Instant now) {
        for (JsonObject t : testsOf(l(system, "id", 0))) {
            if (testStatus(t, now).equals("In Test") && testCovers(t, z)) return true;
        }
        return false;
    }

    static boolean testCovers(JsonObject t, JsonObject zone) {
        JsonArray zs = a(t, "zones");
        if (zs.size() == 0) return true;
        for (JsonElement e : zs) {
            String v = e.getAsString();
            if (v.equalsIgnoreCase(s(zone, "masZoneId")) || v.equals(s(zone, "id")) || v.equals(s(zone, "number"))) return true;
        }
        return false;
    }

    boolean systemInTest(JsonObject system, Instant now) {
        for (JsonObject t : testsOf(l(system, "id", 0))) if (testStatus(t, now).equals("In Test")) return true;
        return false;
    }

    // ------------------------------------------------------------------ contacts and passcards

    JsonObject contact(long id) {
        return byId(contacts, "id", id);
    }

    List<JsonObject> links(JsonObject contact) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a(contact, "links")) out.add(e.getAsJsonObject());
        return out;
    }

    /** [contact, link] for a link id, or null. */
    JsonObject[] link(long linkId) {
        for (JsonObject c : contacts) for (JsonObject k : links(c)) if (l(k, "linkId", -1) == linkId) return new JsonObject[]{c, k};
        return null;
    }

    /** [contact, link] pairs linked to a location. */
    List<JsonObject[]> linksAt(long locationId) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject c : contacts) for (JsonObject k : links(c)) if (l(k, "locationId", -1) == locationId) out.add(new JsonObject[]{c, k});
        return out;
    }

    long nextLinkId() {
        long max = 0;
        for (JsonObject c : contacts) for (JsonObject k : links(c)) max = Math.max(max, l(k, "linkId", 0));
        return max + 1;
    }

    /**
     * Whether {@code passcard} opens the gate at a location with at least {@code minLevel}: the
     * signed-in user's own passcard (its authority level from the seed), or the passcard of a
     * contact linked to that location with a high enough authority level. An expired link fails.
     */
    boolean passcardValid(Session s, long locationId, String passcard, long minLevel) {
        if (passcard == null || passcard.isBlank()) return false;
        JsonObject person = person(s);
        if (passcard.equals(s(person, "passcard")) && l(person, "passcardAuthorityLevel", 3) >= minLevel) return true;
        Instant now = Instant.now();
        for (JsonObject[] ck : linksAt(locationId)) {
            JsonObject k = ck[1];
            if (!passcard.equals(s(k, "passcard"))) continue;
            Instant end = time(k, "endDate");
            if (end != null && end.isBefore(now)) continue;
            if (l(k, "authorityLevel", 0) >= minLevel) return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonObject byId(List<JsonObject> list, String key, long id) {
        for (JsonObject o : list) if (l(o, key, Long.MIN_VALUE) == id) return o;
        return null;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String nz(String v) {
        return v == null ? "" : v;
    }

    static long l(JsonObject o, String k, long def) {
        if (!has(o, k)) return def;
        try {
            JsonElement e = o.get(k);
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return def;
            String v = e.getAsString().trim();
            if (v.isEmpty()) return def;
            return (long) Double.parseDouble(v);
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static Long lOrNull(JsonObject o, String k) {
        if (!has(o, k)) return null;
        long v = l(o, k, Long.MIN_VALUE);
        return v == Long.MIN_VALUE ? null : v;
    }

    static double d(JsonObject o, String k, double def) {
        if (!has(o, k)) return def;
        try {
            return Double.parseDouble(o.get(k).getAsString().trim());
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static boolean b(JsonObject o, String k, boolean def) {
        if (!has(o, k)) return def;
        JsonElement e = o.get(k);
        if (!e.isJsonPrimitive()) return def;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        return "true".equalsIgnoreCase(e.getAsString().trim());
    }

    static Boolean bOrNull(JsonObject o, String k) {
        return has(o, k) ? b(o, k, false) : null;
    }

    static JsonArray a(JsonObject o, String k) {
        if (o != null && o.has(k) && o.get(k).isJsonArray()) return o.getAsJsonArray(k);
        return new JsonArray();
    }

    static JsonObject o(JsonObject o, String k) {
        if (o != null && o.has(k) && o.get(k).isJsonObject()) return o.getAsJsonObject(k);
        return null;
    }

    static List<String> strings(JsonArray arr) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr) if (!e.isJsonNull()) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }

    static List<JsonObject> objects(JsonArray arr) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<Long> longs(JsonArray arr) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : arr) {
            try {
                if (!e.isJsonNull()) out.add((long) Double.parseDouble(e.getAsString().trim()));
            } catch (RuntimeException ignored) {
                // skip what is not a number
            }
        }
        return out;
    }

    /** Builds an object from key/value pairs; values may be JsonElement, String, Number, Boolean, Collection or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray arr = new JsonArray();
            for (Object x : (Collection<?>) v) arr.add(el(x));
            return arr;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) el(items);
    }

    static <T> List<T> filter(List<T> in, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : in) if (keep.test(t)) out.add(t);
        return out;
    }

    static boolean contains(String haystack, String needle) {
        return needle == null || needle.isBlank()
                || (haystack != null && haystack.toLowerCase(Locale.ROOT).contains(needle.trim().toLowerCase(Locale.ROOT)));
    }

    static boolean anyContains(String needle, String... fields) {
        if (needle == null || needle.isBlank()) return true;
        for (String f : fields) if (f != null && contains(f, needle)) return true;
        return false;
    }

    static boolean isEmail(String v) {
        return v != null && v.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /**
     * One page of {@code items} with the paging fields the app's list DTOs share. PageNumber counts
     * from 1 (0 is read as 1). IncludeAllPages, or no usable PageSize, returns everything, except
     * that a request naming a PageNumber of 1 or more without any PageSize gets pages of 10.
     */
    static JsonObject page(List<JsonObject> items, JsonObject req) {
        int total = items.size();
        long size = l(req, "PageSize", 0);
        if (!has(req, "PageSize") && l(req, "PageNumber", 0) >= 1 && !b(req, "IncludeAllPages", false)) size = 10;
        long number = Math.max(1, l(req, "PageNumber", 1));
        List<JsonObject> slice;
        long pages;
        if (b(req, "IncludeAllPages", false) || size <= 0) {
            slice = items;
            size = total;
            number = 1;
            pages = total > 0 ? 1 : 0;
        } else {
            pages = (total + size - 1) / size;
            int from = (int) Math.min(total, (number - 1) * size);
            int to = (int) Math.min(total, from + size);
            slice = items.subList(from, to);
        }
        return obj("IsSuccess", true,
                "CurrentPage", number,
                "PageSize", size,
                "TotalCount", total,
                "TotalPages", pages,
                "HasPreviousPage", number > 1,
                "HasNextPage", number < pages,
                "Items", arr(slice));
    }

    // ------------------------------------------------------------------ times

    static Instant time(JsonObject o, String k) {
        return parseTime(s(o, k));
    }

    private static final DateTimeFormatter GMT = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm:ss Z", Locale.US).withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DAY_MONTH = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm:ss", Locale.US);
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.US);
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("EEE MMM dd, hh:mm a", Locale.US);
    private static final DateTimeFormatter LOCAL_ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    private static final DateTimeFormatter ISO_Z = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).withZone(ZoneOffset.UTC);

    /** Reads the date shapes the app sends or the seed holds; null when none fits. */
    static Instant parseTime(String v) {
        if (v == null || v.isBlank()) return null;
        String t = v.trim();
        try {
            return Instant.parse(t);
        } catch (DateTimeParseException ignored) {
            // next shape
        }
        try {
            return ZonedDateTime.parse(t, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant();
        } catch (DateTimeParseException ignored) {
            // next shape
        }
        try {
            return LocalDateTime.parse(t.endsWith("Z") ? t.substring(0, t.length() - 1) : t).toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException ignored) {
            // next shape
        }
        try {
            return ZonedDateTime.parse(t, GMT).toInstant();
        } catch (DateTimeParseException ignored) {
            // next shape
        }
        try {
            return LocalDateTime.parse(t, DAY_MONTH).toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException ignored) {
            // next shape
        }
        try {
            return LocalDate.parse(t, DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)).atStartOfDay(ZoneOffset.UTC).toInstant();
        } catch (DateTimeParseException ignored) {
            // next shape
        }
        try {
            return LocalDate.parse(t).atStartOfDay(ZoneOffset.UTC).toInstant();
        } catch (DateTimeParseException ignored) {
            return null;
        }
    }

    /** "03/14/2025 10:15 AM" in the display zone; what list screens show as is. */
    String display(Instant t) {
        return t == null ? null : DISPLAY.format(t.atZone(zone()));
    }

    /** "14 Mar 2025 15:15:00 +0000"; the test screens parse this shape. */
    static String gmt(Instant t) {
        return t == null ? null : GMT.format(t);
    }

    /** "14 Mar 2025 00:00:00" (UTC, so a date sent as MM/dd/yyyy comes back as that day); contact end dates. */
    String dayMonth(Instant t) {
        return t == null ? null : DAY_MONTH.format(t.atZone(ZoneOffset.UTC));
    }

    /** "2025-03-14T15:15:00Z". */
    static String isoZ(Instant t) {
        return t == null ? null : ISO_Z.format(t);
    }

    /** "2025-03-14T10:15:00" in the display zone. */
    String localIso(Instant t) {
        return t == null ? null : LOCAL_ISO.format(t.atZone(zone()));
    }

    String slot(Instant t) {
        return t == null ? null : SLOT.format(t.atZone(zone()));
    }

    /** True when {@code t} is at or after the request's MinimumStartTime (or no minimum was sent). */
    static boolean since(Instant t, JsonObject req) {
        Instant min = parseTime(s(req, "MinimumStartTime"));
        return min == null || (t != null && !t.isBefore(min));
    }
}

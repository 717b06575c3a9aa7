/*
 * Stand-in for the app's REST server: sign-in, two-factor, SSO, terms, user profile, company
 * switch, app settings lists, push tokens, notification settings and the notification list.
 * Used by the tests (in-process server) and by the README's start command.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.StandInServer.Auth.BASIC;
import static stubs.server.StandInServer.Auth.NONE;
import static stubs.server.StandInServer.Auth.SESSION;
import static stubs.server.StandInServer.error;
import static stubs.server.Store.a;
import static stubs.server.Store.b;
import static stubs.server.Store.bOrNull;
import static stubs.server.Store.d;
import static stubs.server.Store.has;
import static stubs.server.Store.l;
import static stubs.server.Store.nz;
import static stubs.server.Store.o;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;
import static stubs.server.Store.strings;

final class AccountApi {

    private AccountApi() {
    }

    static void register(StandInServer srv) {
        srv.route("POST", "Application/GetApplicationVersion", BASIC, AccountApi::appVersion);
        srv.route("POST", "Person/Authenticate", NONE, AccountApi::authenticate);
        srv.route("POST", "Person/VerifyTwoFactorAuthenticationCode", NONE, AccountApi::verifyTwoFactor);
        srv.route("POST", "Person/GetTwoFactorAuthenticationCode", BASIC, AccountApi::resendTwoFactor);
        srv.route("POST", "Person/VerifyNeedsSSO", NONE, AccountApi::needsSso);
        srv.route("GET", "sso/authorize", NONE, AccountApi::ssoAuthorize);
        srv.route("POST", "Person/IDPValidate", NONE, AccountApi::idpValidate);
        srv.route("POST", "User/GetPolicyAcceptanceDetails", SESSION, AccountApi::policy);
        srv.route("POST", "Person/AcceptTerms", SESSION, AccountApi::acceptTerms);
        srv.route("POST", "User/GetUser", SESSION, AccountApi::getUser);
        srv.route("POST", "Person/SwitchUser", SESSION, AccountApi::switchUser);
        srv.route("POST", "Person/LogOut", SESSION, AccountApi::logout);
        srv.route("POST", "Person/ChangePassword", SESSION, AccountApi::changePassword);
        srv.route("POST", "User/UpdateUserPasscardCode", SESSION, AccountApi::updatePasscard);
        srv.route("POST", "User/UpdateUser", SESSION, AccountApi::updateUser);
        srv.route("POST", "Application/GetCultures", SESSION, AccountApi::cultures);
        srv.route("POST", "Application/GetTimeZones", SESSION, AccountApi::timeZones);
        srv.route("POST", "Application/ContactUs", SESSION, AccountApi::contactUs);
        srv.route("GET", "Status/GetServerRegion", SESSION, c -> new JsonPrimitive(c.store().region()));
        srv.route("POST", "PushNotification/SaveMobileDeviceToken", SESSION, AccountApi::saveDeviceToken);
        srv.route("POST", "PushNotification/GetUserSubscriptionNotification", SESSION, AccountApi::getSubscriptions);
        srv.route("POST", "PushNotification/UpdateUserSubscriptionNotification", SESSION, AccountApi::updateSubscriptions);
        srv.route("POST", "Notification/GetNotifications", SESSION, AccountApi::notifications);
        srv.route("POST", "notification/MarkNotificationAsRead", SESSION, AccountApi::markNotificationsRead);
    }

    // ------------------------------------------------------------------ shared builders

    static JsonObject defaultMembership(Store st, JsonObject person) {
        long preferred = l(person, "defaultUserId", -1);
        JsonObject m = st.membership(person, preferred);
        if (m != null) return m;
        List<JsonObject> all = st.memberships(person);
        if (all.isEmpty()) throw error(403, "This account has no company.");
        return all.get(0);
    }

    /** GetUserDataResponseDTO for a person in one of their companies. */
    static JsonObject userData(Store st, JsonObject p, JsonObject m) {
        long companyId = l(m, "companyId", 0);
        JsonObject company = st.company(companyId);
        JsonArray companies = new JsonArray();
        for (JsonObject mm : st.memberships(p)) {
            JsonObject c = st.company(l(mm, "companyId", 0));
            companies.add(obj("CompanyID", l(mm, "companyId", 0), "CompanyName", s(c, "name"), "UserID", l(mm, "userId", 0)));
        }
        String culture = s(p, "culture");
        String cultureDescription = null;
        for (JsonObject lang : st.settingList("languages")) {
            if (nz(culture).equalsIgnoreCase(s(lang, "code"))) cultureDescription = s(lang, "description");
        }
        JsonObject terms = st.setting("terms");
        JsonObject push = o(m, "pushSR");
        String license = s(company, "license");
        return obj(
                "IsSuccess", true,
                "UserID", l(m, "userId", 0),
                "ActiveCompanyID", companyId,
                "CompanyID", companyId,
                "ActiveCompanyName", s(company, "name"),
                "ActiveLicense", license,
                "ActiveLicenseTranslation", license,
                "HasPaidSubscription", "Premium".equalsIgnoreCase(license),
                "CountryCode", s(p, "countryCode"),
                "CountryID", l(p, "countryId", 0),
                "CountryName", s(p, "countryName"),
                "Culture", culture,
                "CultureDescription", cultureDescription,
                "EmailAddress", s(p, "email"),
                "FirstName", s(p, "firstName"),
                "LastName", s(p, "lastName"),
                "Phone", s(p, "phone"),
                "TimeZone", s(p, "timeZone"),
                "PasscardCode", s(p, "passcard"),
                "HQRole", a(m, "roles"),
                "RoleName", s(m, "roleName"),
                "IsInternal", b(p, "isInternal", false),
                "IsSSO", b(p, "sso", false),
                "LatestTermsVersion", s(terms, "version"),
                "TCAcceptedVersion", s(p, "termsAcceptedVersion"),
                "TCAcceptedDate", st.display(Store.time(p, "termsAcceptedDate")),
                "TCAcceptedVersionMobile", s(p, "termsAcceptedVersion"),
                "TCAcceptedDateMobile", st.display(Store.time(p, "termsAcceptedDate")),
                "DataPolicyAcceptedVersion", s(p, "dataPolicyAcceptedVersion"),
                "DataPolicyAcceptedDate", st.display(Store.time(p, "dataPolicyAcceptedDate")),
                "OnlineCookiePolicyAccepted", cookiePolicyAccepted(st, p),
                "OnlineCookieAcceptedVersion", s(p, "cookiePolicyAcceptedVersion"),
                "OnlineCookieAcceptedDate", st.display(Store.time(p, "cookiePolicyAcceptedDate")),
                "PushNotificationSRCreated", b(push, "created", true),
                "PushNotificationSRScheduled", b(push, "scheduled", true),
                "PushNotificationSRTechEnRoute", b(push, "techEnRoute", true),
                "PushNotificationSRTechOnSite", b(push, "techOnSite", true),
                "PushNotificationSRClosed", b(push, "closed", true),
                "Companies", companies,
                "Tags", new JsonArray(),
                "RequiresTwoFactorAuthentication", false);
    }

    private static boolean termsAccepted(Store st, JsonObject p) {
        String v = s(st.setting("terms"), "version");
        return v == null || v.equals(s(p, "termsAcceptedVersion"));
    }

    private static boolean dataPolicyAccepted(Store st, JsonObject p) {
        String v = s(st.setting("dataPolicy"), "version");
        return v == null || v.equals(s(p, "dataPolicyAcceptedVersion"));
    }

    private static boolean cookiePolicyAccepted(Store st, JsonObject p) {
        String v = s(st.setting("cookiePolicy"), "version");
        return v == null || v.equals(s(p, "cookiePolicyAcceptedVersion"));
    }

    private static JsonObject signIn(StandInServer.Call c, JsonObject p, JsonObject m, boolean verified) {
        Store st = c.store();
        Store.Session s = st.newSession(p, m, verified);
        c.setCookie(Store.SESSION_COOKIE, s.token, 0);
        JsonObject r = userData(st, p, m);
        r.addProperty("Token", s.token);
        return r;
    }

    private static Store.Challenge newChallenge(Store st, JsonObject p, String sessionToken) {
        st.challenges.values().removeIf(ch -> ch.email.equalsIgnoreCase(s(p, "email")));
        long minutes = l(st.settings, "twoFactorMinutes", 15);
        Store.Challenge ch = new Store.Challenge(st.newToken(), s(p, "email"), sessionToken, Instant.now().plus(Duration.ofMinutes(minutes)));
        st.challenges.put(ch.token, ch);
        String code = s(o(p, "twoFactor"), "code");
        st.outbox.add(obj("To", s(p, "email"), "Subject", "Your verification code", "Body", "Your verification code is " + code + "."));
        return ch;
    }

    // ------------------------------------------------------------------ sign-in

    /** UpgradeType 1 = update required (below minimumVersion), 2 = update offered (below latestVersion), 0 = none. */
    private static Object appVersion(StandInServer.Call c) {
        Store st = c.store();
        JsonObject v = st.setting("appVersion");
        double sent = d(c.body, "VersionNumber", 0);
        int upgrade = 0;
        if (sent < d(v, "minimumVersion", 0)) upgrade = 1;
        else if (sent < d(v, "latestVersion", 0)) upgrade = 2;
        return obj("IsSuccess", true, "UpgradeType", upgrade, "AlternateWebServiceURL", st.baseUrlSupplier.get());
    }

    private static Object authenticate(StandInServer.Call c) {
        Store st = c.store();
        JsonObject p = st.person(s(c.body, "EmailAddress"));
        if (p == null || !Store.passwordMatches(p, s(c.body, "Password"))) {
            throw error(401, "The e-mail address or password is incorrect.");
        }
        if (b(p, "sso", false)) throw error(401, "This account signs in with your company's single sign-on.");
        JsonObject m = defaultMembership(st, p);
        JsonObject tf = o(p, "twoFactor");
        String device = c.cookie(Store.DEVICE_COOKIE);
        boolean remembered = device != null && nz(s(p, "email")).equalsIgnoreCase(st.rememberedDevices.get(device));
        boolean needsCode = b(tf, "enabled", false) && !remembered;
        JsonObject r = signIn(c, p, m, !needsCode);
        r.addProperty("RequiresTwoFactorAuthentication", needsCode);
        if (needsCode) {
            Store.Challenge ch = newChallenge(st, p, s(r, "Token"));
            r.addProperty("EncryptedVerificationCode", ch.token);
            // Until the code is verified the session cookie is not accepted by other endpoints.
            r.remove("HQRole");
        }
        return r;
    }

    private static Object verifyTwoFactor(StandInServer.Call c) {
        Store st = c.store();
        String token = s(c.body, "EncryptedVerificationCode");
        JsonObject r = obj("IsSuccess", false, "EncryptedVerificationCode", token);
        Store.Challenge ch = token == null ? null : st.challenges.get(token);
        if (ch == null || Instant.now().isAfter(ch.expires)) {
            if (ch != null) st.challenges.remove(token);
            return fail(r, 410, "The verification code has expired. Request a new code.");
        }
        JsonObject p = st.person(ch.email);
        if (p == null || !ch.email.equalsIgnoreCase(nz(s(c.body, "EmailAddress")).trim())
                || !Store.passwordMatches(p, s(c.body, "Password"))) {
            return fail(r, 400, "The sign-in details do not match this verification request.");
        }
        String expected = s(o(p, "twoFactor"), "code");
        String entered = nz(s(c.body, "VerificationCode")).trim();
        if (expected == null || !expected.equals(entered)) {
            return fail(r, 400, "The verification code is not correct.");
        }
        st.challenges.remove(token);
        Store.Session s = st.sessions.get(ch.sessionToken);
        if (s == null) s = st.newSession(p, defaultMembership(st, p), true);
        s.verified = true;
        s.lastUsed = Instant.now();
        c.setCookie(Store.SESSION_COOKIE, s.token, 0);
        if (b(c.body, "RememberDevice", false)) {
            String device = st.newToken();
            st.rememberedDevices.put(device, s(p, "email"));
            c.setCookie(Store.DEVICE_COOKIE, device, 30L * 24 * 3600);
        }
        JsonObject m = st.membership(p, s.userId);
        return obj("IsSuccess", true, "Message", "Verified", "Token", s.token,
                "EncryptedVerificationCode", null, "HQRole", a(m, "roles"));
    }

    private static JsonObject fail(JsonObject r, int code, String message) {
        r.addProperty("ErrorCode", code);
        r.addProperty("Message", message);
        r.addProperty("ErrorMessage", message);
        r.addProperty("ErrorDisplayMessage", message);
        return r;
    }

    private static Object resendTwoFactor(StandInServer.Call c) {
        Store st = c.store();
        JsonObject p = st.person(s(c.body, "EmailAddress"));
        if (p == null || !Store.passwordMatches(p, s(c.body, "Password"))) {
            throw error(401, "The e-mail address or password is incorrect.");
        }
        if (!b(o(p, "twoFactor"), "enabled", false)) {
            return obj("IsSuccess", false, "ErrorCode", 400, "Message", "Two-factor sign-in is not turned on for this account.");
        }
        String sessionToken = null;
        for (Store.Challenge old : st.challenges.values()) {
            if (old.email.equalsIgnoreCase(s(p, "email")) && st.sessions.containsKey(old.sessionToken)) sessionToken = old.sessionToken;
        }
        if (sessionToken == null) sessionToken = st.newSession(p, defaultMembership(st, p), false).token;
        Store.Challenge ch = newChallenge(st, p, sessionToken);
        return obj("IsSuccess", true, "Message", "A new verification code was sent.", "EncryptedVerificationCode", ch.token);
    }

    private static Object needsSso(StandInServer.Call c) {
        Store st = c.store();
        String email = nz(s(c.body, "EmailAddress")).trim();
        JsonObject p = st.person(email);
        boolean sso = p != null && b(p, "sso", false);
        String url = sso ? st.baseUrlSupplier.get() + "sso/authorize?login_hint=" + URLEncoder.encode(email, StandardCharsets.UTF_8) : "";
        return obj("IsSuccess", true, "IsValidEmail", p != null, "IsUserSSO", sso, "IdpURL", url,
                "Message", p == null ? "No account uses this e-mail address." : null);
    }

    /** Plays the company identity provider: redirects straight back with a one-time code. */
    private static Object ssoAuthorize(StandInServer.Call c) {
        Store st = c.store();
        JsonObject p = st.person(c.query.get("login_hint"));
        if (p == null || !b(p, "sso", false)) throw error(400, "Unknown single sign-on account.");
        String redirect = c.query.get("redirect_uri");
        if (redirect == null || redirect.isBlank()) throw error(400, "redirect_uri is missing.");
        String code = st.newToken();
        st.ssoCodes.put(code, s(p, "email"));
        String state = c.query.getOrDefault("state", "");
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + URLEncoder.encode(code, StandardCharsets.UTF_8)
                + "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8);
        c.status = 302;
        c.responseHeaders.add(new String[]{"Location", location});
        return null;
    }

    private static Object idpValidate(StandInServer.Call c) {
        Store st = c.store();
        String code = s(c.body, "Code");
        String email = code == null ? null : st.ssoCodes.remove(code);
        JsonObject p = st.person(email);
        if (p == null) throw error(401, "User not valid");
        return signIn(c, p, defaultMembership(st, p), true);
    }

    // ------------------------------------------------------------------ terms and policies

    private static Object policy(StandInServer.Call c) {
        Store st = c.store();
        JsonObject p = st.person(c.session());
        JsonObject terms = st.setting("terms");
        JsonObject dp = st.setting("dataPolicy");
        JsonObject cp = st.setting("cookiePolicy");
        return obj("IsSuccess", true,
                "IsTermsAccepted", termsAccepted(st, p),
                "LatestTermsVersion", s(terms, "version"),
                "TermsText", s(terms, "text"),
                "TermsAcceptedDateTime", st.display(Store.time(p, "termsAcceptedDate")),
                "IsDataPolicyAccepted", dataPolicyAccepted(st, p),
                "LatestDataPolicyVersion", s(dp, "version"),
                "DataPolicyText", s(dp, "text"),
                "DataPolicyAcceptedDateTime", st.display(Store.time(p, "dataPolicyAcceptedDate")),
                "IsCookiePolicyAccepted", cookiePolicyAccepted(st, p),
                "IsCookiesAccepted", cookiePolicyAccepted(st, p),
                "LatestOnlineCookiePolicyVersion", s(cp, "version"),
                "OnlineCookiePolicyText", s(cp, "text"),
                "OnlineCookiePolicyAcceptedDateTime", st.display(Store.time(p, "cookiePolicyAcceptedDate")));
    }

    private static Object acceptTerms(StandInServer.Call c) {
        Store st = c.store();
        JsonObject p = st.person(c.session());
        Boolean tc = bOrNull(c.body, "IsTcAccepted");
        Boolean dp = bOrNull(c.body, "IsDataPolicyAccepted");
        Boolean cp = bOrNull(c.body, "IsOnlineCookiePolicyAccepted");
        if (!Boolean.TRUE.equals(tc) && !Boolean.TRUE.equals(dp) && !Boolean.TRUE.equals(cp)) {
            return obj("IsSuccess", false, "ErrorCode", 400, "Message", "Nothing was accepted.");
        }
        String now = Instant.now().toString();
        if (Boolean.TRUE.equals(tc)) {
            p.addProperty("termsAcceptedVersion", s(st.setting("terms"), "version"));
            p.addProperty("termsAcceptedDate", now);
        }
        if (Boolean.TRUE.equals(dp)) {
            p.addProperty("dataPolicyAcceptedVersion", s(st.setting("dataPolicy"), "version"));
            p.addProperty("dataPolicyAcceptedDate", now);
        }
        if (Boolean.TRUE.equals(cp)) {
            p.addProperty("cookiePolicyAcceptedVersion", s(st.setting("cookiePolicy"), "version"));
            p.addProperty("cookiePolicyAcceptedDate", now);
        }
        return obj("IsSuccess", true, "Message", "Thank you, your acceptance was saved.");
    }

    // ------------------------------------------------------------------ user

    private static Object getUser(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        JsonObject r = userData(st, st.person(s), st.membership(s));
        r.addProperty("Token", s.token);
        return r;
    }

    private static Object switchUser(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        JsonObject p = st.person(s);
        JsonObject m = st.membership(p, l(c.body, "SwitchUserId", -1));
        if (m == null) throw error(403, "You are not a user of that company.");
        s.userId = l(m, "userId", 0);
        s.companyId = l(m, "companyId", 0);
        return obj("IsSuccess", true, "Token", s.token, "HQRole", a(m, "roles"));
    }

    private static Object logout(StandInServer.Call c) {
        c.store().sessions.remove(c.session().token);
        return obj("IsSuccess", true, "Message", "You are signed out.");
    }

    private static Object changePassword(StandInServer.Call c) {
        Store st = c.store();
        JsonObject p = st.person(c.session());
        String old = s(c.body, "OldPassword");
        String neu = s(c.body, "NewPassword");
        String confirm = s(c.body, "NewPasswordConfirmation");
        String problem = null;
        if (b(p, "sso", false)) problem = "Your password is managed by your company's single sign-on.";
        else if (old == null || !old.equals(s(p, "password"))) problem = "The current password is not correct.";
        else if (neu == null || !neu.equals(confirm)) problem = "The new password and its confirmation do not match.";
        else if (neu.length() < 8 || !neu.matches(".*\\d.*") || !neu.matches(".*[A-Za-z].*")) {
            problem = "The new password needs at least 8 characters with letters and digits.";
        } else if (neu.equals(old)) problem = "The new password must differ from the current one.";
        if (problem != null) return obj("IsSuccess", false, "ErrorMessage", problem);
        p.addProperty("password", neu);
        return obj("IsSuccess", true);
    }

    private static Object updatePasscard(StandInServer.Call c) {
        Store st = c.store();
        JsonObject p = st.person(c.session());
        if (!Store.passwordMatches(p, s(c.body, "Password"))) return obj("IsSuccess", false);
        String code = nz(s(c.body, "PasscardCode")).trim();
        if (!code.matches("[0-9A-Za-z]{3,6}")) throw error(400, "A passcard has 3 to 6 letters or digits.");
        p.addProperty("passcard", code);
        return obj("IsSuccess", true);
    }

    private static Object updateUser(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        JsonObject p = st.person(s);
        String first = nz(s(c.body, "FirstName")).trim();
        String last = nz(s(c.body, "LastName")).trim();
        if (first.isEmpty() || last.isEmpty()) throw error(400, "First and last name are required.");
        String culture = s(c.body, "Culture");
        if (culture != null && !culture.isBlank()) {
            boolean known = false;
            for (JsonObject lang : st.settingList("languages")) known |= culture.trim().equalsIgnoreCase(s(lang, "code"));
            if (!known) throw error(400, "Unknown language " + culture + ".");
            p.addProperty("culture", culture.trim());
        }
        String tz = s(c.body, "TimeZone");
        if (tz != null && !tz.isBlank()) {
            boolean known = false;
            for (JsonObject z : st.settingList("timeZones")) {
                known |= tz.trim().equalsIgnoreCase(s(z, "id")) || tz.trim().equalsIgnoreCase(s(z, "code"));
            }
            if (!known) throw error(400, "Unknown time zone " + tz + ".");
            p.addProperty("timeZone", tz.trim());
        }
        p.addProperty("firstName", first);
        p.addProperty("lastName", last);
        if (s(c.body, "Phone") != null) p.addProperty("phone", s(c.body, "Phone").trim());
        JsonObject u = userData(st, p, st.membership(s));
        JsonObject r = obj("IsSuccess", true);
        for (String k : new String[]{"EmailAddress", "FirstName", "LastName", "Phone", "Culture", "TimeZone",
                "DataPolicyAcceptedDate", "DataPolicyAcceptedVersion", "TCAcceptedDate", "TCAcceptedVersion",
                "TCAcceptedDateMobile", "PushNotificationSRClosed", "PushNotificationSRCreated",
                "PushNotificationSRScheduled", "PushNotificationSRTechEnRoute", "PushNotificationSRTechOnSite",
                "OnlineCookieAcceptedDate", "OnlineCookieAcceptedVersion", "OnlineCookiePolicyAccepted"}) {
            if (u.has(k)) r.add(k, u.get(k));
        }
        return r;
    }

    // ------------------------------------------------------------------ lists from the settings

    private static Object cultures(StandInServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject lang : c.store().settingList("languages")) {
            out.add(obj("Code", s(lang, "code"), "Description", s(lang, "description"), "IsSuccess", true));
        }
        return out;
    }

    private static Object timeZones(StandInServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject z : c.store().settingList("timeZones")) {
            out.add(obj("Id", s(z, "id"), "Code", s(z, "code"), "Description", s(z, "description"), "IsSuccess", true));
        }
        return out;
    }

    private static Object contactUs(StandInServer.Call c) {
        List<JsonObject> all = c.store().settingList("contactUs");
        String country = nz(s(c.body, "CountryCode")).trim();
        List<JsonObject> match = Store.filter(all, x -> country.equalsIgnoreCase(s(x, "countryCode")));
        if (match.isEmpty()) match = all;
        JsonArray out = new JsonArray();
        for (JsonObject x : match) {
            out.add(obj("Description", s(x, "description"), "PhoneNumber", s(x, "phone"), "EmailAddress", s(x, "email"),
                    "CountryID", l(x, "countryId", 0), "IsSuccess", true));
        }
        return out;
    }

    // ------------------------------------------------------------------ push and notifications

    private static Object saveDeviceToken(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        String token = nz(s(c.body, "MobileDeviceToken")).trim();
        if (token.isEmpty()) return obj("IsSuccess", false, "Message", "The device token is missing.");
        JsonObject p = st.person(s);
        JsonObject m = st.membership(p, l(c.body, "UserID", s.userId));
        if (m == null) m = st.membership(s);
        JsonArray tokens = a(m, "deviceTokens");
        if (!strings(tokens).contains(token)) tokens.add(token);
        m.add("deviceTokens", tokens);
        return obj("IsSuccess", true, "Message", "The device is registered for notifications.");
    }

    private static JsonObject subscriptionList(Store st, JsonObject m) {
        JsonObject subs = o(m, "subscriptions");
        JsonArray items = new JsonArray();
        for (JsonObject ev : st.settingList("notificationEvents")) {
            JsonObject one = subs == null ? null : o(subs, String.valueOf(l(ev, "id", 0)));
            items.add(obj("NotificationEventID", l(ev, "id", 0), "NotificationEventName", s(ev, "name"),
                    "CategoryTag", s(ev, "category"),
                    "IsSubscribed_Email", b(one, "email", false),
                    "IsSubscribed_MobilePush", b(one, "push", true)));
        }
        // Message names the channels the user may choose from, comma-separated.
        return obj("IsSuccess", true, "Items", items, "Message", String.join(",", strings(a(st.settings, "notificationChannels"))));
    }

    private static Object getSubscriptions(StandInServer.Call c) {
        Store st = c.store();
        return subscriptionList(st, st.membership(c.session()));
    }

    private static Object updateSubscriptions(StandInServer.Call c) {
        Store st = c.store();
        JsonObject m = st.membership(c.session());
        JsonObject subs = o(m, "subscriptions");
        if (subs == null) {
            subs = new JsonObject();
            m.add("subscriptions", subs);
        }
        List<Long> known = new ArrayList<>();
        for (JsonObject ev : st.settingList("notificationEvents")) known.add(l(ev, "id", 0));
        boolean emailAllowed = !has(c.body, "HasAccess_Email") || b(c.body, "HasAccess_Email", true);
        boolean pushAllowed = !has(c.body, "HasAccess_PushMobile") || b(c.body, "HasAccess_PushMobile", true);
        for (JsonObject req : Store.objects(a(c.body, "SubscriptionRequest"))) {
            long id = l(req, "NotificationEventID", -1);
            if (!known.contains(id)) throw error(400, "Unknown notification event " + id + ".");
            subs.add(String.valueOf(id), obj("email", emailAllowed && b(req, "IsSubscribed_Email", false),
                    "push", pushAllowed && b(req, "IsSubscribed_MobilePush", false)));
        }
        JsonObject r = subscriptionList(st, m);
        r.addProperty("Message", "Your notification settings were saved.");
        return r;
    }

    /**
     * The signed-in person's notifications (all their companies), newest first. UnreadCount counts
     * every unread one. A list page (PageSize above 1) or a single NotificationID marks what it
     * returns as read, after building the answer; the badge request (PageSize 1) reads nothing.
     */
    private static Object notifications(StandInServer.Call c) {
        Store st = c.store();
        Store.Session s = c.session();
        JsonObject p = st.person(s);
        List<Long> userIds = new ArrayList<>();
        for (JsonObject m : st.memberships(p)) userIds.add(l(m, "userId", 0));
        List<JsonObject> mine = Store.filter(st.notifications, n -> userIds.contains(l(n, "userId", -1)));
        mine.sort(Comparator.comparing((JsonObject n) -> Store.time(n, "created"), Comparator.nullsLast(Comparator.reverseOrder()))
                .thenComparing(n -> -l(n, "id", 0)));
        long unread = mine.stream().filter(n -> !b(n, "acknowledged", false)).count();
        long single = l(c.body, "NotificationID", 0);
        long before = l(c.body, "LastNotificationID", 0);
        List<JsonObject> chosen = Store.filter(mine, n -> (single <= 0 || l(n, "id", 0) == single)
                && (before <= 0 || l(n, "id", 0) < before)
                && Store.since(Store.time(n, "created"), c.body));
        JsonObject req = c.body.deepCopy();
        if (single > 0) req.addProperty("IncludeAllPages", true);
        JsonObject page = Store.page(chosen, req);
        JsonArray items = new JsonArray();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : page.getAsJsonArray("Items")) {
            JsonObject n = e.getAsJsonObject();
            shown.add(n);
            items.add(notificationItem(st, n));
        }
        page.add("Items", items);
        page.addProperty("UnreadCount", unread);
        if (single > 0 || l(c.body, "PageSize", 0) > 1) {
            for (JsonObject n : shown) n.addProperty("acknowledged", true);
        }
        return page;
    }

    /** Marks every notification of the signed-in person (all their companies) as read; answers a bare true. */
    private static Object markNotificationsRead(StandInServer.Call c) {
        Store st = c.store();
        List<Long> userIds = new ArrayList<>();
        for (JsonObject m : st.memberships(st.person(c.session()))) userIds.add(l(m, "userId", 0));
        for (JsonObject n : st.notifications) if (userIds.contains(l(n, "userId", -1))) n.addProperty("acknowledged", true);
        return new JsonPrimitive(true);
    }

    private static JsonObject notificationItem(Store st, JsonObject n) {
        JsonObject loc = st.location(l(n, "locationId", -1));
        JsonObject locItem = loc == null ? null : obj("LocationID", l(loc, "id", 0), "SiteID", l(loc, "id", 0),
                "LocationName", s(loc, "name"), "Address", s(loc, "address"), "City", s(loc, "city"),
                "State", s(loc, "state"), "Zip", s(loc, "zip"), "FormattedAddress", Store.formattedAddress(loc),
                "PhoneNumber", s(loc, "phone"), "CustomerID", l(loc, "customerId", 0), "CompanyID", l(loc, "companyId", 0),
                "CountryCode", s(loc, "countryCode"));
        Instant created = Store.time(n, "created");
        return obj("NotificationLogID", l(n, "id", 0),
                "NotificationEventID", l(n, "eventId", 0),
                "NotificationEventType", s(n, "type"),
                "NotificationEventName", s(n, "name"),
                "Message", s(n, "message"),
                "RelatedObjectID", l(n, "relatedObjectId", 0),
                "RequestedUserID", l(n, "userId", 0),
                "LocalizedDateTime", st.display(created),
                "CreatedOn", Store.isoZ(created),
                "Acknowledged", b(n, "acknowledged", false),
                "DisplayID", s(n, "displayId"),
                "Location", locItem);
    }
}

// Stand-in for the self-care server, for tests and the start command: every CustomerApi and
// VersionApi endpoint, the bank page the card payment posts to, and the bill documents.
// Each handler reads the request, checks it against State, changes State and answers with the
// JSON shape the app's DTO adapters read (field names from me/mtel/android/domain/dto).
package stubs;

import stubs.StubServer.Fail;
import stubs.StubServer.Json;
import stubs.StubServer.Raw;
import stubs.StubServer.Req;

import static stubs.State.child;
import static stubs.State.find;
import static stubs.State.flag;
import static stubs.State.isMobile;
import static stubs.State.isPrepaid;
import static stubs.State.list;
import static stubs.State.num;
import static stubs.State.removeString;
import static stubs.State.round;
import static stubs.State.str;
import static stubs.State.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Api {
    interface Handler {
        Object handle(Req r);
    }

    private static final Raw CREATED = new Raw(201, "application/json", "", null);
    private final State state;
    private final JsonObject seed;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    Api(State state) {
        this.state = state;
        this.seed = state.seed;
    }

    private void on(String route, Handler h) {
        routes.put(route, h);
    }

    // ---- validation helpers -------------------------------------------------------------------

    static void check(boolean ok, int status, String type, String message) {
        if (!ok) throw new Fail(status, type, message);
    }

    static String required(JsonObject body, String key) {
        String v = str(body, key);
        check(v != null && !v.isBlank(), 400, "ValidationError", "Polje " + key + " je obavezno");
        return v.trim();
    }

    static boolean isEmail(String s) {
        return s != null && s.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static void checkPassword(String p, int min) {
        check(p != null && p.length() >= min && p.matches(".*\\p{L}.*") && p.matches(".*\\d.*"), 400, "PasswordPolicyError",
                "Lozinka mora imati najmanje " + min + " znakova, slova i cifre");
    }

    static String phoneDigits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("[\\s/+-]", "");
        check(d.matches("\\d{8,15}"), 400, "InvalidPhoneNumberError", "Neispravan broj telefona");
        return d;
    }

    static String formatPhone(String digits) {
        if (digits == null || digits.length() < 9) return digits;
        return "+" + digits.substring(0, 3) + " " + digits.substring(3, 5) + " " + digits.substring(5);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Raw html(int status, String title, String body) {
        return new Raw(status, "text/html", "<!doctype html><html><head><meta charset=utf-8><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>", null);
    }

    private JsonObject cat(String name) {
        return seed.getAsJsonObject("digital").getAsJsonObject(name);
    }

    Map<String, Handler> routes() {
        account();
        registration();
        customers();
        services();
        mobile();
        bills();
        payments();
        notificationsAndBenefits();
        digital();
        on("GET /BinaryFiles/android-version.txt", r -> seed.get("appVersion"));
        return routes;
    }

    // ---- log-in, profile, consent, password, e-mail, PIN, push ---------------------------------

    private void account() {
        on("POST user/app/authorization", r -> {
            Map<String, String> f = r.form();
            JsonElement secret = seed.getAsJsonObject("clients").get(String.valueOf(f.get("clientId")));
            check(secret != null && secret.getAsString().equals(f.get("clientSecret")), 400, "InvalidClientError", "Nepoznat klijent");
            JsonObject u = state.user(f.get("userId"));
            check(u != null && str(u, "password").equals(f.get("encodedPassword")), 400, "InvalidGrantError",
                    "Pogrešna e-mail adresa ili lozinka");
            check(flag(u, "active"), 400, "UserNotActivatedError", "Nalog još nije potvrđen preko e-maila");
            return state.issueTokens(u);
        });
        on("GET user/info", r -> {
            JsonObject u = r.user;
            List<JsonObject> customers = new ArrayList<>();
            if (!"BASIC".equals(r.q("fields"))) {
                for (JsonObject c : state.customersOf(u)) {
                    List<String> digital = c.has("digital") ? new ArrayList<>(c.getAsJsonObject("digital").keySet()) : List.of();
                    customers.add(Json.obj("subscriptionInfo", state.customerInfo(c), "additionalServices", digital,
                            "formattedContactPhone", formatPhone(str(c, "contactPhone"))));
                }
            }
            return Json.obj("uid", str(u, "email"), "displayUid", str(u, "email"), "firstName", str(u, "firstName"),
                    "lastName", str(u, "lastName"), "name", str(u, "firstName") + " " + str(u, "lastName"),
                    "securityCodeActive", str(u, "securityCode") != null, "type", "CUSTOMER",
                    "mtmCustomers", "BASIC".equals(r.q("fields")) ? null : customers);
        });
        on("GET user/getconsent", r -> consent(r.need("consentTemplateId"), r.user));
        on("GET consenttemplates", r -> consent(r.need("consentTemplateId"), null));
        on("POST user/giveconsent", r -> {
            JsonObject b = r.json();
            String id = required(b, "consentTemplateId");
            JsonObject t = template(id);
            check(str(t, "version").equals(str(b, "consentTemplateVersion")), 400, "ConsentVersionMismatchError",
                    "Uslovi korišćenja su u međuvremenu promijenjeni");
            child(r.user, "consents").add(id, Json.obj("version", str(t, "version"), "date", state.today.toString()));
            return null;
        });
        on("PUT user/password/change", r -> {
            JsonObject b = r.json();
            check(str(r.user, "password").equals(str(b, "oldPassword")), 400, "PasswordMismatchError", "Trenutna lozinka nije ispravna");
            String p = str(b, "newPassword");
            checkPassword(p, 8);
            check(!p.equals(str(b, "oldPassword")), 400, "PasswordPolicyError", "Nova lozinka mora se razlikovati od stare");
            r.user.addProperty("password", p);
            return null;
        });
        on("PUT user/login", r -> {
            JsonObject b = r.json();
            check(str(r.user, "password").equals(str(b, "password")), 400, "PasswordMismatchError", "Lozinka nije ispravna");
            String email = str(b, "newLogin");
            check(isEmail(email), 400, "InvalidEmailError", "Neispravna e-mail adresa");
            check(state.user(email) == null, 400, "DuplicateUidError", "Nalog s ovom e-mail adresom već postoji");
            String token = state.send(email.trim(), "E-MAIL login change", state.token(16));
            state.loginChanges.put(token, new Object[] {r.user, email.trim()});
            return null;
        });
        on("POST changelogin/verify", r -> {
            Object[] change = state.loginChanges.remove(str(r.json(), "token"));
            check(change != null, 400, "InvalidTokenError", "Link za promjenu e-maila nije važeći");
            check(state.user((String) change[1]) == null, 400, "DuplicateUidError", "Nalog s ovom e-mail adresom već postoji");
            ((JsonObject) change[0]).addProperty("email", (String) change[1]);
            return null;
        });
        on("PUT user/password/forgottenpassword", r -> {
            JsonObject u = state.user(str(r.json(), "userId"));
            check(u != null, 400, "UnknownIdentifierError", "Nalog s ovom e-mail adresom ne postoji");
            state.recoveryTokens.put(state.send(str(u, "email"), "E-MAIL password recovery", state.token(16)), u);
            return null;
        });
        on("POST user/password/token", r -> {
            check(state.recoveryTokens.containsKey(str(r.json(), "token")), 400, "InvalidTokenError", "Link za oporavak nije važeći");
            return null;
        });
        on("PUT user/password/reset", r -> {
            JsonObject b = r.json();
            JsonObject u = state.recoveryTokens.get(str(b, "token"));
            check(u != null, 400, "InvalidTokenError", "Link za oporavak nije važeći");
            checkPassword(str(b, "newPassword"), 8);
            u.addProperty("password", str(b, "newPassword"));
            state.recoveryTokens.values().removeIf(x -> x == u);
            state.endSessions(u);
            return null;
        });
        on("POST user/securitycode", r -> {
            String code = pin(str(r.json(), "code"));
            check(str(r.user, "securityCode") == null, 400, "SecurityCodeAlreadySetError", "PIN je već postavljen");
            r.user.addProperty("securityCode", code);
            return null;
        });
        on("DELETE user/securitycode", r -> {
            checkPin(r.user, str(r.json(), "code"));
            r.user.add("securityCode", null);
            return null;
        });
        on("PUT user/securitycode", r -> {
            JsonObject b = r.json();
            checkPin(r.user, str(b, "oldCode"));
            String code = pin(str(b, "newCode"));
            check(!code.equals(str(b, "oldCode")), 400, "InvalidSecurityCodeError", "Novi PIN mora se razlikovati od starog");
            r.user.addProperty("securityCode", code);
            return null;
        });
        on("POST user/securitycode/confirm", r -> {
            checkPin(r.user, str(r.json(), "code"));
            return null;
        });
        on("DELETE user/delete", r -> {
            state.users.remove(r.user);
            state.endSessions(r.user);
            return null;
        });
        on("POST user/pushtoken", r -> {
            String token = required(r.json(), "token");
            JsonArray tokens = r.user.has("pushTokens") ? r.user.getAsJsonArray("pushTokens") : new JsonArray();
            removeString(tokens, token);
            tokens.add(token);
            r.user.add("pushTokens", tokens);
            return null;
        });
        on("DELETE pushtoken", r -> {
            String token = r.need("token");
            boolean removed = false;
            for (JsonObject u : state.users) if (u.has("pushTokens")) removed |= removeString(u.getAsJsonArray("pushTokens"), token);
            check(removed, 404, "PushTokenNotFoundError", "Token nije registrovan");
            return null;
        });
    }

    private JsonObject template(String id) {
        JsonObject t = seed.getAsJsonObject("consentTemplates").getAsJsonObject(id);
        check(t != null, 404, "ConsentTemplateNotFoundError", "Nepoznati uslovi: " + id);
        return t;
    }

    private JsonObject consent(String id, JsonObject user) {
        JsonObject t = template(id);
        JsonObject given = user == null ? null : child(user, "consents").getAsJsonObject(id);
        JsonObject current = given == null || !str(given, "version").equals(str(t, "version")) ? null
                : Json.obj("code", id, "consentGivenDate", State.iso(state.dateOf(given)), "consentWithdrawnDate", null);
        return Json.obj("currentConsent", current, "description", str(t, "url"), "id", id, "version", str(t, "version"));
    }

    private static String pin(String code) {
        check(code != null && code.matches("\\d{6}"), 400, "InvalidSecurityCodeError", "PIN mora imati 6 cifara");
        return code;
    }

    private static void checkPin(JsonObject user, String code) {
        check(str(user, "securityCode") != null, 400, "SecurityCodeNotSetError", "PIN nije postavljen");
        check(str(user, "securityCode").equals(code), 400, "InvalidSecurityCodeError", "Pogrešan PIN");
    }

    // ---- registration ----------------------------------------------------------------------

    private void registration() {
        on("POST register/sendotpcode", r -> {
            String msisdn = str(r.json(), "msisdn");
            JsonObject s = msisdn == null ? null : state.services.get(msisdn.trim());
            check(s != null && isMobile(s), 400, "MsisdnNotFoundError", "Broj nije korisnik mreže");
            state.sendOtp(str(s, "id"), "REGISTRATION");
            return null;
        });
        on("POST register/verifyotpcode", r -> {
            JsonObject b = r.json();
            String msisdn = required(b, "msisdn");
            check(state.takeOtp(msisdn, "REGISTRATION", str(b, "otp")), 400, "InvalidOtpError", "Pogrešan ili istekao SMS kod");
            return registrationData(str(state.services.get(msisdn), "customerId"), msisdn, null);
        });
        on("POST register/verifycustomer", r -> {
            JsonObject b = r.json();
            JsonObject c = state.customers.get(required(b, "customerId"));
            String invoice = required(b, "invoiceNumber");
            check(c != null && find(list(c, "bills"), x -> invoice.equals(str(x, "invoiceNumber"))) != null, 400,
                    "CustomerVerificationError", "Broj korisnika i broj računa se ne poklapaju");
            return registrationData(str(c, "id"), null, invoice);
        });
        on("GET register/checkcredentials", r -> {
            String cid = state.registrations.get(r.need("token"));
            check(cid != null, 400, "InvalidTokenError", "Registracija nije započeta ili je istekla");
            JsonObject owner = state.ownerOf(cid);
            return Json.obj("registered", owner != null, "email", owner == null ? null : str(owner, "email"));
        });
        on("GET register/isemailavailable", r -> Json.obj("emailExist", state.user(r.need("email")) != null));
        on("POST register/form", r -> {
            JsonObject b = r.json();
            String token = required(b, "token"), cid = state.registrations.get(token), email = required(b, "email");
            check(cid != null, 400, "InvalidTokenError", "Registracija nije započeta ili je istekla");
            check(isEmail(email), 400, "InvalidEmailError", "Neispravna e-mail adresa");
            check(state.user(email) == null, 400, "DuplicateUidError", "Nalog s ovom e-mail adresom već postoji");
            check(state.ownerOf(cid) == null, 400, "CustomerAlreadyRegisteredError", "Korisnik već ima nalog");
            checkPassword(str(b, "newPassword"), 8);
            JsonObject c = state.customers.get(cid);
            JsonObject u = Json.obj("email", email, "password", str(b, "newPassword"), "firstName", str(c, "firstName"),
                    "lastName", str(c, "lastName"), "active", false, "securityCode", null, "customers", List.of(cid),
                    "points", 0, "consents", new JsonObject(), "cards", List.of(), "notifications", List.of(), "history", List.of());
            u.addProperty("activationToken", state.send(email, "E-MAIL registration", state.token(16)));
            state.users.add(u);
            return registrationData(cid, null, null, token, u);
        });
        on("POST register/resendemail", r -> {
            JsonObject b = r.json();
            String token = required(b, "token");
            JsonObject u = state.user(str(b, "link"));
            check(u != null && !flag(u, "active") && strings(u, "customers").contains(state.registrations.get(token)), 400,
                    "InvalidTokenError", "Nema registracije koja čeka potvrdu");
            u.addProperty("activationToken", state.send(str(u, "email"), "E-MAIL registration", state.token(16)));
            return registrationData(state.registrations.get(token), null, null, token, u);
        });
        on("POST register/finish", r -> {
            JsonObject b = r.json();
            JsonObject u = state.user(str(b, "email"));
            check(u != null && !flag(u, "active") && str(b, "tokenFromEmail") != null
                    && str(b, "tokenFromEmail").equals(str(u, "activationToken")), 400, "InvalidTokenError", "Link za potvrdu nije važeći");
            u.addProperty("active", true);
            u.remove("activationToken");
            state.registrations.values().removeIf(cid -> strings(u, "customers").contains(cid));
            return null;
        });
        on("POST register/confirmpassword", r -> {
            JsonObject b = r.json();
            String cid = state.registrations.get(str(b, "Token"));
            check(cid != null, 400, "InvalidTokenError", "Registracija nije započeta ili je istekla");
            JsonObject u = state.user(str(b, "Email"));
            check(u != null && str(u, "password").equals(str(b, "Password")), 400, "InvalidGrantError", "Pogrešna e-mail adresa ili lozinka");
            JsonObject owner = state.ownerOf(cid);
            if (owner != u) {
                if (owner != null) removeString(owner.getAsJsonArray("customers"), cid);
                u.getAsJsonArray("customers").add(cid);
            }
            state.registrations.remove(str(b, "Token"));
            return null;
        });
    }

    private JsonObject registrationData(String customerId, String msisdn, String invoice) {
        String token = state.token(16);
        state.registrations.put(token, customerId);
        return registrationData(customerId, msisdn, invoice, token, state.ownerOf(customerId));
    }

    private JsonObject registrationData(String customerId, String msisdn, String invoice, String token, JsonObject user) {
        JsonObject c = state.customers.get(customerId);
        return Json.obj("customerId", customerId, "email", user == null ? null : str(user, "email"),
                "firstName", str(c, "firstName"), "lastName", str(c, "lastName"), "invoiceNumber", invoice,
                "msisdn", msisdn, "token", token);
    }

    // ---- connected customers, OTP, contact phones, support ---------------------------------------

    private void customers() {
        on("GET user/service/connection/info", r -> {
            List<JsonObject> connected = new ArrayList<>(), suggested = new ArrayList<>();
            for (JsonObject c : state.customersOf(r.user)) {
                connected.add(Json.obj("customerId", str(c, "id"), "type", str(c, "type"), "title", str(c, "title"),
                        "description", str(c, "description"), "firstName", str(c, "firstName"), "lastName", str(c, "lastName")));
            }
            for (JsonObject c : state.customers.values()) {
                if (!str(r.user, "email").equalsIgnoreCase(String.valueOf(str(c, "contactEmail")))
                        || strings(r.user, "customers").contains(str(c, "id"))) continue;
                JsonObject owner = state.ownerOf(str(c, "id"));
                JsonObject mobile = find(state.servicesOf(c), State::isMobile);
                suggested.add(Json.obj("customerId", str(c, "id"), "subscriberIdentity", mobile == null ? null : str(mobile, "id"),
                        "type", str(c, "type"), "title", str(c, "title"), "description", str(c, "description"),
                        "firstName", str(c, "firstName"), "lastName", str(c, "lastName"),
                        "email", owner == null ? null : str(owner, "email"), "registered", owner != null));
            }
            return Json.obj("connectedServices", connected, "recognizedServices", suggested);
        });
        on("DELETE user/service/disconnect", r -> {
            state.ownedCustomer(r.user, r.need("customerId"));
            removeString(r.user.getAsJsonArray("customers"), r.need("customerId"));
            return null;
        });
        on("POST user/sendotpcode", r -> {
            JsonObject b = r.json();
            String msisdn = required(b, "msisdn"), type = required(b, "otpRequestType");
            JsonObject s = state.services.get(msisdn);
            if ("LISTING".equals(type)) {
                state.ownedService(r.user, msisdn);
            } else {
                check(s != null && isMobile(s), 400, "MsisdnNotFoundError", "Broj nije korisnik mreže");
                check(!strings(r.user, "customers").contains(str(s, "customerId")), 400, "ServiceAlreadyConnectedError",
                        "Broj je već povezan s Vašim nalogom");
            }
            state.sendOtp(msisdn, type);
            return null;
        });
        on("POST user/verifyotpcode", r -> {
            JsonObject b = r.json();
            String msisdn = required(b, "msisdn"), type = required(b, "otpRequestType");
            check(state.takeOtp(msisdn, type, str(b, "otp")), 400, "InvalidOtpError", "Pogrešan ili istekao SMS kod");
            if ("LISTING".equals(type)) {
                state.listingUnlocked.put(msisdn, Instant.now().plusSeconds(60 * seed.get("listingOtpMinutes").getAsLong()));
            }
            String code = state.token(12);
            state.otpTransactions.put(code, new Object[] {msisdn, r.user});
            return Json.obj("code", code, "msisdn", msisdn);
        });
        on("GET user/service/connection/checkmobile", r -> {
            JsonObject s = state.services.get(r.need("msisdn"));
            check(s != null && isMobile(s), 400, "MsisdnNotFoundError", "Broj nije korisnik mreže");
            return connectionData(r.user, str(s, "customerId"));
        });
        on("GET user/service/connection/checkfixed", r -> {
            JsonObject c = state.customers.get(r.need("customerId"));
            String invoice = r.need("invoiceNumber");
            check(c != null && find(list(c, "bills"), b -> invoice.equals(str(b, "invoiceNumber"))) != null, 400,
                    "CustomerVerificationError", "Broj korisnika i broj računa se ne poklapaju");
            JsonArray verified = r.user.has("verifiedCustomers") ? r.user.getAsJsonArray("verifiedCustomers") : new JsonArray();
            removeString(verified, str(c, "id"));
            verified.add(str(c, "id"));
            r.user.add("verifiedCustomers", verified);
            return connectionData(r.user, str(c, "id"));
        });
        on("POST user/service/connection/mobile", r -> {
            JsonObject b = r.json();
            Object[] tx = state.otpTransactions.get(str(b, "otpRequestCode"));
            check(tx != null && tx[1] == r.user && tx[0].equals(str(b, "msisdn")), 400, "InvalidOtpError",
                    "Potvrda SMS kodom nije važeća");
            connect(r.user, str(state.services.get((String) tx[0]), "customerId"), b);
            state.otpTransactions.remove(str(b, "otpRequestCode"));
            return null;
        });
        on("POST user/service/connection/fixed", r -> {
            JsonObject b = r.json();
            String cid = required(b, "customerId");
            // Verified by its invoice (checkfixed), or suggested to this user by the customer's contact e-mail.
            JsonObject suggested = state.customers.get(cid);
            check(r.user.has("verifiedCustomers") && strings(r.user, "verifiedCustomers").contains(cid)
                    || suggested != null && str(r.user, "email").equalsIgnoreCase(String.valueOf(str(suggested, "contactEmail"))), 400,
                    "CustomerVerificationError", "Korisnik nije potvrđen brojem računa");
            connect(r.user, cid, b);
            if (r.user.has("verifiedCustomers")) removeString(r.user.getAsJsonArray("verifiedCustomers"), cid);
            return null;
        });
        on("GET user/fixed", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : state.customersOf(r.user)) {
                if (str(c, "type").startsWith("MOBILE")) continue;
                out.add(Json.obj("contactPhone", str(c, "contactPhone"), "formattedContactPhone", formatPhone(str(c, "contactPhone")),
                        "subscriptionInfo", state.customerInfo(c)));
            }
            check(!out.isEmpty(), 404, "MtmCustomerNotFoundError", "Nema fiksnih korisnika na nalogu");
            return Json.obj("mtmCustomers", out);
        });
        on("PUT user/contactphone", r -> {
            JsonObject b = r.json();
            JsonObject c = state.ownedCustomer(r.user, str(b, "customerId"));
            c.addProperty("contactPhone", phoneDigits(str(b, "phoneNumber")));
            return null;
        });
        on("POST user/support/sendemail", r -> {
            Map<String, String> p = r.parts();
            state.ownedCustomer(r.user, p.get("customerId"));
            check(isEmail(p.get("email")), 400, "InvalidEmailError", "Neispravna e-mail adresa");
            String message = p.getOrDefault("message", "").trim();
            check(!message.isEmpty() && message.length() <= 2000, 400, "ValidationError", "Poruka je obavezna (do 2000 znakova)");
            List<String> files = new ArrayList<>();
            p.forEach((k, v) -> { if (k.startsWith("file")) files.add(v); });
            for (String f : files) {
                check(Long.parseLong(f.substring(f.lastIndexOf(':') + 1)) <= 5_000_000, 400, "AttachmentTooLargeError", "Prilog je veći od 5 MB");
            }
            state.supportMessages.add(Json.obj("from", str(r.user, "email"), "customerId", p.get("customerId"),
                    "contactPhone", p.get("contactPhone"), "email", p.get("email").trim(), "message", message, "attachments", files));
            return null;
        });
    }

    private JsonObject connectionData(JsonObject user, String customerId) {
        JsonObject owner = state.ownerOf(customerId);
        check(owner != user, 400, "ServiceAlreadyConnectedError", "Korisnik je već povezan s Vašim nalogom");
        return Json.obj("customerId", customerId, "email", owner == null ? null : str(owner, "email"), "registered", owner != null);
    }

    /** Attaches a customer; one held by another account moves only with that account's credentials. */
    private void connect(JsonObject user, String customerId, JsonObject body) {
        check(!strings(user, "customers").contains(customerId), 400, "ServiceAlreadyConnectedError", "Korisnik je već povezan s Vašim nalogom");
        JsonObject owner = state.ownerOf(customerId);
        if (owner != null) {
            check(str(owner, "email").equalsIgnoreCase(String.valueOf(str(body, "login")))
                    && str(owner, "password").equals(str(body, "password")), 400, "InvalidGrantError",
                    "Za prenos su potrebni podaci naloga " + str(owner, "email"));
            removeString(owner.getAsJsonArray("customers"), customerId);
        }
        user.getAsJsonArray("customers").add(customerId);
    }

    // ---- services, overview, catalogue data --------------------------------------------------------

    private JsonObject serviceItem(JsonObject s) {
        return Json.obj("subscriberIdentity", str(s, "id"), "type", str(s, "type"), "title", str(s, "title"),
                "description", str(s, "description"), "packageServices", null);
    }

    private JsonObject tariff(String id) {
        return find(list(seed, "tariffs"), t -> str(t, "externalId").equals(id));
    }

    private void services() {
        on("GET user/services", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : state.customersOf(r.user)) {
                List<JsonObject> services = new ArrayList<>();
                state.servicesOf(c).forEach(s -> services.add(serviceItem(s)));
                items.add(Json.obj("customerId", str(c, "id"), "firstName", str(c, "firstName"), "lastName", str(c, "lastName"),
                        "services", services));
            }
            return Json.obj("menuItems", items);
        });
        on("GET user/services/filter", r -> {
            String type = r.need("serviceType");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : state.customersOf(r.user)) {
                for (JsonObject s : state.servicesOf(c)) {
                    String t = str(s, "type");
                    boolean match = "MOBILE".equals(type) ? t.startsWith("MOBILE")
                            : "TV".equals(type) ? t.equals("TELEVISION") || t.equals("BOX") : t.equals(type);
                    if (match) out.add(serviceItem(s));
                }
            }
            return Json.obj("services", out);
        });
        on("GET user/service/details", r -> details(state.ownedService(r.user, r.need("subscriberIdentity"))));
        on("POST user/services/balance", r -> {
            JsonObject s = state.ownedService(r.user, str(r.json(), "subscriberIdentity"));
            return state.amount(isPrepaid(s) ? num(s, "balance") : state.totalDebt(state.customers.get(str(s, "customerId"))));
        });
        on("POST user/support/idleactivate", r -> {
            JsonObject s = state.ownedService(r.user, r.need("subscriberIdentity"));
            check("ON_HOLD".equals(str(s, "status")), 400, "ServiceNotIdleError", "Usluga nije u mirovanju");
            s.addProperty("status", "ACTIVE");
            return null;
        });
        on("POST user/services/suspension", r -> {
            JsonObject s = state.ownedService(r.user, str(r.json(), "subscriberIdentity"));
            check(s.has("protectionPrice"), 400, "ProtectionNotAvailableError", "Zaštita nije dostupna za ovu uslugu");
            check(!flag(s, "protected"), 400, "ProtectionAlreadyActiveError", "Zaštita je već aktivna");
            state.charge(s, num(s, "protectionPrice"), "Zaštita od suspenzije");
            s.addProperty("protected", true);
            return CREATED;
        });
        on("POST user/services/unsuspend", r -> {
            JsonObject s = state.ownedService(r.user, str(r.json(), "subscriberIdentity"));
            check("BLOCKED".equals(str(s, "status")), 400, "ServiceNotBlockedError", "Usluga nije suspendovana");
            state.charge(s, num(s, "unsuspendPrice"), "Ukidanje suspenzije");
            s.addProperty("status", "ACTIVE");
            return CREATED;
        });
        on("GET banners/*", r -> {
            JsonObject b = seed.getAsJsonObject("banners").getAsJsonObject(r.param);
            check(b != null, 404, "BannerNotFoundError", "Nema banera " + r.param);
            return Json.obj("title", str(b, "title"), "description", str(b, "description"), "linkName", str(b, "linkName"),
                    "linkUrl", str(b, "linkUrl"), "appBackgroundImage", Json.obj("ImageUrl", str(b, "image")), "type", r.param);
        });
        on("GET instructions/*", r -> {
            JsonElement i = seed.getAsJsonObject("instructions").get(r.param);
            check(i != null, 404, "InstructionsNotFoundError", "Nema uputstva za " + r.param);
            JsonArray a = i.getAsJsonArray();
            // An optional video guide: its address and its poster picture follow the store link.
            return Json.obj("longDescription", a.get(0).getAsString(), "googlePlayUrl", a.get(1).getAsString(),
                    "video", a.size() > 3 ? Json.obj("VideoUrl", a.get(2).getAsString(), "PosterPhotoUrl", a.get(3).getAsString()) : null);
        });
        on("GET countries/cities", r -> Json.obj("cities", seed.get("cities")));
        on("GET stores/pos", r -> {
            String city = r.q("cityCode");
            JsonObject c = find(list(seed, "cities"), x -> str(x, "code").equals(city));
            check(city == null || city.isBlank() || c != null, 400, "UnknownCityError", "Nepoznat grad " + city);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : list(seed, "pointsOfSale")) {
                if (c != null && !str(p, "city").equals(city)) continue;
                JsonObject town = find(list(seed, "cities"), x -> str(x, "code").equals(str(p, "city")));
                List<JsonObject> days = new ArrayList<>();
                for (JsonElement h : p.getAsJsonArray("hours")) {
                    JsonArray a = h.getAsJsonArray();
                    // The app shows three rows per season: weekdays (Monday's hours), Saturday and Sunday.
                    for (int d : new int[] {1, 6, 7}) {
                        if (d < a.get(0).getAsInt() || d > a.get(1).getAsInt()) continue;
                        String row = d == 1 ? "WEEKDAYS" : d == 6 ? "SATURDAY" : "SUNDAY";
                        for (String season : new String[] {"SUMMER_", "WINTER_"}) {
                            days.add(Json.obj("openingTime", time(a.get(2).getAsString()), "closingTime", time(a.get(3).getAsString()),
                                    "weekDay", season + row));
                        }
                    }
                }
                out.add(Json.obj("name", str(p, "name"),
                        "address", Json.obj("formattedAddress", str(p, "address") + ", " + str(town, "name"), "town", str(town, "name")),
                        "geoPoint", Json.obj("latitude", num(p, "lat"), "longitude", num(p, "lng")),
                        "openingHours", Json.obj("code", "oh-" + str(p, "city"), "name", str(p, "name"), "weekDayOpeningList", days),
                        "type", str(p, "type")));
            }
            return Json.obj("pointOfServices", out);
        });
    }

    private static JsonObject time(String hhmm) {
        LocalTime t = LocalTime.parse(hhmm);
        return Json.obj("formattedHour", hhmm, "hour", t.getHour(), "minute", t.getMinute());
    }

    private JsonObject details(JsonObject s) {
        LocalDate start = s.has("contractStartDaysAgo") ? state.today.minusDays((long) num(s, "contractStartDaysAgo")) : null;
        LocalDate end = s.has("contractEndsInDays") ? state.today.plusDays((long) num(s, "contractEndsInDays")) : null;
        String obligation = end == null ? "WITHOUT_CONTRACT_OBLIGATION" : end.isBefore(state.today) ? "EXPIRED_CONTRACT_OBLIGATION"
                : end.isBefore(state.today.plusMonths(3)) ? "ONGOING_CONTRACT_OBLIGATION_3_MONTHS_BEFORE_EXPIRATION" : "ONGOING_CONTRACT_OBLIGATION";
        List<JsonObject> usages = new ArrayList<>();
        for (JsonObject u : list(s, "usage")) {
            List<JsonObject> res = new ArrayList<>();
            for (JsonObject x : list(u, "resources")) {
                res.add(Json.obj("id", str(x, "id"), "info", str(x, "info"), "remainingValue", num(x, "remaining"),
                        "value", num(x, "value"), "unitOfMeasure", str(x, "unit"), "usageType", str(u, "type")));
            }
            usages.add(Json.obj("resources", res, "type", str(u, "type")));
        }
        List<JsonObject> addons = new ArrayList<>(), devices = new ArrayList<>(), deviceBills = new ArrayList<>();
        for (JsonObject a : list(s, "addons")) addons.add(state.addonJson(state.addon(str(a, "id")), a));
        for (JsonObject d : list(s, "devices")) devices.add(Json.obj("id", str(d, "id"), "name", str(d, "name"), "packageName", str(d, "packageName")));
        for (JsonObject d : list(s, "deviceBills")) {
            deviceBills.add(Json.obj("deviceName", str(d, "deviceName"), "rateAmount", num(d, "rateAmount"),
                    "formattedRateAmount", state.money(num(d, "rateAmount")), "payedRates", (int) num(d, "payedRates"),
                    "totalRates", (int) num(d, "totalRates")));
        }
        JsonObject t = tariff(str(s, "tariff"));
        boolean offers = find(list(seed, "offers"), o -> str(s, "id").equals(str(o, "subscriberIdentity")) && !flag(o, "accepted")) != null;
        return Json.obj("contractStatus", str(s, "status"), "subscriberIdentity", str(s, "id"), "headerTitle", str(s, "title"),
                "headerDescription", str(s, "description"), "packageName", t == null ? null : str(t, "name"),
                "balance", isPrepaid(s) ? Json.obj("formattedValue", state.money(num(s, "balance")),
                        "formattedExpiredDate", state.today.plusDays((long) num(s, "balanceValidDays")).format(State.DAY),
                        "value", num(s, "balance")) : null,
                "contractEndDate", end == null ? null : State.iso(end), "contractStartDate", start == null ? null : State.iso(start),
                "formattedContractEndDate", end == null ? null : end.format(State.DAY), "subscriptionState", obligation,
                "subscriptionType", str(s, "type"), "tvPackageCode", "TELEVISION".equals(str(s, "type")) ? str(s, "tariff") : null,
                "averageServiceUsages", usages, "activatedAddons", addons, "devices", devices, "deviceBills", deviceBills,
                "customerId", str(s, "customerId"), "hasPersonalizedOffers", offers,
                "suspensionProtection", s.has("protectionPrice") && !flag(s, "protected") ? state.price(num(s, "protectionPrice"), true) : null,
                "unsuspendedPrice", "BLOCKED".equals(str(s, "status")) ? state.price(num(s, "unsuspendPrice"), true) : null,
                "topUpPromoMessage", str(s, "topUpPromoMessage"));
    }

    // ---- mobile line: roaming, tariffs, add-ons, limit, listing, devices, TV ------------------------

    private JsonObject mobileService(Req r, String id) {
        JsonObject s = state.ownedService(r.user, id);
        check(isMobile(s), 400, "NotAMobileServiceError", "Usluga nije mobilna");
        return s;
    }

    private void mobile() {
        on("GET user/roaming", r -> new JsonPrimitive(flag(mobileService(r, r.need("subscriberIdentity")), "roaming")));
        on("POST user/roaming", r -> {
            JsonObject b = r.json();
            JsonObject s = mobileService(r, str(b, "subscriberIdentity"));
            check("ACTIVE".equals(str(s, "status")), 400, "ServiceNotActiveError", "Usluga nije aktivna");
            s.addProperty("roaming", flag(b, "activate"));
            return null;
        });
        on("GET user/tariffs", r -> {
            JsonObject s = state.ownedService(r.user, r.need("subscriberIdentity"));
            String original = s.has("originalTariff") ? str(s, "originalTariff") : str(s, "tariff");
            int remaining = s.has("contractEndsInDays") ? Math.max(0, (int) num(s, "contractEndsInDays")) : 0;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list(seed, "tariffs")) {
                if (!str(t, "kind").equals(str(s, "type"))) continue;
                List<JsonObject> features = new ArrayList<>();
                for (JsonElement f : t.getAsJsonArray("features")) {
                    features.add(Json.obj("characteristicName", f.getAsJsonArray().get(0).getAsString(),
                            "description", f.getAsJsonArray().get(1).getAsString(), "icon", null));
                }
                boolean current = str(t, "externalId").equals(str(s, "tariff"));
                out.add(Json.obj("externalId", str(t, "externalId"), "name", str(t, "name"), "price", state.amount(num(t, "price")),
                        "canChange", !current, "currentTariff", current, "originalTariff", str(t, "externalId").equals(original),
                        "remainingDays", remaining, "productSpecCharacteristicValues", features));
            }
            return Json.obj("pendingDate", null, "products", out);
        });
        on("POST user/tariffs/change", r -> {
            JsonObject b = r.json();
            JsonObject s = state.ownedService(r.user, str(b, "subscriberIdentity"));
            changeTariff(s, str(b, "tariffExternalId"));
            return null;
        });
        on("GET user/services/addons/mobile", r -> {
            JsonObject s = mobileService(r, r.need("subscriberIdentity"));
            Map<String, JsonObject> categories = new LinkedHashMap<>();
            for (JsonObject a : list(seed, "addons")) {
                if (!"MOBILE".equals(str(a, "kind"))) continue;
                JsonObject cat = categories.computeIfAbsent(str(a, "category"), Api::category);
                if (a.has("subcategory")) {
                    JsonObject sub = find(list(cat, "categories"), x -> str(x, "name").equals(str(a, "subcategory")));
                    if (sub == null) cat.getAsJsonArray("categories").add(sub = category(str(a, "subcategory")));
                    cat = sub;
                }
                JsonObject active = state.activeAddon(s, str(a, "externalId"));
                cat.getAsJsonArray(active != null ? "activatedAddons" : "availableAddons").add(state.addonJson(a, active));
            }
            return Json.obj("categories", new ArrayList<>(categories.values()));
        });
        on("GET user/services/addons/tv", r -> {
            JsonObject s = state.ownedService(r.user, r.need("subscriberIdentity"));
            check("TELEVISION".equals(str(s, "type")), 400, "NotATvServiceError", "Usluga nije TV");
            List<JsonObject> on = new ArrayList<>(), off = new ArrayList<>();
            for (JsonObject a : list(seed, "addons")) {
                if (!"TV".equals(str(a, "kind"))) continue;
                JsonObject active = state.activeAddon(s, str(a, "externalId"));
                (active != null ? on : off).add(state.addonJson(a, active));
            }
            return Json.obj("activatedAddons", on, "availableAddons", off);
        });
        on("POST user/services/addons", r -> {
            JsonObject b = r.json();
            JsonObject s = state.ownedService(r.user, str(b, "subscriberIdentity"));
            toggleAddon(r.user, s, str(b, "addonExternalId"), flag(b, "activate"), str(b, "addonTargetType"));
            return null;
        });
        on("GET user/services/limit", r -> {
            JsonObject s = mobileService(r, r.need("subscriberIdentity"));
            check(s.has("limit"), 404, "UsageLimitNotAvailableError", "Limit potrošnje nije dostupan za ovu uslugu");
            JsonObject l = s.getAsJsonObject("limit");
            int min = (int) num(l, "min"), max = (int) num(l, "max");
            return Json.obj("formattedCurrentLimit", state.money(num(l, "current")), "formattedRangeLimit", state.money(min) + " - " + state.money(max),
                    "minLimit", String.valueOf(min), "maxLimit", String.valueOf(max), "currentLimit", String.valueOf((int) num(l, "current")));
        });
        on("POST user/services/limit", r -> {
            JsonObject b = r.json();
            JsonObject s = mobileService(r, str(b, "subscriberIdentity"));
            check(s.has("limit"), 404, "UsageLimitNotAvailableError", "Limit potrošnje nije dostupan za ovu uslugu");
            JsonObject l = s.getAsJsonObject("limit");
            String v = String.valueOf(str(b, "limitAmount")).trim();
            check(v.matches("\\d{1,6}"), 400, "InvalidLimitError", "Limit mora biti cijeli broj");
            int value = Integer.parseInt(v);
            check(value >= num(l, "min") && value <= num(l, "max"), 400, "LimitOutOfRangeError",
                    "Limit mora biti između " + (int) num(l, "min") + " i " + (int) num(l, "max"));
            l.addProperty("current", value);
            return null;
        });
        on("GET user/listing", r -> {
            JsonObject s = mobileService(r, r.need("msisdn"));
            Instant until = state.listingUnlocked.get(str(s, "id"));
            check(until != null && until.isAfter(Instant.now()), 400, "MtmOtpCodeExpiredError", "Potrebna je potvrda SMS kodom");
            int month;
            try {
                month = Integer.parseInt(r.need("month"));
            } catch (NumberFormatException e) {
                month = 0;
            }
            check(month >= 1 && month <= 12, 400, "ValidationError", "Mjesec mora biti od 1 do 12");
            List<JsonObject> entries = new ArrayList<>(list(s, "listing"));
            entries.sort((a, b) -> state.dateOf(b).compareTo(state.dateOf(a)));
            List<JsonObject> out = new ArrayList<>();
            double total = 0;
            for (JsonObject e : entries) {
                LocalDate d = state.dateOf(e);
                if (d.getMonthValue() != month || d.isBefore(state.today.minusYears(1))) continue;
                total += num(e, "price");
                String amount = (long) num(e, "amount") + " " + str(e, "unit");
                out.add(Json.obj("amount", num(e, "amount"), "date", d.atTime(12, 0).toString(), "formattedAmount", amount,
                        "formattedDate", d.format(State.DAY), "formattedPrice", state.money(num(e, "price")),
                        "measuringUnit", str(e, "unit"), "network", str(e, "network"), "price", num(e, "price"),
                        "target", str(e, "target"), "trafficType", str(e, "trafficType")));
            }
            return Json.obj("entries", out, "total", state.money(total),
                    "verifyingTime", DateTimeFormatter.ofPattern("HH:mm").format(until.atZone(ZoneId.systemDefault())));
        });
        on("POST user/device/restart", r -> {
            device(r, r.json()).addProperty("lastRestart", Instant.now().toString());
            return null;
        });
        on("POST user/device/testtvcard", r -> {
            JsonObject d = device(r, r.json());
            check(flag(d, "card"), 400, "NotATvCardError", "Uređaj nema TV karticu");
            d.addProperty("lastCardTest", Instant.now().toString());
            return null;
        });
        on("PUT user/device/changepin", r -> {
            JsonObject b = r.json();
            JsonObject d = device(r, b);
            check(String.valueOf(str(b, "newPinCode")).matches("\\d{4}"), 400, "InvalidPinError", "PIN uređaja mora imati 4 cifre");
            d.addProperty("pin", str(b, "newPinCode"));
            return null;
        });
        on("PUT user/device/changename", r -> {
            JsonObject b = r.json();
            JsonObject d = device(r, b);
            String name = String.valueOf(str(b, "newDeviceName")).trim();
            check(!name.isEmpty() && !"null".equals(name) && name.length() <= 30, 400, "InvalidDeviceNameError", "Naziv uređaja: 1 do 30 znakova");
            d.addProperty("name", name);
            return null;
        });
        on("GET user/service/tvchannels", r -> {
            JsonObject s = state.ownedService(r.user, r.need("subscriberIdentity"));
            String code = r.need("packageCode");
            JsonObject a = state.addon(code);
            check(code.equals(str(s, "tariff")) || a != null && "TV".equals(str(a, "kind")), 404, "PackageNotFoundError", "Nepoznat paket " + code);
            return Json.obj("categories", state.tvCategories(a != null ? str(a, "externalId") : code));
        });
        on("POST user/mobileservice/topup", r -> {
            JsonObject b = r.json();
            JsonObject from = mobileService(r, str(b, "fromMsisdn"));
            check("MOBILE_POSTPAID".equals(str(from, "type")) && "ACTIVE".equals(str(from, "status")), 400, "TopUpNotAllowedError",
                    "Dopuna preko računa moguća je samo s aktivnog postpaid broja");
            JsonObject to = prepaid(str(b, "toMsisdn"));
            double amount = topUpAmount(num(b, "amount"));
            state.charge(from, amount, "Dopuna za " + str(to, "id"));
            to.addProperty("balance", round(num(to, "balance") + amount));
            return null;
        });
    }

    private static JsonObject category(String name) {
        return Json.obj("name", name, "categories", List.of(), "activatedAddons", List.of(), "availableAddons", List.of());
    }

    private void changeTariff(JsonObject s, String tariffId) {
        JsonObject t = tariffId == null ? null : tariff(tariffId);
        check(t != null && str(t, "kind").equals(str(s, "type")), 400, "TariffNotAvailableError", "Tarifa nije dostupna za ovu uslugu");
        check(!tariffId.equals(str(s, "tariff")), 400, "TariffAlreadyActiveError", "Tarifa je već aktivna");
        check("ACTIVE".equals(str(s, "status")), 400, "ServiceNotActiveError", "Usluga nije aktivna");
        if (!s.has("originalTariff")) s.addProperty("originalTariff", str(s, "tariff"));
        s.addProperty("tariff", tariffId);
    }

    /** Add-on on/off; BENEFIT pays with points, PERSONALIZED_OFFER at the offer's price. */
    private void toggleAddon(JsonObject user, JsonObject s, String id, boolean activate, String target) {
        JsonObject a = state.addon(id);
        String kind = isMobile(s) ? "MOBILE" : "TELEVISION".equals(str(s, "type")) ? "TV" : "-";
        check(a != null && kind.equals(str(a, "kind")), 400, "AddonNotAvailableError", "Dodatak nije dostupan za ovu uslugu");
        String ext = str(a, "externalId");
        JsonObject active = state.activeAddon(s, ext);
        if (!activate) {
            check(active != null, 400, "AddonNotActiveError", "Dodatak nije aktivan");
            check(!a.has("canDeactivate") || flag(a, "canDeactivate"), 400, "AddonCannotBeDeactivatedError", "Dodatak se ne može isključiti");
            s.getAsJsonArray("addons").remove(active);
            return;
        }
        check(active == null, 400, "AddonAlreadyActiveError", "Dodatak je već aktivan");
        if ("BENEFIT".equals(target)) {
            JsonObject offer = benefitOffer(o -> ext.equals(str(o, "externalId")) && !"TOP_UP".equals(str(o, "type")));
            spendPoints(user, offer);
        } else if ("PERSONALIZED_OFFER".equals(target)) {
            JsonObject offer = find(list(seed, "offers"), o -> ext.equals(str(o, "externalId")) && str(s, "id").equals(str(o, "subscriberIdentity"))
                    && !flag(o, "accepted"));
            check(offer != null, 404, "OfferNotFoundError", "Ponuda nije pronađena");
            state.charge(s, num(offer, "discountedPrice"), str(a, "name"));
            offer.addProperty("accepted", true);
        } else {
            state.charge(s, num(a, "price"), str(a, "name"));
        }
        s.getAsJsonArray("addons").add(Json.obj("id", ext, "since", state.today.toString()));
    }

    private JsonObject device(Req r, JsonObject body) {
        JsonObject s = state.ownedService(r.user, str(body, "subscriberIdentity"));
        JsonObject d = find(list(s, "devices"), x -> str(x, "id").equals(str(body, "deviceId")));
        check(d != null, 404, "DeviceNotFoundError", "Uređaj nije pronađen");
        return d;
    }

    private JsonObject prepaid(String msisdn) {
        JsonObject to = msisdn == null ? null : state.services.get(msisdn.trim());
        check(to != null && isPrepaid(to), 400, "MsisdnNotFoundError", "Broj nije pripejd korisnik mreže");
        return to;
    }

    private double topUpAmount(double amount) {
        JsonObject limits = seed.getAsJsonObject("topUp");
        check(amount >= num(limits, "min") && amount <= num(limits, "max"), 400, "InvalidAmountError",
                "Iznos dopune mora biti od " + state.money(num(limits, "min")) + " do " + state.money(num(limits, "max")));
        return round(amount);
    }

    // ---- bills, e-bill, standing orders ----------------------------------------------------------

    private void bills() {
        on("GET user/bills/unsettled", r -> {
            List<JsonObject> out = new ArrayList<>();
            double total = 0;
            for (JsonObject c : state.customersOf(r.user)) {
                List<JsonObject> unpaid = state.unpaid(c);
                // Post-paid customers are listed even when settled (the app shows "no unpaid bills").
                if (isPrepaid(c)) continue;
                List<JsonObject> bills = new ArrayList<>();
                unpaid.forEach(b -> bills.add(state.billJson(b)));
                total += state.totalDebt(c);
                out.add(Json.obj("service", state.customerInfo(c), "totalDebt", state.amount(state.totalDebt(c)), "bills", bills));
            }
            return Json.obj("accountDebt", state.amount(total), "customerBills", out);
        });
        on("GET user/bills", r -> {
            List<JsonObject> bills = new ArrayList<>(list(state.ownedCustomer(r.user, r.need("customerId")), "bills"));
            bills.sort((a, b) -> Double.compare(num(a, "monthsAgo"), num(b, "monthsAgo")));
            List<JsonObject> out = new ArrayList<>();
            bills.forEach(b -> out.add(state.billJson(b)));
            return Json.obj("bills", out);
        });
        on("POST user/bills/app/export/link", r -> {
            String n = r.need("invoiceNumber");
            boolean mine = false;
            for (JsonObject c : state.customersOf(r.user)) mine |= find(list(c, "bills"), b -> n.equals(str(b, "invoiceNumber"))) != null;
            check(mine, 404, "InvoiceNotFoundError", "Račun " + n + " nije pronađen");
            return Json.obj("url", r.host() + "/documents/invoice?number=" + URLEncoder.encode(n, StandardCharsets.UTF_8)
                    + "&key=" + state.sign("invoice|" + n));
        });
        on("GET /documents/invoice", r -> {
            String n = String.valueOf(r.q("number"));
            if (!state.sign("invoice|" + n).equals(r.q("key"))) return html(403, "Pristup odbijen", "<p>Link nije važeći.</p>");
            for (JsonObject c : state.customers.values()) {
                JsonObject b = find(list(c, "bills"), x -> n.equals(str(x, "invoiceNumber")));
                if (b == null) continue;
                JsonObject j = state.billJson(b);
                return html(200, "Račun " + n, "<p>" + esc(str(c, "title")) + " (" + esc(str(c, "id")) + ")</p><p>Period: "
                        + j.get("month") + "/" + j.get("year") + "</p><p>Iznos: " + esc(state.money(num(b, "amount")))
                        + "</p><p>Dug: " + esc(state.money(Math.max(0, State.debt(b)))) + "</p>");
            }
            return html(404, "Račun nije pronađen", "");
        });
        on("GET user/bills/contracts", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : state.customersOf(r.user)) {
                JsonObject a = c.getAsJsonObject("address");
                String formatted = str(a, "line1") + (str(a, "line2") == null || str(a, "line2").isEmpty() ? "" : ", " + str(a, "line2"))
                        + ", " + str(a, "postalCode") + " " + str(a, "town");
                out.add(Json.obj("customerId", str(c, "id"), "title", str(c, "title"), "description", str(c, "description"),
                        "ebillEmail", str(c, "ebillEmail"), "address", a, "formattedAddress", formatted, "type", str(c, "type")));
            }
            return Json.obj("contracts", out, "email", str(r.user, "email"));
        });
        on("POST user/bills/ebill", r -> {
            JsonObject c = state.ownedCustomer(r.user, r.need("customerId"));
            String email = r.q("eBillEmail");
            if (email == null || email.isBlank()) {
                c.add("ebillEmail", null);
            } else {
                check(isEmail(email), 400, "InvalidEmailError", "Neispravna e-mail adresa");
                c.addProperty("ebillEmail", email.trim());
            }
            return null;
        });
        on("POST user/addresses/edit", r -> {
            JsonObject b = r.json();
            JsonObject c = state.ownedCustomer(r.user, str(b, "customerId"));
            JsonObject a = b.has("paymentAddress") && b.get("paymentAddress").isJsonObject() ? b.getAsJsonObject("paymentAddress") : new JsonObject();
            JsonObject city = find(list(seed, "cities"), x -> str(x, "name").equalsIgnoreCase(String.valueOf(str(a, "town"))));
            check(str(a, "line1") != null && !str(a, "line1").isBlank(), 400, "InvalidAddressError", "Ulica i broj su obavezni");
            check(city != null && strings(city, "postalCodes").contains(str(a, "postalCode")), 400, "InvalidAddressError",
                    "Grad i poštanski broj se ne poklapaju");
            c.add("address", Json.obj("id", str(c.getAsJsonObject("address"), "id"), "line1", str(a, "line1").trim(),
                    "line2", str(a, "line2") == null ? "" : str(a, "line2").trim(), "town", str(city, "name"), "postalCode", str(a, "postalCode")));
            return null;
        });
        on("POST user/standingorder/valid", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : state.customersOf(r.user)) {
                if (!c.has("standingOrder")) continue;
                JsonObject o = c.getAsJsonObject("standingOrder");
                JsonObject card = state.card(r.user, str(o, "cardCode"));
                out.add(Json.obj("standingOrder", Json.obj("card", card == null ? null : state.cardJson(card), "code", str(o, "code"),
                        "dateOfPayment", (int) num(o, "day"), "limitAmount", o.has("limit") ? state.amount(num(o, "limit")) : null),
                        "subscriptionInfo", state.customerInfo(c)));
            }
            return Json.obj("mtmCustomers", out);
        });
        on("GET user/standingorder/customers", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : state.customersOf(r.user)) {
                if (!c.has("standingOrder") && !"MOBILE_PREPAID".equals(str(c, "type"))) out.add(Json.obj("subscriptionInfo", state.customerInfo(c)));
            }
            return Json.obj("mtmCustomers", out);
        });
        on("POST user/standingorder", r -> {
            JsonObject b = r.json();
            JsonObject c = state.ownedCustomer(r.user, str(b, "customerId"));
            check(!"MOBILE_PREPAID".equals(str(c, "type")), 400, "StandingOrderNotAllowedError", "Trajni nalog nije moguć za pripejd");
            check(!c.has("standingOrder"), 400, "StandingOrderExistsError", "Korisnik već ima trajni nalog");
            c.add("standingOrder", standingOrder("so-" + str(c, "id"), r.user, str(b, "cardCode"), num(b, "dayOfMonth"),
                    b.has("limitAmount") && !b.get("limitAmount").isJsonNull() ? b.get("limitAmount").getAsDouble() : null));
            return null;
        });
        on("PUT user/standingorder", r -> {
            JsonObject o = r.json().getAsJsonObject("MtmStandingOrder");
            check(o != null, 400, "ValidationError", "Polje MtmStandingOrder je obavezno");
            JsonObject c = orderOwner(r.user, str(o, "code"));
            JsonObject limit = o.has("limitAmount") && o.get("limitAmount").isJsonObject() ? o.getAsJsonObject("limitAmount") : null;
            JsonObject card = o.has("card") && o.get("card").isJsonObject() ? o.getAsJsonObject("card") : new JsonObject();
            c.add("standingOrder", standingOrder(str(o, "code"), r.user, str(card, "code"), num(o, "dateOfPayment"),
                    limit == null ? null : num(limit, "value")));
            return null;
        });
        on("DELETE user/standingorder", r -> {
            orderOwner(r.user, r.need("code")).remove("standingOrder");
            return null;
        });
    }

    private JsonObject standingOrder(String code, JsonObject user, String cardCode, double day, Double limit) {
        JsonObject card = cardCode == null ? null : state.card(user, cardCode);
        check(card != null, 400, "CardNotFoundError", "Kartica nije pronađena");
        check(state.notExpired(str(card, "expirationDate")), 400, "CardExpiredError", "Kartica je istekla");
        check(day >= 1 && day <= 28 && day == Math.floor(day), 400, "InvalidPaymentDayError", "Dan plaćanja mora biti od 1 do 28");
        check(limit == null || limit > 0, 400, "InvalidAmountError", "Limit mora biti veći od nule");
        return Json.obj("code", code, "cardCode", cardCode, "day", (int) day, "limit", limit);
    }

    private JsonObject orderOwner(JsonObject user, String code) {
        JsonObject c = find(state.customersOf(user), x -> x.has("standingOrder") && str(x.get("standingOrder"), "code").equals(code));
        check(c != null, 404, "StandingOrderNotFoundError", "Trajni nalog nije pronađen");
        return c;
    }

    // ---- cards and payments (saved card or the bank page) -----------------------------------------

    private State.Cart cart(Req r, String kind, double amount, boolean saveCard) {
        State.Cart c = new State.Cart();
        c.id = "SC" + state.digits(10);
        c.kind = kind;
        c.user = r.user;
        c.amount = round(amount);
        c.saveCard = saveCard;
        state.carts.put(c.id, c);
        return c;
    }

    private static String amountText(State.Cart c) {
        return String.format(Locale.ROOT, "%.2f", c.amount);
    }

    private JsonObject form(Req r, State.Cart c) {
        List<JsonObject> p = new ArrayList<>();
        String[][] fields = {{"ShoppingCartID", c.id}, {"TotalAmount", amountText(c)}, {"Currency", str(seed.get("currency"), "iso")},
                {"Lang", "hr"}, {"Signature", state.sign(c.id + "|" + amountText(c))}};
        for (String[] f : fields) p.add(Json.obj("key", f[0], "value", f[1]));
        return Json.obj("action", r.host() + "/bank/pay", "parameters", p);
    }

    /** With a saved card: settle now, or SOFT_DECLINE to the bank page when the card needs 3-D Secure. */
    private JsonObject payWithCard(Req r, State.Cart c, String cardCode) {
        JsonObject card = cardCode == null ? null : state.card(r.user, cardCode);
        check(card != null, 400, "CardNotFoundError", "Kartica nije pronađena");
        check(state.notExpired(str(card, "expirationDate")), 400, "CardExpiredError", "Kartica je istekla");
        if (flag(card, "requires3ds")) return Json.obj("status", "SOFT_DECLINE", "bankFormStartParameters", form(r, c));
        state.settle(c, null, null);
        return Json.obj("status", "SUCCESS", "bankFormStartParameters", null);
    }

    private State.Cart billsCart(Req r, List<String> invoices, boolean saveCard) {
        check(!invoices.isEmpty(), 400, "ValidationError", "Nije izabran nijedan račun");
        double sum = 0;
        for (String n : invoices) sum += State.debt(state.unpaidBill(r.user, n)[1]);
        State.Cart c = cart(r, "BILLS", sum, saveCard);
        c.invoices.addAll(invoices);
        return c;
    }

    private State.Cart allBillsCart(Req r, boolean saveCard) {
        List<String> invoices = new ArrayList<>();
        for (JsonObject c : state.customersOf(r.user)) state.unpaid(c).forEach(b -> invoices.add(str(b, "invoiceNumber")));
        check(!invoices.isEmpty(), 400, "NoUnpaidBillsError", "Nema neplaćenih računa");
        return billsCart(r, invoices, saveCard);
    }

    private State.Cart amountCart(Req r, JsonObject b) {
        JsonObject c = state.ownedCustomer(r.user, str(b, "customerId"));
        double amount = num(b, "amount"), debt = state.totalDebt(c);
        check(amount > 0 && round(amount) <= debt, 400, "InvalidAmountError", "Iznos mora biti između 0 i " + state.money(debt));
        State.Cart cart = cart(r, "AMOUNT", amount, flag(b, "saveCard"));
        cart.customerId = str(c, "id");
        return cart;
    }

    private State.Cart topUpCart(Req r, JsonObject b) {
        JsonObject to = prepaid(str(b, "toMsisdn"));
        State.Cart c = cart(r, "TOPUP", topUpAmount(num(b, "amount")), flag(b, "saveCard"));
        c.msisdn = str(to, "id");
        return c;
    }

    private static List<String> invoiceNumbers(JsonObject b) {
        JsonElement e = b.get("invoiceNumbers");
        if (e != null && e.isJsonObject()) e = e.getAsJsonObject().get("invoiceNumbers");
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }

    private void payments() {
        on("POST user/payment/cards", r -> {
            List<JsonObject> cards = new ArrayList<>();
            list(r.user, "cards").forEach(c -> cards.add(state.cardJson(c)));
            return Json.obj("cards", cards);
        });
        on("DELETE user/payment/cards", r -> {
            JsonObject card = state.card(r.user, r.need("code"));
            check(card != null, 404, "CardNotFoundError", "Kartica nije pronađena");
            boolean used = find(state.customersOf(r.user), c -> c.has("standingOrder")
                    && str(card, "code").equals(str(c.get("standingOrder"), "cardCode"))) != null;
            check(!used, 400, "CardInUseError", "Kartica se koristi za trajni nalog");
            r.user.getAsJsonArray("cards").remove(card);
            return null;
        });
        on("POST user/payment/authform", r -> form(r, cart(r, "CARD", 0, true)));
        on("POST user/mobileservice/authform", r -> form(r, topUpCart(r, r.json())));
        on("POST user/bills/payment/all", r -> form(r, allBillsCart(r, "true".equals(r.q("saveCard")))));
        on("POST user/bills/payment/several", r -> {
            JsonObject b = r.json();
            return form(r, billsCart(r, invoiceNumbers(b), flag(b, "saveCard")));
        });
        on("POST user/bills/payment/standalone", r -> {
            JsonObject b = r.json();
            return form(r, billsCart(r, List.of(required(b, "invoiceNumber")), flag(b, "saveCard")));
        });
        on("POST user/bills/payment/amount", r -> form(r, amountCart(r, r.json())));
        on("POST user/mobileservice/processpayment", r -> {
            JsonObject b = r.json();
            return payWithCard(r, topUpCart(r, b), str(b, "cardCode"));
        });
        on("POST user/bills/payment/processpayment/amount", r -> {
            JsonObject b = r.json();
            return payWithCard(r, amountCart(r, b), str(b, "cardCode"));
        });
        on("POST user/bills/payment/processpayment/standalone", r -> {
            JsonObject b = r.json();
            return payWithCard(r, billsCart(r, List.of(required(b, "invoiceNumber")), false), str(b, "cardCode"));
        });
        on("POST user/bills/payment/processpayment/several", r -> {
            JsonObject b = r.json();
            return payWithCard(r, billsCart(r, invoiceNumbers(b), false), str(b, "cardCode"));
        });
        on("POST user/bills/payment/processpayment/all", r -> payWithCard(r, allBillsCart(r, false), r.need("cardCode")));
        on("POST payment/checkstatus", r -> {
            State.Cart c = state.carts.get(r.need("transactionId"));
            check(c != null, 404, "TransactionNotFoundError", "Transakcija nije pronađena");
            check(!"DECLINED".equals(c.status), 400, "PaymentDeclinedError", "Plaćanje je odbijeno");
            // The app asks when the customer leaves the bank page: an unfinished payment ends there.
            if ("PENDING".equals(c.status)) c.status = "CANCELLED";
            check("PAID".equals(c.status), 400, "PaymentCancelledError", "Plaćanje je prekinuto");
            return null;
        });
        // The bank's card page: the app's WebView posts the form fields here.
        on("POST /bank/pay", r -> {
            Map<String, String> f = r.form();
            State.Cart c = state.carts.get(f.get("ShoppingCartID"));
            if (c == null || !"PENDING".equals(c.status) || !amountText(c).equals(f.get("TotalAmount"))
                    || !state.sign(c.id + "|" + amountText(c)).equals(f.get("Signature"))) {
                return html(400, "Neispravan zahtjev za plaćanje", "<p>Podaci nisu ispravni ili je plaćanje već obrađeno.</p>");
            }
            return html(200, "Plaćanje karticom", "<p>Iznos: <b>" + esc(state.money(c.amount)) + "</b></p>"
                    + "<form method=post action=/bank/pay/confirm><input type=hidden name=ShoppingCartID value=\"" + esc(c.id) + "\">"
                    + "<p>Broj kartice <input name=cardNumber inputmode=numeric></p><p>Važi do (MM/GG) <input name=expiry></p>"
                    + "<p>CVV <input name=cvv inputmode=numeric></p><button type=submit>Plati</button></form>");
        });
        on("POST /bank/pay/confirm", r -> {
            Map<String, String> f = r.form();
            State.Cart c = state.carts.get(f.get("ShoppingCartID"));
            if (c == null || !"PENDING".equals(c.status)) return html(400, "Neispravan zahtjev za plaćanje", "");
            String number = String.valueOf(f.get("cardNumber")).replaceAll("[\\s-]", "");
            // Any number that passes the Luhn check (13 to 19 digits), with an expiry that is not
            // past and a 3- or 4-digit CVV, is accepted and settled at once. No card issuer is
            // asked, so this page never declines for funds or for the card itself, as a real
            // bank's card page can. It declines only on the format checks here.
            boolean ok = number.matches("\\d{13,19}") && luhn(number) && state.notExpired(f.get("expiry"))
                    && String.valueOf(f.get("cvv")).matches("\\d{3,4}");
            if (ok) state.settle(c, number, f.get("expiry"));
            else c.status = "DECLINED";
            return new Raw(302, "text/html", "", r.host() + "/placanje/" + (ok ? "uspjesno" : "neuspjesno") + "?ShoppingCartID="
                    + URLEncoder.encode(c.id, StandardCharsets.UTF_8));
        });
        on("GET /placanje/uspjesno", r -> html(200, "Plaćanje uspješno", "<p>Transakcija je odobrena.</p>"));
        on("GET /placanje/neuspjesno", r -> html(200, "Plaćanje neuspješno", "<p>Banka je odbila transakciju.</p>"));
        on("GET /placanje/obrada", r -> html(200, "Obrada plaćanja", "<p>Plaćanje se obrađuje.</p>"));
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    // ---- notifications, benefits, personalized offers -----------------------------------------------

    private JsonObject notification(JsonObject n) {
        return Json.obj("id", str(n, "id"), "title", str(n, "title"), "description", str(n, "description"),
                "creationtime", state.dateOf(n).format(State.DAY) + " 09:00", "image", n.has("image") && str(n, "image") != null
                        ? Json.obj("url", str(n, "image")) : null, "read", flag(n, "read"));
    }

    private JsonObject benefitOffer(java.util.function.Predicate<JsonObject> test) {
        JsonObject o = find(list(seed.get("benefits"), "offers"), test);
        check(o != null, 404, "BenefitNotFoundError", "Pogodnost nije pronađena");
        return o;
    }

    private void spendPoints(JsonObject user, JsonObject offer) {
        int points = (int) num(offer, "points");
        check(num(user, "points") >= points, 400, "NotEnoughPointsError", "Nemate dovoljno bodova");
        user.addProperty("points", (int) num(user, "points") - points);
        user.getAsJsonArray("history").add(Json.obj("name", str(offer, "name"), "date", state.today.toString(), "points", points, "gained", false));
    }

    private void notificationsAndBenefits() {
        on("GET user/notifications/count", r -> {
            int unread = 0;
            for (JsonObject n : list(r.user, "notifications")) if (!flag(n, "read")) unread++;
            return Json.obj("count", unread);
        });
        on("GET user/notifications", r -> {
            List<JsonObject> all = new ArrayList<>(list(r.user, "notifications"));
            all.sort((a, b) -> state.dateOf(b).compareTo(state.dateOf(a)));
            int page = Math.max(0, parse(r.q("currentPage"), 0)), size = Math.min(100, Math.max(1, parse(r.q("pageSize"), 10)));
            List<JsonObject> results = new ArrayList<>();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) results.add(notification(all.get(i)));
            return Json.obj("pagination", Json.obj("pageSize", size, "currentPage", page, "totalNumberOfResults", all.size(),
                    "numberOfPages", (all.size() + size - 1) / size), "results", results);
        });
        on("GET user/notifications/*", r -> {
            JsonObject n = find(list(r.user, "notifications"), x -> str(x, "id").equals(r.param));
            check(n != null, 404, "NotificationNotFoundError", "Obavještenje nije pronađeno");
            n.addProperty("read", true);
            return notification(n);
        });
        on("DELETE user/notifications", r -> {
            JsonObject b = r.json();
            JsonElement ids = b.get("recipientIds");
            if (ids != null && ids.isJsonObject()) ids = ids.getAsJsonObject().get("recipientIds");
            check(ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0, 400, "ValidationError", "Nije izabrano nijedno obavještenje");
            List<JsonObject> gone = new ArrayList<>();
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject n = find(list(r.user, "notifications"), x -> str(x, "id").equals(id.getAsString()));
                check(n != null, 404, "NotificationNotFoundError", "Obavještenje " + id.getAsString() + " nije pronađeno");
                gone.add(n);
            }
            gone.forEach(n -> r.user.getAsJsonArray("notifications").remove(n));
            return null;
        });
        on("GET user/benefits", r -> {
            JsonObject b = seed.getAsJsonObject("benefits");
            List<JsonObject> activities = new ArrayList<>(), offers = new ArrayList<>(), history = new ArrayList<>();
            for (JsonElement a : b.getAsJsonArray("activities")) {
                JsonArray x = a.getAsJsonArray();
                activities.add(Json.obj("name", x.get(0).getAsString(), "description", x.get(1).getAsString(), "points", x.get(2).getAsInt()));
            }
            for (JsonObject o : list(b, "offers")) {
                offers.add(Json.obj("externalId", str(o, "externalId"), "benefitCode", str(o, "benefitCode"), "name", str(o, "name"),
                        "description", str(o, "description"), "points", (int) num(o, "points"),
                        "activable", num(r.user, "points") >= num(o, "points"), "type", str(o, "type")));
            }
            for (JsonObject h : list(r.user, "history")) {
                history.add(Json.obj("name", str(h, "name"), "creationtime", state.dateOf(h).format(State.DAY), "points", (int) num(h, "points"),
                        "action", flag(h, "gained")));
            }
            return Json.obj("availableActivities", activities, "availableOffers", offers, "histories", history,
                    "customerPoints", (int) num(r.user, "points"),
                    // The loyalty contract's state: ACTIVE unless the user's record says BLOCKED or ON_HOLD.
                    "contractStatus", str(r.user, "benefitsStatus") == null ? "ACTIVE" : str(r.user, "benefitsStatus"));
        });
        on("POST user/mobileservice/topup/benefits", r -> {
            JsonObject b = r.json();
            JsonObject offer = benefitOffer(o -> "TOP_UP".equals(str(o, "type")) && str(o, "benefitCode").equals(str(b, "benefitCode")));
            JsonObject to = prepaid(str(b, "toMsisdn"));
            spendPoints(r.user, offer);
            to.addProperty("balance", round(num(to, "balance") + num(offer, "amount")));
            return null;
        });
        on("GET user/offers", r -> {
            String cid = str(state.ownedCustomer(r.user, r.need("customerId")), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list(seed, "offers")) {
                if (!cid.equals(str(o, "customerId")) || flag(o, "accepted")) continue;
                JsonObject s = state.services.get(str(o, "subscriberIdentity"));
                JsonObject t = tariff(str(s, "tariff"));
                out.add(Json.obj("product", Json.obj("code", str(o, "code"), "externalId", str(o, "externalId"), "name", str(o, "name"),
                        "description", str(o, "description"), "price", state.amount(num(o, "price")),
                        "discountedPrice", state.amount(num(o, "discountedPrice")),
                        "images", str(o, "image") == null ? List.of() : List.of(Json.obj("url", str(o, "image"))),
                        "productType", str(o, "productType")), "subscriberIdentity", str(s, "id"),
                        "tariffExternalId", str(s, "tariff"), "tariffName", t == null ? null : str(t, "name")));
            }
            return Json.obj("personalizedOffer", out);
        });
        on("POST user/offers", r -> {
            JsonObject b = r.json();
            String cid = str(state.ownedCustomer(r.user, str(b, "customerId")), "id");
            JsonObject o = find(list(seed, "offers"), x -> cid.equals(str(x, "customerId")) && str(x, "code").equals(str(b, "offerCode"))
                    && !flag(x, "accepted"));
            check(o != null, 404, "OfferNotFoundError", "Ponuda nije pronađena");
            JsonObject s = state.services.get(str(o, "subscriberIdentity"));
            if ("TARIFF_OFFER".equals(str(o, "productType"))) changeTariff(s, str(o, "externalId"));
            else toggleAddon(r.user, s, str(o, "externalId"), true, "PERSONALIZED_OFFER");
            o.addProperty("accepted", true);
            return null;
        });
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- digital services of a customer ----------------------------------------------------------

    private JsonObject digital(JsonObject user, String customerId, String name) {
        JsonObject c = state.ownedCustomer(user, customerId);
        JsonObject d = c.has("digital") ? c.getAsJsonObject("digital").getAsJsonObject(name) : null;
        check(d != null, 404, "ServiceNotAvailableError", "Usluga nije dostupna za korisnika " + customerId);
        // Digital services are charged to the monthly bill: a prepaid customer sees them but may not manage them.
        check(!"MOBILE_PREPAID".equals(str(c, "type")), 403, "NoRightsError", "Digitalne usluge nisu dostupne za pripejd korisnika");
        return d;
    }

    private static void toggle(JsonObject d, boolean on) {
        check(on != flag(d, "active"), 400, on ? "AlreadyActiveError" : "NotActiveError", on ? "Usluga je već aktivna" : "Usluga nije aktivna");
        d.addProperty("active", on);
    }

    private void digital() {
        for (String name : List.of("DEEZER", "HBO")) {
            boolean link = name.equals("DEEZER");
            String path = "user/" + name.toLowerCase(Locale.ROOT);
            on("GET " + path, r -> {
                JsonObject d = digital(r.user, r.need("customerId"), name), c = cat(name);
                boolean active = flag(d, "active");
                return Json.obj("activated", active ? Json.obj("activationField", str(d, "activation"), "productName", str(c, "productName"),
                        "recurring", true) : null, "available", Json.obj("productName", str(c, "productName"), "description", str(c, "description"),
                        "tooltipDescription", str(c, "description"), "originalPrice", state.amount(num(c, "originalPrice")),
                        "actualPrice", state.amount(num(c, "price")), "active", active, "canActivate", !active, "freeTrial", flag(c, "freeTrial")),
                        "contractStatus", "ACTIVE");
            });
            on("POST " + path, r -> {
                JsonObject b = r.json();
                JsonObject d = digital(r.user, str(b, "customerId"), name);
                toggle(d, flag(b, "activate"));
                if (!flag(d, "active")) {
                    d.remove("activation");
                    return new JsonObject();
                }
                String value = link ? str(cat(name), "activationUrl") + "?token=" + state.token(8) : "HBO-" + state.digits(8);
                d.addProperty("activation", value);
                return Json.obj(link ? "activationLink" : "activationCode", value);
            });
        }
        for (String name : List.of("ARENA", "APOLLON")) {
            String path = "user/" + name.toLowerCase(Locale.ROOT);
            boolean canChange = name.equals("ARENA");
            on("GET " + path, r -> {
                String cid = r.need("customerId"), active = str(digital(r.user, cid, name), "active");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject p : list(cat(name), "packages")) {
                    boolean isActive = str(p, "externalId").equals(active);
                    String action = active == null ? "ACTIVATE" : isActive ? "DEACTIVATE" : canChange ? "CHANGE" : "ACTIVATE";
                    out.add(Json.obj("externalId", str(p, "externalId"), "productName", str(p, "productName"), "description", str(p, "description"),
                            "tooltipDescription", str(p, "description"), "originalPrice", state.amount(num(p, "price")),
                            "actualPrice", state.amount(num(p, "price")), "actionIsAble", active == null || isActive || canChange,
                            "freeTrial", false, "recurring", true, "action", action));
                }
                return Json.obj("available", out, "customerId", cid, "contractStatus", "ACTIVE");
            });
            on("POST " + path + "/activate", r -> packageAction(r, name, "ACTIVATE"));
            on("POST " + path + "/deactivate", r -> packageAction(r, name, "DEACTIVATE"));
        }
        on("PUT user/arena/change", r -> packageAction(r, "ARENA", "CHANGE"));
        on("GET user/nba/packages", r -> {
            JsonObject d = digital(r.user, r.need("customerId"), "NBA"), c = cat("NBA");
            List<JsonObject> done = list(d, "activated"), activated = new ArrayList<>(), available = new ArrayList<>();
            boolean limit = done.size() >= num(c, "limit");
            for (JsonObject p : list(c, "packages")) {
                JsonObject a = find(done, x -> str(x, "externalId").equals(str(p, "externalId")));
                (a != null ? activated : available).add(Json.obj("externalId", str(p, "externalId"), "productName", str(p, "productName"),
                        "description", str(p, "description"), "tooltipDescription", str(p, "description"),
                        "originalPrice", state.amount(num(p, "originalPrice")), "actualPrice", state.amount(num(p, "price")),
                        "code", a == null ? null : str(a, "code"), "activationLimitReached", limit,
                        "dateOfActivation", a == null ? null : LocalDate.parse(str(a, "date")).format(State.DAY)));
            }
            return Json.obj("activated", activated, "available", available, "contractStatus", "ACTIVE");
        });
        on("POST user/nba/activate", r -> {
            JsonObject b = r.json();
            JsonObject d = digital(r.user, str(b, "customerId"), "NBA"), c = cat("NBA");
            check(find(list(c, "packages"), p -> str(p, "externalId").equals(str(b, "externalId"))) != null, 404, "PackageNotFoundError", "Nepoznat paket");
            check(list(d, "activated").size() < num(c, "limit"), 400, "ActivationLimitReachedError", "Dostignut je broj aktivacija");
            String code = "NBA-" + state.digits(4) + "-" + state.digits(4);
            if (!d.has("activated")) d.add("activated", new JsonArray());
            d.getAsJsonArray("activated").add(Json.obj("externalId", str(b, "externalId"), "code", code, "date", state.today.toString()));
            return Json.obj("activationCode", code);
        });
        // Safe Net: the customer's main line (its first mobile number, else its first service) is the
        // main service; its other services can be protected one by one. Protected lines and their
        // activation dates are kept under the customer's SIGURAN_NET "contracts".
        on("GET user/sigurannet/info", r -> {
            String cid = r.need("customerId");
            JsonObject d = digital(r.user, cid, "SIGURAN_NET"), c = cat("SIGURAN_NET"), on = child(d, "contracts");
            JsonObject main = safeNetMainLine(cid);
            List<JsonObject> activated = new ArrayList<>(), free = new ArrayList<>();
            String msisdn = null;
            for (JsonObject s : state.servicesOf(state.customers.get(cid))) {
                boolean isMain = s == main;
                if (on.has(str(s, "id"))) {
                    if (msisdn == null && isMobile(s)) msisdn = str(s, "id");
                    activated.add(Json.obj("actualPrice", state.price(num(c, "price"), false), "contractId", str(s, "id"),
                            "contractName", str(s, "title"), "dateOfActivation", LocalDate.parse(on.get(str(s, "id")).getAsString()).format(State.DAY),
                            "dateOfDeactivation", null, "deactivationButton", !isMain));
                } else if (!isMain) {
                    free.add(Json.obj("contractId", str(s, "id"), "contractName", str(s, "title")));
                }
            }
            List<JsonObject> available = new ArrayList<>();
            available.add(Json.obj("mainService", true, "contractId", cid, "productName", str(c, "productName"),
                    "description", str(c, "description"), "active", main != null && on.has(str(main, "id")), "canActivate", main != null,
                    "freeTrial", flag(c, "freeTrial"), "originalPrice", state.price(num(c, "originalPrice"), false),
                    "actualPrice", state.price(num(c, "price"), false)));
            // The customer's other lines, the ones not protected yet to pick from.
            available.add(Json.obj("mainService", false, "contractId", cid, "productName", str(c, "productName"),
                    "description", str(c, "otherLines"), "availableContracts", free, "canActivate", !free.isEmpty(),
                    "freeTrial", flag(c, "freeTrial"), "originalPrice", state.price(num(c, "originalPrice"), false),
                    "actualPrice", state.price(num(c, "price"), false)));
            return Json.obj("activated", activated, "available", available, "disableActions", false,
                    "msisdnForWhaleBone", msisdn, "contractStatus", "ACTIVE");
        });
        on("POST user/sigurannet", r -> {
            JsonObject b = r.json();
            String contract = required(b, "customerId");
            JsonObject service = state.services.get(contract);
            String cid = str(b, "parentCustomerId") != null ? str(b, "parentCustomerId") : service != null ? str(service, "customerId") : contract;
            JsonObject on = child(digital(r.user, cid, "SIGURAN_NET"), "contracts");
            // The customer's own id stands for its main line.
            JsonObject line = contract.equals(cid) ? safeNetMainLine(cid)
                    : find(state.servicesOf(state.customers.get(cid)), s -> str(s, "id").equals(contract));
            check(line != null, 404, "ContractNotFoundError", "Ugovor " + contract + " nije pronađen");
            boolean activate = flag(b, "activate");
            check(activate != on.has(str(line, "id")), 400, activate ? "AlreadyActiveError" : "NotActiveError",
                    activate ? "Zaštita je već uključena" : "Zaštita nije uključena");
            if (activate) on.addProperty(str(line, "id"), state.today.toString());
            else on.remove(str(line, "id"));
            return null;
        });
        // The filter report: a link to a signed page with what Safe Net blocked for the number.
        on("GET user/securenet/filtertraffic", r -> {
            JsonObject s = state.ownedService(r.user, r.need("msisdn"));
            JsonObject d = digital(r.user, str(s, "customerId"), "SIGURAN_NET");
            check(child(d, "contracts").has(str(s, "id")), 400, "NotActiveError", "Zaštita nije uključena za ovaj broj");
            return new JsonPrimitive(r.host() + "/reports/securenet?msisdn=" + str(s, "id") + "&key=" + state.sign("securenet|" + str(s, "id")));
        });
        on("GET /reports/securenet", r -> {
            String msisdn = String.valueOf(r.q("msisdn"));
            if (!state.sign("securenet|" + msisdn).equals(r.q("key"))) return html(403, "Pristup odbijen", "<p>Link nije važeći.</p>");
            StringBuilder sb = new StringBuilder("<ul>");
            int total = 0;
            for (JsonElement e : cat("SIGURAN_NET").getAsJsonArray("filtered")) {
                JsonArray x = e.getAsJsonArray();
                total += x.get(1).getAsInt();
                sb.append("<li>").append(esc(x.get(0).getAsString())).append(": ").append(x.get(1).getAsInt()).append("</li>");
            }
            return html(200, "Sigurni net " + msisdn, "<p>Blokirano zahtjeva: " + total + "</p>" + sb + "</ul>");
        });
        on("GET user/move", r -> {
            JsonObject d = digital(r.user, r.need("customerId"), "MOVE"), c = cat("MOVE");
            boolean active = flag(d, "active");
            return Json.obj("availableMoveService", Json.obj("productName", str(c, "productName"), "description", str(c, "description"),
                    "tooltipDescription", str(c, "description"), "activationField", str(d, "username"),
                    "originalPrice", state.amount(num(c, "originalPrice")), "actualPrice", state.amount(num(c, "price")), "active", active,
                    "canActivate", !active, "recurring", true, "freeTrial", false, "moveServiceId", str(c, "moveServiceId"),
                    "image", Json.obj("url", str(c, "image"))), "devices", active ? d.get("devices") : new JsonArray(),
                    "totalDevices", (int) num(c, "maxDevices"), "contractStatus", "ACTIVE", "pendingDate", null,
                    "username", active ? str(d, "username") : null, "password", active ? str(d, "password") : null);
        });
        on("POST user/move", r -> {
            JsonObject b = r.json();
            JsonObject d = digital(r.user, str(b, "customerId"), "MOVE");
            toggle(d, flag(b, "activate"));
            if (flag(d, "active") && str(d, "username") == null) {
                d.addProperty("username", str(r.user, "email").replaceAll("@.*", "") + ".move");
                d.addProperty("password", "Mv" + state.digits(6));
                d.add("devices", new JsonArray());
            }
            return null;
        });
        on("POST user/move/changepassword", r -> {
            JsonObject b = r.json();
            check(str(cat("MOVE"), "moveServiceId").equals(str(b, "moveServiceId")), 400, "ValidationError", "Nepoznata Move usluga");
            JsonObject d = move(r.user, m -> flag(m, "active") && str(m, "username") != null && str(m, "username").equals(str(b, "username")));
            checkPassword(str(b, "newPassword"), 6);
            d.addProperty("password", str(b, "newPassword"));
            return null;
        });
        on("POST user/move/device", r -> {
            JsonObject b = r.json();
            String id = required(b, "deviceId");
            JsonObject d = move(r.user, m -> find(list(m, "devices"), x -> id.equals(str(x, "deviceId"))) != null);
            d.getAsJsonArray("devices").remove(find(list(d, "devices"), x -> id.equals(str(x, "deviceId"))));
            return null;
        });
    }

    /** The line Safe Net's main service protects: the customer's first mobile number, else its first service. */
    private JsonObject safeNetMainLine(String customerId) {
        List<JsonObject> services = state.servicesOf(state.customers.get(customerId));
        JsonObject mobile = find(services, State::isMobile);
        return mobile != null ? mobile : services.isEmpty() ? null : services.get(0);
    }

    private JsonObject move(JsonObject user, java.util.function.Predicate<JsonObject> test) {
        for (JsonObject c : state.customersOf(user)) {
            JsonObject d = c.has("digital") ? c.getAsJsonObject("digital").getAsJsonObject("MOVE") : null;
            if (d != null && test.test(d)) return d;
        }
        throw new Fail(404, "MoveAccountNotFoundError", "Move nalog ili uređaj nije pronađen");
    }

    private Object packageAction(Req r, String name, String action) {
        JsonObject b = r.json();
        JsonObject d = digital(r.user, str(b, "customerId"), name);
        String active = str(d, "active"), id = str(b, "externalId");
        if (action.equals("DEACTIVATE")) {
            check(active != null, 400, "NotActiveError", "Paket nije aktivan");
            d.remove("active");
            return null;
        }
        check(find(list(cat(name), "packages"), p -> str(p, "externalId").equals(id)) != null, 404, "PackageNotFoundError", "Nepoznat paket");
        check(action.equals("CHANGE") ? active != null && !active.equals(id) : active == null, 400,
                action.equals("CHANGE") ? "PackageChangeError" : "AlreadyActiveError",
                action.equals("CHANGE") ? "Promjena nije moguća" : "Paket je već aktivan");
        d.addProperty("active", id);
        return null;
    }
}

// Stand-in for the self-care server, for tests and the start command: the in-memory state,
// seeded once from stubs/seed.json, plus the shared rules (sessions, codes, money, carts).
package stubs;

import stubs.StubServer.Fail;
import stubs.StubServer.Json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class State {
    /** A code or token the server "sent" by SMS or e-mail; tests read it back through lastCode. */
    public record Message(String to, String kind, String code, Instant at) {}

    /** A payment waiting for the card page or a saved card: what to settle and for whom. */
    static final class Cart {
        String id, kind, customerId, msisdn, status = "PENDING";
        JsonObject user;
        double amount;
        boolean saveCard;
        List<String> invoices = new ArrayList<>();
    }

    record Session(JsonObject user, Instant expires) {}

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    final JsonObject seed;
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, JsonObject> customers = new LinkedHashMap<>();
    final Map<String, JsonObject> services = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final List<Message> outbox = new ArrayList<>();
    final Map<String, String> pendingCodes = new HashMap<>();      // "type|target" -> code
    final Map<String, Object[]> otpTransactions = new HashMap<>(); // code -> {msisdn, user}
    final Map<String, Instant> listingUnlocked = new HashMap<>();  // msisdn -> until
    final Map<String, String> registrations = new HashMap<>();     // registration token -> customerId
    final Map<String, JsonObject> recoveryTokens = new HashMap<>();
    final Map<String, Object[]> loginChanges = new HashMap<>();    // token -> {user, new e-mail}
    final Map<String, Cart> carts = new LinkedHashMap<>();
    final List<JsonObject> supportMessages = new ArrayList<>();
    final LocalDate today = LocalDate.now();
    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[32];

    State(JsonObject seed) {
        this.seed = seed;
        random.nextBytes(secret);
        seed.getAsJsonArray("users").forEach(u -> users.add(u.getAsJsonObject()));
        // A registration the app left at its e-mail step: its token still names the customer.
        for (JsonObject u : users) if (str(u, "registrationToken") != null) registrations.put(str(u, "registrationToken"), strings(u, "customers").get(0));
        seed.getAsJsonArray("customers").forEach(c -> customers.put(str(c, "id"), c.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            JsonArray active = new JsonArray();
            if (s.has("addons")) s.getAsJsonArray("addons").forEach(a -> active.add(
                    Json.obj("id", a.getAsString(), "since", today.minusDays(30).toString())));
            s.add("addons", active);
            services.put(str(s, "id"), s);
        }
    }

    /** Live records for tests: change them or read what the app's requests changed. */
    public JsonObject customer(String id) {
        return customers.get(id);
    }

    public JsonObject service(String subscriberIdentity) {
        return services.get(subscriberIdentity);
    }

    /** The personalized offers; an offer the app took carries "accepted": true. */
    public JsonArray offers() {
        return seed.getAsJsonArray("offers");
    }

    /** The user an access token was issued to, while the session lasts; null otherwise. */
    public synchronized JsonObject sessionUser(String accessToken) {
        return userForToken("Bearer " + accessToken);
    }

    /** The version file the app checks on start ({"latestVersion", "requiredVersion"}). */
    public JsonObject appVersion() {
        return seed.getAsJsonObject("appVersion");
    }

    /** The customer a registration token stands for; null when unknown or finished. */
    public String registrationCustomer(String token) {
        return registrations.get(token);
    }

    public List<Message> outbox() {
        return outbox;
    }

    public List<JsonObject> supportMessages() {
        return supportMessages;
    }

    static State load(Path file) throws IOException {
        return new State(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    // ---- tiny JSON readers -------------------------------------------------------------------

    static String str(JsonElement o, String key) {
        JsonElement v = o == null ? null : o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static double num(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
    }

    static boolean flag(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v != null && !v.isJsonNull() && v.getAsBoolean();
    }

    static List<JsonObject> list(JsonElement o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement v = o.getAsJsonObject().get(key);
        if (v != null && v.isJsonArray()) v.getAsJsonArray().forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static List<String> strings(JsonElement o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement v = o.getAsJsonObject().get(key);
        if (v != null && v.isJsonArray()) v.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static JsonObject child(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static boolean removeString(JsonArray array, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).getAsString().equals(value)) { array.remove(i); return true; }
        }
        return false;
    }

    static JsonObject find(Collection<JsonObject> items, Predicate<JsonObject> test) {
        for (JsonObject o : items) if (test.test(o)) return o;
        return null;
    }

    // ---- users, sessions, ownership ------------------------------------------------------------

    public JsonObject user(String email) {
        return email == null ? null : find(users, u -> email.trim().equalsIgnoreCase(str(u, "email")));
    }

    JsonObject userForToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Session s = sessions.get(authorization.substring(7).trim());
        if (s == null || s.expires().isBefore(Instant.now()) || !users.contains(s.user())) return null;
        return s.user();
    }

    public JsonObject issueTokens(JsonObject user) {
        long seconds = seed.get("tokenSeconds").getAsLong();
        String access = token(24), refresh = token(24);
        sessions.put(access, new Session(user, Instant.now().plusSeconds(seconds)));
        return Json.obj("access_token", access, "expires_in", String.valueOf(seconds),
                "refresh_token", refresh, "scope", "basic openid", "token_type", "bearer");
    }

    void endSessions(JsonObject user) {
        sessions.values().removeIf(s -> s.user() == user);
    }

    JsonObject ownerOf(String customerId) {
        return find(users, u -> strings(u, "customers").contains(customerId));
    }

    List<JsonObject> customersOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : strings(user, "customers")) if (customers.containsKey(id)) out.add(customers.get(id));
        return out;
    }

    List<JsonObject> servicesOf(JsonObject customer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : services.values()) if (str(customer, "id").equals(str(s, "customerId"))) out.add(s);
        return out;
    }

    JsonObject ownedCustomer(JsonObject user, String customerId) {
        if (customerId == null || !strings(user, "customers").contains(customerId) || !customers.containsKey(customerId)) {
            throw new Fail(404, "MtmCustomerNotFoundError", "Korisnik " + customerId + " nije povezan s nalogom");
        }
        return customers.get(customerId);
    }

    JsonObject ownedService(JsonObject user, String subscriberIdentity) {
        JsonObject s = subscriberIdentity == null ? null : services.get(subscriberIdentity);
        if (s == null || !strings(user, "customers").contains(str(s, "customerId"))) {
            throw new Fail(404, "ServiceNotFoundError", "Usluga " + subscriberIdentity + " nije pronađena");
        }
        return s;
    }

    static boolean isMobile(JsonObject service) {
        return String.valueOf(str(service, "type")).startsWith("MOBILE");
    }

    static boolean isPrepaid(JsonObject service) {
        return "MOBILE_PREPAID".equals(str(service, "type"));
    }

    // ---- codes and tokens "sent" to phones and mailboxes ----------------------------------------

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** Records a message in the outbox (and prints it for someone running the stub by hand). */
    String send(String to, String kind, String code) {
        outbox.add(new Message(to, kind, code, Instant.now()));
        System.out.println("[stub] " + kind + " to " + to + ": " + code);
        return code;
    }

    String sendOtp(String msisdn, String type) {
        String code = send(msisdn, "SMS " + type, digits(6));
        pendingCodes.put(type + "|" + msisdn, code);
        return code;
    }

    boolean takeOtp(String msisdn, String type, String code) {
        String key = type + "|" + msisdn;
        if (code == null || !code.trim().equals(pendingCodes.get(key))) return false;
        pendingCodes.remove(key);
        return true;
    }

    public String lastCode(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).to().equalsIgnoreCase(to)) return outbox.get(i).code();
        }
        return null;
    }

    String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte x : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- money, dates and the shapes many endpoints share ---------------------------------------

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    String money(double v) {
        return String.format(Locale.ROOT, "%.2f %s", v, str(seed.get("currency"), "symbol"));
    }

    JsonObject amount(double v) {
        return Json.obj("formattedValue", money(v), "value", round(v));
    }

    /** The {currencyIso, formattedValue, value} price shape of SafeNet and suspension prices. */
    JsonObject price(double v, boolean valueAsText) {
        return Json.obj("currencyIso", str(seed.get("currency"), "iso"), "formattedValue", money(v),
                "value", valueAsText ? String.format(Locale.ROOT, "%.2f", v) : round(v));
    }

    LocalDate dateOf(JsonObject o) {
        return o.has("date") ? LocalDate.parse(str(o, "date")) : today.minusDays((long) num(o, "daysAgo"));
    }

    static String iso(LocalDate d) {
        return d.atStartOfDay().toInstant(ZoneOffset.UTC).toString();
    }

    JsonObject customerInfo(JsonObject c) {
        return Json.obj("customerId", str(c, "id"), "title", str(c, "title"), "description", str(c, "description"),
                "type", str(c, "type"));
    }

    static double debt(JsonObject bill) {
        return round(num(bill, "amount") - num(bill, "paid"));
    }

    JsonObject billJson(JsonObject b) {
        LocalDate month = today.minusMonths((long) num(b, "monthsAgo"));
        double debt = debt(b);
        String status = debt <= 0 ? "PAID" : num(b, "paid") > 0 ? "PARTIALLY_PAID" : "NOT_PAID";
        return Json.obj("invoiceNumber", str(b, "invoiceNumber"), "month", month.getMonthValue(), "year", month.getYear(),
                "debt", amount(Math.max(debt, 0)), "billingAmount", amount(num(b, "amount")), "status", status);
    }

    /** Unpaid bills of a customer, oldest first. */
    List<JsonObject> unpaid(JsonObject customer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : list(customer, "bills")) if (debt(b) > 0) out.add(b);
        out.sort((a, b) -> Double.compare(num(b, "monthsAgo"), num(a, "monthsAgo")));
        return out;
    }

    double totalDebt(JsonObject customer) {
        double sum = 0;
        for (JsonObject b : unpaid(customer)) sum += debt(b);
        return round(sum);
    }

    /** Finds an unpaid bill among the user's customers, or fails the way the app expects. */
    JsonObject[] unpaidBill(JsonObject user, String invoiceNumber) {
        for (JsonObject c : customersOf(user)) {
            for (JsonObject b : list(c, "bills")) {
                if (b.get("invoiceNumber").getAsString().equals(invoiceNumber)) {
                    if (debt(b) <= 0) throw new Fail(400, "InvoiceAlreadyPaidError", "Račun " + invoiceNumber + " je već plaćen");
                    return new JsonObject[] {c, b};
                }
            }
        }
        throw new Fail(404, "InvoiceNotFoundError", "Račun " + invoiceNumber + " nije pronađen");
    }

    /** Pays up to {@code amount} on the customer's bills, oldest first; returns what was used. */
    double payBills(List<JsonObject> bills, double amount) {
        double left = amount;
        for (JsonObject b : bills) {
            double part = Math.min(left, debt(b));
            if (part <= 0) continue;
            b.addProperty("paid", round(num(b, "paid") + part));
            left = round(left - part);
        }
        return round(amount - left);
    }

    /** Charges a service: prepaid balance goes down, other lines collect charges on the customer. */
    void charge(JsonObject service, double price, String what) {
        if (price <= 0) return;
        if (isPrepaid(service)) {
            double balance = num(service, "balance");
            if (balance < price) throw new Fail(400, "InsufficientBalanceError", "Nedovoljno kredita za: " + what);
            service.addProperty("balance", round(balance - price));
        } else {
            JsonObject customer = customers.get(str(service, "customerId"));
            if (!customer.has("charges")) customer.add("charges", new JsonArray());
            customer.getAsJsonArray("charges").add(Json.obj("what", what, "subscriberIdentity", str(service, "id"),
                    "amount", round(price), "date", today.toString()));
        }
    }

    JsonObject addon(String idOrCode) {
        return find(list(seed, "addons"), a -> idOrCode != null && (idOrCode.equals(str(a, "externalId")) || idOrCode.equals(str(a, "code"))));
    }

    JsonObject activeAddon(JsonObject service, String externalId) {
        return find(list(service, "addons"), a -> str(a, "id").equals(externalId));
    }

    JsonObject addonJson(JsonObject a, JsonObject active) {
        JsonArray channels = "TV".equals(str(a, "kind")) ? tvCategories(str(a, "externalId")) : null;
        int channelCount = 0;
        if (channels != null) for (JsonElement c : channels) channelCount += c.getAsJsonObject().get("totalProductCount").getAsInt();
        LocalDate since = active == null ? null : LocalDate.parse(str(active, "since"));
        boolean recurring = !a.has("recurring") || flag(a, "recurring");
        return Json.obj("code", str(a, "code"), "externalId", str(a, "externalId"), "name", str(a, "name"),
                "description", str(a, "description"), "price", amount(num(a, "price")), "recurring", recurring,
                "canDeactivate", !a.has("canDeactivate") || flag(a, "canDeactivate"),
                "activationDate", since == null ? null : since.format(DAY),
                "expirationDate", since == null || recurring ? null : since.plusDays(30).format(DAY),
                "channelsAmount", channels == null ? null : channelCount, "specCharacteristicValues", List.of());
    }

    /** Channel categories of a TV package in the TvChannelsData shape, or null for an unknown package. */
    JsonArray tvCategories(String packageCode) {
        JsonElement pkg = seed.getAsJsonObject("tvChannels").get(packageCode);
        if (pkg == null) return null;
        JsonArray out = new JsonArray();
        for (JsonElement cat : pkg.getAsJsonArray()) {
            JsonArray c = cat.getAsJsonArray();
            JsonArray channels = new JsonArray();
            for (int i = 1; i < c.size(); i++) {
                JsonArray ch = c.get(i).getAsJsonArray();
                channels.add(Json.obj("name", ch.get(0).getAsString(), "channelPosition", ch.get(1).getAsInt(), "images", List.of()));
            }
            out.add(Json.obj("categoryName", c.get(0).getAsString(), "totalProductCount", channels.size(), "products", channels));
        }
        return out;
    }

    JsonObject card(JsonObject user, String code) {
        return find(list(user, "cards"), c -> str(c, "code").equals(code));
    }

    static String brand(String number) {
        if (number.startsWith("4")) return "VISA";
        if (number.matches("^(5[1-5]|2[2-7]).*")) return "MASTERCARD";
        if (number.matches("^(34|37).*")) return "AMEX";
        if (number.startsWith("9891")) return "DINA";
        if (number.matches("^(6011|65).*")) return "DISCOVER";
        if (number.matches("^(36|38|30).*")) return "DINERS";
        if (number.matches("^(50|5[6-9]|6).*")) return "MAESTRO";
        return "UNKNOWN";
    }

    JsonObject cardJson(JsonObject card) {
        String n = str(card, "number");
        return Json.obj("cardNumber", "**** **** **** " + n.substring(n.length() - 4), "code", str(card, "code"),
                "expirationDate", str(card, "expirationDate"), "type", brand(n));
    }

    /** True when an MM/YY expiry is the current month or later. */
    boolean notExpired(String mmYy) {
        if (mmYy == null || !mmYy.matches("(0[1-9]|1[0-2])/\\d{2}")) return false;
        LocalDate month = LocalDate.of(2000 + Integer.parseInt(mmYy.substring(3)), Integer.parseInt(mmYy.substring(0, 2)), 1);
        return !month.isBefore(today.withDayOfMonth(1));
    }

    /** Settles a paid cart: bills, balances and (when asked) the card used on the bank page. */
    void settle(Cart cart, String cardNumber, String expiry) {
        switch (cart.kind) {
            case "BILLS" -> {
                List<JsonObject> bills = new ArrayList<>();
                for (String n : cart.invoices) {
                    for (JsonObject c : customersOf(cart.user)) {
                        JsonObject b = find(list(c, "bills"), x -> str(x, "invoiceNumber").equals(n));
                        if (b != null) bills.add(b);
                    }
                }
                payBills(bills, cart.amount);
            }
            case "AMOUNT" -> payBills(unpaid(customers.get(cart.customerId)), cart.amount);
            case "TOPUP" -> {
                JsonObject s = services.get(cart.msisdn);
                s.addProperty("balance", round(num(s, "balance") + cart.amount));
            }
            default -> { }
        }
        if (cardNumber != null && (cart.saveCard || "CARD".equals(cart.kind))) {
            JsonArray cards = cart.user.getAsJsonArray("cards");
            if (find(list(cart.user, "cards"), c -> str(c, "number").equals(cardNumber)) == null) {
                cards.add(Json.obj("code", "card-" + token(4), "number", cardNumber, "expirationDate", expiry));
            }
        }
        cart.status = "PAID";
    }
}

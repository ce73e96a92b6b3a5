// Stands in for the app's REST backend (ApplicationApis and the AGL paths of ApiEndpoints): a local HTTP server on the data set in data.json and on state that requests change.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Run: java -cp target/classes backend.BackendStandIn [port] [data.json]; the app reads its base URL from -Dbackend.url. */
public final class BackendStandIn {
    public static final String DATA = "stubs/backend/data.json";
    private static final java.time.format.DateTimeFormatter DMY = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private final JsonObject data;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Map<String, Set<String>>> languages = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final Map<String, Integer> launches = new HashMap<>();
    private final Set<String> rated = new LinkedHashSet<>();
    private final Set<String> ackedTags = new LinkedHashSet<>();
    private final Set<String> loggedInNumbers = new LinkedHashSet<>();
    private final Map<String, JsonObject> bingeUsers = new HashMap<>();
    private final Map<String, Integer> requests = new HashMap<>();
    private final Map<String, JsonObject> profiles = new HashMap<>();
    private final Map<String, Set<String>> removedDevices = new HashMap<>();
    private final Map<String, java.util.List<JsonObject>> bodies = new HashMap<>();
    private final Set<String> cancelled = new LinkedHashSet<>();
    private final Map<String, JsonObject> carts = new HashMap<>();
    private final Map<String, JsonObject> recharges = new HashMap<>();
    private final Map<String, java.util.List<Map<String, String>>> queries = new HashMap<>();
    private final Map<String, String> qrApprovals = new HashMap<>();
    private final Map<String, String> parentalPins = new HashMap<>(); // a number's saved parental PIN
    private final Map<String, String> bookedSlots = new HashMap<>();
    private java.security.KeyPair mxKeys;

    public BackendStandIn(int port, String dataFile) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(dataFile))) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("subscriptions").entrySet())
            if (e.getValue().getAsJsonObject().has("cancellationRequested")) cancelled.add(e.getKey()); // asked for before this run (on the web)
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn s = new BackendStandIn(port, System.getProperty("backend.data", DATA));
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The OTP last sent to a number (what the user would read from the SMS). */
    public synchronized String otpSentTo(String number) {
        return otps.get(number);
    }

    /** The bodies posted to a path, oldest first. */
    public synchronized java.util.List<JsonObject> bodies(String path) {
        return bodies.getOrDefault(path, java.util.List.of());
    }

    /** The payment gateway reports the cart's (or the recharge's) payment as charged (the app's gateway stand-in never does): a paid cart's pack becomes its account's plan, and a cart paid from the wallet takes its amount off the wallet. */
    public synchronized void charge(String paymentTransactionId) {
        for (JsonObject c : carts.values()) if (paymentTransactionId.equals(str(c, "paymentTransactionId"))) {
            if (c.has("fromWallet")) addToWallet(str(c, "baId"), -c.get("amount").getAsInt());
            c.addProperty("paid", true);
            hold(c);
        }
        if (recharges.containsKey(paymentTransactionId)) recharges.get(paymentTransactionId).addProperty("paid", true);
    }

    /** How many requests reached a path. */
    public synchronized int requests(String path) {
        return requests.getOrDefault(path, 0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 1) System.setProperty("backend.data", args[1]);
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in at " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (path.equals("/recharge")) { // the recharge page: it ends on its return address, which carries the recharge's status
            ex.getResponseHeaders().set("Location", rechargeEnd(q.get("txn")));
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        }
        JsonObject body = new JsonObject();
        if ("POST".equals(ex.getRequestMethod())) {
            JsonElement e = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            if (e.isJsonObject()) body = e.getAsJsonObject();
        }
        Object[] res;
        synchronized (this) {
            requests.merge(path, 1, Integer::sum);
            bodies.computeIfAbsent(path, k -> new java.util.ArrayList<>()).add(body);
            queries.computeIfAbsent(path, k -> new java.util.ArrayList<>()).add(q);
            res = route(path, q, body, ex.getRequestHeaders().getFirst("Authorization"));
        }
        JsonObject out = new JsonObject();
        int status = (Integer) res[0];
        boolean agl = path.startsWith("/AGL/");
        if (agl) out.addProperty("resultCode", status == 200 ? "OK" : "KO");
        else out.addProperty("code", status == 200 ? 0 : status);
        out.addProperty("message", status == 200 ? "Success" : (String) res[1]);
        if (agl && status != 200) out.addProperty("errorDescription", "ACN_0" + status);
        if (status == 200 && res.length > 2) ((JsonObject) res[1]).entrySet().forEach(e -> out.add(e.getKey(), e.getValue())); // an answer read at the top level
        else if (status == 200) out.add(agl ? "resultObj" : "data", (JsonElement) res[1]);
        if (status == 200 && path.startsWith("/v1/tata/")) ((JsonObject) res[1]).entrySet().forEach(e -> out.add(e.getKey(), e.getValue())); // the MX SDK reads its answer's fields at the top
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status > 999 ? 200 : status, bytes.length); // a code beyond HTTP's (200007) comes in a 200 answer
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object[] route(String path, Map<String, String> q, JsonObject b, String auth) {
        String[] seg = path.split("/");
        if (path.startsWith("/AGL/")) {
            if (path.endsWith("/GETTOKEN")) return ok(new com.google.gson.JsonPrimitive(token(null)));
            if (path.endsWith("/PARTNER/VALIDATE") || path.endsWith("/USER/PARTNERLOGIN")) {
                if (str(b, "partnerToken") == null) return err(401, "Invalid partner token");
                JsonObject d = new JsonObject();
                d.addProperty(path.endsWith("VALIDATE") ? "token" : "accessToken", token(null));
                return ok(d);
            }
            if (path.endsWith("/USER/ULD")) return ok(data.getAsJsonObject("partner").get("location"));
            if (path.endsWith("/GETPROFILE")) return ok(data.getAsJsonObject("partner").get("profile"));
            if (path.endsWith("/CONFIG/DICTIONARY")) return dictionary(seg[4]);
            if (path.endsWith("/INITIAL/CONFIG")) return partnerConfig();
            if (path.contains("/CONTENT/DETAIL/VOD/")) return detail(seg[seg.length - 1], user(auth, null));
            if (path.startsWith("/AGL/2.1/") && seg[seg.length - 2].equals("DETAIL")) return sdkDetail(seg[seg.length - 1]);
            if (path.contains("/CONTENT/VIDEOURL/VOD/")) {
                JsonObject p = partnerTitle(seg[seg.length - 1]) == null ? null : data.getAsJsonObject("playback").getAsJsonObject(partnerTitle(seg[seg.length - 1]));
                if (p == null || !p.has("sdkVideoUrl")) return err(404, "Content not found");
                JsonObject d = new JsonObject();
                d.add("videoURL", p.get("sdkVideoUrl"));
                d.addProperty("isEncrypted", false);
                return ok(d);
            }
            if (path.endsWith("/USER/XDR")) { // the stand-in keeps no watch positions for the partner's titles
                JsonObject d = new JsonObject();
                d.add("contents", new JsonArray());
                return ok(d);
            }
            if (path.endsWith("/GETHASHVALUE")) {
                String base = str(b, "baseId");
                if (base == null || base.isEmpty()) return err(400, "Base id required");
                JsonObject d = new JsonObject();
                d.addProperty("baseId", base);
                d.addProperty("ppId", "PP" + Integer.toHexString(base.hashCode()));
                return ok(d);
            }
        }
        if (path.startsWith("/binge-mobile-services/api/v1/pack/validation/")) return packValidation(seg[seg.length - 2], seg[seg.length - 1]);
        switch (path) {
            case "/api/getConfig": return ok(data.get("config"));
            case "/api/logout":
                if (q.get("authToken") == null) return err(401, "Login required");
                sessions.remove(q.get("authToken")); // a session already ended has nothing more to end
                return ok(new JsonObject());
            case "/api/getProfileDetails": case "/api/changeSetting": case "/api/editAliasName": case "/api/updateAgeRating": {
                JsonObject p = profile(number(auth));
                if (p == null) return err(401, "Login required");
                String f = SETTINGS.get(String.valueOf(q.get("settingType")));
                if (path.endsWith("changeSetting")) {
                    if (f == null) return err(400, "Unknown setting");
                    p.addProperty(f, !p.get(f).getAsBoolean());
                } else if (path.endsWith("editAliasName")) p.addProperty("aliasName", q.get("aliasName"));
                else if (path.endsWith("updateAgeRating")) p.add("ageRatingName", b.get("ratingLevel"));
                return ok(p);
            }
            case "/api/fetchHelpCenterUrl": {
                // The help centre is a subscriber's: a request without a subscriber's session is refused (403).
                if (number(auth) == null) return err(403, "Login required");
                JsonObject d = data.getAsJsonObject("helpCenter").deepCopy();
                d.addProperty("tinyUrl", str(d, "tinyUrl") + "?sid=" + str(profile(number(auth)), "baId"));
                d.addProperty("helpCenterToken", token(number(auth)));
                return ok(d);
            }
            case "/api/getDeviceList": case "/binge-mobile-services/api/v3/remove/devices": {
                String n = number(auth), own = path.endsWith("getDeviceList") ? q.get("baId") : str(b, "subscriberId");
                if (own != null && data.getAsJsonObject("devices").has(own)) n = own; // an account with devices of its own lists them under its baId
                else if (n == null) n = validatedNumberOf(own);
                if (n == null) return err(401, "Login required");
                Set<String> gone = removedDevices.computeIfAbsent(n, k -> new LinkedHashSet<>()), have = new LinkedHashSet<>();
                JsonArray a = new JsonArray();
                for (JsonElement e : data.getAsJsonObject("devices").getAsJsonArray(n))
                    if (!gone.contains(str(e.getAsJsonObject(), "deviceNumber")) && have.add(str(e.getAsJsonObject(), "deviceNumber"))) a.add(e);
                if (path.endsWith("getDeviceList")) return ok(new Gson().toJsonTree(Map.of("deviceList", a, "verbiages", data.get("deviceVerbiages"))));
                java.util.List<String> ds = java.util.List.of(String.valueOf(str(b, "deviceNumbers")).split(","));
                if (!have.containsAll(ds)) return err(404, "Device not found");
                gone.addAll(ds);
                return ok(new JsonObject());
            }
            case "/api/switchAccount": {
                String n = number(auth);
                if (n == null) return err(401, "Login required");
                for (JsonElement e : data.getAsJsonObject("subscribers").getAsJsonArray(n)) {
                    JsonObject s = e.getAsJsonObject();
                    if (!str(s, "subscriberId").equals(q.get("targetSubscriberId"))) continue;
                    JsonObject d = new JsonObject();
                    d.add("subscriberId", s.get("subscriberId"));
                    d.addProperty("baId", s.has("baId") ? str(s, "baId") : "B" + str(s, "subscriberId"));
                    // the account switched to takes this device too: one whose own devices are at the limit is refused, as a login is
                    if (atDeviceLimit(str(d, "baId"))) return err(200007, "Device limit reached");
                    d.addProperty("profileId", "P" + str(s, "subscriberId"));
                    d.addProperty("userAuthenticateToken", token(n));
                    return ok(d);
                }
                return err(404, "Account not found");
            }
            case "/api/fetchCampaign": return ok(data.getAsJsonObject("ftvCampaigns").get(q.get("baId")));
            case "/api/fetchSubscriberAddress": {
                String n = number(auth);
                return n == null ? err(401, "Login required") : ok(data.getAsJsonObject("addresses").get(n));
            }
            case "/api/fetchOrAckGlobalConfig": {
                if (q.get("tags") != null) for (String t : q.get("tags").split(",")) ackedTags.add(t);
                JsonObject g = data.getAsJsonObject("globalConfig").deepCopy();
                g.add("ackedTags", new Gson().toJsonTree(ackedTags));
                return ok(g);
            }
            case "/binge-mobile-services/pub/api/v1/user/authentication/generateOTP": {
                String n = q.get("mobileNumber");
                if (n == null || !n.matches("\\d{10}")) return err(400, "Invalid mobile number");
                otps.put(n, String.format("%06d", random.nextInt(1000000)));
                System.out.println("backend stand-in: OTP sent to " + n);
                JsonObject d = new JsonObject();
                d.addProperty("mobileNumber", n);
                d.addProperty("otpType", q.get("otpType"));
                for (String k : new String[] {"enterOTP", "resendOtpHeading", "resendOtpInVerbiage", "incorrectOtpVerbiage"}) d.add(k, data.getAsJsonObject("config").get(k));
                return ok(d);
            }
            case "/binge-mobile-services/pub/api/v1/user/authentication/validateOTP":
                return login(str(b, "mobileNumber"), str(b, "otp"));
            case "/api/getNewToken": {
                String n = q.get("rmn");
                if (sessions.containsValue(n) && q.get("otp") == null) return ok(session(n, token(n)));
                return login(n, q.get("otp"));
            }
            case "/binge-mobile-services/pub/api/v1/user/login/rmn": {
                JsonArray a = new JsonArray();
                for (String n : loggedInNumbers) {
                    JsonObject o = new JsonObject();
                    o.addProperty("mobileNumber", n);
                    a.add(o);
                }
                JsonObject d = new JsonObject();
                d.add("mobileNumbersList", a);
                return ok(d);
            }
            case "/binge-mobile-services/api/v4/subscriber/details": {
                String n = q.get("rmn");
                if (!loggedInNumbers.contains(n)) return err(401, "Login required");
                JsonArray a = new JsonArray();
                JsonElement subs = data.getAsJsonObject("subscribers").get(n);
                if (subs != null) for (JsonElement e : subs.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    JsonObject u = bingeUsers.get(str(o, "subscriberId"));
                    o.addProperty("rmn", n);
                    o.add("listOfBaIds", u == null ? new JsonArray() : new Gson().toJsonTree(new JsonObject[] {u}));
                    a.add(o);
                }
                JsonObject d = new JsonObject();
                d.add("subscribersList", a);
                return ok(d);
            }
            case "/binge-mobile-services/api/v3/create/new/user": {
                String n = str(b, "rmn"), sid = str(b, "subscriberId");
                if (!loggedInNumbers.contains(n) || sid == null) return err(401, "Login required");
                if (atDeviceLimit(n)) return err(200007, "Device limit reached");
                JsonObject u = new JsonObject();
                for (String k : new String[] {"subscriberId", "bingeSubscriberId", "baId", "referenceId", "rmn", "dthStatus", "deviceSerialNumber"}) u.add(k, b.get(k));
                if (str(u, "baId") == null) u.addProperty("baId", "B" + sid);
                u.addProperty("profileId", "P" + sid);
                if (str(u, "bingeSubscriberId") == null && data.getAsJsonObject("subscribers").has(n))
                    for (JsonElement a : data.getAsJsonObject("subscribers").getAsJsonArray(n))
                        if (sid.equals(str(a.getAsJsonObject(), "subscriberId"))) u.add("bingeSubscriberId", a.getAsJsonObject().get("bingeSubscriberId"));
                bingeUsers.put(sid, u);
                JsonObject d = u.deepCopy();
                d.addProperty("userAuthenticateToken", token(n));
                d.addProperty("subscriptionId", sid); // the subscriber's pack goes by the subscriber id here
                return ok(d);
            }
            case "/api/fetchCategories": {
                JsonObject m = new JsonObject();
                m.add("items", data.get("menu"));
                return ok(m);
            }
            case "/api/fetchHierarchy": {
                JsonArray a = new JsonArray(), rails = data.getAsJsonArray("rails");
                JsonObject p = providerRail(q.get("priId"));
                if (p != null) {
                    rails = new JsonArray();
                    rails.add(p);
                }
                for (JsonElement r : rails) {
                    JsonObject o = r.getAsJsonObject().deepCopy();
                    o.remove("items");
                    a.add(o);
                }
                return ok(a);
            }
            case "/api/getRailContents":
                return rail(q.get("railId"), num(q.get("page"), 0), num(q.get("pageSize"), 10), user(auth, null));
            case "/api/fetchRailContent":
                return rail(q.get("id"), num(q.get("page"), 0), 10, user(auth, null));
            case "/api/getContentDetail": {
                Object[] r = detail(str(b, "contentId"), user(auth, str(b, "subscriberId")));
                if ((Integer) r[0] != 200) return r;
                JsonObject c = (JsonObject) r[1], m = new JsonObject(), d = new JsonObject();
                String[][] names = {{"id", "id"}, {"vodId", "id"}, {"vodTitle", "title"}, {"vodDescription", "description"}, {"contentType", "contentType"},
                    {"genre", "genre"}, {"audio", "language"}, {"provider", "provider"}, {"duration", "duration"}, {"partnerSubscriptionType", "subscriptionType"}, {"partnerTrailerInfo", "trailerUrl"}};
                for (String[] n : names) if (c.has(n[1])) m.add(n[0], c.get(n[1]));
                String play = c.get("id").getAsString();
                JsonArray episodes = data.getAsJsonObject("episodes").getAsJsonArray(play);
                if (episodes != null) { // a series: its episodes are listed by its id, in its seasons; it plays the first one of its first season
                    m.add("seriesId", c.get("id"));
                    m.add("seasons", c.get("seasons"));
                    for (JsonElement e : episodes) if ("1".equals(season(e))) { play = str(e.getAsJsonObject(), "id"); break; }
                }
                d.add("meta", m);
                d.add("detail", playback(play, m));
                d.add("isFavourite", c.get("isFavourite"));
                return ok(d);
            }
            case "/api/saveLanguages": {
                Set<String> s = new LinkedHashSet<>();
                JsonElement ids = b.get("languageId");
                if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) s.add(e.getAsString());
                else if (ids != null && !ids.isJsonNull()) s.add(ids.getAsString());
                languages.computeIfAbsent(user(auth, str(b, "bingeSubscriberId")), k -> new LinkedHashMap<>()).put(String.valueOf(q.get("source")), s);
                return ok(new Gson().toJsonTree(s));
            }
            case "/api/fetchUserPreferredLanguage": {
                JsonArray profiles = new JsonArray();
                languages.getOrDefault(user(auth, str(b, "bingeSubscriberId")), Map.of()).forEach((profile, ids) -> {
                    JsonArray a = new JsonArray();
                    for (JsonElement l : data.getAsJsonArray("languages"))
                        if (ids.contains(l.getAsJsonObject().get("id").getAsString())) a.add(l);
                    JsonObject p = new JsonObject();
                    p.addProperty("profileId", profile);
                    p.add("preferredLanguages", a);
                    profiles.add(p);
                });
                JsonObject d = new JsonObject();
                d.add("profileList", profiles);
                return ok(d);
            }
            case "/api/toggleFavourite": {
                String id = str(b, "id");
                if (id == null || !data.getAsJsonObject("contents").has(id)) return err(404, "Content not found");
                Set<String> f = favourites.computeIfAbsent(user(auth, str(b, "subscriberId")), k -> new LinkedHashSet<>());
                boolean now = f.add(id) || !f.remove(id);
                JsonObject d = new JsonObject();
                d.addProperty("favourite", now);
                d.addProperty("status", now ? "ADDED" : "REMOVED");
                return ok(d);
            }
            case "/api/fetchFavouritesList": {
                JsonArray a = new JsonArray();
                for (String id : favourites.getOrDefault(user(auth, str(b, "subscriberId")), Set.of()))
                    a.add(data.getAsJsonObject("contents").get(id));
                return ok(a);
            }
            case "/api/checkManagedAppEligibility": {
                JsonObject d = new JsonObject();
                d.addProperty("enableManageApp", false);
                d.add("webPaymentJourneyFlow", data.getAsJsonObject("config").getAsJsonObject("config").get("webPaymentJourneyFlow"));
                return ok(d);
            }
            case "/api/appLaunchCounterForBingeList": {
                String u = user(auth, q.get("profileId"));
                int n = launches.getOrDefault(u, 0) + ("true".equals(q.get("increment")) ? 1 : 0);
                launches.put(u, n);
                JsonObject d = new JsonObject();
                d.addProperty("appLaunchCounter", n);
                return ok(d);
            }
            case "/api/getAppRatingEligibility": {
                String u = user(auth, str(b, "subscriberId"));
                JsonObject d = new JsonObject();
                // only the subscribers the data names are asked, from their third start, until they answer
                d.addProperty("allowRating", data.getAsJsonArray("ratingPrompt").contains(new JsonPrimitive(String.valueOf(number(auth)))) && launches.getOrDefault(u, 0) >= 3 && !rated.contains(u));
                return ok(d);
            }
            case "/api/setAppRatingEligibility":
                rated.add(user(auth, str(b, "subscriberId")));
                return ok(new JsonObject());
            case "/api/getTransactionHistory": {
                JsonElement t = data.getAsJsonObject("transactions").get(String.valueOf(str(b, "subscriberId") != null ? str(b, "subscriberId") : str(b, "userId")));
                return t == null ? err(404, "No transactions found") : ok(t);
            }
            case "/stream-mobile-services/api/v1/appletv/activate":
            case "/stream-mobile-services/api/v1/appleMusic/stream/entitlement/activate": {
                boolean tv = path.contains("appletv");
                String sid = str(b, tv ? "subscriptionId" : "subscriberId");
                if (tv && (number(auth) == null || !bearer(auth).equals(str(b, "accessToken")))) return err(401, "Invalid access token");
                if (tv && !String.valueOf(sid).equals(str(profile(number(auth)), "subscriberId"))) return err(403, "Subscription not found");
                if (!tv && (sid == null || sid.isEmpty()) && profile(number(auth)) != null) sid = str(profile(number(auth)), "subscriberId"); // the session's subscriber
                JsonObject o = data.getAsJsonObject("appleOffers").getAsJsonObject(String.valueOf(sid));
                if (o == null || !o.has(tv ? "tv" : "music")) return err(403, "This offer is not part of your pack");
                JsonObject d = new JsonObject();
                if (tv) {
                    d.add("activation_url", o.get("tv"));
                    d.addProperty("ctaButton", "Activate");
                } else {
                    d.add("redemption_url", o.get("music"));
                    d.addProperty("coupon_status", "ACTIVE");
                    d.addProperty("activateAppleMusicStatus", "ACTIVATED");
                }
                return ok(d);
            }
            case "/api/logError":
                return ok(new JsonObject());
            case "/api/contentPlaybackExpiry": {
                JsonElement e = data.getAsJsonObject("rentals").get(String.valueOf(q.get("vodId")));
                if (e == null) return err(404, "Not a rental");
                JsonObject d = new JsonObject();
                d.add("purchaseExpiry", e);
                d.addProperty("message", "Rental expires on " + e.getAsString());
                return ok(d);
            }
            case "/api/fetchNextEpisode": {
                for (Map.Entry<String, JsonElement> l : data.getAsJsonObject("episodes").entrySet()) {
                    JsonArray a = l.getValue().getAsJsonArray();
                    for (int i = 0; i < a.size(); i++) {
                        if (!a.get(i).getAsJsonObject().get("id").getAsString().equals(str(b, "episodeId"))) continue;
                        JsonObject d = new JsonObject();
                        d.addProperty("previousEpisodeExists", i > 0);
                        d.addProperty("nextEpisodeExists", i < a.size() - 1);
                        if (i > 0) d.add("previousEpisode", episode(a.get(i - 1)));
                        if (i < a.size() - 1) d.add("nextEpisode", episode(a.get(i + 1)));
                        return ok(d);
                    }
                }
                return err(404, "Episode not found");
            }
            case "/api/getSeriesList": { // one page of a series' episodes, of the season asked for (all without one)
                JsonArray all = data.getAsJsonObject("episodes").getAsJsonArray(String.valueOf(str(b, "seriesId"))), season = new JsonArray(), items = new JsonArray();
                if (all == null) return err(404, "Series not found");
                for (JsonElement e : all)
                    if (str(b, "seasonId") == null || str(b, "seasonId").equals(season(e))) season.add(episode(e));
                int offset = b.has("offset") ? b.get("offset").getAsInt() : 0, limit = b.has("limit") ? b.get("limit").getAsInt() : 20;
                for (int i = offset; i < Math.min(season.size(), offset + limit); i++) items.add(season.get(i));
                JsonObject d = new JsonObject();
                d.add("title", data.getAsJsonObject("contents").getAsJsonObject(str(b, "seriesId")).get("title"));
                d.add("contentItem", items);
                d.addProperty("offset", offset);
                d.addProperty("limit", limit);
                d.addProperty("total", season.size());
                return ok(d);
            }
            case "/api/fetchLionsGateToken": {
                for (Map.Entry<String, JsonElement> c : data.getAsJsonObject("contents").entrySet())
                    if (String.valueOf(str(c.getValue().getAsJsonObject(), "playbackUrl")).equals(str(b, "playbackUrl"))) {
                        JsonObject d = new JsonObject();
                        d.addProperty("contentPlayBackAllowed", true);
                        d.addProperty("kid", c.getKey());
                        d.addProperty("token", token(null));
                        d.addProperty("widevineLicenceUrl", "https://drm.partner.example/widevine?kid=" + c.getKey());
                        return ok(d);
                    }
                return err(404, "Content not found");
            }
            case "/api/requestSubscriptionCancellation":
            case "/api/requestSubscriptionRevokeCancellation": {
                boolean cancel = path.endsWith("/requestSubscriptionCancellation");
                String sid = cancel ? str(b, "subscriberId") : q.get("baId");
                JsonObject sub = data.getAsJsonObject("subscriptions").getAsJsonObject(String.valueOf(sid));
                if (sub == null) return err(404, "No active subscription");
                if (cancel ? !cancelled.add(sid) : !cancelled.remove(sid)) return err(409, cancel ? "Cancellation already scheduled" : "No cancellation to revoke");
                JsonObject d = new JsonObject();
                d.add("bingeSubscriptionExpiryDate", sub.get("expiryDate"));
                return ok(d);
            }
            case "/api/initiateRechargeWithPlan": {
                JsonObject a = account(q.get("baId"));
                if (a == null) return err(404, "Account not found");
                String amount = q.get("amount") != null ? q.get("amount") : a.get("recommendedRechargeAmount").getAsString();
                if (!amount.matches("[1-9]\\d*")) return err(400, "Enter a valid amount");
                JsonObject d = new JsonObject();
                String txn = "RCH-" + (recharges.size() + 1);
                JsonObject r = new JsonObject();
                r.addProperty("baId", q.get("baId"));
                r.addProperty("amount", Integer.parseInt(amount));
                r.addProperty("paid", false);
                recharges.put(txn, r);
                d.addProperty("rechargeUrl", url() + data.get("rechargeUrl").getAsString() + "?sid=" + q.get("baId") + "&amount=" + amount + "&txn=" + txn);
                return ok(d);
            }
            case "/api/addGameToFavOrCw": {
                String id = q.get("contentId");
                if (id == null || !data.getAsJsonObject("contents").has(id)) return err(404, "Content not found");
                Set<String> f = favourites.computeIfAbsent(user(auth, q.get("profileId")), k -> new LinkedHashSet<>());
                if ("true".equals(q.get("isFavourite"))) f.add(id); else f.remove(id);
                JsonObject d = new JsonObject();
                d.addProperty("status", f.contains(id));
                return ok(d);
            }
            case "/api/fetchLastWatchDetails": {
                JsonObject d = new JsonObject();
                d.addProperty("favourite", favourites.getOrDefault(user(auth, str(b, "subscriberId")), Set.of()).contains(str(b, "id")));
                d.add("vodId", b.get("id"));
                return ok(d);
            }
            case "/api/fetchEligiblepackForNonLoggedIn":
                return ok(data.get("packs"));
            case "/binge-mobile-services/api/v1/subscription/add/pack":
            case "/binge-mobile-services/api/v1/subscription/modify/pack": { // a modify renews the plan the account holds, at the plan's amount
                if (str(b, "baId") == null || str(b, "baId").isEmpty()) return err(401, "Login required");
                boolean renewal = path.endsWith("/modify/pack");
                for (JsonElement e : data.getAsJsonArray("packs")) {
                    JsonObject p = e.getAsJsonObject();
                    if (!p.get("productId").getAsString().equals(str(b, "productId"))) continue;
                    JsonObject held = planOfAccount(str(b, "baId"));
                    boolean holds = held != null && str(b, "productId").equals(str(held, "productId"));
                    if (renewal && !holds) return err(409, "No plan to renew");
                    String amount = renewal ? str(held, "amountValue") : p.get("amount").getAsString();
                    if (!amount.equals(str(b, "amount"))) return err(409, "Price has changed");
                    if (!renewal && holds) return err(409, "You already have this plan");
                    JsonObject d = new JsonObject();
                    String cart = "C" + (carts.size() + 1);
                    d.addProperty("lastPendingTxnCartId", cart);
                    d.addProperty("paymentTransactionId", "TXN-" + cart);
                    for (String k : new String[] {"productId", "productName"}) d.add(k, p.get(k));
                    d.addProperty("amount", amount);
                    d.addProperty("selectedTenurePackPrice", amount);
                    d.add("selectedTenureType", p.get("currentTenure"));
                    d.add("subscriptionPackType", p.get("packType"));
                    d.add("selectedPackType", p.get("packType"));
                    d.addProperty("modificationChangeType", renewal ? "RENEWAL" : "NEW");
                    d.addProperty("subscriptionChannel", "MOBILE");
                    d.addProperty("enableGooglePlayPayment", false);
                    JsonObject other = new JsonObject(), pay = new JsonObject(); // other payment methods: the gateway's payload for this cart
                    other.addProperty("otherPaymentMethodAllowed", true);
                    other.addProperty("otherPaymentMethodVerbiage", "Pay by card, UPI or net banking");
                    other.addProperty("otherPaymentMethodCTAVerbiage", "Pay another way");
                    other.add("paymentLogos", new Gson().toJsonTree(new String[] {"https://img.example/payments/card.png", "https://img.example/payments/upi.png"}));
                    other.addProperty("andMoreVerbiage", "and more");
                    d.add("otherPaymentOptionsVerbiagesDTO", other);
                    pay.add("orderId", d.get("paymentTransactionId"));
                    pay.addProperty("amount", amount);
                    pay.add("productName", p.get("productName"));
                    d.add("paymentPayload", pay);
                    JsonObject c = d.deepCopy();
                    c.add("baId", b.get("baId"));
                    c.addProperty("paid", false);
                    c.addProperty("renewal", renewal);
                    carts.put(cart, c);
                    return ok(d);
                }
                return err(404, "Pack not found");
            }
            case "/api/fetchPaymentStatus":
                for (JsonObject c : carts.values())
                    if (String.valueOf(str(c, "paymentTransactionId")).equals(str(b, "paymentTransaction"))) {
                        JsonObject d = new JsonObject();
                        d.addProperty("paymentStatus", c.get("paid").getAsBoolean() ? "SUCCESS" : "INPROGRESS");
                        if (c.get("paid").getAsBoolean()) d.add("paymentVerbiage", data.get("paymentVerbiage")); // the success tile's texts
                        return ok(d);
                    }
                return err(404, "Payment not found");
            case "/binge-mobile-services/api/v2/subscription/current":
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("subscriptions").entrySet()) {
                    JsonObject sub = e.getValue().getAsJsonObject().deepCopy();
                    if (!sub.get("baId").getAsString().equals(q.get("baId"))) continue;
                    sub.addProperty("isCancelled", cancelled.contains(e.getKey()));
                    for (JsonElement pk : data.getAsJsonArray("packs")) // the channels of the plan's pack
                        if (pk.getAsJsonObject().get("packId").getAsString().equals(str(sub, "packId"))) sub.add("channelIds", pk.getAsJsonObject().get("channelIds"));
                    if (sub.has("expiresInDays")) renewalDates(sub);
                    String till = validity(sub);
                    if (till != null) sub.addProperty("expiryFooterMessage", till); // the plan card's end date
                    return ok(sub);
                }
                return err(404, "No active subscription");
            case "/api/getLiveChannelContentDetails": {
                JsonObject ch = data.getAsJsonObject("channels").getAsJsonObject(String.valueOf(q.get("channelId")));
                if (ch == null) return err(404, "Channel not found");
                JsonArray progs = ch.getAsJsonArray("programmes"), meta = new JsonArray();
                long slot = ch.get("slotMinutes").getAsLong() * 60000, start = System.currentTimeMillis() / slot * slot;
                for (int i = 0; i < 2; i++) {
                    JsonObject m = progs.get((int) ((start / slot + i) % progs.size())).getAsJsonObject().deepCopy();
                    m.addProperty("startTime", start + i * slot);
                    m.addProperty("endTime", start + (i + 1) * slot);
                    m.addProperty("epgState", i == 0 ? "ON_AIR" : "UPCOMING");
                    meta.add(m);
                }
                JsonObject cm = new JsonObject(), d = new JsonObject();
                cm.addProperty("id", q.get("channelId"));
                cm.add("channelName", ch.get("channelName"));
                d.add("channelMeta", cm);
                d.add("meta", meta);
                d.add("detail", playback(q.get("channelId"), cm));
                return ok(d);
            }
            case "/binge-mobile-services/pub/api/v1/subscription/refresh/token": {
                if (q.get("baid") == null || q.get("baid").isEmpty()) return err(401, "Login required");
                JsonObject d = new JsonObject();
                d.addProperty("accessToken", token(null));
                d.addProperty("ttl", "300");
                d.addProperty("href", data.get("managedAppUrl").getAsString() + "?cartId=" + q.get("cartId"));
                d.addProperty("userAction", "CHOOSE_PLAN");
                return ok(d);
            }
            // Home shell
            case "/api/refreshAccount": {
                String id = q.get("baId");
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("subscribers").entrySet())
                    for (JsonElement a : e.getValue().getAsJsonArray()) {
                        JsonObject o = a.getAsJsonObject();
                        if (id != null && (id.equals(str(o, "baId")) || id.equals(str(o, "subscriberId")) || id.equals(str(o, "bingeSubscriberId")))) {
                            JsonObject d = new JsonObject();
                            d.add("dthStatus", o.get("dthStatus"));
                            d.addProperty("rmn", e.getKey());
                            return ok(d);
                        }
                    }
                return err(404, "Unknown account");
            }

            // Home rails, search, details, Binge List
            case "/homescreen-client/api/v3/rail":
            case "/homescreen-client/pub/api/v3/rail":
                return rail(q.get("railId"), num(q.get("page"), 0), 10, user(auth, null));
            case "/api/getPurchaseListDataNew": {
                JsonArray items = new JsonArray();
                if (number(auth) != null) for (String id : data.getAsJsonObject("rentals").keySet()) {
                    JsonObject c = content(id, user(auth, null));
                    c.add("rentalExpiry", data.getAsJsonObject("rentals").get(id));
                    items.add(c);
                }
                return ok(page("TVOD", "Rentals", items, num(q.get("page"), 0), num(q.get("perPage"), 10)));
            }
            case "/api/fetchPiPageCtaVerbiages": {
                String partner = str(b, "partnerName");
                if (partner == null || partner.isEmpty()) return err(400, "Partner name required");
                boolean included = subscription(number(auth)) != null; // from the caller's own account: the request's isSubscribedPartner carries the app's autoplay flag
                JsonObject v = new JsonObject(), d = new JsonObject(), j = new JsonObject();
                v.addProperty("header", included ? "Included in your plan" : "Subscribe to watch on " + partner);
                v.addProperty("subHeader", included ? "Watch now on " + partner : "Pick a plan with " + partner);
                v.addProperty("showCrown", !included);
                j.addProperty("journeySource", "PI_PAGE");
                d.add("piPageVerbiages", v);
                d.add("journeySourceDetails", j);
                return ok(d);
            }
            case "/api/getSearchV2": {
                String query = str(b, "query"), filter = str(b, "filter");
                if (query == null || query.isBlank()) return err(400, "Query required");
                String code = query;
                for (JsonElement l : data.getAsJsonArray("languages"))
                    if (l.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(query)) code = l.getAsJsonObject().get("code").getAsString();
                JsonArray items = new JsonArray();
                for (String id : data.getAsJsonObject("contents").keySet()) {
                    JsonObject c = data.getAsJsonObject("contents").getAsJsonObject(id);
                    boolean match = "LANGUAGE".equalsIgnoreCase(filter) ? has(c, "language", code)
                        : "GENRE".equalsIgnoreCase(filter) ? has(c, "genre", query)
                        : c.get("title").getAsString().toLowerCase().contains(query.trim().toLowerCase());
                    if (match) items.add(content(id, user(auth, null)));
                }
                if (items.size() == 0) return err(404, "No results found for \"" + query + "\"");
                int limit = b.has("limit") ? b.get("limit").getAsInt() : 20;
                return ok(page("SEARCH", query, items, (b.has("offset") ? b.get("offset").getAsInt() : 0) / Math.max(limit, 1), limit));
            }
            case "/api/getPlansByType": {
                String type = q.get("type");
                if (!"language".equalsIgnoreCase(type) && !"genre".equalsIgnoreCase(type)) return err(400, "Unknown type");
                Set<String> saved = new LinkedHashSet<>(), names = new LinkedHashSet<>();
                languages.getOrDefault(user(auth, null), Map.of()).values().forEach(saved::addAll);
                if ("language".equalsIgnoreCase(type)) {
                    for (JsonElement l : data.getAsJsonArray("languages"))
                        if (saved.isEmpty() || saved.contains(l.getAsJsonObject().get("id").getAsString())) names.add(l.getAsJsonObject().get("name").getAsString());
                } else for (String id : data.getAsJsonObject("contents").keySet()) {
                    JsonElement g = data.getAsJsonObject("contents").getAsJsonObject(id).get("genre");
                    if (g != null) for (JsonElement e : g.getAsJsonArray()) names.add(e.getAsString());
                }
                JsonObject d = new JsonObject();
                d.add("contentList", new Gson().toJsonTree(names));
                return ok(d);
            }
            case "/api/getFavouritesList": {
                JsonArray items = new JsonArray();
                String u = user(auth, str(b, "subscriberId"));
                for (String id : favourites.getOrDefault(u, Set.of())) {
                    JsonObject c = content(id, u);
                    c.addProperty("contentId", id);
                    if (!c.has("subsTitle")) c.add("subsTitle", new JsonArray());
                    items.add(c);
                }
                return ok(page("WATCHLIST", "Binge List", items, b.has("offset") ? b.get("offset").getAsInt() : 0, 20));
            }
            case "/api/removeFromBingeList": {
                String id = str(b, "contentId");
                if (id == null || !favourites.getOrDefault(user(auth, null), Set.of()).contains(id)) return err(404, "Content not in Binge List");
                favourites.get(user(auth, null)).remove(id);
                JsonObject d = new JsonObject();
                d.addProperty("contentId", id);
                d.addProperty("status", "REMOVED");
                return ok(d);
            }

            // Playback
            case "/binge-mobile-services/pub/api/v1/user/guest/playback/check-eligibility": {
                JsonObject d = new JsonObject();
                d.addProperty("contentPlayBackAllowed", subscription(number(auth)) != null);
                d.add("webPaymentJourneyFlow", data.getAsJsonObject("config").getAsJsonObject("config").get("webPaymentJourneyFlow"));
                return ok(d);
            }
            case "/api/fetchZee5Tag": {
                String n = number(auth);
                if (subscription(n) == null) return err(401, "Subscription required");
                JsonObject d = new JsonObject();
                d.addProperty("tag", "Z5" + Integer.toHexString((n + "zee5").hashCode()));
                return ok(d);
            }
            case "/api/getVootPlaybackData":
            case "/api/getVootKidsPlaybackData": {
                JsonObject p = partnerStream(str(b, "contentId"));
                if (p == null) return err(404, "Content not found");
                if (subscription(number(auth)) == null) return err(401, "Subscription required");
                JsonObject d = new JsonObject(), drm = new JsonObject();
                JsonArray drms = new JsonArray();
                d.add("url", p.get("url"));
                drm.addProperty("licenseURL", p.get("licenceUrl").getAsString() + "?token=" + token(number(auth)));
                drms.add(drm);
                d.add("filteredDRM", drms);
                return ok(d);
            }
            case "/api/getShemarooUrlData": {
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("playback").entrySet()) {
                    JsonObject p = e.getValue().getAsJsonObject(), c = data.getAsJsonObject("contents").getAsJsonObject(e.getKey());
                    if (c == null || !"SHEMAROOME".equals(str(c, "provider")) || !p.has("partnerDeepLinkUrl") || !URLDecoder.decode(str(p, "partnerDeepLinkUrl"), StandardCharsets.UTF_8).equals(q.get("url"))) continue;
                    JsonObject d = new JsonObject(), main = new JsonObject();
                    JsonArray urls = new JsonArray();
                    main.addProperty("label", "main");
                    main.addProperty("playback_url", q.get("url").replace("/smart/", "/safe/") + "?sig=" + Integer.toHexString(q.get("url").hashCode()));
                    urls.add(main);
                    d.add("adaptive_urls", urls);
                    return new Object[] {200, d, "top"};
                }
                return err(404, "Content not found");
            }

            // Partner SDK and entitlements
            case "/api/generateDaltalinToken":
                return number(auth) == null ? err(401, "Login required") : ok(new com.google.gson.JsonPrimitive(token(number(auth))));
            case "/beacon":
                return ok(new JsonObject());
            case "/v1/tata/detail": { // the MX player SDK's title profile, by the MX id the app's details carry
                JsonElement p = data.getAsJsonObject("mxProfiles").get(String.valueOf(q.get("id")));
                if (p == null) return err(404, "Content not available");
                JsonObject d = new JsonObject();
                d.add("profile", p);
                return ok(d);
            }
            case "/api/getPrimeEntitlementStatus": {
                if (number(auth) == null) return err(401, "Login required");
                JsonElement e = data.getAsJsonObject("primeEntitlements").get(String.valueOf(q.get("applicationId")));
                return e == null ? err(404, "Prime Video is not part of your pack") : ok(e);
            }

            // Plans and payment
            case "/binge-mobile-services/api/v2/account/access/info":
            case "/binge-mobile-services/pub/api/v2/account/access/info": {
                String ba = q.get("baId");
                if (ba != null && !ba.isEmpty() && account(ba) == null) return err(404, "Account not found");
                JsonObject plan = planOfAccount(ba), cta = plan == null ? null : plan.getAsJsonObject("planCTADetails");
                if (cta != null && "false".equals(str(cta, "changePlanOption")) && !"MYPLAN#TENURE".equals(q.get("journeySource")))
                    return err(403, "The apps in your plan cannot be changed"); // its tenure can
                JsonObject d = new JsonObject();
                d.addProperty("accessToken", token(number(auth)));
                d.addProperty("ttl", "300");
                String href = data.get("managedAppUrl").getAsString() + "?journey=" + q.getOrDefault("journey", "") + "&journeySource=" + q.getOrDefault("journeySource", "") + "&source=" + q.getOrDefault("source", "");
                if (q.get("cartId") != null) href += "&cartId=" + q.get("cartId");
                d.addProperty("href", href);
                d.addProperty("userAction", "CHOOSE_PLAN");
                return ok(d);
            }
            case "/api/fetchEligiblePack":
                return account(q.get("baId")) == null ? err(404, "Account not found") : ok(data.get("packs"));
            case "/api/fetchPackVerbiages": {
                JsonObject d = data.getAsJsonObject("packVerbiages").deepCopy();
                boolean scheduled = false;
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("subscriptions").entrySet()) {
                    scheduled |= cancelled.contains(e.getKey()) && e.getValue().getAsJsonObject().get("baId").getAsString().equals(q.get("sid"));
                    String till = validity(e.getValue().getAsJsonObject());
                    if (e.getValue().getAsJsonObject().get("baId").getAsString().equals(q.get("sid")) && till != null) // the plan's end date
                        d.getAsJsonObject("myPlanVerbiages").addProperty("planValidity", till);
                }
                d.getAsJsonObject("myPlanVerbiages").addProperty("enableRevokeSubscription", scheduled);
                deboardingVerbiage(d, q.get("baid") != null ? q.get("baid") : q.get("sid"));
                return ok(d);
            }
            case "/api/fetchBalance": {
                JsonObject a = account(str(b, "baId"));
                if (a == null) return err(404, "Account not found");
                JsonObject d = new JsonObject(), q2 = new JsonObject();
                q2.add("balance", a.get("balance"));
                d.add("balanceQueryRespDTO", q2);
                d.addProperty("recommendedRechargeAmount", a.get("recommendedRechargeAmount").getAsInt());
                int shortBy = amountFor(str(b, "baId"), str(b, str(b, "productId") != null ? "productId" : "tenureId")) - a.get("balance").getAsInt();
                d.addProperty("hasLowBalanceForThisTxn", shortBy > 0);
                if (shortBy > 0) d.addProperty("walletPaymentVerbiage", "Your balance is short by " + shortBy + " for this plan. Recharge to pay from it.");
                return ok(d);
            }
            case "/api/payByDTHBalance": {
                JsonObject c = null;
                for (JsonObject x : carts.values()) if (String.valueOf(str(x, "paymentTransactionId")).equals(str(b, "paymentTransactionId"))) c = x;
                if (c == null) return err(404, "Payment not found");
                if (account(str(c, "baId")).get("balance").getAsInt() < c.get("amount").getAsInt()) return err(400, "Insufficient balance");
                JsonObject d = new JsonObject();
                d.add("paymentTransactionId", c.get("paymentTransactionId"));
                c.addProperty("fromWallet", true);
                return ok(d); // taken for processing: the cart stays unpaid, and the wallet keeps its amount, until the payment is confirmed
            }
            case "/api/fetchUserAnalyticsData": {
                JsonObject c = carts.get(q.get("cartId"));
                if (c == null) return err(404, "Cart not found");
                JsonObject d = new JsonObject();
                d.add("packId", c.get("productId"));
                d.add("packName", c.get("productName"));
                d.add("packPrice", c.get("amount"));
                d.addProperty("payableAmount", c.get("amount").getAsString());
                d.addProperty("channel", "MOBILE");
                return ok(d);
            }
            case "/api/migrateUser": {
                String n = number(auth);
                if (n == null) return ok(com.google.gson.JsonNull.INSTANCE);
                JsonObject sub = data.getAsJsonObject("subscribers").getAsJsonArray(n).get(0).getAsJsonObject(), d = new JsonObject();
                d.addProperty("rmn", n);
                d.add("dthStatus", sub.get("dthStatus"));
                d.add("referenceId", sub.get("referenceId"));
                d.addProperty("mixpanelId", "M" + sub.get("subscriberId").getAsString());
                return ok(d);
            }
            case "/api/fetchBingeDayOffer": {
                String sid = q.get("subscriberId");
                if (sid != null && !sid.isEmpty() && !data.getAsJsonObject("subscriptions").has(sid) && account(sid) == null) return err(404, "Subscriber not found");
                boolean eligible = sid == null || sid.isEmpty() || !data.getAsJsonObject("subscriptions").has(sid);
                String offered = eligible ? null : str(data.getAsJsonObject("subscriptions").getAsJsonObject(sid), "dayOffer"); // a subscriber's own offer, if the data gives one
                JsonObject d = data.getAsJsonObject("dayOffers").deepCopy();
                for (String k : new String[] {"bingeDayOffer", "freeTrial"}) d.getAsJsonObject(k).addProperty("offerEligibility", eligible || k.equals(offered));
                return ok(d);
            }
            case "/api/freemiumRequestSubscriptionCancellation":
            case "/api/revokeCancellation": {
                boolean cancel = path.endsWith("Cancellation") && path.contains("freemium");
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("subscriptions").entrySet()) {
                    if (!e.getValue().getAsJsonObject().get("baId").getAsString().equals(str(b, "baId"))) continue;
                    if (cancel ? !cancelled.add(e.getKey()) : !cancelled.remove(e.getKey())) return err(409, cancel ? "Cancellation already scheduled" : "No cancellation to revoke");
                    JsonObject d = new JsonObject();
                    if (cancel) d.add("bingeSubscriptionExpiryDate", e.getValue().getAsJsonObject().get("expiryDate"));
                    else d.addProperty("status", "ACTIVE");
                    return ok(d);
                }
                return err(404, "No active subscription");
            }
            case "/api/getInvoice":
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("transactions").entrySet())
                    for (JsonElement t : e.getValue().getAsJsonArray())
                        if (t.getAsJsonObject().get("invoiceNo").getAsString().equals(str(b, "invoiceNumber")) && !"PENDING".equals(str(t.getAsJsonObject(), "paymentStatus"))) { // issued once paid
                            JsonObject d = new JsonObject();
                            String text = "Invoice " + str(b, "invoiceNumber") + ": " + t.getAsJsonObject().get("description").getAsString() + ", Rs " + t.getAsJsonObject().get("amount").getAsString();
                            d.addProperty("paymentInvoice", java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
                            d.addProperty("fileName", str(b, "invoiceNumber") + ".pdf");
                            return ok(d);
                        }
                return err(404, "Invoice not found");

            // Login and account
            case "/api/fetchSlots":
                return number(auth) == null ? err(401, "Login required") : ok(data.get("ftvSlots"));
            case "/api/callWorkOrderFS": {
                String slot = str(b, "slotId");
                if (number(auth) == null) return err(401, "Login required");
                boolean free = false;
                for (JsonElement e : data.getAsJsonArray("ftvSlots"))
                    free |= str(e.getAsJsonObject(), "slotId").equals(slot) && !e.getAsJsonObject().has("full");
                if (!free || bookedSlots.containsKey(slot)) return err(400, "This slot is no longer available");
                bookedSlots.put(slot, q.get("baId"));
                JsonObject d = new JsonObject();
                d.addProperty("workOrderId", "WO-" + q.get("baId") + "-" + slot);
                return ok(d);
            }
            case "/api/fetchQRCodeLoginDetails": {
                JsonObject qr = data.getAsJsonObject("qrLogins").getAsJsonObject(String.valueOf(q.get("sessionId")));
                if (qr == null) return err(400, "Unknown QR code");
                if (qrApprovals.containsKey(q.get("sessionId"))) return err(200007, "QR code expired"); // a code is good for one sign-in
                return ok(qr);
            }
            case "/api/validateQrLogin": {
                String n = number(auth), id = q.get("sessionId");
                if (n == null) return err(401, "Login required");
                if (id == null || !data.getAsJsonObject("qrLogins").has(id)) return err(400, "Unknown QR code");
                if (qrApprovals.containsKey(id)) return err(200007, "QR code expired");
                qrApprovals.put(id, n);
                return ok(new JsonObject());
            }
            case "/api/getAgeRatings": return ok(data.get("ageRatings"));
            case "/api/saveParentalPin": {
                JsonObject p = profile(number(auth));
                if (p == null) return err(401, "Login required");
                String pin = str(b, "parentalPin"), rating = str(b, "pinAction");
                if (pin == null || !pin.matches("\\d{4}")) return err(400, "PIN must have 4 digits");
                boolean known = false;
                for (JsonElement e : data.getAsJsonArray("ageRatings")) known |= str(e.getAsJsonObject(), "ageRatingName").equals(rating);
                if (!known) return err(400, "Unknown age rating");
                p.addProperty("parentalPinExist", true);
                p.addProperty("ageRatingName", rating);
                parentalPins.put(number(auth), pin);
                return ok(new JsonObject());
            }
            case "/api/validateParentalPin": {
                String n = number(auth);
                if (profile(n) == null) return err(401, "Login required");
                if (!parentalPins.containsKey(n)) return err(400, "No parental PIN set");
                if (!parentalPins.get(n).equals(str(b, "parentalPin"))) return err(400, "Incorrect PIN");
                return ok(new JsonObject());
            }

            default:
                System.out.println("backend stand-in: no " + path);
                return err(404, "Not found: " + path);
        }
    }

    private Object[] login(String number, String otp) {
        if (number == null || otp == null || !otp.equals(otps.get(number))) return err(400, "Incorrect OTP");
        otps.remove(number);
        loggedInNumbers.add(number);
        return ok(session(number, token(number)));
    }

    private String token(String number) {
        String t = UUID.randomUUID().toString();
        sessions.put(t, number == null ? "guest" : number);
        return t;
    }

    private JsonObject session(String number, String token) {
        JsonObject d = new JsonObject();
        d.addProperty("userAuthenticateToken", token);
        d.addProperty("rmn", number);
        d.addProperty("subscriberId", "S" + number);
        d.addProperty("baId", "B" + number);
        d.addProperty("bingeSubscriberId", "S" + number);
        return d;
    }

    private String user(String auth, String id) {
        String t = auth == null ? null : auth.replaceFirst("(?i)^bearer ", "");
        if (t != null && sessions.containsKey(t)) return "S" + sessions.get(t);
        return id == null || id.isEmpty() ? "guest" : id;
    }

    private Object[] dictionary(String language) {
        JsonObject d = data.getAsJsonObject("dictionary");
        return d.has(language) ? ok(d.get(language)) : ok(d.get("ENG"));
    }

    private Object[] rail(String id, int page, int size, String user) {
        JsonObject rail = providerRail(id);
        for (JsonElement r : data.getAsJsonArray("rails"))
            if (r.getAsJsonObject().get("id").getAsString().equals(id)) rail = r.getAsJsonObject();
        if (rail == null) return err(404, "Rail not found");
        JsonArray ids = rail.getAsJsonArray("items"), items = new JsonArray();
        for (int i = page * size; i < Math.min(ids.size(), (page + 1) * size); i++)
            items.add(ids.get(i).isJsonObject() ? ids.get(i) : content(ids.get(i).getAsString(), user));
        JsonObject d = new JsonObject();
        d.add("id", rail.get("id"));
        d.add("title", rail.get("title"));
        d.add("layoutType", rail.get("layoutType"));
        d.addProperty("totalCount", ids.size());
        d.add("contentItem", items);
        return ok(d);
    }

    /** The page of the provider card (or app of an apps rail) whose page type is pageType: one rail (id: the page type) of the provider's titles, episodes aside; null for any other page. */
    private JsonObject providerRail(String pageType) {
        for (JsonElement r : data.getAsJsonArray("rails")) {
            if (!"PROVIDER".equals(str(r.getAsJsonObject(), "sectionSource")) && !"PROVIDER_BROWSE_APPS".equals(str(r.getAsJsonObject(), "sectionSource"))) continue;
            for (JsonElement e : r.getAsJsonObject().getAsJsonArray("items")) {
                if (pageType == null || !pageType.equals(str(e.getAsJsonObject(), "pageType"))) continue;
                JsonObject rail = new JsonObject();
                JsonArray ids = new JsonArray();
                data.getAsJsonObject("contents").entrySet().forEach(c -> {
                    if (pageType.equals(str(c.getValue().getAsJsonObject(), "provider")) && !c.getValue().getAsJsonObject().has("seriesId")) ids.add(c.getKey());
                });
                rail.addProperty("id", pageType);
                rail.add("title", e.getAsJsonObject().get("title"));
                rail.addProperty("layoutType", "LANDSCAPE");
                rail.add("items", ids);
                return rail;
            }
        }
        return null;
    }

    private Object[] detail(String id, String user) {
        return id != null && data.getAsJsonObject("contents").has(id) ? ok(content(id, user)) : err(404, "Content not found");
    }

    private JsonObject content(String id, String user) {
        JsonObject c = data.getAsJsonObject("contents").getAsJsonObject(id).deepCopy();
        c.addProperty("isFavourite", favourites.getOrDefault(user, Set.of()).contains(id));
        if (c.has("genre")) c.add("genres", c.get("genre")); // as a rail or search item (ContentItem) reads its genre list
        return c;
    }

    private static final Map<String, String> SETTINGS = Map.of("WATCH_NOTIFICATION", "isWatchNotificationEnabled",
            "TRANSACTIONAL_NOTIFICATION", "isTransactionalNotificationEnabled", "AUTO_PLAY_TRAILER", "isTrailerAutoPlay");

    private static String bearer(String auth) {
        return auth == null ? null : auth.replaceFirst("(?i)^bearer ", "");
    }

    /** The number of a logged-in session, or null. */
    private String number(String auth) {
        String n = auth == null ? null : sessions.get(bearer(auth));
        return n == null || n.equals("guest") ? null : n;
    }

    /** A number's profile and settings (all on at first), as the profile requests change them. */
    private JsonObject profile(String n) {
        return n == null ? null : profiles.computeIfAbsent(n, k -> {
            JsonObject p = data.getAsJsonObject("profiles").getAsJsonObject(k).deepCopy();
            p.addProperty("rmn", k);
            for (String f : SETTINGS.values()) p.addProperty(f, true);
            return p;
        });
    }

    /** Logs a number in, as a right OTP does, and answers the session token. */
    public synchronized String logIn(String number) {
        loggedInNumbers.add(number);
        return token(number);
    }

    /** The operator sets the launcher icon event the config names (the app switches to it when it goes to the background). */
    public synchronized void setAppIconEvent(String event) {
        data.getAsJsonObject("config").getAsJsonObject("app").getAsJsonObject("appIconEvent").getAsJsonObject("android").addProperty("appIconEventValue", event);
    }

    /** The operator turns the config's Cloudinary image host for Android on or off. */
    public synchronized void setCloudinaryEnabled(boolean on) {
        data.getAsJsonObject("config").getAsJsonObject("config").getAsJsonObject("mediaReady").getAsJsonObject("bingeMobile").addProperty("cloudinaryEnabledBingeMobileAndroid", on);
    }

    /** A title's playback fields (its "detail"), with the partner's own id added to [meta]; an empty detail when it has none. */
    private JsonObject playback(String id, JsonObject meta) {
        JsonObject p = data.getAsJsonObject("playback").getAsJsonObject(id);
        if (p == null) return new JsonObject();
        if (p.has("providerContentId")) meta.add("providerContentId", p.get("providerContentId"));
        if (p.has("partnerDeepLinkUrl")) meta.add("partnerDeepLinkUrl", p.get("partnerDeepLinkUrl"));
        if (p.has("partnerWebUrl")) meta.add("partnerWebUrl", p.get("partnerWebUrl"));
        if (p.has("showCase")) meta.add("showCase", p.get("showCase"));
        JsonObject d = new JsonObject();
        for (String k : new String[] {"contractName", "playbackType", "playUrl", "dashWidewinePlayUrl", "dashWidewineLicenseUrl"}) if (p.has(k)) d.add(k, p.get(k));
        return d;
    }

    /** The stream a partner serves under its own content id, or null. */
    private JsonObject partnerStream(String providerContentId) {
        for (JsonElement e : data.getAsJsonObject("playback").entrySet().stream().map(Map.Entry::getValue).toArray(JsonElement[]::new)) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("stream") && String.valueOf(str(p, "providerContentId")).equals(providerContentId)) return p.getAsJsonObject("stream");
        }
        return null;
    }

    /** The current plan of a logged-in number, or null. */
    private JsonObject subscription(String n) {
        JsonObject p = n == null ? null : data.getAsJsonObject("profiles").getAsJsonObject(n);
        return p == null ? null : data.getAsJsonObject("subscriptions").getAsJsonObject(p.get("subscriberId").getAsString());
    }

    /** The plan of the account with this baId, or null. */
    private JsonObject planOfAccount(String baId) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("subscriptions").entrySet())
            if (e.getValue().getAsJsonObject().get("baId").getAsString().equals(baId)) return e.getValue().getAsJsonObject();
        return null;
    }

    /** The account of a paid cart holds its pack from today, as the data set's plans are kept (the current plan, My Plan and entitlements read it; it replaces a plan held before); a paid renewal moves the held plan's end on by its tenure. */
    private void hold(JsonObject cart) {
        if (cart.get("renewal").getAsBoolean()) {
            JsonObject sub = planOfAccount(str(cart, "baId"));
            int days = tenureDays(sub, pack(str(cart, "productId")));
            String end = endOf(sub).plusDays(days).format(DMY);
            if (sub.has("expiresInDays")) sub.addProperty("expiresInDays", sub.get("expiresInDays").getAsInt() + days);
            sub.addProperty("expiryDate", end);
            sub.addProperty("expirationDate", end);
            return;
        }
        for (JsonElement e : data.getAsJsonArray("packs")) {
            JsonObject p = e.getAsJsonObject(), sub = new JsonObject();
            if (!p.get("productId").getAsString().equals(str(cart, "productId"))) continue;
            sub.add("baId", cart.get("baId"));
            for (String k : new String[] {"packId", "productId", "productName", "packName", "currentTenure", "amountValue"}) sub.add(k, p.get(k));
            sub.addProperty("subscriptionStatus", "ACTIVE");
            String end = java.time.LocalDate.now().plusDays(days(p)).format(DMY);
            sub.addProperty("expiryDate", end);
            sub.addProperty("expirationDate", end);
            sub.addProperty("flexiPlan", false);
            sub.addProperty("freeTrial", false);
            String sid = str(account(str(cart, "baId")), "subscriberId");
            data.getAsJsonObject("subscriptions").add(sid, sub);
            cancelled.remove(sid); // a new plan has no cancellation asked for
        }
    }

    /** The return address the recharge page of {@code txn} ends on: status 1 once charged, when the amount goes to the account's wallet (once). */
    private synchronized String rechargeEnd(String txn) {
        JsonObject r = recharges.get(txn);
        boolean paid = r != null && r.get("paid").getAsBoolean();
        if (paid && !r.has("credited")) {
            r.addProperty("credited", true);
            addToWallet(str(r, "baId"), r.get("amount").getAsInt());
        }
        return url() + "recharge/end?txn=" + txn + "&rechargeStatus=" + (paid ? 1 : 0);
    }

    /** Adds {@code amount} (a payment's is negative) to the wallet of the account with this baId. */
    private void addToWallet(String baId, int amount) {
        JsonObject w = data.getAsJsonObject("wallets").getAsJsonObject(str(account(baId), "subscriberId"));
        w.addProperty("balance", w.get("balance").getAsInt() + amount);
    }

    /** The account (subscriber list entry) with this baId or subscriber id, with its wallet, or null. */
    private JsonObject account(String id) {
        if (id == null) return null;
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("subscribers").entrySet())
            for (JsonElement a : e.getValue().getAsJsonArray()) {
                JsonObject o = a.getAsJsonObject();
                if (id.equals(str(o, "baId")) || id.equals(str(o, "subscriberId"))) {
                    JsonObject w = data.getAsJsonObject("wallets").getAsJsonObject(str(o, "subscriberId"));
                    JsonObject r = o.deepCopy();
                    r.add("balance", w == null ? new com.google.gson.JsonPrimitive(0) : w.get("balance"));
                    r.add("recommendedRechargeAmount", w == null ? new com.google.gson.JsonPrimitive(0) : w.get("recommendedRechargeAmount"));
                    return r;
                }
            }
        return null;
    }

    /** The validation of a pack for an account: the renewal of the plan it holds costs the plan's amount and runs from the plan's end, another pack costs its price from today, for the plan's tenure or the pack's duration. */
    private Object[] packValidation(String baId, String productId) {
        JsonObject held = planOfAccount(baId), p = pack(productId), d = new JsonObject(), term = new JsonObject();
        if (account(baId) == null || p == null) return err(404, "Pack not found");
        boolean renewal = held != null && productId.equals(str(held, "productId"));
        java.time.LocalDate start = renewal ? endOf(held) : java.time.LocalDate.now();
        d.addProperty("totalAmount", String.valueOf(amountFor(baId, productId)));
        term.addProperty("startDate", start.format(DMY));
        term.addProperty("endDate", start.plusDays(renewal ? tenureDays(held, p) : days(p)).format(DMY));
        d.add("term", term);
        return ok(d);
    }

    /** My Plan's "valid till" text with a plan's end, or null for a plan kept with no end. */
    private String validity(JsonObject sub) {
        if (!sub.has("expiresInDays") && !sub.has("expirationDate")) return null;
        return str(data.getAsJsonObject("packVerbiages").getAsJsonObject("myPlanVerbiages"), "planValidity") + " " + endOf(sub).format(DMY);
    }

    /** A plan's end: one given as days to its end ends that many days from today. */
    private static java.time.LocalDate endOf(JsonObject sub) {
        return sub.has("expiresInDays") ? java.time.LocalDate.now().plusDays(sub.get("expiresInDays").getAsInt()) : java.time.LocalDate.parse(str(sub, "expirationDate"), DMY);
    }

    private JsonObject pack(String productId) {
        for (JsonElement e : data.getAsJsonArray("packs")) if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) return e.getAsJsonObject();
        return null;
    }

    /** A pack's duration in days. */
    private static int days(JsonObject pack) {
        return Integer.parseInt(str(pack, "packDurationInDaysWithDSuffix").replace("D", ""));
    }

    /** A held plan's tenure in days (a quarterly plan runs 90), else its pack's duration. */
    private int tenureDays(JsonObject sub, JsonObject pack) {
        JsonElement t = data.getAsJsonObject("tenureDays").get(String.valueOf(str(sub, "currentTenure")));
        return t != null ? t.getAsInt() : days(pack);
    }

    /** What an account pays for a pack: the plan it holds renews at the plan's amount, another pack costs its price (0 for no such pack). */
    private int amountFor(String baId, String productId) {
        JsonObject held = planOfAccount(baId), p = pack(productId);
        if (held != null && productId != null && productId.equals(str(held, "productId"))) return held.get("amountValue").getAsInt();
        return p == null ? 0 : p.get("amount").getAsInt();
    }

    /** The query parameters of the requests to a path, oldest first. */
    public synchronized java.util.List<Map<String, String>> queries(String path) {
        return queries.getOrDefault(path, java.util.List.of());
    }

    /** One page of a list in the rails' form. */
    private static JsonObject page(String id, String title, JsonArray all, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) items.add(all.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("title", title);
        d.addProperty("totalCount", all.size());
        d.add("contentItem", items);
        return d;
    }

    /** Whether the list field [k] of [o] holds [v], case ignored. */
    private static boolean has(JsonObject o, String k, String v) {
        if (!o.has(k)) return false;
        for (JsonElement e : o.getAsJsonArray(k)) if (e.getAsString().equalsIgnoreCase(v)) return true;
        return false;
    }

    /** The partner SDK's config: its splash assets come from this stand-in (which has none, so the SDK skips its splash animation). */
    private Object[] partnerConfig() {
        JsonObject c = data.getAsJsonObject("partnerConfig").deepCopy(), splash = c.getAsJsonObject("config").getAsJsonObject("dynamic_splash_asset");
        for (String k : new String[] {"asset_url", "audio_url"}) splash.addProperty(k, url() + str(splash, k));
        return ok(c);
    }

    /** Whether the devices listed under [key] (a number, or an account's baId), less the removed ones, fill the device limit. */
    private boolean atDeviceLimit(String key) {
        int kept = 0;
        JsonArray ds = data.getAsJsonObject("devices").getAsJsonArray(key);
        if (ds != null) for (JsonElement e : ds) if (!removedDevices.getOrDefault(key, Set.of()).contains(str(e.getAsJsonObject(), "deviceNumber"))) kept++;
        return kept >= data.get("deviceLimit").getAsInt();
    }

    /** The number whose OTP was validated and whose accounts hold [baId]: a login at the device limit lists and removes its devices before it completes. */
    private String validatedNumberOf(String baId) {
        for (String n : loggedInNumbers)
            for (JsonElement e : data.getAsJsonObject("subscribers").getAsJsonArray(n))
                if (baId != null && baId.equals(str(e.getAsJsonObject(), "baId"))) return n;
        return null;
    }

    /** An episode of a series list with the stream it plays (its "playerDetails"), as the next-episode answer carries it. */
    private JsonObject episode(JsonElement e) {
        JsonObject r = e.getAsJsonObject().deepCopy();
        r.add("playerDetails", playback(r.get("id").getAsString(), r));
        return r;
    }

    /** The deboarding notice names the partner leaving the pack of the account asked for. */
    private void deboardingVerbiage(JsonObject d, String sid) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("subscriptions").entrySet()) {
            JsonObject sub = e.getValue().getAsJsonObject(), v = d.getAsJsonObject("deboardingPopupVerbiages");
            if (sub.get("baId").getAsString().equals(sid) && sub.has("deboardedPartnerName"))
                v.addProperty("subTitle", str(sub, "deboardedPartnerName") + ": " + str(v, "subTitle"));
        }
    }

    /** A plan given as days to its end: its dates from today, and the renewal nudge details sent with it by the nudge rules (the app picks the day to show it). */
    private void renewalDates(JsonObject sub) {
        int days = sub.get("expiresInDays").getAsInt();
        String end = java.time.LocalDate.now().plusDays(days).format(DMY);
        sub.addProperty("expiryDate", end);
        sub.addProperty("expirationDate", end);
        sub.addProperty("isInactive", days < 0);
        if (days < 0) sub.addProperty("subscriptionStatus", "INACTIVE");
        JsonObject r = data.getAsJsonObject("renewalNudges"), n = r.getAsJsonObject(days < 0 ? "expired" : "active").deepCopy();
        n.addProperty("nudgeTitle", String.format(str(n, "nudgeTitle"), str(sub, "productName"), Math.abs(days)));
        n.add("nudgeAction", sub.has("nudgeAction") ? sub.get("nudgeAction") : r.get("nudgeAction"));
        n.add("nudgeButton", r.get("nudgeButton"));
        n.add("nudgeToShowOnWhichDayBeforeExpiry", r.get("beforeExpiryDays"));
        n.add("nudgeToShowOnWhichDayAfterExpiry", r.get("afterExpiryDays"));
        n.addProperty("currentDay", days);
        n.addProperty("expiryDaysLeft", Math.max(days, 0));
        sub.add("subscriptionNudgeDetails", n);
    }

    /** The app's title a partner serves under its own content id, or null. */
    private String partnerTitle(String providerContentId) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("playback").entrySet())
            if (providerContentId.equals(str(e.getValue().getAsJsonObject(), "providerContentId"))) return e.getKey();
        return null;
    }

    /** The partner SDK's detail of a title it serves under its own id: one container with the title's metadata. */
    private Object[] sdkDetail(String providerContentId) {
        String id = partnerTitle(providerContentId);
        if (id == null) return err(404, "Content not found");
        JsonObject c = data.getAsJsonObject("contents").getAsJsonObject(id), m = new JsonObject(), box = new JsonObject(), d = new JsonObject();
        m.addProperty("contentId", providerContentId);
        m.addProperty("id", providerContentId);
        m.add("title", c.get("title"));
        m.addProperty("contentType", c.get("contentType").getAsString().replaceAll("S$", ""));
        m.addProperty("objectSubtype", "MOVIE");
        m.add("longDescription", c.get("description"));
        m.addProperty("language", c.getAsJsonArray("language").get(0).getAsString());
        m.addProperty("duration", c.get("duration").getAsString());
        m.addProperty("isEncrypted", false);
        box.addProperty("id", providerContentId);
        box.add("metadata", m);
        JsonArray all = new JsonArray();
        all.add(box);
        d.add("containers", all);
        return ok(d);
    }

    /** The MX SDK server's public key (X.509, Base64) the SDK seals each request's key with; made on first use. */
    public synchronized String mxPublicKey() throws java.security.GeneralSecurityException {
        if (mxKeys == null) {
            java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            mxKeys = g.generateKeyPair();
        }
        return java.util.Base64.getEncoder().encodeToString(mxKeys.getPublic().getEncoded());
    }

    /** The account services end every session of [number] (as a password reset would): its next call answers 401. */
    public synchronized void endSessions(String number) {
        sessions.values().removeIf(number::equals);
    }

    private static Object[] ok(JsonElement d) {
        return new Object[] {200, d};
    }

    private static Object[] err(int status, String message) {
        return new Object[] {status, message};
    }

    /** An episode's season: one without a season field is of season "1". */
    private static String season(JsonElement e) {
        return e.getAsJsonObject().has("season") ? str(e.getAsJsonObject(), "season") : "1";
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(String s, int d) {
        return s == null ? d : Integer.parseInt(s);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}

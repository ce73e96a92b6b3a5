// Stands in for the app's REST backend (ApplicationApis and the AGL paths of ApiEndpoints): a local HTTP server on the data set in data.json and on state that requests change.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

    public BackendStandIn(int port, String dataFile) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(dataFile))) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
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
        JsonObject body = new JsonObject();
        if ("POST".equals(ex.getRequestMethod())) {
            JsonElement e = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            if (e.isJsonObject()) body = e.getAsJsonObject();
        }
        Object[] res;
        synchronized (this) {
            requests.merge(path, 1, Integer::sum);
            res = route(path, q, body, ex.getRequestHeaders().getFirst("Authorization"));
        }
        JsonObject out = new JsonObject();
        int status = (Integer) res[0];
        out.addProperty("code", status == 200 ? 0 : status);
        out.addProperty("message", status == 200 ? "Success" : (String) res[1]);
        if (status == 200) out.add("data", (JsonElement) res[1]);
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object[] route(String path, Map<String, String> q, JsonObject b, String auth) {
        String[] seg = path.split("/");
        if (path.startsWith("/AGL/")) {
            if (path.endsWith("/GETTOKEN")) return ok(new Gson().toJsonTree(Map.of("token", token(null))));
            if (path.endsWith("/CONFIG/DICTIONARY")) return dictionary(seg[4]);
            if (path.endsWith("/INITIAL/CONFIG")) return ok(data.get("config"));
            if (path.contains("/CONTENT/DETAIL/VOD/")) return detail(seg[seg.length - 1], user(auth, null));
        }
        switch (path) {
            case "/api/getConfig": return ok(data.get("config"));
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
                return ok(d);
            }
            case "/binge-mobile-services/pub/api/v1/user/authentication/validateOTP":
                return login(str(b, "mobileNumber"), str(b, "otp"));
            case "/api/getNewToken": {
                String n = q.get("rmn");
                if (sessions.containsValue(n) && q.get("otp") == null) return ok(session(n, token(n)));
                return login(n, q.get("otp"));
            }
            case "/binge-mobile-services/pub/api/v1/user/login/rmn":
                return ok(new Gson().toJsonTree(loggedInNumbers));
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
                JsonObject u = new JsonObject();
                for (String k : new String[] {"subscriberId", "bingeSubscriberId", "baId", "referenceId", "rmn", "dthStatus", "deviceSerialNumber"}) u.add(k, b.get(k));
                if (str(u, "baId") == null) u.addProperty("baId", "B" + sid);
                bingeUsers.put(sid, u);
                JsonObject d = u.deepCopy();
                d.addProperty("userAuthenticateToken", token(n));
                return ok(d);
            }
            case "/api/fetchCategories": {
                JsonObject m = new JsonObject();
                m.add("items", data.get("menu"));
                return ok(m);
            }
            case "/api/fetchHierarchy": {
                JsonArray a = new JsonArray();
                for (JsonElement r : data.getAsJsonArray("rails")) {
                    JsonObject o = new JsonObject();
                    o.add("id", r.getAsJsonObject().get("id"));
                    o.add("title", r.getAsJsonObject().get("title"));
                    o.add("layoutType", r.getAsJsonObject().get("layoutType"));
                    a.add(o);
                }
                return ok(a);
            }
            case "/api/getRailContents":
                return rail(q.get("railId"), num(q.get("page"), 0), num(q.get("pageSize"), 10), user(auth, null));
            case "/api/fetchRailContent":
                return rail(q.get("id"), num(q.get("page"), 0), 10, user(auth, null));
            case "/api/getContentDetail":
                return detail(str(b, "contentId"), user(auth, str(b, "subscriberId")));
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
                d.addProperty("allowRating", launches.getOrDefault(u, 0) >= 3 && !rated.contains(u));
                return ok(d);
            }
            case "/api/setAppRatingEligibility":
                rated.add(user(auth, str(b, "subscriberId")));
                return ok(new JsonObject());
            default:
                return err(404, "Not found: " + path);
        }
    }

    private Object[] login(String number, String otp) {
        if (number == null || otp == null || !otp.equals(otps.get(number))) return err(401, "Incorrect OTP");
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
        for (JsonElement r : data.getAsJsonArray("rails")) {
            JsonObject rail = r.getAsJsonObject();
            if (!rail.get("id").getAsString().equals(id)) continue;
            JsonArray ids = rail.getAsJsonArray("items"), items = new JsonArray();
            for (int i = page * size; i < Math.min(ids.size(), (page + 1) * size); i++)
                items.add(content(ids.get(i).getAsString(), user));
            JsonObject d = new JsonObject();
            d.add("id", rail.get("id"));
            d.add("title", rail.get("title"));
            d.add("layoutType", rail.get("layoutType"));
            d.addProperty("totalCount", ids.size());
            d.add("contentItem", items);
            return ok(d);
        }
        return err(404, "Rail not found");
    }

    private Object[] detail(String id, String user) {
        return id != null && data.getAsJsonObject("contents").has(id) ? ok(content(id, user)) : err(404, "Content not found");
    }

    private JsonObject content(String id, String user) {
        JsonObject c = data.getAsJsonObject("contents").getAsJsonObject(id).deepCopy();
        c.addProperty("isFavourite", favourites.getOrDefault(user, Set.of()).contains(id));
        return c;
    }

    private static Object[] ok(JsonElement d) {
        return new Object[] {200, d};
    }

    private static Object[] err(int status, String message) {
        return new Object[] {status, message};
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

// Stands in for the CMSDK's web service (not to be had here): a local plain-HTTP server answering the SDK's JSON-RPC calls (partner config, silent registration, consumer login, session, events) from partners.json and from the consumers, devices, sessions and events that calls make.
package cmsdk;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/** Run: java -cp target/classes:<gson jar> cmsdk.CmsdkStandIn [port]; the SDK uses it when -Dcmsdk.url=http://127.0.0.1:port. */
public final class CmsdkStandIn {
    public static final String DATA = "stubs/cmsdk/partners.json";
    private static final String PATH = "/web_services/apps/v1/jsonrpc/";
    private final JsonObject partners;
    private final HttpServer server;
    /** Consumer username to consumer id. */
    private final Map<String, Long> consumers = new HashMap<>();
    /** Device id to {consumer id, passkey}. */
    private final Map<String, String[]> devices = new HashMap<>();
    /** Session id to device id. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Consumer id to the events its sessions sent. */
    private final Map<Long, List<JsonObject>> events = new HashMap<>();
    private long nextId = 1000;

    public CmsdkStandIn(int port) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(DATA))) {
            partners = JsonParser.parseReader(r).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cmsdk-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    public static CmsdkStandIn start(int port) throws IOException {
        CmsdkStandIn s = new CmsdkStandIn(port);
        s.server.start();
        return s;
    }

    /** The scheme and host the SDK's setting `cmsdk.url` takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The events the sessions of the consumer [username] sent, in order (each with its web service as "ws"). */
    public synchronized List<JsonObject> events(String username) {
        Long consumer = consumers.get(username);
        return consumer == null ? new ArrayList<>() : new ArrayList<>(events.getOrDefault(consumer, new ArrayList<>()));
    }

    /** Whether a consumer [username] has logged in. */
    public synchronized boolean knows(String username) {
        return consumers.containsKey(username);
    }

    public static void main(String[] args) throws IOException {
        CmsdkStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("CMSDK stand-in at " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject result;
        int status = 200;
        if (!"POST".equals(ex.getRequestMethod()) || !path.startsWith(PATH)) {
            status = 404;
            result = answer("404", null);
        } else {
            try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonObject call = JsonParser.parseReader(r).getAsJsonObject();
                JsonArray params = call.getAsJsonArray("params");
                result = call(path.substring(PATH.length()) + "." + call.get("method").getAsString(),
                        params.get(0).getAsJsonObject(), params.get(1).getAsJsonObject());
            } catch (RuntimeException e) {
                result = answer("400", null);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", "jsonrpc");
        out.add("result", result);
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private synchronized JsonObject call(String method, JsonObject credentials, JsonObject descriptor) {
        String partner = credentials.has("partner_id") ? credentials.get("partner_id").getAsString() : "";
        if (!partners.has(partner)) return answer("401", null);
        switch (method) {
            case "PartnerAppConfig.Read": {
                JsonObject data = new JsonObject();
                data.add("config_obj", partners.getAsJsonObject(partner).getAsJsonObject("config"));
                return answer("200", data);
            }
            case "ConsumerDevice.RegisterSDK":
                // A silent consumer of its own for the device's hardware id, with a new device and session.
                return session(device(consumer("silent:" + descriptor.get("username").getAsString())));
            case "ConsumerDevice.LoginSDK":
                // The named consumer (made at its first login) gets a device and session of its own.
                return session(device(consumer(descriptor.get("username").getAsString())));
            case "Session.Create": {
                String device = descriptor.get("device_id").getAsString();
                String[] d = devices.get(device);
                if (d == null || !d[1].equals(descriptor.get("passkey").getAsString())
                        || !d[0].equals(descriptor.get("consumer_id").getAsString())) return answer("504", null);
                return session(device);
            }
            default: {
                if (!method.endsWith("Event.Create")) return answer("404", null);
                String device = credentials.has("session_id") ? sessions.get(credentials.get("session_id").getAsString()) : null;
                if (device == null) return answer("503", null);
                List<JsonObject> list = events.computeIfAbsent(Long.parseLong(devices.get(device)[0]), k -> new ArrayList<>());
                JsonArray sent = descriptor.has("event_data_arr") ? descriptor.getAsJsonArray("event_data_arr") : new JsonArray();
                if (!descriptor.has("event_data_arr")) sent.add(descriptor);
                for (JsonElement e : sent) {
                    JsonObject event = e.getAsJsonObject().deepCopy();
                    event.addProperty("ws", method.substring(0, method.indexOf('.')));
                    list.add(event);
                }
                return answer("200", new JsonObject());
            }
        }
    }

    private long consumer(String username) {
        Long id = consumers.get(username);
        if (id == null) {
            id = nextId++;
            consumers.put(username, id);
        }
        return id;
    }

    private String device(long consumer) {
        String device = UUID.randomUUID().toString();
        devices.put(device, new String[]{String.valueOf(consumer), UUID.randomUUID().toString()});
        return device;
    }

    /** A new session of [device]: its consumer, household (one per consumer), passkey and session id. */
    private JsonObject session(String device) {
        String[] d = devices.get(device);
        String id = UUID.randomUUID().toString();
        sessions.values().remove(device);
        sessions.put(id, device);
        JsonObject data = new JsonObject();
        data.addProperty("session_id", id);
        data.addProperty("consumer_id", Long.parseLong(d[0]));
        data.addProperty("household_id", Long.parseLong(d[0]));
        data.addProperty("device_id", device);
        data.addProperty("passkey", d[1]);
        return answer("200", data);
    }

    private static JsonObject answer(String code, JsonObject data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        if (data != null) r.add("data", data);
        return r;
    }
}

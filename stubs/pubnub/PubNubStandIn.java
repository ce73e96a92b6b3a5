// Stands in for the PubNub real-time service (not to be had here): a local plain-HTTP server answering the PubNub SDK's time, subscribe (long poll), publish and presence-leave calls.
package pubnub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/** Run: java -cp target/classes:<gson jar> pubnub.PubNubStandIn [port]; the app's client uses it when -Dpubnub.origin=127.0.0.1:port. */
public final class PubNubStandIn {
    /** How long a subscribe call waits for a message before it answers with none. */
    private static final long POLL_MILLIS = 10_000;
    private final HttpServer server;
    private final List<JsonObject> messages = new ArrayList<>();
    private final Set<String> listening = new LinkedHashSet<>();
    /**
     * Starts on the service's timetoken scale (epoch milliseconds times 10,000) but then only
     * advances by one for each publish, whereas the real service's timetokens keep following the
     * clock, so the time call and subscribe answers here repeat the same value until something is
     * published.
     */
    private long timetoken = System.currentTimeMillis() * 10_000;

    public PubNubStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "pubnub-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    public static PubNubStandIn start(int port) throws IOException {
        PubNubStandIn s = new PubNubStandIn(port);
        s.server.start();
        return s;
    }

    /** The origin (host:port) the client's setting `pubnub.origin` takes. */
    public String origin() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Whether a client is subscribed to [channel] (its last subscribe call named it). */
    public synchronized boolean listening(String channel) {
        return listening.contains(channel);
    }

    /** Publishes [message] (JSON) on [channel], as the account services do; answers its timetoken. */
    public synchronized long publish(String channel, String message) {
        JsonObject m = new JsonObject();
        timetoken++;
        JsonObject p = new JsonObject();
        p.addProperty("t", String.valueOf(timetoken));
        p.addProperty("r", 1);
        m.addProperty("a", "1");
        m.addProperty("f", 0);
        m.addProperty("i", "publisher");
        m.add("p", p);
        m.addProperty("k", "sub-key");
        m.addProperty("c", channel);
        m.add("d", JsonParser.parseString(message));
        m.addProperty("b", channel);
        messages.add(m);
        notifyAll();
        return timetoken;
    }

    public static void main(String[] args) throws IOException {
        PubNubStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("PubNub stand-in at " + s.origin());
    }

    private void handle(HttpExchange ex) throws IOException {
        String[] seg = ex.getRequestURI().getRawPath().split("/");
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        String out;
        int status = 200;
        try {
            if (seg.length > 2 && seg[1].equals("time")) out = "[" + now() + "]";
            else if (seg.length > 4 && seg[1].equals("v2") && seg[2].equals("subscribe")) out = subscribe(decode(seg[4]).split(","), q.get("tt"));
            else if (seg.length > 7 && seg[1].equals("publish")) {
                String body = "POST".equals(ex.getRequestMethod()) ? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : decode(seg[7]);
                out = "[1,\"Sent\",\"" + publish(decode(seg[5]), body) + "\"]";
            } else if (seg.length > 7 && seg[2].equals("presence")) {
                if (seg[7].equals("leave")) leave(decode(seg[6]).split(","));
                out = "{\"status\":200,\"message\":\"OK\",\"service\":\"Presence\"}";
            } else {
                status = 404;
                out = "{\"status\":404,\"error\":true,\"message\":\"Not found\"}";
            }
        } catch (RuntimeException e) {
            status = 400;
            out = "{\"status\":400,\"error\":true,\"message\":\"Invalid request\"}";
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private synchronized long now() {
        return timetoken;
    }

    private synchronized void leave(String[] channels) {
        listening.removeAll(Arrays.asList(channels));
    }

    /** A handshake (tt 0) answers the current timetoken; a later call waits for messages after tt on the channels. */
    private synchronized String subscribe(String[] channels, String tt) {
        listening.clear();
        listening.addAll(Arrays.asList(channels));
        long since = tt == null ? 0 : Long.parseLong(tt);
        JsonArray found = new JsonArray();
        if (since != 0) {
            long end = System.currentTimeMillis() + POLL_MILLIS;
            while (true) {
                for (JsonObject m : messages)
                    if (Long.parseLong(m.getAsJsonObject("p").get("t").getAsString()) > since && listening.contains(m.get("c").getAsString())) found.add(m);
                long left = end - System.currentTimeMillis();
                if (found.size() > 0 || left <= 0) break;
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("t", String.valueOf(timetoken));
        t.addProperty("r", 1);
        JsonObject o = new JsonObject();
        o.add("t", t);
        o.add("m", found);
        return o.toString();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}

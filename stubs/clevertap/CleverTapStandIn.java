// Stands in for CleverTap's servers (not to be had here): a local HTTPS server (key store localhost.p12) answering the CleverTap SDK's queue uploads (a1); each upload's answer carries as App Inbox messages (inbox_notifs) those inbox.json holds for the identity the device's uploads named at login, each message once.
// The SDK calls https://<manifest domain>/a1 on port 443 (CtApi builds the URL with Uri.Builder.authority, which escapes a port), so the stand-in is reached as a machine reaches a server through its proxy setting: a CONNECT to localhost:443 on proxyPort() is joined to the HTTPS server.
package clevertap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** The manifest's CLEVERTAP_*_DOMAIN settings name localhost; a JVM reaches the stand-in with -Dhttps.proxyHost=localhost -Dhttps.proxyPort=proxyPort() -Dhttp.nonProxyHosts= and the trust store trust.p12. */
public final class CleverTapStandIn {
    public static final String DIR = "stubs/clevertap/";
    private final HttpsServer server;
    private final ServerSocket proxy;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "clevertap-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final JsonObject inbox;
    /** Device id (the upload header's "g") to the identity its login named. */
    private final Map<String, String> identities = new HashMap<>();
    /** Device id to the ids of the messages its answers carried. */
    private final Map<String, Set<String>> sent = new HashMap<>();
    /** Event name to the values (evtData) of each event the uploads carried, in order. */
    private final Map<String, List<JsonObject>> events = new HashMap<>();

    public CleverTapStandIn() throws Exception {
        inbox = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DIR + "inbox.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(DIR + "localhost.p12")) { keys.load(in, "standin".toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "standin".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        tls.createSSLEngine(); // the JDK's TLS classes load their EC parameters now, before the test host puts Conscrypt (which lacks some) first
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    public static CleverTapStandIn start() throws Exception {
        CleverTapStandIn s = new CleverTapStandIn();
        s.server.start();
        s.pool.execute(s::accept);
        return s;
    }

    /** The port of the proxy through which CleverTap's domain (localhost:443) is reached. */
    public int proxyPort() {
        return proxy.getLocalPort();
    }

    /** The values of each event named [name] that the device's uploads carried, in order. */
    public synchronized List<JsonObject> events(String name) {
        return new ArrayList<>(events.getOrDefault(name, new ArrayList<>()));
    }

    public void stop() throws IOException {
        proxy.close();
        server.stop(0);
    }

    private void accept() {
        while (true) {
            try {
                Socket c = proxy.accept();
                pool.execute(() -> tunnel(c));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Joins a CONNECT to localhost:443 to the HTTPS server, byte for byte both ways; refuses any other host. */
    private void tunnel(Socket c) {
        try (Socket client = c) {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.append((char) b);
            }
            if (!head.toString().startsWith("CONNECT localhost:443 ")) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket https = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                pool.execute(() -> {
                    try {
                        https.getInputStream().transferTo(out);
                    } catch (IOException ignored) {
                    }
                });
                in.transferTo(https.getOutputStream());
            }
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange x) throws IOException {
        if (!x.getRequestURI().getPath().equals("/a1")) {
            x.sendResponseHeaders(404, -1);
            x.close();
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("inbox_notifs", upload(JsonParser.parseReader(new InputStreamReader(x.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonArray()));
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(200, out.length);
        try (OutputStream o = x.getResponseBody()) { o.write(out); }
    }

    /** Keeps the upload's events and notes the identity a profile event of the upload names for its device and answers the messages of that identity the device has not had. */
    private synchronized JsonArray upload(JsonArray events) {
        String device = null;
        for (JsonElement e : events) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("g")) device = o.get("g").getAsString();
            if (o.has("evtName")) this.events.computeIfAbsent(o.get("evtName").getAsString(), k -> new ArrayList<>()).add(o.getAsJsonObject("evtData"));
            if (device != null && o.has("profile") && o.getAsJsonObject("profile").has("Identity"))
                identities.put(device, o.getAsJsonObject("profile").get("Identity").getAsString());
        }
        JsonArray out = new JsonArray();
        String identity = identities.get(device);
        if (identity == null || !inbox.has(identity)) return out;
        Set<String> had = sent.computeIfAbsent(device, k -> new HashSet<>());
        for (JsonElement m : inbox.getAsJsonArray(identity))
            if (had.add(m.getAsJsonObject().get("_id").getAsString())) out.add(m);
        return out;
    }
}

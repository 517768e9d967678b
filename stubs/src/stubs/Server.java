package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.JsonElement;

/**
 * Stand-in for the servers the app and its payment library talk to. One listener on port 80 (http)
 * and 443 (https, the certificate in stubs/stubs.p12) of the address that stubs/hosts gives the
 * server names; each stand-in owns a path prefix, and every other path is answered with a small
 * solid PNG (the image hosts).
 */
public final class Server {

    /** One request as a stand-in sees it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;

        Call(String method, String path, Map<String, String> query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** A query parameter, "" when absent. */
        public String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        public int qi(String name) {
            try {
                return Integer.parseInt(q(name).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** Answers one request: a JsonElement (sent as JSON), a String (plain text) or null (404). */
    public interface Handler {
        Object answer(Call call) throws Exception;
    }

    private static final Map<String, Handler> PREFIXES = new LinkedHashMap<>();
    /** Requests answered so far, so a test can wait for a reply that changes nothing on screen. */
    public static final java.util.concurrent.atomic.AtomicInteger SERVED = new java.util.concurrent.atomic.AtomicInteger();
    /** Endpoints (a path's last part) that a test makes fail: answered with this status and an empty body. */
    public static final Map<String, Integer> FAILING = new java.util.concurrent.ConcurrentHashMap<>();
    private static HttpServer http;
    private static HttpServer https;

    private Server() {
    }

    /** Starts the listeners and the stand-ins once per JVM, then resets their data to the seed. */
    public static synchronized void start() throws Exception {
        if (http == null) {
            PREFIXES.put("/api/MemberService/", MemberService::answer);
            Gateway.register(PREFIXES);
            PREFIXES.put("/members/", Account::storedPhoto);
            InetAddress address = InetAddress.getByName("api.shop.example");
            http = HttpServer.create(new InetSocketAddress(address, 80), 0);
            HttpsServer secure = HttpsServer.create(new InetSocketAddress(address, 443), 0);
            secure.setHttpsConfigurator(new HttpsConfigurator(tls()));
            https = secure;
            for (HttpServer server : new HttpServer[]{http, https}) {
                server.createContext("/", Server::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
            }
        }
        reset();
    }

    /** Every stand-in's data back to its seed. */
    public static synchronized void reset() throws IOException {
        MemberService.reset();
        Gateway.reset();
        FAILING.clear();
    }

    private static SSLContext tls() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/stubs.p12")) {
            store.load(in, "stubpass".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "stubpass".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        String type;
        int status = 200;
        try {
            Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    parseQuery(exchange.getRequestURI().getRawQuery()), new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            Object answer = null;
            Integer failing = FAILING.get(call.path.substring(call.path.lastIndexOf('/') + 1));
            boolean owned = failing != null;
            for (Map.Entry<String, Handler> prefix : PREFIXES.entrySet()) {
                if (!owned && call.path.startsWith(prefix.getKey())) {
                    owned = true;
                    answer = prefix.getValue().answer(call);
                    break;
                }
            }
            if (!owned) {
                answer = PNG;
            }
            if (failing != null) {
                status = failing;
                out = new byte[0];
                type = "text/plain";
            } else if (answer == null) {
                status = 404;
                out = "not found".getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            } else if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = "image/png";
            } else if (answer instanceof JsonElement) {
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            } else {
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
                type = answer instanceof Html ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
        SERVED.incrementAndGet();
    }

    /** A page for a browser, sent as text/html. */
    public static final class Html {
        private final String text;

        public Html(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }

    /** A small solid PNG, the answer to every image path but a stored member photo. */
    static final byte[] PNG = readPng();

    private static byte[] readPng() {
        try {
            return java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/image.png"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the app's backend (see stubs/backend/README.md): the HTTP server. It serves the main
// API under /api/, the crop wiki under /wiki/, weather and geocode under /weather/, and the
// documents, pages and images it hands out under /files/.
package stub.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final MainApi api;
    private final SideServices side;
    private final FileService files;

    private BackendServer(int port) throws IOException {
        store = new Store();
        api = new MainApi(store);
        side = new SideServices(store);
        files = new FileService(store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One thread: requests are handled one after another, so the state needs no locking.
        executor = Executors.newSingleThreadExecutor();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0 = any free port) with fresh seed data. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL of the main API, e.g. http://127.0.0.1:8089/api/. */
    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last login OTP issued for a mobile (also logged as the SMS a real system would send). */
    public String lastOtp(String mobile) {
        return onServer(() -> store.otps.get(mobile));
    }

    /** The last reward-verification OTP sent to a farmer's mobile. */
    public String lastFarmerOtp(String mobile) {
        return onServer(() -> store.farmerOtps.get(mobile));
    }

    /** The release the version check accepts from now on, as when the server side moves to a new one. */
    public void acceptRelease(String release) {
        onServer(() -> {
            store.seed.addProperty("acceptedRelease", release);
            return null;
        });
    }

    /** Drops everything posted and reloads seed.json. */
    public void reset() {
        onServer(() -> {
            store.reset();
            return null;
        });
    }

    private <T> T onServer(java.util.concurrent.Callable<T> task) {
        try {
            return executor.submit(task).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Req req = new Req(ex);
            String p = req.path;
            Object reply;
            if (p.startsWith("/api/")) {
                reply = api.handle(req, p.substring(5));
            } else if (p.startsWith("/wiki/") || p.startsWith("/weather/")) {
                reply = side.handle(req);
            } else if (p.startsWith("/files/")) {
                FileService.Doc doc = files.get(req);
                if (doc == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, doc.type(), doc.data());
                }
                return;
            } else {
                reply = new Http(404, J.obj("STATUS", false, "MESSAGE", "No such route: " + p));
            }
            int code = 200;
            if (reply instanceof Http h) {
                code = h.code();
                reply = h.body();
            }
            log(req.method + " " + p + " -> " + code);
            send(ex, code, "application/json; charset=utf-8", J.GSON.toJson((JsonObject) reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                J.GSON.toJson(J.obj("STATUS", false, "MESSAGE", "Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A reply with an HTTP status other than 200. */
    record Http(int code, JsonObject body) {}

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
        System.out.flush();
    }

    static int configuredPort() throws IOException {
        String prop = System.getProperty("backend.port");
        if (prop != null && !prop.isBlank()) return Integer.parseInt(prop.trim());
        Properties p = new Properties();
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend.properties")) {
            if (in != null) p.load(in);
        }
        return Integer.parseInt(p.getProperty("port", "8089").trim());
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(configuredPort());
        log("stand-in backend listening on http://127.0.0.1:" + s.port()
            + "/ (api/, wiki/, weather/, files/)");
        Thread.currentThread().join();
    }
}

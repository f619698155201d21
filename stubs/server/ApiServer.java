// Stand-in for the app's API server: HTTP front (JDK HttpServer) for the app API, file server, free-resource searches, store page and chat boot.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * One in-memory server for everything the app talks to. App API at the root (user/login, design, ...),
 * file server at /upload/... and /files/..., generated media at /media/..., free resources under
 * /pexels/, /pixabay/, /unsplash/, the store page under /store/ and the support-chat boot at /chat/boot.
 */
public final class ApiServer {
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "api-server");
        t.setDaemon(true);
        return t;
    };

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(DAEMON);
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(DAEMON);
    private final String baseUrl;
    private final String seedText;
    final Media media = new Media();
    public final ChatRoutes chat = new ChatRoutes(this);
    private volatile AppApi app;
    private volatile FreeApi free;
    private volatile String storeVersion = "0.0.95";
    private final Set<String> chatKeys = new LinkedHashSet<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        // "@/" in the seed stands for this server's base URL
        seedText = loadSeed().replace("\"@/", "\"" + baseUrl);
        reset();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        long tick = Long.getLong("server.renderTickMs", 300);
        ticker.scheduleAtFixedRate(() -> app.tickRenders(), tick, tick, TimeUnit.MILLISECONDS);
    }

    /** Binds 127.0.0.1:port (0 = a free port) and starts serving. */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ (ends in "/"). */
    public String baseUrl() {
        return baseUrl;
    }

    /** The store-page prefix the update check appends the package name to. */
    public String storeUrl() {
        return baseUrl + "store/apps/details?id=";
    }

    public void stop() {
        http.stop(0);
        ticker.shutdownNow();
        pool.shutdownNow();
    }

    // ---- test hooks -------------------------------------------------------------------------

    /** Forgets all state and loads the seed again (uploads are kept); the store page shows the app's version. */
    public synchronized void reset() {
        storeVersion = "0.0.95";
        Map<String, Object> seed = J.parse(seedText);
        app = new AppApi(this, seed);
        free = new FreeApi(baseUrl, J.arr(seed.get("free")));
        synchronized (chatKeys) {
            chatKeys.clear();
            for (Object k : J.arr(seed.get("chatPluginKeys"))) chatKeys.add(String.valueOf(k));
        }
    }

    /** Every access token issued so far stops working; Bearer calls then answer {code:"AUTH_ERROR"}. */
    public void expireAccessTokens() {
        app.expireAccessTokens();
    }

    /** Every refresh token issued so far stops working (user/token then fails, the app logs out). */
    public void expireRefreshTokens() {
        app.expireRefreshTokens();
    }

    /** The last code sent to this phone number by user/requestPhoneVerification, or null. */
    public String lastPhoneCode(String phoneNumber) {
        return app.lastPhoneCode(phoneNumber);
    }

    /** {accessToken, refreshToken} for the user with this e-mail, or null when there is none. */
    public String[] issueTokens(String email) {
        return app.issueTokens(email);
    }

    /** Adds an e-mail user; answers its _id (null if the e-mail is taken). */
    public String addUser(String email, String password, String phoneNumber) {
        return app.addUser(email, password, phoneNumber);
    }

    /** Links a social id ("google"/"facebook"/"apple") so user/login with that idToken finds the user. */
    public boolean linkSocial(String email, String channel, String idToken) {
        return app.linkSocial(email, channel, idToken);
    }

    /** Completes every running render at once (status 3, renderProgress 100, resultVideo set). */
    public void finishRenders() {
        app.finishRenders();
    }

    /** The version string the store page shows; null shows a page without one. */
    public void setStoreVersion(String version) {
        storeVersion = version;
    }

    public void addChatPluginKey(String key) {
        synchronized (chatKeys) {
            chatKeys.add(key);
        }
    }

    // ---- HTTP plumbing ----------------------------------------------------------------------

    /** One request: method, path without leading/trailing "/", decoded segments, query, body. */
    static final class Req {
        final String method;
        final String path;
        final String[] seg;
        final Map<String, String> query = new LinkedHashMap<>();
        final HttpExchange ex;
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            while (p.startsWith("/")) p = p.substring(1);
            while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            List<String> parts = new ArrayList<>();
            for (String s : p.split("/")) parts.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            path = String.join("/", parts);
            seg = parts.toArray(new String[0]);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (kv.isEmpty()) continue;
                query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String q(String k, String def) {
            String v = query.get(k);
            return v == null ? def : v;
        }

        int qi(String k, int def) {
            try {
                return Integer.parseInt(q(k, "").trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        Map<String, Object> json() {
            return J.parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** A reply that is not JSON-with-200. */
    record Raw(int status, String type, byte[] bytes) {
        static Raw html(int status, String html) {
            return new Raw(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            Object reply = route(r);
            if (reply == null) reply = new Raw(404, "application/json", J.json(J.map("code", "NOT_FOUND", "status", 404,
                    "message", "no such path: " + r.method + " /" + r.path)).getBytes(StandardCharsets.UTF_8));
            if (reply instanceof Raw raw) send(ex, raw.status(), raw.type(), raw.bytes());
            else send(ex, 200, "application/json; charset=utf-8", J.json(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", J.json(J.map("code", "SERVER_ERROR", "status", 500, "message", String.valueOf(e)))
                    .getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(Req r) {
        String first = r.seg.length == 0 ? "" : r.seg[0];
        switch (first) {
            case "upload":
                return r.method.equals("POST") ? upload(r) : null;
            case "files": {
                Media.Blob b = media.file(r.path);
                return b == null ? null : new Raw(200, b.type(), b.bytes());
            }
            case "media": {
                if (r.seg.length != 3) return null;
                String name = r.seg[2].replaceFirst("\\.[A-Za-z0-9]+$", "");
                Media.Blob b = media.generated(r.seg[1], name, r.qi("w", 320), r.qi("h", 180), r.qi("d", 1));
                return b == null ? null : new Raw(200, b.type(), b.bytes());
            }
            case "pexels":
            case "pixabay":
            case "unsplash":
                return free.handle(r);
            case "store":
                return storePage();
            case "chat":
                return r.path.equals("chat/boot") ? chatBoot(r) : chat.handle(r);
            default:
                return app.handle(r);
        }
    }

    // ---- file server ------------------------------------------------------------------------

    private Object upload(Req r) {
        String what = r.path.substring("upload/".length());
        if (what.equals("music")) {
            // "processing" of a track served here: cut from trimAudioStart for trimAudioDuration seconds, faded when asked
            Map<String, Object> in = r.json();
            byte[] track = served(J.str(in, "musicUrl"));
            if (track == null) return new Raw(404, "application/json", J.json(J.map("code", "MUSIC_NOT_FOUND", "status", 404,
                    "message", "no track at " + in.get("musicUrl"))).getBytes(StandardCharsets.UTF_8));
            byte[] cut = Media.cut(track, J.num(in, "trimAudioStart", 0), J.num(in, "trimAudioDuration", 0), Boolean.TRUE.equals(in.get("fadeEffect")));
            String url = baseUrl + media.store("music_" + System.currentTimeMillis() + ".mp3", "audio/mpeg", cut);
            return J.map("code", "SUCCESS", "status", 200, "message", "success", "_id", url.split("/")[4], "type", "music",
                    "musicUrl", url, "fadeEffect", in.getOrDefault("fadeEffect", false),
                    "trimAudioStart", J.num(in, "trimAudioStart", 0), "trimAudioDuration", J.num(in, "trimAudioDuration", 0));
        }
        if (!what.equals("image") && !what.equals("video/processing")) return null;
        Media.Part file = Media.multipart(r.header("Content-Type"), r.body).get("file");
        if (file == null || file.data().length == 0)
            return J.map("code", "FILE_REQUIRED", "status", 400, "message", "multipart part 'file' missing", "url", null);
        String path = media.store(file.filename(), file.type(), file.data());
        return J.map("code", "SUCCESS", "status", 200, "message", "success", "id", path.split("/")[1],
                "type", what.equals("image") ? "image" : "video", "url", baseUrl + path);
    }

    /** What this server serves at url (an upload or generated media), or null. */
    private byte[] served(String url) {
        if (url == null || !url.startsWith(baseUrl)) return null;
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    // ---- store page and chat ----------------------------------------------------------------

    private Raw storePage() {
        String v = storeVersion;
        return Raw.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>App page</title></head><body>"
                + "<div class=\"info\"><div>Updated</div><span class=\"htlgb\">2024-03-01</span></div>"
                + (v == null ? "" : "<div class=\"info\"><div>Current Version</div><span class=\"htlgb\">" + v + "</span></div>")
                + "<div class=\"info\"><div>Installs</div><span class=\"htlgb\">10,000+</span></div></body></html>");
    }

    /**
     * GET or POST chat/boot?pluginKey=K[&memberId=M][&userId=U]: for a known key the user U booted before (with its
     * chats), else a new one; HTTP 404 PLUGIN_NOT_FOUND for another key.
     */
    private Object chatBoot(Req r) {
        Map<String, Object> body = r.method.equals("POST") ? r.json() : Map.of();
        String key = r.q("pluginKey", J.str(body, "pluginKey"));
        boolean known;
        synchronized (chatKeys) {
            known = key != null && chatKeys.contains(key);
        }
        if (!known) return new Raw(404, "application/json", J.json(J.map("code", "PLUGIN_NOT_FOUND", "status", 404,
                "message", "unknown plugin key: " + key)).getBytes(StandardCharsets.UTF_8));
        String member = r.q("memberId", J.str(body, "memberId"));
        return J.map("code", "SUCCESS", "status", 200, "message", "success", "pluginKey", key,
                "user", chat.bootUser(r.q("userId", J.str(body, "userId")), member));
    }

    // ---- seed and main ----------------------------------------------------------------------

    private static String loadSeed() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<Path> starts = new ArrayList<>();
        String prop = System.getProperty("server.seed");
        if (prop != null) starts.add(Paths.get(prop));
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(ApiServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // no code source
        }
        for (Path p : starts) {
            if (Files.isRegularFile(p)) return Files.readString(p);
            for (Path d = p; d != null; d = d.getParent()) {
                Path f = d.resolve("stubs/server/seed.json");
                if (Files.isRegularFile(f)) return Files.readString(f);
            }
        }
        throw new IOException("seed.json not found (class path /server/seed.json or stubs/server/seed.json)");
    }

    /** java server.ApiServer [port] (or -Dserver.port=N; default 8080). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080);
        ApiServer s = start(port);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }
}

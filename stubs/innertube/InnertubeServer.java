/* Stand-in for the InnerTube API (not reachable here): a small HTTP server on 127.0.0.1 that answers
 * the youtubei/v1 endpoints the app calls by computing each answer from a State loaded from a JSON
 * data file, plus the sign-in page, the media and images its answers link to, playback stats and
 * search suggestions.
 *
 *   InnertubeServer server = new InnertubeServer(Paths.get("stubs/innertube/sample-data.json"), 0);
 *   String baseUrl = server.start();   // "http://127.0.0.1:PORT/"
 *   ...
 *   server.stop();
 *
 * By hand: java innertube.InnertubeServer <data file> [port] */
package innertube;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers InnerTube-style requests over plain HTTP on the loopback address, whereas the real API
 * is served over HTTPS from YouTube's own hosts. handle routes each request while holding the lock
 * on the shared State, so requests are processed one at a time.
 */
public class InnertubeServer {
    private final State state;
    private final int port;
    /**
     * One visitorData value is made per server instance and sent to every client, whereas the real
     * service issues it per visitor.
     */
    private final String visitorData = Json.b64("visitor-" + UUID.randomUUID());
    private HttpServer server;
    private ExecutorService executor;

    /** @param port 0 for any free port */
    public InnertubeServer(Path dataFile, int port) throws IOException {
        this(State.load(dataFile), port);
    }

    public InnertubeServer(State state, int port) {
        this.state = state;
        this.port = port;
    }

    /** Binds 127.0.0.1 and returns the base URL, e.g. "http://127.0.0.1:41234/". */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            final Thread t = new Thread(r, "innertube-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The live state; lock on it when reading it while requests may run. */
    public State state() {
        return state;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java innertube.InnertubeServer <data file> [port]");
            System.exit(2);
        }
        final InnertubeServer s = new InnertubeServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(s.start());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            final Req r = new Req(ex, state);
            synchronized (state) {
                route(r);
            }
        } catch (Req.Fail f) {
            sendJson(ex, f.code, Json.obj("error", Json.obj("code", f.code, "message", f.getMessage(),
                    "status", f.status)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, Json.obj("error", Json.obj("code", 500, "message", String.valueOf(e),
                    "status", "INTERNAL")));
        } finally {
            ex.close();
        }
    }

    private void route(Req r) throws IOException {
        final String path = r.path;
        final String method = r.ex.getRequestMethod();
        if (path.startsWith("/youtubei/v1/")) {
            if (!method.equals("POST")) {
                throw new Req.Fail(405, "METHOD_NOT_ALLOWED", "POST only");
            }
            sendApi(r, api(r, path.substring("/youtubei/v1/".length())));
        } else if (path.equals("/signin")) {
            if (method.equals("POST")) {
                final String[] cookies = SignIn.check(r);
                if (cookies == null) {
                    sendHtml(r.ex, 200, SignIn.form("Wrong e-mail or password"));
                } else {
                    Arrays.stream(cookies).forEach(c -> r.ex.getResponseHeaders().add("Set-Cookie", c));
                    r.ex.getResponseHeaders().set("Location", r.url("signin/done"));
                    r.ex.sendResponseHeaders(302, -1);
                }
            } else {
                sendHtml(r.ex, 200, SignIn.form(null));
            }
        } else if (path.equals("/signin/done")) {
            sendHtml(r.ex, 200, SignIn.done(state.account));
        } else if (path.startsWith("/media/")) {
            if (state.video(path.substring("/media/".length())) == null) {
                throw new Req.Fail(404, "NOT_FOUND", "No video");
            }
            sendBytes(r, "video/mp4", Media.mp4());
        } else if (path.startsWith("/img/")) {
            final boolean video = path.startsWith("/img/vi/");
            final boolean banner = path.startsWith("/img/banner/");
            sendBytes(r, "image/png", Media.png(path, banner ? 96 : video ? 64 : 32, banner ? 16 : video ? 36 : 32));
        } else if (path.equals("/api/stats/playback") || path.equals("/api/stats/watchtime")) {
            Watch.stats(r);
            r.ex.sendResponseHeaders(204, -1);
        } else if (path.equals("/complete/search")) {
            sendJson(r.ex, 200, Search.suggestions(r));
        } else {
            throw new Req.Fail(404, "NOT_FOUND", "No such path " + path);
        }
    }

    private JsonObject api(Req r, String endpoint) {
        switch (endpoint) {
            case "guide":
                return Actions.guide(r);
            case "browse":
                return Browse.browse(r);
            case "browse/edit_playlist":
                return Actions.editPlaylist(r);
            case "account/account_menu":
                return Actions.accountMenu(r);
            case "feedback":
                return Actions.feedback(r);
            case "playlist/create":
                return Actions.createPlaylist(r);
            case "playlist/delete":
                return Actions.deletePlaylist(r);
            case "playlist/get_add_to_playlist":
                return Actions.addToPlaylistOptions(r);
            case "like/like":
                return Actions.like(r, true);
            case "like/removelike":
                return Actions.like(r, false);
            case "subscription/subscribe":
                return Actions.subscribe(r, true);
            case "subscription/unsubscribe":
                return Actions.subscribe(r, false);
            case "player":
                return Watch.player(r);
            case "next":
                return Watch.next(r);
            case "search":
                return Search.search(r);
            default:
                throw new Req.Fail(404, "NOT_FOUND", "No endpoint " + endpoint);
        }
    }

    /** Every API answer starts with responseContext (visitorData, signed-in state). */
    private void sendApi(Req r, JsonObject answer) throws IOException {
        final JsonObject out = Json.obj("responseContext", Json.obj("visitorData", visitorData,
                "serviceTrackingParams", Json.arr(),
                "mainAppWebResponseContext", Json.obj("loggedOut", !r.signedIn())));
        answer.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        sendJson(r.ex, 200, out);
    }

    private static void sendJson(HttpExchange ex, int code, JsonElement json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendHtml(HttpExchange ex, int code, String html) throws IOException {
        send(ex, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Bytes with "Range: bytes=a-b" support (206). */
    private static void sendBytes(Req r, String type, byte[] bytes) throws IOException {
        final String range = r.ex.getRequestHeaders().getFirst("Range");
        r.ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=")) {
            final String[] ab = range.substring(6).split("-", -1);
            final int from = ab[0].isEmpty() ? Math.max(0, bytes.length - Integer.parseInt(ab[1])) : Integer.parseInt(ab[0]);
            final int to = ab[0].isEmpty() || ab[1].isEmpty() ? bytes.length - 1
                    : Math.min(bytes.length - 1, Integer.parseInt(ab[1]));
            if (from >= bytes.length || from > to) {
                r.ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                r.ex.sendResponseHeaders(416, -1);
                return;
            }
            r.ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            send(r.ex, 206, type, Arrays.copyOfRange(bytes, from, to + 1));
        } else {
            send(r.ex, 200, type, bytes);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

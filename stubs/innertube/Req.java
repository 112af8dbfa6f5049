/* Stand-in for the InnerTube API (not reachable here): one request as the handlers see it (JSON
 * body, query, cookies, the base URL for the links the answers carry). */
package innertube;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final HttpExchange ex;
    final State state;
    final String path;
    final String base;
    final Map<String, String> query;
    final Map<String, String> cookies = new HashMap<>();
    final byte[] raw;
    private JsonObject body;

    /** An HTTP error answer. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final String status;

        Fail(int code, String status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    Req(HttpExchange ex, State state) throws IOException {
        this.ex = ex;
        this.state = state;
        this.path = ex.getRequestURI().getPath();
        final String host = ex.getRequestHeaders().getFirst("Host");
        this.base = "http://" + (host != null ? host
                : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        this.query = form(ex.getRequestURI().getRawQuery());
        final List<String> cookieHeaders = ex.getRequestHeaders().get("Cookie");
        if (cookieHeaders != null) {
            for (final String header : cookieHeaders) {
                for (final String part : header.split(";")) {
                    final int eq = part.indexOf('=');
                    if (eq > 0) {
                        cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                    }
                }
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            this.raw = in.readAllBytes();
        }
    }

    static Map<String, String> form(String s) {
        final Map<String, String> map = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            for (final String pair : s.split("&")) {
                final int eq = pair.indexOf('=');
                final String k = eq < 0 ? pair : pair.substring(0, eq);
                final String v = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** The JSON body ({} when empty). */
    JsonObject body() {
        if (body == null) {
            final String s = new String(raw, StandardCharsets.UTF_8).trim();
            try {
                body = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "INVALID_ARGUMENT", "Request body is not a JSON object");
            }
        }
        return body;
    }

    String str(String key) {
        return Json.str(body(), key);
    }

    /** A body string that must be there. */
    String need(String key) {
        final String v = str(key);
        if (v == null || v.isEmpty()) {
            throw new Fail(400, "INVALID_ARGUMENT", "Missing " + key);
        }
        return v;
    }

    /** Strings of a body array ([] when absent). */
    List<String> strings(String key) {
        final List<String> list = new ArrayList<>();
        final JsonElement e = body().get(key);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> list.add(x.getAsString()));
        }
        return list;
    }

    /** Signed in = the request carries the LOGIN_INFO cookie set by the sign-in page. */
    boolean signedIn() {
        // Any non-empty LOGIN_INFO value counts as signed in, and the random token that
        // SignIn.check issues is never compared, whereas the real service checks the session
        // cookie.
        final String v = cookies.get("LOGIN_INFO");
        return v != null && !v.isEmpty();
    }

    void needSignIn() {
        if (!signedIn()) {
            throw new Fail(401, "UNAUTHENTICATED", "Request is missing the sign-in cookie");
        }
    }

    /** Absolute URL on this server, or the value as it is when it is absolute already. */
    String url(String pathOrUrl) {
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            return pathOrUrl;
        }
        return base + (pathOrUrl.startsWith("/") ? pathOrUrl.substring(1) : pathOrUrl);
    }
}

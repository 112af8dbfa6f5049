/* Stand-in for the InnerTube API (not reachable here): small JSON builders and the text formats
 * (view counts, durations, "3 days ago") that the API's renderers carry. */
package innertube;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.Collection;
import java.util.Locale;

final class Json {
    private Json() {
    }

    /** Object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... keyValues) {
        final JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                o.add((String) keyValues[i], el(keyValues[i + 1]));
            }
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        final JsonArray a = new JsonArray();
        for (final Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonArray arrOf(Collection<?> items) {
        return arr(items.toArray());
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof String) {
            return new JsonPrimitive((String) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            return arrOf((Collection<?>) v);
        }
        throw new IllegalArgumentException("not a JSON value: " + v);
    }

    /** {"simpleText": s} */
    static JsonObject text(String s) {
        return obj("simpleText", s);
    }

    /** {"runs": [{"text": p0}, {"text": p1} ...]} */
    static JsonObject runs(String... parts) {
        final JsonArray a = new JsonArray();
        for (final String p : parts) {
            a.add(obj("text", p));
        }
        return obj("runs", a);
    }

    /** Both forms at once: {"runs": [{"text": s}], "simpleText": s}. */
    static JsonObject title(String s) {
        final JsonObject o = runs(s);
        o.addProperty("simpleText", s);
        return o;
    }

    static String str(JsonObject o, String key) {
        final JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** Decodes base64 (URL or standard alphabet, padding optional, "%3D" allowed); null if not base64. */
    static byte[] unb64(String s) {
        try {
            return Base64.getUrlDecoder().decode(s.replace("%3D", "").replace("%3d", "")
                    .replace('+', '-').replace('/', '_').replace("=", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** "1,234 views", "1 view". */
    static String views(long n) {
        return new DecimalFormat("#,##0").format(n) + (n == 1 ? " view" : " views");
    }

    /** 999 -> "999", 1234 -> "1.23K", 48900 -> "48.9K", 3400000 -> "3.4M". */
    static String shortCount(long n) {
        if (n < 1000) {
            return Long.toString(n);
        }
        final long unit = n >= 1_000_000_000L ? 1_000_000_000L : n >= 1_000_000L ? 1_000_000L : 1000L;
        final String suffix = unit == 1000L ? "K" : unit == 1_000_000L ? "M" : "B";
        final long whole = n / unit;
        // three significant digits, cut off rather than rounded
        final int decimals = whole < 10 ? 2 : whole < 100 ? 1 : 0;
        final long scaled = n * (decimals == 2 ? 100 : decimals == 1 ? 10 : 1) / unit;
        final String num = BigDecimal.valueOf(scaled, decimals).stripTrailingZeros().toPlainString();
        return num + suffix;
    }

    static String subscribers(long n) {
        return shortCount(n) + (n == 1 ? " subscriber" : " subscribers");
    }

    /** 75 -> "1:15", 3725 -> "1:02:05". */
    static String duration(long seconds) {
        final long h = seconds / 3600;
        final long m = seconds % 3600 / 60;
        final long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%d:%02d", m, s);
    }

    /** "3 days ago", "1 hour ago", "2 years ago". */
    static String ago(Instant when) {
        final long s = Math.max(0, Duration.between(when, Instant.now()).getSeconds());
        final long[] sizes = {365L * 86400, 30L * 86400, 7L * 86400, 86400, 3600, 60, 1};
        final String[] names = {"year", "month", "week", "day", "hour", "minute", "second"};
        for (int i = 0; i < sizes.length; i++) {
            final long n = s / sizes[i];
            if (n >= 1 || i == sizes.length - 1) {
                return n + " " + names[i] + (n == 1 ? "" : "s") + " ago";
            }
        }
        throw new AssertionError();
    }
}

/* Stand-in for the NewPipe extractor library (not served by any registry here): InnerTube requests and the reading of its texts, counts and thumbnails. */
package org.schabi.newpipe.extractor.services.youtube;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ContentNotAvailableException;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.utils.JsonUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class YoutubeParsingHelper {
    /** Version of the WEB client the requests claim to come from. */
    private static final String CLIENT_VERSION = "2.20231208.01.00";
    /** A count at the start of a text: "1,234 views", "1.2M subscribers", "57 videos". */
    private static final Pattern LEADING_COUNT = Pattern.compile(
            "^\\s*(\\d[\\d,.\\u00A0\\u202F]*)\\s*([KMB])?(?![\\p{L}])", Pattern.CASE_INSENSITIVE);
    private static final Pattern DURATION = Pattern.compile("\\d+(:\\d+)*");

    private YoutubeParsingHelper() {
    }

    public static String getClientVersion() {
        return CLIENT_VERSION;
    }

    /** The InnerTube base URL: system property innertube.base_url, default https://www.youtube.com/. */
    public static String getBaseUrl() {
        final String base = System.getProperty("innertube.base_url", "https://www.youtube.com/");
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * The WEB client context for a request body, the root object left open so that the caller
     * adds its own keys (browseId, continuation ...) and calls done().
     */
    public static JsonBuilder<JsonObject> prepareDesktopJsonBuilder(final Localization localization,
                                                                   final ContentCountry contentCountry) {
        return prepareDesktopJsonBuilder(localization, contentCountry, null);
    }

    /** As above, with the visitor data (when not null) sent in the client context. */
    public static JsonBuilder<JsonObject> prepareDesktopJsonBuilder(final Localization localization,
                                                                   final ContentCountry contentCountry,
                                                                   final String visitorData) {
        final JsonBuilder<JsonObject> builder = JsonObject.builder()
                .object("context")
                .object("client")
                .value("hl", localization.getLanguageCode())
                .value("gl", contentCountry.getCountryCode())
                .value("clientName", "WEB")
                .value("clientVersion", getClientVersion())
                .value("originalUrl", "https://www.youtube.com")
                .value("platform", "DESKTOP");
        if (visitorData != null) {
            builder.value("visitorData", visitorData);
        }
        return builder.end()
                .object("user")
                .value("lockedSafetyMode", false)
                .end()
                .end();
    }

    /**
     * POSTs the JSON body to {base URL}youtubei/v1/{endpoint}?prettyPrint=false with the
     * registered Downloader (no login) and returns the parsed response.
     */
    public static JsonObject getJsonPostResponse(final String endpoint, final byte[] body,
                                                 final Localization localization)
            throws IOException, ExtractionException {
        final Map<String, List<String>> headers = new HashMap<>();
        headers.put("Content-Type", Collections.singletonList("application/json"));
        headers.put("X-YouTube-Client-Name", Collections.singletonList("1"));
        headers.put("X-YouTube-Client-Version", Collections.singletonList(getClientVersion()));
        headers.put("Origin", Collections.singletonList("https://www.youtube.com"));
        final Downloader downloader = NewPipe.getDownloader();
        if (downloader == null) {
            throw new ExtractionException("No downloader registered (NewPipe.init was not called)");
        }
        final Response response = downloader.post(
                getBaseUrl() + "youtubei/v1/" + endpoint + "?prettyPrint=false", headers, body, localization);
        return JsonUtils.toJsonObject(getValidJsonResponseBody(response));
    }

    /**
     * The body of a response that should hold JSON.
     *
     * @throws ContentNotAvailableException on 404 or a redirect to an error page
     * @throws ParsingException             on another HTTP error, an HTML page or an empty body
     */
    public static String getValidJsonResponseBody(final Response response)
            throws ParsingException, MalformedURLException {
        if (response.responseCode() == 404) {
            throw new ContentNotAvailableException("Not found (HTTP 404)");
        }
        if (response.latestUrl() != null) {
            final String path = new URL(response.latestUrl()).getPath();
            if (path.startsWith("/oops") || path.startsWith("/error")) {
                throw new ContentNotAvailableException("Redirected to the error page " + response.latestUrl());
            }
        }
        if (response.responseCode() >= 400) {
            throw new ParsingException("HTTP error " + response.responseCode() + " "
                    + response.responseMessage());
        }
        final String contentType = response.getHeader("Content-Type");
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).contains("text/html")) {
            throw new ParsingException("Got an HTML page instead of a JSON response");
        }
        final String body = response.responseBody();
        if (body.trim().isEmpty()) {
            throw new ParsingException("Empty response body");
        }
        return body;
    }

    /** The text of a text object: its simpleText, or its runs' texts joined; null if neither. */
    public static String getTextFromObject(final JsonObject textObject) {
        if (textObject == null || textObject.isEmpty()) {
            return null;
        }
        if (textObject.get("simpleText") instanceof String) {
            return textObject.getString("simpleText");
        }
        final StringBuilder text = new StringBuilder();
        for (final Object run : textObject.getArray("runs")) {
            if (run instanceof JsonObject && ((JsonObject) run).get("text") instanceof String) {
                text.append(((JsonObject) run).getString("text"));
            }
        }
        return text.length() == 0 ? null : text.toString();
    }

    /** object[key] if it is a string, else the text of the text object there; null if neither. */
    public static String getTextAtKey(final JsonObject object, final String key) {
        final Object value = object.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        return value instanceof JsonObject ? getTextFromObject((JsonObject) value) : null;
    }

    /** A thumbnails array ([{url, width, height}]) as images; "//host" URLs get https:. */
    public static List<Image> getImagesFromThumbnailsArray(final JsonArray thumbnails) {
        final List<Image> images = new ArrayList<>();
        for (final Object entry : thumbnails) {
            if (!(entry instanceof JsonObject)) {
                continue;
            }
            final JsonObject thumbnail = (JsonObject) entry;
            String url = thumbnail.getString("url");
            if (url == null || url.isEmpty()) {
                continue;
            }
            if (url.startsWith("//")) {
                url = "https:" + url;
            }
            final int height = thumbnail.get("height") instanceof Number ? thumbnail.getInt("height")
                    : Image.HEIGHT_UNKNOWN;
            final int width = thumbnail.get("width") instanceof Number ? thumbnail.getInt("width")
                    : Image.WIDTH_UNKNOWN;
            images.add(new Image(url, height, width, Image.ResolutionLevel.fromHeight(height)));
        }
        return images;
    }

    /**
     * The count a text starts with: "1,234 views" = 1234, "1.2M subscribers" = 1200000,
     * "3K" = 3000; -1 when the text is null or does not start with a number.
     */
    public static long getCountFromText(final String text) {
        if (text == null) {
            return -1;
        }
        final Matcher matcher = LEADING_COUNT.matcher(text);
        if (!matcher.find()) {
            return -1;
        }
        final String number = matcher.group(1).trim();
        final String suffix = matcher.group(2);
        if (suffix == null) {
            return Long.parseLong(number.replaceAll("\\D", ""));
        }
        final long multiplier;
        switch (suffix.toUpperCase(Locale.ROOT)) {
            case "K":
                multiplier = 1_000L;
                break;
            case "M":
                multiplier = 1_000_000L;
                break;
            default:
                multiplier = 1_000_000_000L;
                break;
        }
        return new BigDecimal(number.replace(',', '.').replaceAll("[^\\d.]", ""))
                .multiply(BigDecimal.valueOf(multiplier)).longValue();
    }

    /** Seconds of a "h:mm:ss" / "m:ss" text; -1 when the text is null or not of that form. */
    public static long getDurationFromText(final String text) {
        if (text == null || !DURATION.matcher(text.trim()).matches()) {
            return -1;
        }
        long seconds = 0;
        for (final String part : text.trim().split(":")) {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        return seconds;
    }

    /** "https://www.youtube.com/channel/" + the browseId of the first run of a byline text. */
    public static String getChannelUrlFromRuns(final JsonObject textObject) {
        final String channelId = textObject.getArray("runs").getObject(0).getObject("navigationEndpoint")
                .getObject("browseEndpoint").getString("browseId");
        return channelId == null ? null : "https://www.youtube.com/channel/" + channelId;
    }
}

package io.talveren.download_app.retrofit;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Request;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;

/**
 * The app's own requests to the InnerTube API through the extractor's downloader, with the
 * signed-in user's headers, and the parts of browse pages that several extractors read alike.
 */
public final class ExtractorUtils {
    private static volatile String visitorData;

    private ExtractorUtils() {
    }

    public static String getVisitorData() {
        return visitorData;
    }

    public static void setVisitorData(String data) {
        visitorData = data;
    }

    /**
     * The WEB client context of a request body, the root object left open for the caller's own
     * keys (browseId, params, continuation), then done().
     */
    public static JsonBuilder<JsonObject> prepareDesktopJsonBuilder(Localization localization,
                                                                   ContentCountry contentCountry) {
        return prepareDesktopJsonBuilder(localization, contentCountry, visitorData);
    }

    /** As above, with the given visitor data (none when null) in the client context. */
    public static JsonBuilder<JsonObject> prepareDesktopJsonBuilder(Localization localization,
                                                                   ContentCountry contentCountry,
                                                                   String visitorData) {
        return YoutubeParsingHelper.prepareDesktopJsonBuilder(localization, contentCountry, visitorData);
    }

    /**
     * POSTs the JSON body to {innertube.base_url}youtubei/v1/{endpoint}?prettyPrint=false through
     * the registered Downloader, with the signed-in user's cookie and authorization when there is
     * one, and returns the parsed answer.
     */
    public static JsonObject getJsonPostResponse(String endpoint, byte[] body, Localization localization)
            throws IOException, ExtractionException {
        Downloader downloader = NewPipe.getDownloader();
        if (downloader == null) {
            throw new ExtractionException("No downloader registered (NewPipe.init was not called)");
        }
        Response response = downloader.post(getApiUrl(endpoint), getHeaders(), body, localization);
        return JsonUtils.toJsonObject(YoutubeParsingHelper.getValidJsonResponseBody(response));
    }

    /**
     * As getJsonPostResponse, for the first request of a session (the home feed): when no visitor
     * data is known yet, the answer's responseContext.visitorData is kept for the requests after
     * it.
     */
    public static JsonObject getJsonPostResponseKeepingVisitorData(String endpoint, byte[] body, Localization localization)
            throws IOException, ExtractionException {
        JsonObject response = getJsonPostResponse(endpoint, body, localization);
        String answered = response.getObject("responseContext").getString("visitorData");
        if (visitorData == null && answered != null && !answered.isEmpty()) {
            setVisitorData(answered);
        }
        return response;
    }

    /** The browse page browseId (FElibrary, VL + a playlist id, ...), requested signed in. */
    public static JsonObject getBrowseResponse(String browseId, Localization localization,
                                               ContentCountry contentCountry)
            throws IOException, ExtractionException {
        final byte[] body = JsonWriter.string(prepareDesktopJsonBuilder(localization, contentCountry)
                .value("browseId", browseId)
                .done()).getBytes(StandardCharsets.UTF_8);
        return getJsonPostResponse("browse", body, localization);
    }

    /**
     * The first item of the selected tab's first section, where a browse page of one list (the
     * library, a playlist) holds it; an empty object when a step is missing.
     */
    public static JsonObject getSelectedTabSection(JsonObject browseResponse) {
        return browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tabRenderer -> tabRenderer.getBoolean("selected"))
                .findFirst()
                .orElse(new JsonObject())
                .getObject("content")
                .getObject("sectionListRenderer")
                .getArray("contents")
                .getObject(0)
                .getObject("itemSectionRenderer")
                .getArray("contents")
                .getObject(0);
    }

    /**
     * Requests (signed in) the browse page after a getContinuationPage and returns the items it
     * appends; an empty array when a step is missing.
     */
    public static JsonArray getContinuationItems(Page page, Localization localization)
            throws IOException, ExtractionException {
        return getJsonPostResponse("browse", page.getBody(), localization)
                .getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems");
    }

    /** The browse request for the page that a continuation token (continuationCommand.token) names. */
    public static Page getContinuationPage(String token, Localization localization,
                                           ContentCountry contentCountry) {
        final byte[] body = JsonWriter.string(prepareDesktopJsonBuilder(localization, contentCountry)
                .value("continuation", token)
                .done()).getBytes(StandardCharsets.UTF_8);
        return new Page("https://www.youtube.com/youtubei/v1/browse?prettyPrint=false", body);
    }

    private static String getApiUrl(String endpoint) {
        String baseUrl = Retrofit2.getBaseUrl();
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        return baseUrl + "youtubei/v1/" + endpoint + "?prettyPrint=false";
    }

    /** The WEB client headers plus Retrofit2's signed-in headers (cookie, authorization, x-origin). */
    public static Map<String, List<String>> getHeaders() {
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headers.put("X-YouTube-Client-Name", Collections.singletonList("1"));
        headers.put("X-YouTube-Client-Version", Collections.singletonList(YoutubeParsingHelper.getClientVersion()));
        headers.put("Origin", Collections.singletonList("https://www.youtube.com"));
        Request request = Retrofit2.addHeaders(new Request.Builder().url(Retrofit2.DEFAULT_BASE_URL)).build();
        for (String name : request.headers().names()) {
            headers.put(name, request.headers(name));
        }
        return headers;
    }
}

/*
 * Fetches the watch history feed from the browse endpoint and turns it into pages of stream items.
 * onFetchPage must run first: it posts a browse request, keeps the JSON response in
 * browseResponse, and saves a feedback token from the page's action button into shared
 * preferences. getInitialPage reads videos from the selected tab of that stored response. getPage
 * posts a continuation body built earlier by getNextPageFrom and reads videos from the appended
 * items. For each page, the next page comes from a continuation renderer in the last element of
 * its list.
 */
package io.talveren.download_app.fragments.library.history;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import io.talveren.download_app.App;
import io.talveren.download_app.R;
import io.talveren.download_app.retrofit.ExtractorUtils;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.Constants;
import io.talveren.download_app.util.SharedPrefsHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

public class HistoryExtractor extends ListExtractor<StreamInfoItem> {
    /**
     * Set only by onFetchPage; getInitialPage reads it through getTabContent, so it needs a prior
     * fetch.
     */
    private JsonObject browseResponse;

    public HistoryExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader)
            throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();

        // The request body is the shared desktop context from ExtractorUtils plus the history
        // browse id, serialized to JSON and encoded as UTF-8.
        final byte[] body = JsonWriter.string(
                ExtractorUtils.prepareDesktopJsonBuilder(localization, getExtractorContentCountry())
                        .value("browseId", "FEhistory")
                        .done()).getBytes(StandardCharsets.UTF_8);

        browseResponse = ExtractorUtils.getJsonPostResponse("browse", body, localization);

        JsonArray jsonArray = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getObject("secondaryContents")
                .getObject("browseFeedActionsRenderer")
                .getArray("contents");
        // A missing or empty action list is skipped, leaving any token stored earlier untouched; a
        // non-empty list with no buttonRenderer entry throws a ParsingException.
        if (jsonArray != null && !jsonArray.isEmpty()){
            // The token used to clear the watch history is stored for later use
            JsonObject buttonRenderer = jsonArray.stream()
                    .filter(JsonObject.class::isInstance)
                    .map(JsonObject.class::cast)
                    .filter(item -> item.has("buttonRenderer"))
                    .findFirst()
                    .orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.error_get_feedback_token)))
                    .getObject("buttonRenderer");
            if (buttonRenderer != null){
                // The token is read from the confirm dialog's feedback endpoint. Absent keys along
                // the chain give empty objects in nanojson, so a missing step yields null instead
                // of an exception, and that null is what gets stored.
                String feedbackToken = buttonRenderer.getObject("navigationEndpoint")
                        .getObject("confirmDialogEndpoint")
                        .getObject("content")
                        .getObject("confirmDialogRenderer")
                        .getObject("confirmEndpoint")
                        .getObject("feedbackEndpoint")
                        .getString("feedbackToken");
                SharedPrefsHelper.setStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.WATCH_HISTORY_FEEDBACK_TOKEN.name(), feedbackToken);
            }
        }
    }

    @Override
    public String getName() {
        // The name is a localized app string, not a value from the response.
        return App.getAppContext().getString(R.string.watch_history);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws ExtractionException, IOException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();
        // Stays null when the tab has no sections, which tells callers there is no further page.
        Page nextPage = null;
        JsonArray contents = getTabContent()
                .getObject("sectionListRenderer")
                .getArray("contents");
        if (contents != null && !contents.isEmpty()){
            // Each section's itemSectionRenderer contents are flattened in order, and every object
            // entry is wrapped as a stream item, so the committed order matches the response.
            contents.stream()
                    .filter(JsonObject.class::isInstance)
                    .map(JsonObject.class::cast)
                    .flatMap(content -> content.getObject("itemSectionRenderer").getArray("contents").stream())
                    .filter(JsonObject.class::isInstance)
                    .map(JsonObject.class::cast)
                    .map(item -> item.getObject("videoRenderer"))
                    .forEachOrdered(videoRenderer -> {
                                collector.commit(new YoutubeStreamInfoItemExtractor(videoRenderer, timeAgoParser));
                            }
                    );
            // The continuation, if any, sits as the last element of the section list itself.
            nextPage = getNextPageFrom(contents);
        }
        return new InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page) throws ExtractionException, IOException {
        final Localization localization = getExtractorLocalization();
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        // Cookie, origin and authorization headers are added only when AppUtils reports a login;
        // otherwise the request carries just the content type.
        Map<String, List<String>> headers = new HashMap<>();
        headers.put("Content-Type", Collections.singletonList("application/json"));
        if (AppUtils.isLoggedIn()){
            String cookies = AppUtils.getCookies();

            headers.put("x-origin", Collections.singletonList("https://www.youtube.com"));
            headers.put("cookie", Collections.singletonList(cookies));
            headers.put("authorization", Collections.singletonList(AppUtils.getAuthorization(cookies)));
        }
        // The page URL and body come from getNextPageFrom, so page must be one that an earlier
        // call returned.
        Response response = getDownloader().post(page.getUrl(), headers, page.getBody(), localization);

        // Only the first received action is read.
        JsonArray continuationItems = JsonUtils.toJsonObject(YoutubeParsingHelper.getValidJsonResponseBody(response))
                .getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems");
        continuationItems.stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .flatMap(content -> content.getObject("itemSectionRenderer").getArray("contents").stream())
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(item -> item.getObject("videoRenderer"))
                .forEachOrdered(videoRenderer -> {
                            collector.commit(new YoutubeStreamInfoItemExtractor(videoRenderer, timeAgoParser));
                        }
                );
        // The next token comes from the same continuationItems array, so paging goes on until a
        // response ends without a continuationItemRenderer.
        return new InfoItemsPage<>(collector, getNextPageFrom(continuationItems));
    }

    private Page getNextPageFrom(final JsonArray jsonArray) throws IOException, ExtractionException {
        // A null or empty array means there is no further page.
        if(Utils.isNullOrEmpty(jsonArray)) {
            return null;
        }

        // Only the last element is checked. For example, in a list of three sections followed by a
        // continuation renderer, the fourth element supplies the token.
        final JsonObject lastElement = jsonArray.getObject(jsonArray.size() - 1);

        if(lastElement.has("continuationItemRenderer")) {
            final String continuation = lastElement.getObject("continuationItemRenderer")
                    .getObject("continuationEndpoint")
                    .getObject("continuationCommand")
                    .getString("token");

            // This body matches the initial request's desktop context but carries the continuation
            // token instead of a browse id.
            final byte[] body = JsonWriter.string(
                            ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(), getExtractorContentCountry())
                                    .value("continuation", continuation)
                                    .done())
                    .getBytes(StandardCharsets.UTF_8);

            return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + getKey()
                    + "&prettyPrint=false", body);

        } else {
            return null;
        }
    }

    // No API key is provided yet
    private String getKey() {
        return null;
    }

    private JsonObject getTabContent() throws ParsingException {
        // Only tabs marked selected that have content qualify. The first match is used, and if
        // none matches a ParsingException with a localized message is thrown.
        final JsonArray tabs = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs");
        return tabs.stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tabRenderer -> tabRenderer.getBoolean("selected"))
                .filter(tabRenderer -> tabRenderer.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.error_get_watch_history)))
                .getObject("content");
    }
}

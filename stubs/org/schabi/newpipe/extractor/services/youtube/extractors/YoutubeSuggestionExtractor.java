/* Stand-in for the NewPipe extractor library (not served by any registry here): search suggestions for what has been typed so far. */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GETs {base URL}complete/search?client=youtube&ds=yt&hl=..&gl=..&q=query; the answer is a JSON
 * array of the suggested queries (strings; other entries are skipped).
 */
public class YoutubeSuggestionExtractor {
    private final StreamingService service;

    public YoutubeSuggestionExtractor(final StreamingService service) {
        this.service = service;
    }

    /** The suggestions for the query; none for a blank query (no request is made). */
    public List<String> suggestionList(final String query) throws IOException, ExtractionException {
        if (query == null || query.trim().isEmpty()) {
            return Collections.emptyList();
        }
        final Downloader downloader = NewPipe.getDownloader();
        if (downloader == null) {
            throw new ExtractionException("No downloader registered (NewPipe.init was not called)");
        }
        final Localization localization = service.getLocalization();
        final String url = YoutubeParsingHelper.getBaseUrl() + "complete/search?client=youtube&ds=yt"
                + "&hl=" + encode(localization.getLanguageCode())
                + "&gl=" + encode(service.getContentCountry().getCountryCode())
                + "&q=" + encode(query);
        final Response response = downloader.execute(new Request("GET", url, null, null, localization));
        final JsonArray suggestions;
        try {
            // This stub keeps only the plain strings found at the top level of the answer array.
            // NewPipe's YoutubeSuggestionExtractor instead reads the nested array at index 1 of
            // the answer and takes the first element of each entry in it.
            suggestions = JsonParser.array().from(YoutubeParsingHelper.getValidJsonResponseBody(response));
        } catch (final JsonParserException e) {
            throw new ParsingException("Could not parse the suggestions", e);
        }
        final List<String> list = new ArrayList<>();
        for (final Object suggestion : suggestions) {
            if (suggestion instanceof String) {
                list.add((String) suggestion);
            }
        }
        return list;
    }

    private static String encode(final String text) throws UnsupportedEncodingException {
        return URLEncoder.encode(text, "UTF-8");
    }
}

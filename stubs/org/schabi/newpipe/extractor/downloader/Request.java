/* Stand-in for the NewPipe extractor library (not served by any registry here): one HTTP request for the Downloader. */
package org.schabi.newpipe.extractor.downloader;

import org.schabi.newpipe.extractor.localization.Localization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {
    private final String httpMethod;
    private final String url;
    private final Map<String, List<String>> headers;
    private final byte[] dataToSend;
    private final Localization localization;

    /**
     * Copies the headers; when a localization is given and no Accept-Language header is, one is
     * added from the localization.
     */
    public Request(final String httpMethod,
                   final String url,
                   final Map<String, List<String>> headers,
                   final byte[] dataToSend,
                   final Localization localization) {
        this.httpMethod = httpMethod;
        this.url = url;
        this.dataToSend = dataToSend;
        this.localization = localization;

        final Map<String, List<String>> copy = new LinkedHashMap<>();
        if (headers != null) {
            for (final Map.Entry<String, List<String>> header : headers.entrySet()) {
                copy.put(header.getKey(), Collections.unmodifiableList(new ArrayList<>(header.getValue())));
            }
        }
        if (localization != null && copy.keySet().stream().noneMatch("Accept-Language"::equalsIgnoreCase)) {
            copy.put("Accept-Language", Collections.singletonList(localization.getLocalizationCode()));
        }
        this.headers = Collections.unmodifiableMap(copy);
    }

    public String httpMethod() {
        return httpMethod;
    }

    public String url() {
        return url;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    /** The body, or null for requests without one. */
    public byte[] dataToSend() {
        return dataToSend;
    }

    public Localization localization() {
        return localization;
    }
}

/* Stand-in for the NewPipe extractor library (not served by any registry here): what the Downloader got back. */
package org.schabi.newpipe.extractor.downloader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Response {
    private final int responseCode;
    private final String responseMessage;
    private final Map<String, List<String>> responseHeaders;
    private final String responseBody;
    private final String latestUrl;

    /**
     * @param latestUrl the URL the response finally came from, after redirects
     */
    public Response(final int responseCode,
                    final String responseMessage,
                    final Map<String, List<String>> responseHeaders,
                    final String responseBody,
                    final String latestUrl) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseHeaders = responseHeaders == null ? Collections.emptyMap() : responseHeaders;
        this.responseBody = responseBody == null ? "" : responseBody;
        this.latestUrl = latestUrl;
    }

    public int responseCode() {
        return responseCode;
    }

    public String responseMessage() {
        return responseMessage;
    }

    public Map<String, List<String>> responseHeaders() {
        return responseHeaders;
    }

    public String responseBody() {
        return responseBody;
    }

    public String latestUrl() {
        return latestUrl;
    }

    /** First value of a header, the name compared without case; null if absent. */
    public String getHeader(final String name) {
        for (final Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
            if (header.getKey() != null && header.getKey().equalsIgnoreCase(name)
                    && !header.getValue().isEmpty()) {
                return header.getValue().get(0);
            }
        }
        return null;
    }
}

/* Stand-in for the NewPipe extractor library (not served by any registry here): the HTTP client the app plugs in. */
package org.schabi.newpipe.extractor.downloader;

import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;
import org.schabi.newpipe.extractor.localization.Localization;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The app registers one implementation through NewPipe.init; it only has to perform a Request.
 */
public abstract class Downloader {

    /** Sends a POST with the given headers and body; the localization sets Accept-Language. */
    public Response post(final String url,
                         final Map<String, List<String>> headers,
                         final byte[] dataToSend,
                         final Localization localization) throws IOException, ReCaptchaException {
        return execute(new Request("POST", url, headers, dataToSend, localization));
    }

    public abstract Response execute(Request request) throws IOException, ReCaptchaException;
}

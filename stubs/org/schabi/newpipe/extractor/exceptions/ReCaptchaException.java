/* Stand-in for the NewPipe extractor library (not served by any registry here): the host asked for a captcha. */
package org.schabi.newpipe.extractor.exceptions;

public class ReCaptchaException extends ExtractionException {
    private final String url;

    public ReCaptchaException(final String message, final String url) {
        super(message);
        this.url = url;
    }

    /** The page that asked for the captcha. */
    public String getUrl() {
        return url;
    }
}

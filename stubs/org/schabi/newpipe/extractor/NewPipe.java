/* Stand-in for the NewPipe extractor library (not served by any registry here): registry of the downloader, the preferred localization and the one service. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public final class NewPipe {
    private static final StreamingService YOUTUBE = new StreamingService(0);

    private static Downloader downloader;
    private static Localization preferredLocalization = Localization.DEFAULT;
    private static ContentCountry preferredContentCountry = ContentCountry.DEFAULT;

    private NewPipe() {
    }

    public static void init(final Downloader d) {
        init(d, Localization.DEFAULT, ContentCountry.DEFAULT);
    }

    public static void init(final Downloader d, final Localization localization,
                            final ContentCountry contentCountry) {
        downloader = d;
        preferredLocalization = localization == null ? Localization.DEFAULT : localization;
        preferredContentCountry = contentCountry == null ? ContentCountry.DEFAULT : contentCountry;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    /**
     * This is package-private here; it is public in the library.
     */
    static Localization getPreferredLocalization() {
        return preferredLocalization;
    }

    static ContentCountry getPreferredContentCountry() {
        return preferredContentCountry;
    }

    /** The only service is YouTube, id 0. */
    public static StreamingService getService(final int serviceId) throws ExtractionException {
        // Any id but 0 fails here, whereas the library lists several services under their own ids.
        if (serviceId != YOUTUBE.getServiceId()) {
            throw new ExtractionException("There is no service with the id " + serviceId);
        }
        return YOUTUBE;
    }

    /** The YouTube service for youtube.com / youtu.be URLs. */
    public static StreamingService getServiceByUrl(final String url) throws ExtractionException {
        String host = null;
        try {
            host = url == null ? null : new URI(url).getHost();
        } catch (final URISyntaxException ignored) {
            // handled below as an unsupported URL
        }
        if (host != null) {
            host = host.toLowerCase(Locale.ROOT);
            // Only youtube.com, its subdomains and youtu.be are matched, by host alone. The
            // library asks each service's link handler factories, which accept more URL forms,
            // such as youtube-nocookie.com.
            if (host.equals("youtube.com") || host.endsWith(".youtube.com") || host.equals("youtu.be")) {
                return YOUTUBE;
            }
        }
        throw new ExtractionException("No service can handle the url = \"" + url + "\"");
    }
}

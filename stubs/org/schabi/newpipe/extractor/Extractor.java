/* Stand-in for the NewPipe extractor library (not served by any registry here): base of all extractors. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;

import java.io.IOException;
import java.util.Objects;

public abstract class Extractor {
    private final StreamingService service;
    private final LinkHandler linkHandler;
    private final Downloader downloader;
    private boolean pageFetched = false;

    /** Takes the downloader registered with NewPipe.init, which must have run. */
    protected Extractor(final StreamingService service, final LinkHandler linkHandler) {
        this.service = Objects.requireNonNull(service, "service is null");
        this.linkHandler = Objects.requireNonNull(linkHandler, "linkHandler is null");
        this.downloader = Objects.requireNonNull(NewPipe.getDownloader(),
                "downloader is null (NewPipe.init was not called)");
    }

    /** Runs onFetchPage with the downloader; later calls do nothing. */
    public void fetchPage() throws IOException, ExtractionException {
        if (pageFetched) {
            return;
        }
        onFetchPage(downloader);
        pageFetched = true;
    }

    public abstract void onFetchPage(Downloader downloader) throws IOException, ExtractionException;

    public abstract String getName() throws ParsingException;

    public LinkHandler getLinkHandler() {
        return linkHandler;
    }

    public int getServiceId() {
        return service.getServiceId();
    }

    public String getOriginalUrl() throws ParsingException {
        return linkHandler.getOriginalUrl();
    }

    /**
     * This is always the service's localization, and the content country below is always the
     * service's too. The library's Extractor lets forceLocalization and forceContentCountry
     * override them.
     */
    public Localization getExtractorLocalization() {
        return service.getLocalization();
    }

    public ContentCountry getExtractorContentCountry() {
        return service.getContentCountry();
    }

    public TimeAgoParser getTimeAgoParser() {
        return service.getTimeAgoParser(getExtractorLocalization());
    }

    public Downloader getDownloader() {
        return downloader;
    }
}

package io.talveren.download_app.player.playqueue;

import java.util.List;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * The videos of a playlist page, as far as the page has loaded them. The playlist's service,
 * address and next page are kept with them; the queue plays only the videos it was given.
 */
public final class PlaylistPlayQueue extends PlayQueue {
    private final int serviceId;
    private final String url;
    private final Page nextPage;

    public PlaylistPlayQueue(int serviceId, String url, Page nextPage, List<StreamInfoItem> streams, int index) {
        super(index, streams);
        this.serviceId = serviceId;
        this.url = url;
        this.nextPage = nextPage;
    }
}

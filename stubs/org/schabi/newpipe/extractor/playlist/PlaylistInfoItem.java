/* Stand-in for the NewPipe extractor library (not served by any registry here): a playlist entry of a list. */
package org.schabi.newpipe.extractor.playlist;

import org.schabi.newpipe.extractor.InfoItem;

public class PlaylistInfoItem extends InfoItem {
    private String uploaderName;
    private long streamCount = -1;

    public PlaylistInfoItem(final int serviceId, final String url, final String name) {
        super(serviceId, url, name);
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(final String uploaderName) {
        this.uploaderName = uploaderName;
    }

    /** -1 when unknown. */
    public long getStreamCount() {
        return streamCount;
    }

    public void setStreamCount(final long streamCount) {
        this.streamCount = streamCount;
    }
}

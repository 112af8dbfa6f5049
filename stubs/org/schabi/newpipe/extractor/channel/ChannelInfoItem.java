/* Stand-in for the NewPipe extractor library (not served by any registry here): a channel entry of a list. */
package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.InfoItem;

public class ChannelInfoItem extends InfoItem {
    private long subscriberCount = -1;
    private long streamCount = -1;
    private boolean verified = false;

    public ChannelInfoItem(final int serviceId, final String url, final String name) {
        super(serviceId, url, name);
    }

    /** -1 when unknown. */
    public long getSubscriberCount() {
        return subscriberCount;
    }

    public void setSubscriberCount(final long subscriberCount) {
        this.subscriberCount = subscriberCount;
    }

    /** -1 when unknown. */
    public long getStreamCount() {
        return streamCount;
    }

    public void setStreamCount(final long streamCount) {
        this.streamCount = streamCount;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(final boolean verified) {
        this.verified = verified;
    }
}

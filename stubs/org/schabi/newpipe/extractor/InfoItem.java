/* Stand-in for the NewPipe extractor library (not served by any registry here): one entry of a list (video, channel, playlist). */
package org.schabi.newpipe.extractor;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class InfoItem implements Serializable {
    private final int serviceId;
    private final String url;
    private final String name;
    private List<Image> thumbnails = Collections.emptyList();

    /**
     * Unlike the library's InfoItem, the constructor takes no InfoType and the item carries none.
     */
    protected InfoItem(final int serviceId, final String url, final String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(final List<Image> thumbnails) {
        this.thumbnails = thumbnails;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[url=\"" + url + "\", name=\"" + name + "\"]";
    }
}

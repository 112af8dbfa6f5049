/* Stand-in for the NewPipe extractor library (not served by any registry here): an image URL with its size if known. */
package org.schabi.newpipe.extractor;

import java.io.Serializable;

public final class Image implements Serializable {
    public static final int HEIGHT_UNKNOWN = -1;
    public static final int WIDTH_UNKNOWN = -1;

    private final String url;
    private final int height;
    private final int width;
    private final ResolutionLevel estimatedResolutionLevel;

    public Image(final String url, final int height, final int width,
                 final ResolutionLevel estimatedResolutionLevel) {
        this.url = url;
        this.height = height;
        this.width = width;
        this.estimatedResolutionLevel = estimatedResolutionLevel;
    }

    public String getUrl() {
        return url;
    }

    /** Height in pixels, or HEIGHT_UNKNOWN. */
    public int getHeight() {
        return height;
    }

    /** Width in pixels, or WIDTH_UNKNOWN. */
    public int getWidth() {
        return width;
    }

    public ResolutionLevel getEstimatedResolutionLevel() {
        return estimatedResolutionLevel;
    }

    @Override
    public String toString() {
        return "Image[" + width + "x" + height + " " + url + "]";
    }

    public enum ResolutionLevel {
        HIGH, MEDIUM, LOW, UNKNOWN;

        /** LOW below 175 px, MEDIUM below 720 px, HIGH from 720 px; UNKNOWN for no height. */
        public static ResolutionLevel fromHeight(final int heightPx) {
            if (heightPx <= 0) {
                return UNKNOWN;
            }
            if (heightPx < 175) {
                return LOW;
            }
            return heightPx < 720 ? MEDIUM : HIGH;
        }
    }
}

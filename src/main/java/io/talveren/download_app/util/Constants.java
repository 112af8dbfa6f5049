package io.talveren.download_app.util;

/**
 * Values shared by the YouTube client's screens and extractors.
 */
public final class Constants {
    /**
     * The extractor's service id of YouTube, the only service the client uses.
     */
    public static final int YOUTUBE_SERVICE_ID = 0;

    private Constants() {
    }
}

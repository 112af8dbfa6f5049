package io.talveren.download_app.database;

/**
 * Common type for locally stored items; getLocalItemType tells which kind an object is.
 */
public interface LocalItem {
    /**
     * The kinds of items stored locally.
     */
    enum LocalItemType {
        PLAYLIST_LOCAL_ITEM,
        PLAYLIST_REMOTE_ITEM,
        PLAYLIST_STREAM_ITEM,
        STATISTIC_STREAM_ITEM
    }

    LocalItemType getLocalItemType();
}

package io.talveren.download_app.database.stream;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;

import io.talveren.download_app.database.LocalItem;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

import static io.talveren.download_app.database.history.model.StreamHistoryEntity.STREAM_ACCESS_DATE;
import static io.talveren.download_app.database.history.model.StreamHistoryEntity.STREAM_VIEWED;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_ID;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_SERVICE_ID;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_THUMBNAIL_URL;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_TITLE;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_TYPE;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_UPLOADER;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_UPLOADER_AVATAR_URL;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_UPLOADER_ID;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_URL;

/**
 * A stored stream joined with its history row, as read by the statistics query.
 */
public class StreamStatisticsEntry implements LocalItem {
    @ColumnInfo(name = STREAM_ID)
    public long streamId;

    @ColumnInfo(name = STREAM_SERVICE_ID)
    public int serviceId;

    @NonNull
    @ColumnInfo(name = STREAM_URL)
    public String url = "";

    @NonNull
    @ColumnInfo(name = STREAM_TITLE)
    public String title = "";

    @NonNull
    @ColumnInfo(name = STREAM_TYPE)
    public StreamType streamType = StreamType.NONE;

    /** The uploader's name, null when unknown. */
    @ColumnInfo(name = STREAM_UPLOADER)
    public String uploader;

    /** The uploader's bare channel id ("UC..."), empty when unknown. */
    @NonNull
    @ColumnInfo(name = STREAM_UPLOADER_ID)
    public String uploaderId = "";

    @ColumnInfo(name = STREAM_THUMBNAIL_URL)
    public String thumbnailUrl;

    @ColumnInfo(name = STREAM_UPLOADER_AVATAR_URL)
    public String uploaderAvatarUrl;

    @NonNull
    @ColumnInfo(name = STREAM_ACCESS_DATE)
    public Date latestAccessDate = new Date(0);

    /** 1 once the user has opened the stream, 0 while unseen. */
    @ColumnInfo(name = STREAM_VIEWED)
    public long viewed;

    /**
     * The stream as a list item: service, url, title, type, uploader name, and the stored thumbnail
     * and uploader avatar (one image each, size unknown; empty lists when none was stored).
     */
    public StreamInfoItem toStreamInfoItem() {
        final StreamInfoItem item = new StreamInfoItem(serviceId, url, title, streamType);
        item.setUploaderName(uploader);
        item.setThumbnails(imagesOf(thumbnailUrl));
        item.setUploaderAvatars(imagesOf(uploaderAvatarUrl));
        return item;
    }

    private static List<Image> imagesOf(final String url) {
        if (url == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new Image(url, Image.HEIGHT_UNKNOWN, Image.WIDTH_UNKNOWN,
                Image.ResolutionLevel.UNKNOWN));
    }

    @Override
    public LocalItemType getLocalItemType() {
        return LocalItemType.STATISTIC_STREAM_ITEM;
    }
}

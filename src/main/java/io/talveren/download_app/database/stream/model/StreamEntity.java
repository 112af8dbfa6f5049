package io.talveren.download_app.database.stream.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import io.talveren.download_app.util.AppUtils;

import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_SERVICE_ID;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_TABLE;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_URL;

/**
 * One stored video. A stream is stored once per service and url (unique index), so the same video
 * found again is recognised by that pair.
 */
@Entity(tableName = STREAM_TABLE,
        indices = {@Index(value = {STREAM_SERVICE_ID, STREAM_URL}, unique = true)})
public class StreamEntity {
    public static final String STREAM_TABLE = "streams";
    public static final String STREAM_ID = "uid";
    public static final String STREAM_SERVICE_ID = "service_id";
    public static final String STREAM_URL = "url";
    public static final String STREAM_TITLE = "title";
    public static final String STREAM_TYPE = "stream_type";
    public static final String STREAM_UPLOADER = "uploader";
    public static final String STREAM_UPLOADER_ID = "uploader_id";
    public static final String STREAM_THUMBNAIL_URL = "thumbnail_url";
    public static final String STREAM_UPLOADER_AVATAR_URL = "uploader_avatar_url";

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = STREAM_ID)
    public long uid;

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

    /**
     * The uploader's bare channel id ("UC..."), the same form the channel pages keep in the
     * notification ignore list; empty when the uploader url holds none.
     */
    @NonNull
    @ColumnInfo(name = STREAM_UPLOADER_ID)
    public String uploaderId = "";

    @ColumnInfo(name = STREAM_THUMBNAIL_URL)
    public String thumbnailUrl;

    @ColumnInfo(name = STREAM_UPLOADER_AVATAR_URL)
    public String uploaderAvatarUrl;

    public StreamEntity() {
    }

    /**
     * Keeps the largest thumbnail and uploader avatar of the item; the uploader id is cut out of
     * the uploader url.
     */
    @Ignore
    public StreamEntity(final StreamInfoItem item) {
        serviceId = item.getServiceId();
        url = item.getUrl();
        title = item.getName() == null ? "" : item.getName();
        streamType = item.getStreamType() == null ? StreamType.NONE : item.getStreamType();
        uploader = item.getUploaderName();
        uploaderId = item.getUploaderUrl() == null ? "" : AppUtils.getChannelId(item.getUploaderUrl());
        thumbnailUrl = largestImageUrl(item.getThumbnails());
        uploaderAvatarUrl = largestImageUrl(item.getUploaderAvatars());
    }

    /**
     * The url of the tallest image; the first one when no height is known, null for no images.
     */
    private static String largestImageUrl(final List<Image> images) {
        if (images == null || images.isEmpty()) {
            return null;
        }
        Image largest = images.get(0);
        for (final Image image : images) {
            if (image.getHeight() > largest.getHeight()) {
                largest = image;
            }
        }
        return largest.getUrl();
    }
}

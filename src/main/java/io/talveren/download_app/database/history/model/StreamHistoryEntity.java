package io.talveren.download_app.database.history.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;

import io.talveren.download_app.database.stream.model.StreamEntity;

import java.util.Date;

import static androidx.room.ForeignKey.CASCADE;
import static io.talveren.download_app.database.history.model.StreamHistoryEntity.JOIN_STREAM_ID;
import static io.talveren.download_app.database.history.model.StreamHistoryEntity.STREAM_HISTORY_TABLE;

/**
 * The history row of a stored stream: when it was published or seen, and whether the user has
 * opened it. There is at most one row per stream; it goes with its stream when that is deleted.
 */
@Entity(tableName = STREAM_HISTORY_TABLE,
        primaryKeys = {JOIN_STREAM_ID},
        foreignKeys = {@ForeignKey(entity = StreamEntity.class,
                parentColumns = StreamEntity.STREAM_ID,
                childColumns = JOIN_STREAM_ID,
                onDelete = CASCADE, onUpdate = CASCADE)})
public class StreamHistoryEntity {
    public static final String STREAM_HISTORY_TABLE = "stream_history";
    public static final String JOIN_STREAM_ID = "stream_id";
    public static final String STREAM_ACCESS_DATE = "access_date";
    public static final String STREAM_VIEWED = "viewed";

    @ColumnInfo(name = JOIN_STREAM_ID)
    public long streamUid;

    @NonNull
    @ColumnInfo(name = STREAM_ACCESS_DATE)
    public Date accessDate = new Date(0);

    /** 1 once the user has opened the stream, 0 while unseen. */
    @ColumnInfo(name = STREAM_VIEWED)
    public long viewed;

    public StreamHistoryEntity() {
    }

    @Ignore
    public StreamHistoryEntity(final long streamUid, @NonNull final Date accessDate,
                               final long viewed) {
        this.streamUid = streamUid;
        this.accessDate = accessDate;
        this.viewed = viewed;
    }
}

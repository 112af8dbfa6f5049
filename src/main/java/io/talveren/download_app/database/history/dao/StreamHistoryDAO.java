/*
 * Room queries over stream_history. Some of them reach into the streams table through the
 * stream_id column, which points at a stream's uid. Methods that return a Flowable query again and
 * emit a fresh list whenever a table they read changes. The write methods return how many rows
 * they touched.
 */
package io.talveren.download_app.database.history.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Flowable;
import io.talveren.download_app.database.history.model.StreamHistoryEntity;
import io.talveren.download_app.database.stream.StreamStatisticsEntry;

import java.util.List;

import static io.talveren.download_app.database.history.model.StreamHistoryEntity.JOIN_STREAM_ID;
import static io.talveren.download_app.database.history.model.StreamHistoryEntity.STREAM_ACCESS_DATE;
import static io.talveren.download_app.database.history.model.StreamHistoryEntity.STREAM_HISTORY_TABLE;
import static io.talveren.download_app.database.history.model.StreamHistoryEntity.STREAM_VIEWED;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_ID;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_SERVICE_ID;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_TABLE;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_THUMBNAIL_URL;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_TITLE;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_TYPE;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_UPLOADER;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_UPLOADER_AVATAR_URL;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_UPLOADER_ID;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_URL;

/**
 * Room writes the implementation from the query annotations. Column names come from the two entity
 * classes, so a renamed column changes every query here.
 */
@Dao
public interface StreamHistoryDAO extends HistoryDAO<StreamHistoryEntity> {
    /**
     * Picks the row with the newest access date. On an empty table, Room returns null for this
     * single-row query.
     */
    @Override
    @Query("SELECT * FROM " + STREAM_HISTORY_TABLE
            + " ORDER BY " + STREAM_ACCESS_DATE + " DESC LIMIT 1")
    StreamHistoryEntity getLatestEntry();

    /**
     * Removes only history rows. The streams they pointed at stay stored.
     */
    @Override
    @Query("DELETE FROM " + STREAM_HISTORY_TABLE)
    int deleteAll();

    @Override
    @Query("SELECT * FROM " + STREAM_HISTORY_TABLE)
    Flowable<List<StreamHistoryEntity>> getAll();

    /**
     * The subquery collects the uids of the service's streams. For example, serviceId 0 yields
     * only the history of streams stored with service_id 0.
     */
    @Override
    @Query("SELECT * FROM " + STREAM_HISTORY_TABLE + " WHERE " + JOIN_STREAM_ID
            + " IN (SELECT " + STREAM_ID + " FROM " + STREAM_TABLE
            + " WHERE " + STREAM_SERVICE_ID + " = :serviceId)")
    Flowable<List<StreamHistoryEntity>> listByService(int serviceId);

    /**
     * Returns 0 when the stream has no history row. The stream row itself is kept.
     */
    @Query("DELETE FROM " + STREAM_HISTORY_TABLE + " WHERE " + JOIN_STREAM_ID + " = :streamId")
    int deleteStreamHistory(long streamId);

    /**
     * Only updates an existing row; a stream without a history row gets none, and the call returns
     * 0.
     */
    @Query("UPDATE " + STREAM_HISTORY_TABLE + " SET " + STREAM_VIEWED + " = :viewed"
            + " WHERE " + JOIN_STREAM_ID + " = :streamId")
    int setViewed(long streamId, long viewed);

    /**
     * Every stream with its history row, newest access first; rows of equal date keep the order
     * they were stored in. Emits again whenever either table changes.
     */
    @Query("SELECT " + STREAM_ID + ", " + STREAM_SERVICE_ID + ", " + STREAM_URL + ", "
            + STREAM_TITLE + ", " + STREAM_TYPE + ", " + STREAM_UPLOADER + ", "
            + STREAM_UPLOADER_ID + ", " + STREAM_THUMBNAIL_URL + ", "
            + STREAM_UPLOADER_AVATAR_URL + ", " + STREAM_ACCESS_DATE + ", " + STREAM_VIEWED
            + " FROM " + STREAM_TABLE + " INNER JOIN " + STREAM_HISTORY_TABLE
            + " ON " + STREAM_ID + " = " + JOIN_STREAM_ID
            + " ORDER BY " + STREAM_ACCESS_DATE + " DESC, " + STREAM_ID + " ASC")
    Flowable<List<StreamStatisticsEntry>> getStatistics();
}

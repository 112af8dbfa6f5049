package io.talveren.download_app.local.history;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.talveren.download_app.database.AppDatabase;
import io.talveren.download_app.database.PlayTubeDatabase;
import io.talveren.download_app.database.history.dao.StreamHistoryDAO;
import io.talveren.download_app.database.history.model.StreamHistoryEntity;
import io.talveren.download_app.database.stream.StreamStatisticsEntry;
import io.talveren.download_app.database.stream.dao.StreamDAO;
import io.talveren.download_app.database.stream.model.StreamEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Reads and changes the stored streams and their history rows. Every call runs on
 * {@link Schedulers#io()}.
 */
public class HistoryRecordManager {
    private final AppDatabase database;
    private final StreamDAO streamTable;
    private final StreamHistoryDAO streamHistoryTable;

    public HistoryRecordManager(final Context context) {
        database = PlayTubeDatabase.getInstance(context);
        streamTable = database.streamDAO();
        streamHistoryTable = database.streamHistoryDAO();
    }

    /**
     * Stores the given streams as unseen history rows, skipping every stream that is stored
     * already (also one whose row was deleted with {@link #deleteStreamHistory(long)}, so a hidden
     * stream does not come back). A row's date is the stream's upload date, or the time of storing
     * when that is unknown.
     *
     * @return the streams that were new, in the given order
     */
    public Single<List<StreamInfoItem>> insertStreams(final List<StreamInfoItem> streams) {
        return Single.fromCallable(() -> database.runInTransaction(() -> {
            final Date now = new Date();
            final List<StreamInfoItem> stored = new ArrayList<>();
            for (final StreamInfoItem item : streams) {
                final long streamId = streamTable.insertIfAbsent(new StreamEntity(item));
                if (streamId == -1) {
                    continue;
                }
                final Date accessDate = item.getUploadDate() == null
                        ? now : item.getUploadDate().date().getTime();
                streamHistoryTable.insert(new StreamHistoryEntity(streamId, accessDate, 0));
                stored.add(item);
            }
            return stored;
        })).subscribeOn(Schedulers.io());
    }

    /**
     * Every stored stream with its history row, newest first; emits again after each change.
     */
    public Flowable<List<StreamStatisticsEntry>> getStreamStatistics() {
        return streamHistoryTable.getStatistics().subscribeOn(Schedulers.io());
    }

    /**
     * Sets the viewed mark (1 = seen) of the stream's history row; completes also when the stream
     * has no row.
     */
    public Completable viewedStreamHistory(final long streamId, final long viewed) {
        return Completable.fromAction(() -> streamHistoryTable.setViewed(streamId, viewed))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Deletes the stream's history row; the stream itself stays stored.
     *
     * @return the number of rows deleted (0 or 1)
     */
    public Single<Integer> deleteStreamHistory(final long streamId) {
        return Single.fromCallable(() -> streamHistoryTable.deleteStreamHistory(streamId))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Deletes every history row and every stored stream, so that streams seen by a signed-out
     * account are stored anew for the next one.
     *
     * @return the number of history rows deleted
     */
    public Single<Integer> deleteWholeStreamHistory() {
        return Single.fromCallable(() -> database.runInTransaction(() -> {
            final int deleted = streamHistoryTable.deleteAll();
            streamTable.deleteAll();
            return deleted;
        })).subscribeOn(Schedulers.io());
    }
}

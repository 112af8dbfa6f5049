package io.talveren.download_app.database.stream.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;
import io.talveren.download_app.database.BasicDAO;
import io.talveren.download_app.database.stream.model.StreamEntity;

import java.util.List;

import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_SERVICE_ID;
import static io.talveren.download_app.database.stream.model.StreamEntity.STREAM_TABLE;

@Dao
public interface StreamDAO extends BasicDAO<StreamEntity> {
    @Override
    @Query("DELETE FROM " + STREAM_TABLE)
    int deleteAll();

    @Override
    @Query("SELECT * FROM " + STREAM_TABLE)
    Flowable<List<StreamEntity>> getAll();

    @Override
    @Query("SELECT * FROM " + STREAM_TABLE + " WHERE " + STREAM_SERVICE_ID + " = :serviceId")
    Flowable<List<StreamEntity>> listByService(int serviceId);

    /**
     * Stores the stream unless one with the same service and url is stored already.
     *
     * @return the new row id, or -1 when the stream was stored already
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertIfAbsent(StreamEntity stream);
}

/*
 * Room builds the concrete database from this class. The two entity classes become its tables, and
 * Converters maps field types that SQLite cannot store directly. The version is DB_VER_4, so an
 * older file needs a migration to open.
 */
package io.talveren.download_app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import io.talveren.download_app.database.history.dao.StreamHistoryDAO;
import io.talveren.download_app.database.history.model.StreamHistoryEntity;
import io.talveren.download_app.database.stream.dao.StreamDAO;
import io.talveren.download_app.database.stream.model.StreamEntity;

import static io.talveren.download_app.database.Migrations.DB_VER_4;

/**
 * The app's local database (file "playtube.db", opened by {@link PlayTubeDatabase}): stored
 * streams and their history rows.
 */
@TypeConverters(Converters.class)
@Database(entities = {StreamEntity.class, StreamHistoryEntity.class}, version = DB_VER_4)
public abstract class AppDatabase extends RoomDatabase {

    // Room implements this. It gives access to the streams table.
    public abstract StreamDAO streamDAO();

    // Gives access to stream_history and to its joins with streams.
    public abstract StreamHistoryDAO streamHistoryDAO();
}

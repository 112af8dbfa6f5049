package io.talveren.download_app.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema steps of {@link AppDatabase}. Version 3 held the streams table (with its unique
 * service_id + url index) as version 4 has it; version 4 adds stream_history, the history row of
 * each stored stream.
 */
public final class Migrations {
    public static final int DB_VER_3 = 3;
    public static final int DB_VER_4 = 4;

    public static final Migration MIGRATION_3_4 = new Migration(DB_VER_3, DB_VER_4) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE `stream_history` ("
                    + "`stream_id` INTEGER NOT NULL, `access_date` INTEGER NOT NULL, "
                    + "`viewed` INTEGER NOT NULL, PRIMARY KEY(`stream_id`), "
                    + "FOREIGN KEY(`stream_id`) REFERENCES `streams`(`uid`) "
                    + "ON UPDATE CASCADE ON DELETE CASCADE )");
        }
    };

    private Migrations() {
    }
}

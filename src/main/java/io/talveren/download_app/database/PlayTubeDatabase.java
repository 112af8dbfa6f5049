package io.talveren.download_app.database;

import android.content.Context;

import androidx.room.Room;

/**
 * Implementation of an {@link AppDatabase} singleton using a double-checked locking scheme for
 * thread safety.
 */
public final class PlayTubeDatabase {
    private static volatile AppDatabase databaseInstance;

    private PlayTubeDatabase() {
    }

    private static AppDatabase getDatabase(final Context context) {
        // The application context keeps the singleton from holding an Activity.
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                "playtube.db")
                .addMigrations(Migrations.MIGRATION_3_4)
                // rebuild the database when no migration path exists
                .fallbackToDestructiveMigration()
                .build();
    }

    public static AppDatabase getInstance(final Context context) {
        // Read the volatile field once for the fast path; the second read under the lock stops two
        // threads from each building a database.
        AppDatabase instance = databaseInstance;
        if (instance == null) {
            synchronized (PlayTubeDatabase.class) {
                instance = databaseInstance;
                if (instance == null) {
                    // Only the first caller's context is used.
                    databaseInstance = instance = getDatabase(context);
                }
            }
        }

        return instance;
    }

}

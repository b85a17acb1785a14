/*
 * Room database holding the history table, handed out as a lazily built singleton that is rebuilt
 * when a different application context arrives. Queries may run on the main thread. Changing the
 * entity requires raising version, since schema export is off and the builder sets no migration.
 */
package com.video.etit2.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.video.etit2.entitys.VideoHistoryEntity;

@Database(entities = {VideoHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;
    private static Context appContext;

    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || appContext != app) {
            appContext = app;
            instance = Room.databaseBuilder(app, DatabaseManager.class, "video_history.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract RecordDao getRecordDao();
}

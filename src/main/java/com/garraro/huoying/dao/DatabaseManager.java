/*
 * Keeps one process-wide Room database of wallpaper rows and hands out its DAO. getInstance builds
 * the database lazily on its first call and returns the same object on every later call.
 * getWallpaperDao delegates to the Room-generated database class.
 */
package com.garraro.huoying.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garraro.huoying.entitys.WallpaperEntity;

/**
 * The one wallpaper database; callers query it on the main thread as well as off it.
 */
public class DatabaseManager {
    private static DatabaseManager instance;
    private final WallpaperDatabase database;

    private DatabaseManager(Context context) {
        // Using the application context keeps the singleton from holding an activity.
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
        database = Room.databaseBuilder(context.getApplicationContext(), WallpaperDatabase.class, "wallpaper.db")
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Synchronized so that two threads cannot both build a database. Once the instance exists, the
     * context passed by later calls is ignored.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public WallpaperDao getWallpaperDao() {
        return database.getWallpaperDao();
    }

    /**
     * Schema version 1, and no migrations are supplied.
     */
    @Database(entities = {WallpaperEntity.class}, version = 1, exportSchema = false)
    public abstract static class WallpaperDatabase extends RoomDatabase {
        public abstract WallpaperDao getWallpaperDao();
    }
}

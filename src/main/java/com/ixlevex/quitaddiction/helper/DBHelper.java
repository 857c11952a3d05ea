/*
 * Holds one process-wide Room database, built lazily on first getInstance and then reused, and
 * exposes its DAOAccess. Callers such as TrophyFragment run queries on the main thread, which the
 * builder allows.
 */
package com.ixlevex.quitaddiction.helper;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixlevex.quitaddiction.Interface.DAOAccess;
import com.ixlevex.quitaddiction.utils.AppConstants;

public abstract class DBHelper extends RoomDatabase {

    private static DBHelper dbHelper;

    public static DBHelper getInstance(Context context) {
        if (dbHelper == null) {
            dbHelper = buildDatabaseInstance(context);
        }
        return dbHelper;
    }

    private static DBHelper buildDatabaseInstance(Context context) {
        // allowMainThreadQueries lets DAO calls run synchronously from UI code such as
        // onCreateView.
        return Room.databaseBuilder(context, DBHelper.class, AppConstants.DB_NAME).allowMainThreadQueries().build();
    }

    public abstract DAOAccess daoAccess();
}

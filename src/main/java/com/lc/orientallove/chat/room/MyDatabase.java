/*
 * Room database holding only the GroupInfo table at schema version 1, built on first getInstance
 * call as one shared instance in a file named "OrientalLoveApp" that allows queries on the main
 * thread.
 */
package com.lc.orientallove.chat.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mq.mylibrary.view.AppGlobals;

@Database(entities = { GroupInfoEntity.class }, version = 1,exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    private static MyDatabase instance;

    public abstract GroupInfoDao getGroupInfoDao();

    public static MyDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(AppGlobals.getApplication(), MyDatabase.class, "OrientalLoveApp")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }
}

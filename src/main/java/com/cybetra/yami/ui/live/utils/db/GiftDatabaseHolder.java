package com.cybetra.yami.ui.live.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库工具
 */
public class GiftDatabaseHolder {
    public static SQLiteDatabase database;

    public static SQLiteDatabase getDatabase(Context mContext) {
        if (database == null) {
            database = new GiftDBHelper(mContext).getWritableDatabase();
        }
        return database;
    }

    public static void closeDatabase() {
        if (database != null && database.isOpen()) {
            database.close();
            database = null;
        }
    }


}

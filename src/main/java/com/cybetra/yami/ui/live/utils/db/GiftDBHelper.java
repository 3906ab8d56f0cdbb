package com.cybetra.yami.ui.live.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class GiftDBHelper extends SQLiteOpenHelper {

    public GiftDBHelper(Context mContext) {
        super(mContext, "xn_db", null, 2);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder();
        sql.append(GiftTableNames.createAudienceGiftSql);
        db.execSQL(sql.toString());

        StringBuilder sql2 = new StringBuilder();
        sql2.append(GiftTableNames.createAudienceUnreadSql);
        db.execSQL(sql2.toString());

        StringBuilder sql3 = new StringBuilder();
        sql3.append(GiftTableNames.createChatroomUnreadSql);
        db.execSQL(sql3.toString());

        StringBuilder sql4 = new StringBuilder();
        sql4.append(GiftTableNames.createChatroomGiftSql);
        db.execSQL(sql4.toString());

        Log.e("rrr","onCreate");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists "+ GiftTableNames.audienceGiftTable);
        db.execSQL("drop table if exists "+ GiftTableNames.chatroomGiftTable);
        db.execSQL("drop table if exists "+ GiftTableNames.audienceUnreadTable);
        db.execSQL("drop table if exists "+ GiftTableNames.chatroomUnreadTable);
        onCreate(db);
        Log.e("rrr","onUpgrade");

    }
}

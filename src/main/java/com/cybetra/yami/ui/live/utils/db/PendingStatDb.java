/*
 * Static helpers over two tables reached through GiftDatabaseHolder, each call opening the
 * database and, in most paths, closing it again. insert turns the gift panel's map into a record
 * with buildRecord, writes a row to the audience gift table and logs its uniqueFlag in the unread
 * table. The query methods turn rows back into maps, and the remove methods and onUploadSuccess
 * delete by banner number, by hit range, or everything. hitIndex is written and read as an int,
 * and every other column as a string.
 */
package com.cybetra.yami.ui.live.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live room's combo-gift hits waiting to be reported (audience tables), the twin of
 * {@link ChatRoomGiftDao} for party rooms; and the identifiers of gift messages already shown.
 */
public class PendingStatDb {

    /**
     * The string columns copied on insert and read back by query; hitIndex is left out and handled
     * separately as an int.
     */
    private static final String[] COLUMNS = {"allInGiftNum", "anchorId", "anchorUid", "assembleNo", "customerId",
            "customerUid", "giftBaseNo", "giftCategoryNo", "liveDetailId", "receiveHeadUrl", "receiveNickName", "roomId",
            "sendHeadUrl", "sendNickName", "bannerMsgNo", "uniqueFlag"};

    public static void insert(Context mContext, Map map, String allInGiftNum, String uniqueFlag) {
        ContentValues contentValues = new ContentValues();
        Map<String, String> record = buildRecord(map, allInGiftNum);
        for (String column : COLUMNS) {
            contentValues.put(column, record.get(column));
        }
        contentValues.put("hitIndex", NumberFormatUtils.parseIntSafe(record.get("hitIndex")));
        // The loop already put uniqueFlag, but buildRecord never fills that key, so this line
        // replaces the null with the caller's value.
        contentValues.put("uniqueFlag", uniqueFlag);
        // The identifier goes into the unread table before the gift row is written, each write
        // with its own open and close.
        saveIdentifier(mContext, uniqueFlag);
        SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
        db.insert(GiftTableNames.audienceGiftTable, null, contentValues);
        GiftDatabaseHolder.closeDatabase();
    }

    /**
     * One hit as the report sends it, from the values the gift panel gathered.
     */
    public static Map<String, String> buildRecord(Map map, String allInGiftNum) {
        Map<String, String> record = new HashMap<>();
        // allInGiftNum and the logged-in ids are set first; the loop below never touches those
        // keys.
        record.put("allInGiftNum", allInGiftNum);
        record.put("customerId", AuthSession.getCustomerId());
        record.put("customerUid", AuthSession.getUserId());
        for (String key : new String[]{"anchorId", "anchorUid", "assembleNo", "giftBaseNo", "giftCategoryNo", "hitIndex",
                "liveDetailId", "receiveHeadUrl", "receiveNickName", "roomId", "sendHeadUrl", "sendNickName", "bannerMsgNo"}) {
            Object value = map.get(key);
            // Absent keys become empty strings; for example, a map without roomId yields roomId
            // "", never null. Other values go through toString.
            record.put(key, value == null ? "" : value.toString());
        }
        return record;
    }

    public static List<Map<String, Object>> getPendingStats(Context mContext) {
        // A null selection and null arguments return every pending row.
        return query(mContext, null, null);
    }

    public static List<Map<String, Object>> queryAll(Context mContext, String bannerMsgNo) {
        return query(mContext, "bannerMsgNo=?", new String[]{bannerMsgNo});
    }

    public static List<Map<String, Object>> queryRange(Context mContext, String bannerMsgNo, int min, int max) {
        // Both bounds are inclusive: min 3 and max 5 match hits 3, 4 and 5 of that banner. The
        // ints travel as strings in the argument array.
        return query(mContext, "bannerMsgNo=? and hitIndex>=? and hitIndex<=?", new String[]{bannerMsgNo, min + "", max + ""});
    }

    public static void remove(Context mContext, String bannerMsgNo) {
        SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
        db.delete(GiftTableNames.audienceGiftTable, "bannerMsgNo=?", new String[]{bannerMsgNo});
        GiftDatabaseHolder.closeDatabase();
    }

    public static void removeRange(Context mContext, String bannerMsgNo, int min, int max) {
        SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
        // Uses the same range rule as queryRange, so the two can pair to read and then drop one
        // span of hits.
        db.delete(GiftTableNames.audienceGiftTable, "bannerMsgNo=? and hitIndex>=? and hitIndex<=?", new String[]{bannerMsgNo, min + "", max + ""});
        GiftDatabaseHolder.closeDatabase();
    }

    /**
     * Everything pending went out in one report.
     */
    public static void onUploadSuccess(Context mContext) {
        SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
        // A null where clause deletes every row of the gift table; the unread table is untouched.
        db.delete(GiftTableNames.audienceGiftTable, null, null);
        GiftDatabaseHolder.closeDatabase();
    }

    public static void saveIdentifier(Context mContext, String uniqueFlag) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("uniqueFlag", uniqueFlag);
        SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
        db.insert(GiftTableNames.audienceUnreadTable, null, contentValues);
        GiftDatabaseHolder.closeDatabase();
    }

    public static List<String> getIdentifiers(Context mContext) {
        List<String> list = new ArrayList<>();
        Cursor cursor;
        // If opening the database or querying throws, the caller gets an empty list rather than an
        // exception.
        try {
            SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
            cursor = db.query(GiftTableNames.audienceUnreadTable, new String[]{"uniqueFlag"}, null, null, null, null, null);
        } catch (Exception e) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static List<Map<String, Object>> query(Context mContext, String selection, String[] args) {
        List<Map<String, Object>> list = new ArrayList<>();
        Cursor cursor;
        try {
            SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
            cursor = db.query(GiftTableNames.audienceGiftTable, null, selection, args, null, null, null);
        } catch (Exception e) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                Map<String, Object> tempMap = new HashMap<>();
                for (String column : COLUMNS) {
                    String value = cursor.getString(cursor.getColumnIndex(column));
                    // A hit outside an assemble carries no allInGiftNum.
                    if (!"allInGiftNum".equals(column) || !TextUtils.isEmpty(value)) {
                        // So rows without a value produce maps with no allInGiftNum key, while
                        // every other column is always put, even when empty.
                        tempMap.put(column, value);
                    }
                }
                // hitIndex is read as an Integer, the only non-String value in each map.
                tempMap.put("hitIndex", cursor.getInt(cursor.getColumnIndex("hitIndex")));
                list.add(tempMap);
            }
        } finally {
            // Runs even if reading a row throws, closing the cursor before the database.
            cursor.close();
            GiftDatabaseHolder.closeDatabase();
        }
        return list;
    }
}

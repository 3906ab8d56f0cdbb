package com.cybetra.yami.ui.live.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomGiftDao {

    public static void saveChatroomGift(Context mContext, Map<String, Object> map, String allInGiftNum,
                                        String receiverList, String uniqueFlag) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("allInGiftNum", allInGiftNum);
        contentValues.put("receiverList", receiverList);
        contentValues.put("assembleNo", map.get("assembleNo").toString());
        contentValues.put("customerId", AuthSession.getCustomerId());
        contentValues.put("customerUid", AuthSession.getUserId());
        contentValues.put("giftBaseNo", map.get("giftBaseNo").toString());
        contentValues.put("giftCategoryNo", map.get("giftCategoryNo").toString());
        contentValues.put("hitIndex", NumberFormatUtils.parseIntSafe(map.get("hitIndex").toString()));
        contentValues.put("bannerMsgNo", map.get("bannerMsgNo").toString());
        contentValues.put("roomId", map.get("roomId").toString());
        contentValues.put("sendHeadUrl", map.get("sendHeadUrl").toString());
        contentValues.put("sendNickName", map.get("sendNickName").toString());
        contentValues.put("uniqueFlag", uniqueFlag);
        contentValues.put("allMacFlag", map.get("allMacFlag").toString());
        saveChatroomUnread(mContext, uniqueFlag);
        SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
        db.insert(GiftTableNames.chatroomGiftTable, null, contentValues);
        GiftDatabaseHolder.closeDatabase();
    }


    public static void deleteChatroomGiftByBanner(Context mContext, String bannerMsgNo) {
        SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
        db.delete(GiftTableNames.chatroomGiftTable, "bannerMsgNo=?", new String[]{bannerMsgNo});
        GiftDatabaseHolder.closeDatabase();
    }

    public static Cursor queryChatroomUnread(Context mContext) {
        try {
            SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
            Cursor cursor = db.query(GiftTableNames.chatroomUnreadTable, new String[]{"uniqueFlag"}, null, null, null, null, null);
            return cursor;
        } catch (Exception e) {
            return null;
        }
    }

    public static List<Map<String, Object>> getChatroomGiftList(Context mContext) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Cursor cursor = queryAllChatroomGifts(mContext);
        if (cursor == null) {
            return list;
        }
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                Map<String, Object> tempMap = new HashMap<String, Object>();

                String allInGiftNum = cursor.getString(cursor.getColumnIndex("allInGiftNum"));
                String assembleNo = cursor.getString(cursor.getColumnIndex("assembleNo"));
                String customerId = cursor.getString(cursor.getColumnIndex("customerId"));
                String customerUid = cursor.getString(cursor.getColumnIndex("customerUid"));
                String giftBaseNo = cursor.getString(cursor.getColumnIndex("giftBaseNo"));
                String giftCategoryNo = cursor.getString(cursor.getColumnIndex("giftCategoryNo"));
                int hitIndex = cursor.getInt(cursor.getColumnIndex("hitIndex"));
                String receiverList = cursor.getString(cursor.getColumnIndex("receiverList"));
                String roomId = cursor.getString(cursor.getColumnIndex("roomId"));
                String sendHeadUrl = cursor.getString(cursor.getColumnIndex("sendHeadUrl"));
                String bannerMsgNo = cursor.getString(cursor.getColumnIndex("bannerMsgNo"));
                String sendNickName = cursor.getString(cursor.getColumnIndex("sendNickName"));
                String uniqueFlag = cursor.getString(cursor.getColumnIndex("uniqueFlag"));
                String allMacFlag = cursor.getString(cursor.getColumnIndex("allMacFlag"));
                if (!TextUtils.equals(allInGiftNum, "0")) {
                    tempMap.put("allInGiftNum", allInGiftNum);
                }
                tempMap.put("assembleNo", assembleNo);
                tempMap.put("customerId", customerId);
                tempMap.put("customerUid", customerUid);
                tempMap.put("giftBaseNo", giftBaseNo);
                tempMap.put("giftCategoryNo", giftCategoryNo);
                tempMap.put("hitIndex", hitIndex);
                tempMap.put("receiverList", com.alibaba.fastjson.JSON.parseArray(receiverList, ChatRoomReceiverBean.class));
                tempMap.put("roomId", roomId);
                tempMap.put("sendHeadUrl", sendHeadUrl);
                tempMap.put("sendNickName", sendNickName);
                tempMap.put("uniqueFlag", uniqueFlag);
                tempMap.put("allMacFlag", allMacFlag);

                list.add(tempMap);
                cursor.moveToNext();
            }
        }
        cursor.close();

        return list;
    }

    public static List<String> getChatroomUnreadFlags(Context mContext) {
        List<String> list = new ArrayList<String>();
        Cursor cursor = queryChatroomUnread(mContext);
        if (cursor == null) {
            return list;
        }
        try {
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    list.add(cursor.getString(cursor.getColumnIndex("uniqueFlag")));
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                //调用该方法时必须检查是否为空
                cursor.close();
            }
        }

        return list;

    }


    public static Cursor queryChatroomGiftByBanner(Context mContext, String bannerMsgNo) {
        try {
            SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
            Cursor cursor = db.query(GiftTableNames.chatroomGiftTable, null, "bannerMsgNo=?", new String[]{bannerMsgNo}, null, null, null);
            return cursor;
        } catch (Exception e) {
            return null;
        }
    }


    public static Cursor queryAllChatroomGifts(Context mContext) {
        try {
            SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
            Cursor cursor = db.query(GiftTableNames.chatroomGiftTable, new String[]{"allInGiftNum", "assembleNo",
                    "customerId", "customerUid", "giftBaseNo", "giftCategoryNo", "hitIndex", "receiverList", "roomId", "sendHeadUrl", "bannerMsgNo",
                    "allMacFlag", "sendNickName", "uniqueFlag"}, null, null, null, null, null);
            return cursor;
        } catch (Exception e) {
            return null;
        }
    }


    public static List<Map<String, Object>> getChatroomGiftsInRange(Context mContext, String bannerMsgNo, int min, int max) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Cursor cursor = queryChatroomGiftsInRange(mContext, bannerMsgNo, min, max);
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                Map<String, Object> tempMap = new HashMap<String, Object>();

                String allInGiftNum = cursor.getString(cursor.getColumnIndex("allInGiftNum"));
                String assembleNo = cursor.getString(cursor.getColumnIndex("assembleNo"));
                String customerId = cursor.getString(cursor.getColumnIndex("customerId"));
                String customerUid = cursor.getString(cursor.getColumnIndex("customerUid"));
                String giftBaseNo = cursor.getString(cursor.getColumnIndex("giftBaseNo"));
                String giftCategoryNo = cursor.getString(cursor.getColumnIndex("giftCategoryNo"));
                int hitIndex = cursor.getInt(cursor.getColumnIndex("hitIndex"));
                String receiverList = cursor.getString(cursor.getColumnIndex("receiverList"));
                String roomId = cursor.getString(cursor.getColumnIndex("roomId"));
                String sendHeadUrl = cursor.getString(cursor.getColumnIndex("sendHeadUrl"));
                String bannerNo = cursor.getString(cursor.getColumnIndex("bannerMsgNo"));
                String allMacFlag = cursor.getString(cursor.getColumnIndex("allMacFlag"));
                String sendNickName = cursor.getString(cursor.getColumnIndex("sendNickName"));
                String uniqueFlag = cursor.getString(cursor.getColumnIndex("uniqueFlag"));
                tempMap.put("allInGiftNum", allInGiftNum);
                tempMap.put("assembleNo", assembleNo);
                tempMap.put("customerId", customerId);
                tempMap.put("customerUid", customerUid);
                tempMap.put("giftBaseNo", giftBaseNo);
                tempMap.put("giftCategoryNo", giftCategoryNo);
                tempMap.put("hitIndex", hitIndex);
                tempMap.put("receiverList", com.alibaba.fastjson.JSON.parseArray(receiverList, ChatRoomReceiverBean.class));
                tempMap.put("roomId", roomId);
                tempMap.put("sendHeadUrl", sendHeadUrl);
                tempMap.put("bannerMsgNo", bannerNo);
                tempMap.put("sendNickName", sendNickName);
                tempMap.put("uniqueFlag", uniqueFlag);

                tempMap.put("allMacFlag", allMacFlag);

                list.add(tempMap);

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
            GiftDatabaseHolder.closeDatabase();
        }

        return list;
    }

    public static Cursor queryChatroomGiftsInRange(Context mContext, String bannerMsgNo, int min, int max) {
        try {
            SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
            Cursor cursor = db.query(GiftTableNames.chatroomGiftTable, null, "bannerMsgNo=? and hitIndex>=? and hitIndex<=?",
                    new String[]{bannerMsgNo, min + "", max + ""}, null, null, null);
            return cursor;
        } catch (Exception e) {
            return null;
        }

    }

    public static Map<String, Object> buildChatroomGiftMap(Context mContext, Map<String, Object> map, String allInGiftNum,
                                                           List<Map<String, String>> receiverList, String uniqueFlag) {
        Map<String, Object> tempMap = new HashMap<String, Object>();
        tempMap.put("allInGiftNum", allInGiftNum);
        tempMap.put("receiverList", receiverList);
        tempMap.put("assembleNo", map.get("assembleNo").toString());
        tempMap.put("customerId", AuthSession.getCustomerId());
        tempMap.put("customerUid", AuthSession.getUserId());
        tempMap.put("giftBaseNo", map.get("giftBaseNo").toString());
        tempMap.put("giftCategoryNo", map.get("giftCategoryNo").toString());
        tempMap.put("hitIndex", NumberFormatUtils.parseIntSafe(map.get("hitIndex").toString()));
        tempMap.put("bannerMsgNo", map.get("bannerMsgNo").toString());
        tempMap.put("roomId", map.get("roomId").toString());
        tempMap.put("sendHeadUrl", map.get("sendHeadUrl").toString());
        tempMap.put("sendNickName", map.get("sendNickName").toString());
        tempMap.put("uniqueFlag", uniqueFlag);
        tempMap.put("allMacFlag", map.get("allMacFlag").toString());
        return tempMap;
    }

    public static void saveChatroomUnread(Context mContext, String uniqueFlag) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("uniqueFlag", uniqueFlag);
        SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
        db.insert(GiftTableNames.chatroomUnreadTable, null, contentValues);
        GiftDatabaseHolder.closeDatabase();
    }

    public static void deleteChatroomGiftsInRange(Context mContext, String bannerMsgNo, int min, int max) {
        SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
        db.delete(GiftTableNames.chatroomGiftTable, "bannerMsgNo=? and hitIndex>=? and hitIndex<=?", new String[]{bannerMsgNo, min + "", max + ""});
        GiftDatabaseHolder.closeDatabase();
    }

    public static void clearChatroomGifts(Context mContext) {
        SQLiteDatabase db = GiftDatabaseHolder.getDatabase(mContext);
        db.delete(GiftTableNames.chatroomGiftTable, null, null);
        GiftDatabaseHolder.closeDatabase();
    }

    public static String currentDateString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        return date;
    }

    public static List<Map<String, Object>> getChatroomGiftsByBanner(Context mContext, String bannerMsgNo) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Cursor cursor = queryChatroomGiftByBanner(mContext, bannerMsgNo);
        if (cursor == null) {
            return list;
        }
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                Map<String, Object> tempMap = new HashMap<String, Object>();
                String allInGiftNum = cursor.getString(cursor.getColumnIndex("allInGiftNum"));
                String assembleNo = cursor.getString(cursor.getColumnIndex("assembleNo"));
                String customerId = cursor.getString(cursor.getColumnIndex("customerId"));
                String customerUid = cursor.getString(cursor.getColumnIndex("customerUid"));
                String giftBaseNo = cursor.getString(cursor.getColumnIndex("giftBaseNo"));
                String giftCategoryNo = cursor.getString(cursor.getColumnIndex("giftCategoryNo"));
                int hitIndex = cursor.getInt(cursor.getColumnIndex("hitIndex"));
                String receiverList = cursor.getString(cursor.getColumnIndex("receiverList"));
                String roomId = cursor.getString(cursor.getColumnIndex("roomId"));
                String sendHeadUrl = cursor.getString(cursor.getColumnIndex("sendHeadUrl"));
                String bannerNo = cursor.getString(cursor.getColumnIndex("bannerMsgNo"));
                String sendNickName = cursor.getString(cursor.getColumnIndex("sendNickName"));
                String uniqueFlag = cursor.getString(cursor.getColumnIndex("uniqueFlag"));
                String allMacFlag = cursor.getString(cursor.getColumnIndex("allMacFlag"));
                tempMap.put("allInGiftNum", allInGiftNum);
                tempMap.put("assembleNo", assembleNo);
                tempMap.put("customerId", customerId);
                tempMap.put("customerUid", customerUid);
                tempMap.put("giftBaseNo", giftBaseNo);
                tempMap.put("giftCategoryNo", giftCategoryNo);
                tempMap.put("hitIndex", hitIndex);
                tempMap.put("receiverList", com.alibaba.fastjson.JSON.parseArray(receiverList, ChatRoomReceiverBean.class));
                tempMap.put("roomId", roomId);
                tempMap.put("sendHeadUrl", sendHeadUrl);
                tempMap.put("bannerMsgNo", bannerNo);
                tempMap.put("sendNickName", sendNickName);
                tempMap.put("uniqueFlag", uniqueFlag);
                tempMap.put("allMacFlag", allMacFlag);
                list.add(tempMap);
                cursor.moveToNext();
            }
        }
        cursor.close();
        GiftDatabaseHolder.closeDatabase();
        return list;
    }
}

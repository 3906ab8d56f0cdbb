package com.cybetra.yami.ui.live.utils.db;

/**
 * 表名集合
 */

public class GiftTableNames {
    public static final String audienceGiftTable = "audience_gift_table";
    public static final String chatroomGiftTable = "chatroom_gift_table";
    public static final String audienceUnreadTable = "audience_unread_table";
    public static final String chatroomUnreadTable = "chatroom_unread_table";


    public static final String  createAudienceGiftSql = "create table audience_gift_table(_id INTEGER PRIMARY KEY AUTOINCREMENT,allInGiftNum TEXT " +
            " NOT NULL,anchorId TEXT " +
            " NOT NULL,anchorUid TEXT " +
            " NOT NULL,assembleNo TEXT " +
            " NOT NULL,customerId TEXT " +
            " NOT NULL,customerUid TEXT " +
            " NOT NULL,giftBaseNo TEXT " +
            " NOT NULL,giftCategoryNo TEXT " +
            " NOT NULL,hitIndex INTEGER " +
            " NOT NULL,liveDetailId TEXT " +
            " NOT NULL,receiveHeadUrl TEXT " +
            " NOT NULL,receiveNickName TEXT " +
            " NOT NULL,roomId TEXT " +
            " NOT NULL,sendHeadUrl TEXT " +
            " NOT NULL,sendNickName TEXT " +
            " NOT NULL,bannerMsgNo TEXT " +
            " NOT NULL,uniqueFlag TEXT " +
            " NOT NULL)";

    public static final String  createAudienceUnreadSql = "create table audience_unread_table(_id INTEGER PRIMARY KEY AUTOINCREMENT,uniqueFlag TEXT " +
            " NOT NULL)";

    public static final String createChatroomUnreadSql = "create table chatroom_unread_table(_id INTEGER PRIMARY KEY AUTOINCREMENT,uniqueFlag TEXT " +
            " NOT NULL)";

    public static final String createChatroomGiftSql = "create table chatroom_gift_table(_id INTEGER PRIMARY KEY AUTOINCREMENT,allInGiftNum TEXT " +
            " NOT NULL,assembleNo TEXT " +
            " NOT NULL,customerId TEXT " +
            " NOT NULL,customerUid TEXT " +
            " NOT NULL,giftBaseNo TEXT " +
            " NOT NULL,giftCategoryNo TEXT " +
            " NOT NULL,hitIndex INTEGER " +
            " NOT NULL,receiverList TEXT " +
            " NOT NULL,roomId TEXT " +
            " NOT NULL,sendHeadUrl TEXT " +
            " NOT NULL,bannerMsgNo TEXT " +
            " NOT NULL,allMacFlag TEXT " +
            " NOT NULL,sendNickName TEXT " +
            " NOT NULL,uniqueFlag TEXT " +
            " NOT NULL)";


}

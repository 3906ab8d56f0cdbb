package com.cybetra.yami.ui.chatroom.model;

/**
 * 房间相关的一些常量定义
 */
public interface RoomConstant {

    String MAP_KEY_USER_INFO = "USER_INFO";
    String MAP_KEY_NOBLE_INFO = "NOBLE_INFO";

    /**
     * REFREASH_MSG and DISMISS_TOPIC must stay distinct from each other.
     */
    int REFREASH_MSG = 126;

    int DISMISS_TOPIC = 125;

    /**
     * Room modes run 0 to 13 with 9 unused. ROOM_MODE_FM is 100, the same as UNITY_MIN_GAME_TYPE,
     * so compare each only within its own kind.
     */
    int ROOM_MODE_COMMON = 0;
    int ROOM_MODE_FRIEND = 1;
    int ROOM_MODE_HIT_RICH = 2;
    int ROOM_MODE_WEDDING = 3;
    int ROOM_MODE_WOLF = 4;
    /**
     * Still defined at 5. ROOM_MODE_DISTRIBUTE_ORDER_NEW uses 6.
     */
    @Deprecated //弃用
    int ROOM_MODE_DISTRIBUTE_ORDER = 5;
    int ROOM_MODE_DISTRIBUTE_ORDER_NEW = 6;
    //活动房
    int ROOM_MODE_ACTIVITY = 7;
    //拍卖房间
    int ROOM_MODE_AUCTION = 8;
    //秀场房间
    int ROOM_MODE_SHOW = 10;
    //cp房
    int ROOM_MODE_CP = 12;
    int ROOM_MODE_GAME = 11;

    //直播电台
    int ROOM_MODE_CHAT_FM = 13;




    /**
     * Built-in game types are 0 to 9, all below UNITY_MIN_GAME_TYPE (100). Up-mic types reuse
     * values across rooms, e.g. 1 is both the FM host and the best man, so read a type together
     * with the room mode.
     */
    int GAME_TYPE_DEFAULT = 0;
    int GAME_TYPE_CANVAS = 1;
    int GAME_TYPE_HIDER = 2;
    int GAME_TYPE_WOLF = 3;
    int GAME_TYPE_GUESS = 4;
    int GAME_TYPE_BBC = 5;
    //五子棋
    int GAME_TYPE_GOBANG = 6;
    //台球
    int GAME_TYPE_BILLIARDS = 7;
    //K歌
    int GAME_TYPE_SING = 8;
    //连线消除
    int GAME_TYPE_CLEAR_MASTER = 9;





    // Unity 玩法的id最小为100
    int UNITY_MIN_GAME_TYPE = 100;

    /**
     * 轻电台 上麦类型
     */
    int ROOM_MODE_FM = 100;
    /**
     * 普通上麦
     */
    int UP_MIC_TYPE_COMMON = 0;
    /**
     * fm 房间 房主
     */
    int UP_MIC_TYPE_FM_HOST = 1;
    /**
     * fm 房间 嘉宾
     */
    int UP_MIC_TYPE_FM_GUEST = -1;
    /**
     * 结婚房间 第一最佳男嘉宾
     */
    int UP_MIC_TYPE_BEST_MAN = 1;
    /**
     * 结婚房间 第一最佳女嘉宾
     */
    int UP_MIC_TYPE_BEST_BRIDESMAID = 2;
    /**
     * 结婚房间 新郎
     */
    int UP_MIC_TYPE_BEST_BRIDEGROOM = 3;
    /**
     * 结婚房间 新娘
     */
    int UP_MIC_TYPE_BEST_BRIDE = 4;
    /**
     * 老板
     */
    int UP_MIC_TYPE_BOSS = 5;
    /**
     * 活动房间 左侧助力
     */
    int UP_MIC_TYPE_ACTIVITY_LEFT = 6;
    /**
     * 活动房间 右侧助力
     */
    int UP_MIC_TYPE_ACTIVITY_RIGHT = 7;
    /**
     * 拍卖房间 左侧助力
     */
   int UP_MIC_TYPE_AUCTION_LEFT = 8;
    /**
     * 拍卖房间 嘉宾助力 多个
     */
    int UP_MIC_TYPE_AUCTION_GUEST = 9;



    /**
     * 嗨聊房 申请上麦
     */
    int UP_MIC_ACTION_REQUEST = 1;
    /**
     * 嗨聊房 取消连麦
     */
    int UP_MIC_ACTION_CANCEL_LINK_MIC = 2;

    /**
     * 嗨聊房 从麦序列表中删除
     */
    int UP_MIC_ACTION_LEAVE_MIC_LIST = 4;


}

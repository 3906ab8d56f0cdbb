package com.cybetra.yami.ui.home.bean;

import java.util.List;

public class LiveRoomBean extends HomeLiveBannerMultiBean {
    public String customerId;
    public String roomId;
    public String uid;
    public String imgUrl;
    public String title;
    public String hotValue;
    public String backColor;
    public List<String> avatrList;
    public String labelLeftColor;
    public String labelRightColor;
    public String roomAppId;
    public String liveTypeName;  //分类名
    public String lockState;
    public List<LabelBean> propertyLabels;
    //显示的标签
    public String label;
    //标签
    public List<LabelBean> labels;
    /** The labels collected for the label switcher of the second live list. */
    public List<LabelBean> labelPool;
    /** An SVGA or image border drawn around the room card; empty for none. */
    public String borderEffectNew;
    public String liveTypeId;
    /** The room's link-mic mode; "8" is the auction mode. */
    public String linkMicMode;
    /** The room's place in the hot-room ranking (1 to 3 get a badge). */
    public int rank;
    /** Image URL of the recommendation honour label. */
    public String recommendLabelPool;
    public String sex;
    public String roomName;
    public String nickName;//昵称
    public int roomSex;// 直播间类型 0：泛用直播间，1：女性直播间
    //房间标志 0-个人，1-开麦，2-守护，3-密码。
    public int roomFlag;
    public int gameState;//是否在游戏
    public int weddingState;//是否正在婚礼0未开始1计划中2进行中
    public int pkState;//0 未pk，1.表示普通pk，2.表示关闭pk连线

    public int chatCrossPkState; // 虚拟少女是否正在PK，0否 1是

    public int crossPkState;// 是否正在跨厅pk，0未 1是
    public LiveRoomBean pkTargetRoom;// 跨厅pk的对方房间
    public String gameName;
    public String gameLeftColor;
    public String gameRightColor;
    public String typeIcon;// 分类标签图
    public String labelIcon;// 标签图
    public String gameOuterIcon;// 游戏外显图标
    public int dazzleColour;// 炫彩房间号：1 开启
    public String colorCoding;// 炫彩房间号的颜色，逗号分隔
    public String headPortraitUrl;// the anchor's portrait (recommend card live rows)
    public String hostPortraitUrl;// the host's portrait (recommend card party rows)
    public int source;// 1: the first place of the second live list (its badge shows)
    public boolean preview;// the live list shows a muted preview of the room (with roomType 2 and rtmpPlayUrl)
    public int roomType;
    public String rtmpPlayUrl;// the preview's play address, encrypted (AesUtil)
    public String borderEffect;// the border animation of a party card of the second party list; empty for none

    /**
     * Package-private; it fixes itemType to LIVE_TYPE so the adapter lays this out as a live room.
     */
    LiveRoomBean() {
        super(LIVE_TYPE);
    }

    /**
     * A non-static inner class, so each Label belongs to a LiveRoomBean instance.
     */
    public class Label {
        public int kind;// 0属性，1自定义
        public String from;//label的来源 BUSS(“业务”),SKIL(“技能”),CUSM(“自定义”);
        public String content;
    }
}

package com.cybetra.yami.ui.home.bean;

import java.util.List;

/**
 * fm直播间
 */
public class FmRoomBean extends HomeLiveBannerMultiBean {

    public String imgUrl;
    public String label;
    public String title;
    public String uid;
    /**
     * hotValue, roomId, sex and lockState are strings, while rank and the state flags are ints.
     * Parse before comparing them numerically.
     */
    public String hotValue;
    public String lockState;
    public String roomId;
    public String roomAppId;
    public String nickName;
    public String sex;
    public int rank;
    //------------下列是接口中添加的字段---------------
    public int pkState;//类似热歌榜那种PK   0 表示未开启pk   1开启
    public String customerId;
    public String roomName;//房间名称
    public String liveTypeName;//直播间类型名称
    /**
     * 123 is an explicit value here, distinct from 1 and 2.
     */
    public int gameState;//游戏状态 1进行中 2已结束 123 123之前(未开始)
    public String gameName;//游戏房间名称
    public String gameLeftColor;//游戏房间名左色值
    public String gameRightColor;//游戏房间名右色值
    public int crossPkState;//是否是跨房pk
    public int chatCrossPkState;
    public List<LabelBean> labels;
    public String backColor;//标签背景色
    public String labelRightColor;//标签右色
    public String labelLeftColor;//标签左色
    public int roomSex;//1为男，如果为2则为女

    public int roomFlag;//1:我的房间   2 动态

    public int weddingState;//婚礼状态 1进行中   2已结束 其它值请忽略
    public List<String> avatrList; //房间成员头像列表
    public List<LabelBean> propertyLabels;

    public FmRoomBean() {
        // Always passes 0 to HomeLiveBannerMultiBean, so every FmRoomBean carries that same value.
        super(0);
    }

}

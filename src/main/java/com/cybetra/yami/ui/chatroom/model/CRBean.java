package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 功能：聊天室信息映射类
 */

public class CRBean extends BaseBean {
    /**
     * Ids are Strings here; agoraUserId is the only int id.
     */
    public String roomId;          //房间号
    public String appId;           //应用ID
    public String roomTitle;       //房间标题
    public String cover;           //房间封面(建议200x200)
    public String headPortraitUrl; //房主头像
    public String waitQueueNum;    //等麦人数
    /**
     * timestamp is a long here, unlike the double timestamps in the mic list beans.
     */
    public long   timestamp;       //房间启动时间
    public long   volumn;          //房间音量
    public long   hotValue;        //房间热度
    public String customerId;      //房间龙珠
    public String uid;             //聊天室推拉流ID，在用户进入聊天室时，获取并保存在本地，
    // 退出登录和切换账号时需要清除,在房间创建获取token前不能为空
    public int agoraUserId;        //声网用户Id
    public int attentionStatus;    //关注状态 (0关注  1取关)
    public String roomNotice;      //房间公告
    public String chatRoomId;      //聊天室id
    public String rongYunToken;    //融云token
    /**
     * These codes differ from ChatRoomInfo.roomMode, where 1 is 声网 and 2 is 融云. Map the values
     * explicitly instead of copying the int.
     */
    public int linkMicMode;        //推流模式 0：实时推流(0~7号麦有主播，有pk，可演唱) 1：融云推流(0~7号麦随便上，没pk，不可演唱) 2：声网会议模式
    public int loginManageLevel;   //房管权限 0没有 1有
    public int chatState;          //查询发公屏状态 （0正常上墙发言 1禁言 2扣币上墙）
    public int micMode;            //麦位模式 0无派单功能 1有派单功能
    public int doubleHost;         // 1: the FM room has a second host seat
    public boolean upMicPrivilege; // the user may take the host seats of modes 100 and 13 like a manager
    public int banState;           //房间禁麦状态 0正常 1禁麦
    public String banEndTime;
    public String shareTitle;      //分享标题
    public String chatTypeId;      //聊天室类型ID
    public String chatTypeName;    //聊天室类型名字
    public int banMicState;        //封麦状态 （0正常 1房管封麦  2全屏封麦）
    public int    continuousDay;   //上麦天数累计

    public String  shareIcon;         //分享icon
    public String  shareContent;      //分享内容
    public String  shareLinkUrl;      //分享链接
    public String  headFrameUrl;      //头像框
    public int     bizType;           //业务类型 0：独立聊天室；1：一拍即合；2最新增聊天室；
    public String  nickName;          //昵称
    public String  roomNoticeTitle;   //房间公告标题
    public String  systemNotice;      //系统公告
    /**
     * levelThreshold is a String while customerLevel is an int. Parse it before comparing, and
     * expect empty or non-numeric text to fail.
     */
    public String  levelThreshold;    //等级门槛值
    public int     customerLevel;     //用户等级
    public boolean loveValueSwitch;   //爱心开关是否开启 true-开启，false-关闭
    // The room's game, as the chat room's game mode view sets and reads it.
    public String  agoraToken;
    public int     gameType;
    public ChatRoomGameDetailBean gameDetail;
    public String  gameSvga;
    public int     memberNum;
    public boolean dispatch;          //派单
    public int     wolvesState;
    public int     watchState;
    public CRMicLoveResultBean crMicLoveResultBean;
}

package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class LiveToStartBean extends BaseBean {

    public int anchorLevel;
    public String anchorUid;
    public int channel;
    /**
     * earnings, fansNum and volumn are Strings, not numbers, so parse them before any arithmetic.
     */
    public String earnings;
    public String fansNum;
    public int gameState;
    public int gameSwitch;  //直播间玩法功能开关
    public String micSwitch; //麦序管理功能开关
    public int gameType;
    public long giftPerTime;
    /**
     * The video room's camera choice: true after a switch from the start camera (the back one).
     */
    public boolean switchCamera;
    public String hlsPlayUrl;
    /**
     * The switch fields differ in type: gameSwitch is int, micSwitch is String, and pkSwitch and
     * billiardsSwitch are boolean.
     */
    public boolean pkSwitch;
    public boolean billiardsSwitch;//台球开关
    public String roomId;
    public String roomTopic;
    public String rtmpPlayUrl;
    public String rtmpPublishUrl;
    public String shareContent;
    public String shareIcon;
    public String shareLinkUrl;
    public String shareTitle;
    public long startTime;
    public String volumn;
    public int loginManageLevel;
    public long hotValue;//人气值

    public String liveDetailId;

    public String systemNotice;//系统公告
    public long timestamp;
    /** 主播等级门槛 **/
    public String levelThreshold;
    /** 主播直播类型 */
    public String liveTypeId;
    /** 头像挂件 **/
    public String headFrameUrl;
}

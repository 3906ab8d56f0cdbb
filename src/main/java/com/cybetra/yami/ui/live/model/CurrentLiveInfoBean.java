/*
 * Holds the state of the current live room as public fields: room and anchor identity, status
 * switches, share data, three play URLs, counters and the server time.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class CurrentLiveInfoBean extends BaseBean {


    /**
     * roomId is a String and liveRoomId a long; they are separate fields, and neither is set from
     * the other here.
     */
    public String roomId;
    public String rongYunToken;
    public String anchorCustomerId;
    /**
     * anchorNickName
     */
    public String nickName;

    public String systemNotice;
    /**
     * 是否禁麦状态  1：禁麦 0：非禁麦
     */
    public int noticeState = 0;


    /**
     * anchorHeadPortraitUrl
     */
    public String headPortraitUrl;

    /**
     * Defaults to an empty string, while anchorCustomerId starts as null.
     */
    public String anchorUid = "";
    public String appId;
    public long liveDetailId = 0L;
    /**
     * liveState 2直播中 3 直播结束
     */
    public int liveState = 0;

    /**
     * 是否允许台球和红包的开关
     */
    public boolean billiardsSwitch = false;

    /**
     * Has no initializer, so it starts false, like billiardsSwitch.
     */
    public boolean pkSwitch;

    /**
     * 自动麦位加锁状态，1：打开，2：关闭
     */
    public int micSwitch;

    public long startLiveTime = 0L;
    public long liveRoomId = 0L;
    public String roomTitle;
    /**
     * noticeTitle
     */
    public String roomTopic;
    /**
     * banState 1禁播中 2没有禁播
     */
    public int banState = 0;
    public int channel = 0;
    /**
     * 1 竞猜打开 2 竞猜关闭
     */
    public int gameSwitch = 0;
    /**
     * 0 没玩游戏  1 游戏中
     * 2 赌局暂停未结算
     */
    public int gameState = 0;
    /**
     * 1 竞猜 2 PK
     */
    public int gameType = 0;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    public String levelThreshold;
    public String shareTitle;
    public String shareContent;
    public String shareLinkUrl;
    public String shareIcon;
    /**
     * 下一场的直播ID，"0"代表已经是最后一场了
     */
    public String nextRoomId;
    /**
     * 下一场的直播头像
     */
    public String nextRoomHead;
    /**
     * fansNum 粉丝数量
     */
    public String fansNum;

    public long hotValue;

    /**
     * 关注状态，0未关注 1已关注
     */
    public int attentionStatus = 0;

    /**
     * The three play URLs have no defaults, so each is null until set.
     */
    public String hlsPlayUrl;
    public String rtmpPlayUrl;
    public String hdlPlayUrl;

    public int anchorCustomerLevel;

    /**
     * 开播至今增长心动值
     */
    public long spindrift = 0L;

    /**
     * 商家等级
     */
    public int anchorLevel;

    // 商家星级
    public int loginManageLevel;
    public String loginHeadFrameUrl;

    /**
     * LiveRank's toString returns only headPortraitUrl, so printing or joining a list of ranks
     * shows just the URLs, or null for a rank with none.
     */
    public static class LiveRank extends com.cybetra.yami.common.base.BaseBean {
        public String headPortraitUrl;

        @Override
        public String toString() {
            return headPortraitUrl;
        }
    }

    public String banEndTime;
    /**
     * 携带服务器时间，用于计算 结束时间差
     */
    public long timestamp = 0L;

    public long volumn;


    /**
     * 头像框
     */
    public String headFrameUrl;

    public int continuousDay;

    public String liveTypeId;

    public int customerLevel;

}

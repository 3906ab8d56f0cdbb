/*
 * Data bean describing a moderation action on a live-room member. It holds the integer action
 * codes plus the room, viewer, login-user and state fields the action needs. Codes 1 to 18 come in
 * pairs: the odd value applies a restriction and the following even value lifts it. Codes 19 to 22
 * stand alone.
 */
package com.cybetra.yami.ui.live.utils;

import com.cybetra.yami.common.base.BaseBean;

public class OperateMemberInfo extends BaseBean {

    //禁止登陆
    public static final int BAN_LOGIN = 1;
    //取消禁止登陆
    public static final int SET_LOGIN = 2;
    //直播间内禁言
    public static final int BAN_ROOM_CHAT = 3;
    //取消直播间禁言
    public static final int SET_ROOM_CHAT = 4;
    /**
     * Platform-wide chat ban and its lift, paired the same way as the room-chat codes above.
     */
    public static final int BAN_PLATFORM_CHAT = 5;
    public static final int SET_PLATFORM_CHAT = 6;
    /**
     * Room-manage pair, following the same odd-apply, even-lift pattern.
     */
    public static final int BAN_ROOM_MANAGE = 7;
    public static final int SET_ROOM_MANAGE = 8;
    //踢出直播间
    public static final int BAN_LIVE = 9;
    //取消直播间踢人
    public static final int SET_LIVE = 10;
    //禁麦
    public static final int BAN_STREAM = 11;
    //取消禁麦
    public static final int SET_STREAM = 12;
    //直播间踢与禁麦
    public static final int BAN_LIVE_AND_STREAM = 13;
    //取消直播间踢人与禁麦
    public static final int SET_LIVE_AND_STREAM = 14;
    //直播间禁麦
    public static final int BAN_LIVE_MIC = 15;
    //直播间取消禁麦
    public static final int SET_LIVE_MIC = 16;
    //直播间禁麦还有禁止发言
    public static final int BAN_LIVE_MIC_VOICE = 17;
    //直播间取消禁麦还有禁止发言
    public static final int SET_LIVE_MIC_VOICE = 18;
    /**
     * This code has no matching lift code.
     */
    public static final int DEFRIEND = 19;
    //下麦
    public static final int USER_WORK_OUT = 20;
    //开始离麦倒计时
    public static final int USER_START_COUNT_DOWN = 21;
    //结束离麦倒计时
    public static final int USER_STOP_COUNT_DOWN = 22;
    /**
     * This field starts true and isCountDown starts false; every other field defaults to 0, false
     * or null until it is set.
     */
    public boolean mMicPermission = true;
    public String viewCustomerId;
    public String roomId;
    public int roomMode;
    public String loginCustomerId;
    public String loginUid;
    public String viewUid;
    public String viewNickName;
    public int isMic;
    public int voiceState;
    public int state;
    public int globeBanState;
    public int blackState;
    public boolean canReleaseBlack;
    public boolean canReleaseKick;
    public int banLevel;
    public int banState;
    public int kickState;
    public int liveState;
    public int anchorStatus;
    public int linkMicMode;
    public int loginManageLevel;
    public int target;
    public int number;
    public int minute;
    public String reason;
    public int type;
    public int self;
    //离麦倒计时长
    public int countDownLength;
    public boolean isCountDown = false;

}

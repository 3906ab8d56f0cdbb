/*
 * Describes a followed user's live state: room, live-room and chat-room ids as nullable Longs,
 * start time, timestamp, state and notice state; serializable without BaseBean.
 */
package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

public class UserFollowBean implements Serializable {

    /**
     * 时间戳
     */
    public long timestamp;
    /**
     * 房间id
     */
    public Long roomId;
    /**
     * 开播时间
     */
    public long startLiveTime;
    /**
     * 用户开播状态
     */
    public int state;
    /**
     * 直播间id
     */
    public Long liveRoomId;
    /**
     * 聊天室id
     */
    public Long chatRoomId;
    /**
     * 通知状态
     */
    public int noticeState;

}

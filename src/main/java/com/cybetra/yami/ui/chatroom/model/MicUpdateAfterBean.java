/*
 * Describes one user's microphone seat in public mutable fields, with no accessors, checks or
 * constructor logic.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class MicUpdateAfterBean extends BaseBean {
    public String customerId;
    public String uid;// 用户rongId
    public String nickName;// 用户昵称
    public String headPortraitUrl;// 用户头像
    public String headFrameUrl;// 头像框url
    public int position;// 用户当前所在麦位
    public int micState;// 当前麦位状态
    public int micSwitch;// 房间麦位状态
    public int number;
    public int agoraUserId;// 音频id
    public boolean hasHost;
    public int banMicState;//禁麦状态
    /**
     * Held as a double, unlike the long timestamps in MicHeartBean and the PK beans.
     */
    public double timestamp;
    public int volume;
}

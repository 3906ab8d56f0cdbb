/*
 * Holds a notice about an FM room: the room, the nickname and avatar, the topic, a live flag, and
 * start and end times kept as strings.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class FMNoticeBean extends BaseBean {

    public String customerAppId;
    public long roomId;
    public String nickName;
    public String topicName;

    public int isLive;
    public String endTime;
    public String headPortraitUrl;
    public String startTime;
}

/*
 * Carries one hall room's details as private fields behind getters and setters: the voice room's
 * id, the id of its horn room in the messaging service, and the topic's name.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class HallRoomDetailBean extends BaseBean {
    private String cornetRoomId;//	string	号角房间云信id
    private String roomId;//	string	语音房间id
    private String topicName;//	string	话题名称

    public String getCornetRoomId() {
        return cornetRoomId;
    }

    public void setCornetRoomId(final String cornetRoomId) {
        this.cornetRoomId = cornetRoomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(final String roomId) {
        this.roomId = roomId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(final String topicName) {
        this.topicName = topicName;
    }
}

/*
 * Holds one hall room entry as a BaseBean with private fields reached only through getters and
 * setters. It carries two room identifiers, a topic and city name, an online count, a same-city
 * flag, a list of user strings and a list of HallRoomMessageBean messages. No setter validates or
 * copies its input.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class HallRoomBean extends BaseBean {
    private String cityName;

    /**
     * A separate String identifier from roomId. Both are kept side by side and neither is derived
     * from the other here.
     */
    private String cornetRoomId;

    /**
     * Stays null until setJoinUsers is called, so callers must check for null before iterating.
     */
    private List<String> joinUsers;

    /**
     * Like joinUsers, null until set, and stored by reference.
     */
    private List<HallRoomMessageBean> messages;

    private int onlineUserNum;

    private String roomId;

    /**
     * An int rather than a boolean, defaulting to 0 when unset.
     */
    private int sameCity;

    private String topicName;

    public String getCityName() {
        return cityName;
    }

    public String getCornetRoomId() {
        return cornetRoomId;
    }

    public List<String> getJoinUsers() {
        return joinUsers;
    }

    public List<HallRoomMessageBean> getMessages() {
        return messages;
    }

    public int getOnlineUserNum() {
        return onlineUserNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSameCity() {
        return sameCity;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCornetRoomId(String cornetRoomId) {
        this.cornetRoomId = cornetRoomId;
    }

    /**
     * Stores the caller's list directly, so later changes to that list show through getJoinUsers.
     */
    public void setJoinUsers(List<String> joinUsers) {
        this.joinUsers = joinUsers;
    }

    public void setMessages(List<HallRoomMessageBean> messages) {
        this.messages = messages;
    }

    public void setOnlineUserNum(int onlineUserNum) {
        this.onlineUserNum = onlineUserNum;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSameCity(int sameCity) {
        this.sameCity = sameCity;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}

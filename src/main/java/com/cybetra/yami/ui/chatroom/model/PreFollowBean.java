/*
 * Holds a room's chat-room id, room id, name, image and a state value in private fields with plain
 * accessors. Unlike most beans here, it has no BaseBean parent.
 */
package com.cybetra.yami.ui.chatroom.model;

public class PreFollowBean {

    private String chatRoomId;
    private String roomId;
    private String roomName;
    private String roomImg;
    /**
     * A boxed Integer, so getState can return null. Unboxing it into an int without a check throws
     * a NullPointerException.
     */
    private Integer state;


    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomImg() {
        return roomImg;
    }

    public void setRoomImg(String roomImg) {
        this.roomImg = roomImg;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}

/*
 * Common fields of a chat-room message. Type, sender, target, conversation type, id and send time
 * are serialized, while the transient fields hold local state: the read flag, resend count,
 * on-screen placement and text layout. Java serialization and, by default, Gson both skip
 * transient fields, so a decoded message starts with them at their defaults, for example read
 * false and location 0.
 */
package com.quatatec.lib_component_common.im;

import java.io.Serializable;

/**
 * @Description: 聊天室消息基类 (type: ChatRoomMessageType 或服务端约定的消息类型)
 */
public class BaseBean implements Serializable {

    public int type;//消息类型
    public MessageUserBean sendUser;//发送者
    public String targetId;//目标(房间)id
    // Kept out of the JSON: several messages declare a roomId of their own, which Gson would take as a second field of that name.
    public transient String roomId;
    public int categoryId;//会话类型
    public String msgIdentifier;//消息唯一标识
    public long sendTime;//发送时间
    /**
     * Local only; false after decoding.
     */
    private transient boolean read;
    /**
     * Starts at 0 and only grows through addResendTime; no setter lowers it.
     */
    private transient int resendTime;
    private transient int location;//随机摆放的左边距，0 未摆放
    private transient int leftandright;//0 左 1 右
    /**
     * Null until a caller sets it, and never serialized.
     */
    public transient LayoutText layout;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MessageUserBean getSendUser() {
        return sendUser;
    }

    public void setSendUser(MessageUserBean sendUser) {
        this.sendUser = sendUser;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getMsgIdentifier() {
        return msgIdentifier;
    }

    public void setMsgIdentifier(String msgIdentifier) {
        this.msgIdentifier = msgIdentifier;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getResendTime() {
        return resendTime;
    }

    /**
     * Adds one per call; two calls after decoding give 2.
     */
    public void addResendTime() {
        resendTime++;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getLeftandright() {
        return leftandright;
    }

    public void setLeftandright(int leftandright) {
        this.leftandright = leftandright;
    }
}

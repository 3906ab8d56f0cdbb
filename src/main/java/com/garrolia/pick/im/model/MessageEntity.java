/*
 * Models one chat message: the ids of both parties, direction and status codes, send and receive
 * times, raw content and extra text, a typed payload in msgContent and a silent payload. The large
 * constructor fills only the stored columns. sendUser, targetUser, msgContent and silentContent
 * stay null until their setters are called. Everything else is a plain get or set with no checks.
 */
package com.garrolia.pick.im.model;

import java.io.Serializable;

/**
 * 消息
 */
public class MessageEntity<T> implements Serializable {

    /**
     * Value 70 marks a recalled message, as the isMatchMsg comment notes; that field is a String,
     * so comparing it with this int needs a conversion such as String.valueOf(RECALL).
     */
    public static final int RECALL = 70;

    /**
     * Serialization writes every field, including sendUser, targetUser, msgContent and
     * silentContent, so each one that is set must itself be Serializable, or writing throws
     * NotSerializableException.
     */
    private static final long serialVersionUID = 4486710756617401682L;
    /**
     * A boxed Long, so it is null after the no-argument constructor, and unboxing it without a
     * check throws NullPointerException.
     */
    private Long id;
    /**
     * 消息分类
     */
    private int categoryId;
    /**
     * A raw int code; MessageType.getMessageType can map it, and an unknown value such as 99 falls
     * back to TYPE_TEXT.
     */
    private int type;
    /**
     * 接收者id
     */
    private String targetId;
    /**
     * 发送者id
     */
    private String senderId;
    /**
     * Neither constructor sets this, and nothing ties it to senderId, so the two can disagree
     * unless the caller keeps them in step.
     */
    private UserEntity sendUser;
    private UserEntity targetUser;
    /**
     * A plain int with no constants in this class; a new object holds 0.
     */
    private int direction;
    /**
     * 接收状态
     */
    private int receiveStatus;
    private int sendStatus;
    /**
     * 接收时间
     */
    private long receiveTime;
    /**
     * 发送时间
     */
    private long sendTime;
    /**
     * 内容
     */
    private String content;
    /**
     * 额外字段
     */
    private String extra;

    private String uuid;

    /** 消息的业务逻辑 **/
    private String business;

    /**
     * 消息类型 (配对相关)
     * 70 RECALL 消息撤回
     */
    private String isMatchMsg;
    /**
     * The payload type is fixed by the caller through T; toString prints it, but neither
     * constructor sets it.
     */
    private T msgContent;

    /**
     * 透传消息内容实体
     */
    private TransparentMessageEntity silentContent;

    /**
     * Leaves every field at its default: null references and 0 numbers.
     */
    public MessageEntity() {
    }

    /**
     * Copies the fifteen arguments one to one. The last five are all Strings in the order content,
     * extra, business, uuid, isMatchMsg. Passing them in the wrong order still compiles but stores
     * them in the wrong fields.
     */
    public MessageEntity(Long id, int categoryId, int type, String targetId,
                         String senderId, int direction, int receiveStatus, int sendStatus,
                         long receiveTime, long sendTime, String content, String extra, String business, String uuid, String isMatchMsg) {
        super();
        this.id = id;
        this.categoryId = categoryId;
        this.type = type;
        this.targetId = targetId;
        this.senderId = senderId;
        this.direction = direction;
        this.receiveStatus = receiveStatus;
        this.sendStatus = sendStatus;
        this.receiveTime = receiveTime;
        this.sendTime = sendTime;
        this.content = content;
        this.extra = extra;
        this.business = business;
        this.uuid = uuid;
        this.isMatchMsg = isMatchMsg;
    }

    public String getBusiness() {
        return business;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }

    public int getDirection() {
        return direction;
    }

    public String getExtra() {
        return extra;
    }

    public Long getId() {
        return id;
    }

    public String getIsMatchMsg() {
        return isMatchMsg;
    }

    public T getMsgContent() {
        return msgContent;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public long getSendTime() {
        return sendTime;
    }

    public UserEntity getSendUser() {
        return sendUser;
    }

    public String getSenderId() {
        return senderId;
    }

    public TransparentMessageEntity getSilentContent() {
        return silentContent;
    }

    public String getTargetId() {
        return targetId;
    }

    public UserEntity getTargetUser() {
        return targetUser;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsMatchMsg(String isMatchMsg) {
        this.isMatchMsg = isMatchMsg;
    }

    public void setMsgContent(T msgContent) {
        this.msgContent = msgContent;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendUser(UserEntity sendUser) {
        this.sendUser = sendUser;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSilentContent(TransparentMessageEntity silentContent) {
        this.silentContent = silentContent;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetUser(UserEntity targetUser) {
        this.targetUser = targetUser;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Builds a debug string of most fields, leaving out business and silentContent. sendUser,
     * targetUser and msgContent print through their own toString, or as null.
     */
    @Override
    public String toString() {
        return "MessageEntity{" +
                "id=" + id +
                ", categoryId=" + categoryId +
                ", type=" + type +
                ", targetId='" + targetId + '\'' +
                ", senderId='" + senderId + '\'' +
                ", sendUser=" + sendUser +
                ", targetUser=" + targetUser +
                ", direction=" + direction +
                ", receiveStatus=" + receiveStatus +
                ", sendStatus=" + sendStatus +
                ", receiveTime=" + receiveTime +
                ", sendTime=" + sendTime +
                ", content='" + content + '\'' +
                ", extra='" + extra + '\'' +
                ", uuid='" + uuid + '\'' +
                ", isMatchMsg='" + isMatchMsg + '\'' +
                ", msgContent=" + msgContent +
                '}';
    }
}

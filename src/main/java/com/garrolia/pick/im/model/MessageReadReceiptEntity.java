/*
 * Holds a read receipt as sendId, readTime and belongs, filled either by the three-argument
 * constructor or by setters after the empty one.
 */
package com.garrolia.pick.im.model;

import java.io.Serializable;

public class MessageReadReceiptEntity implements Serializable {

    private static final long serialVersionUID = -835176753463341767L;
    private String sendId;
    /**
     * A boxed Long, so it is null after the empty constructor, and unboxing it unchecked throws
     * NullPointerException.
     */
    private Long readTime;
    private String belongs;

    public MessageReadReceiptEntity(String sendId, Long readTime, String belongs) {
        this.sendId = sendId;
        this.readTime = readTime;
        this.belongs = belongs;
    }

    public MessageReadReceiptEntity() {
    }

    public String getBelongs() {
        return belongs;
    }

    public Long getReadTime() {
        return readTime;
    }

    public String getSendId() {
        return sendId;
    }

    public void setBelongs(String belongs) {
        this.belongs = belongs;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }
}

/*
 * Carries one order notification between a customer and a voice actor. It holds both parties' ids,
 * names and avatars, the order and notify ids, the send time, the call type and length, the total
 * amount, the actor's income, and a message. Most fields are private behind getters and setters.
 * businessCode and message are public, and message has accessors too.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.math.BigDecimal;

public class MakeOrderBean extends BaseBean {
    /**
     * Public with no accessor, so code reads and writes it directly.
     */
    public String businessCode;
    private String customerAvatar; // 订单拥有者头像
    private String customerId; // 订单拥有者id
    private String customerNickname; // 订单拥有者昵称
    public String message; // 通知消息
    private String notifyRequestId; // 通知id
    private String orderId; // 订单ID
    /**
     * A boxed Long, so it is null when not set, and unboxing a null into long throws
     * NullPointerException.
     */
    private Long time; // 通知发送时间
    /**
     * Also boxed, so getType can return null; check for null before unboxing to int.
     */
    private Integer type; // 订单类型：AUDIO_CALL("1","语音"),VIDEO_CALL("2","视频");';
    private String voiceActorAvatar; // 达人头像
    private String voiceActorId; // 达人id
    private String voiceActorNickname; // 达人昵称
    /**
     * A primitive, so it is 0 when absent; 900 would mean a 15-minute call.
     */
    private int callDuration; // 购买时长 单位：s
    /**
     * BigDecimal equals also compares scale, so 1.0 and 1.00 differ; compareTo treats them as
     * equal.
     */
    private BigDecimal totalAmount; // 订单总金额
    /**
     * Kept apart from totalAmount; nothing here ties the two values together.
     */
    private BigDecimal voiceActorIncome; // 达人实际收到金额

    public int getCallDuration() {
        return callDuration;
    }

    public String getCustomerAvatar() {
        return customerAvatar;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerNickname() {
        return customerNickname;
    }

    public String getMessage() {
        return message;
    }

    public String getNotifyRequestId() {
        return notifyRequestId;
    }

    public String getOrderId() {
        return orderId;
    }

    public Long getTime() {
        return time;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public Integer getType() {
        return type;
    }

    public String getVoiceActorAvatar() {
        return voiceActorAvatar;
    }

    public String getVoiceActorId() {
        return voiceActorId;
    }

    public BigDecimal getVoiceActorIncome() {
        return voiceActorIncome;
    }

    public String getVoiceActorNickname() {
        return voiceActorNickname;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public void setCustomerAvatar(String customerAvatar) {
        this.customerAvatar = customerAvatar;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerNickname(String customerNickname) {
        this.customerNickname = customerNickname;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotifyRequestId(String notifyRequestId) {
        this.notifyRequestId = notifyRequestId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVoiceActorAvatar(String voiceActorAvatar) {
        this.voiceActorAvatar = voiceActorAvatar;
    }

    public void setVoiceActorId(String voiceActorId) {
        this.voiceActorId = voiceActorId;
    }

    public void setVoiceActorIncome(BigDecimal voiceActorIncome) {
        this.voiceActorIncome = voiceActorIncome;
    }

    public void setVoiceActorNickname(String voiceActorNickname) {
        this.voiceActorNickname = voiceActorNickname;
    }
}

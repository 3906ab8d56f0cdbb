/*
 * Reports one claim on a red packet: who sent it, who got it, how much they got and whether the
 * packet is now used up. Every field is a public String with a getter and setter, flags and
 * amounts included. Readers therefore compare flags with equals and parse the amount themselves.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageGiftRedEndPacketGetBean extends BaseBean implements Cloneable{

    public String sendType;//发送类型：0 面对面 1 房间
    public String sendNo;//发送人id
    public String sendNickName;//发送人昵称
    public String receiveAmount;//领取的金额
    public String finishFlag;//是否抢完标识 0 未完成 1 已完成
    public String customerId;//抢到该红包的用户id

    public String getCustomerId() {
        return customerId;
    }

    public String getFinishFlag() {
        return finishFlag;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public String getSendNo() {
        return sendNo;
    }

    public String getSendType() {
        return sendType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setSendNickName(String sendNickName) {
        this.sendNickName = sendNickName;
    }

    public void setSendNo(String sendNo) {
        this.sendNo = sendNo;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }


    /**
     * Makes a shallow copy through Object.clone. All fields are Strings, so setting a field on the
     * copy leaves this object unchanged. If super.clone throws CloneNotSupportedException, the
     * trace is printed and null is returned.
     */
    @Override
    public MessageGiftRedEndPacketGetBean clone(){
        MessageGiftRedEndPacketGetBean bean = null;
        try {
            bean = (MessageGiftRedEndPacketGetBean)super.clone();
        }catch (CloneNotSupportedException e){
            e.printStackTrace();
        }
        return bean;
    }
}

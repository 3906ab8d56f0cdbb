/*
 * Describes a red packet announced in a room: its key, kind, room, sender, greeting prefix and
 * suffix, and the window in which it can be claimed. All fields are public Strings except the two
 * claim times, which are longs. Each field has a getter and a setter. clone gives a field-by-field
 * copy, so a caller can reassign fields on the copy without changing the original.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageGiftRedPacketBean extends BaseBean implements Cloneable{

    /**
     * The sign values are Strings, not ints, so compare them with equals.
     */
    public String envelopeSign;//红包标识 0:普通红包 1:拼手气红包
    public String sendId;//红包主键
    public String roomId;//红包所在房间
    public String sendUid;//发送人id
    public String sendType;//发送类型：0 面对面 1 房间
    public String sendNo;//发送人靓号
    public String nickName;//发送人昵称
    public String headPortraitUrl;//头像地址
    public String msgPrefix;//红包祝福前缀语
    public String msgSuffix;//红包祝福后缀语
    /**
     * The two times bound the claim window. Both are longs that read as 0 when the message omits
     * them.
     */
    public long startReceiveTime;//开始领取时间
    public long endReceiveTime;//结束领取时间


    public long getEndReceiveTime() {
        return endReceiveTime;
    }

    public String getEnvelopeSign() {
        return envelopeSign;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getMsgPrefix() {
        return msgPrefix;
    }

    public String getMsgSuffix() {
        return msgSuffix;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSendNo() {
        return sendNo;
    }

    public String getSendType() {
        return sendType;
    }

    public String getSendUid() {
        return sendUid;
    }

    public long getStartReceiveTime() {
        return startReceiveTime;
    }

    public void setEndReceiveTime(long endReceiveTime) {
        this.endReceiveTime = endReceiveTime;
    }

    public void setEnvelopeSign(String envelopeSign) {
        this.envelopeSign = envelopeSign;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public void setMsgPrefix(String msgPrefix) {
        this.msgPrefix = msgPrefix;
    }

    public void setMsgSuffix(String msgSuffix) {
        this.msgSuffix = msgSuffix;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setSendNo(String sendNo) {
        this.sendNo = sendNo;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setSendUid(String sendUid) {
        this.sendUid = sendUid;
    }

    public void setStartReceiveTime(long startReceiveTime) {
        this.startReceiveTime = startReceiveTime;
    }


    /**
     * Makes a shallow copy through Object.clone. Every field is a String or a long, so the copy
     * shares String references but setting a field on it leaves the original unchanged. Returns
     * null if super.clone throws.
     */
    @Override
    public MessageGiftRedPacketBean clone(){
        MessageGiftRedPacketBean bean = null;
        try {
             bean = (MessageGiftRedPacketBean)super.clone();
        }catch (CloneNotSupportedException e){
            e.printStackTrace();
        }
        return bean;
    }
}

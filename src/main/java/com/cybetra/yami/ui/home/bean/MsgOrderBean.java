package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

/**
 * One order message of the order list: the other party, the skill, and the order and refund states.
 */
public class MsgOrderBean implements Serializable {
    public String orderId;
    // "C" the customer who ordered, "V" the voice actor who serves
    public String customerFlag;
    public int couponFlag;
    public String nickName;
    public String headPortraitUrl;
    public String vStatus;
    public String skillItemName;
    public int orderNum;
    public String servicePrice;
    public String serviceUnit;
    public String msgContent;
    public long modifyTime;
    public int orderStatus;
    public int refundStatus;
    public long countUpSeconds;
    public String rewardMsg;
}

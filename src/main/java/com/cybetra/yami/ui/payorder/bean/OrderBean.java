/*
 * Order row data that OrderAdapter displays. orderStatus 1 to 7 and refundStatus 1 to 3 pick the
 * status text and buttons. couponFlag 1 with customerFlag "V" shows rewardMsg. countDownSeconds is
 * a String that the adapter parses, and it treats null, empty or "0" as no countdown.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class OrderBean extends BaseBean {
    public String countDownSeconds;
    public int couponFlag;
    public long currTime;
    public String customerFlag;
    public String customerSkillId;
    public long endTime;
    public String headPortraitUrl;
    public String icon;
    public String msgContent;
    public String nickName;
    public String orderAmount;
    public String orderId;
    public int orderNum;
    public int orderStatus;
    public String orderTime;
    public float price;
    public String productId;
    public String productName;
    public String receiveOrderTime;
    public int refundFlag;
    public String refundReason;
    public int refundStatus;
    public String rewardMsg;
    public String serviceId;
    public String servicePrice;
    public String serviceUnit;
    public String skillItemName;
    public int skillType;
    public String startTimeStr;
}

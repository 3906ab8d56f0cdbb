/*
 * Describes one order shown in chat. It keeps both a long appointTime and a string appoStringTime,
 * a long countDownLimit beside a string countDownSeconds, and two ints, refundStatus and
 * refundFlag.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

public class OrderIMNewVO extends BaseBean {

    public String appoStringTime;
    public long appointTime;
    public long countDownLimit;
    public String countDownSeconds;
    public String icon;
    public String customerId;
    public String orderId;
    public String orderNum;
    public String orderStatus;
    public int refundStatus;
    public String serviceId;
    public String servicePrice;
    public String serviceUnit;
    public String skillItemName;
    public int refundFlag;



}

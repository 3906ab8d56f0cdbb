/*
 * Holds one chat order's time, countdown, price, skill name and statuses. It has the same fields
 * as OrderIMNewVO except customer id, service id, appoStringTime and refundFlag.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

public class OrderIMVO extends BaseBean {

    public long appointTime;
    public long countDownLimit;
    public String countDownSeconds;
    public String icon;
    public String orderId;
    public String orderNum;
    public String orderStatus;
    public int refundStatus;
    public String servicePrice;
    public String serviceUnit;
    public String skillItemName;



}

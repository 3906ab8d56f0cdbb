/*
 * Carries only the id of a matched order.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

public class  MatchOrderStatusBean extends BaseBean {

    /**
     * 订单id
     */
    public String orderId;

}

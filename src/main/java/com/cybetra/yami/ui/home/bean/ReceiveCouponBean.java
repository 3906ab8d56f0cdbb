/*
 * Holds a coupon-claim response's code and message as plain strings.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class ReceiveCouponBean extends BaseBean {

    public String code;
    public String msg;
}

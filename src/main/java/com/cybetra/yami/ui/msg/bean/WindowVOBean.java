/*
 * Links a customer and a service, by id and uid, to an order id; all values are strings.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

public class WindowVOBean extends BaseBean {

    public String customerId;
    public String customerUid;
    public String orderId;
    public String serviceId;
    public String serviceUid;

}

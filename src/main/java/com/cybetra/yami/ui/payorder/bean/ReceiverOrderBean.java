/*
 * Holds orderStatus as a String, unlike the int orderStatus of OrderBean.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class ReceiverOrderBean extends BaseBean {
    public String orderStatus;
}

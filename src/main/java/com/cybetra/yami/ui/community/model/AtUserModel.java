/*
 * Holds a customer id and nickname pair, the element type of DynamicItemModel.remindsCustomers.
 */
package com.cybetra.yami.ui.community.model;

import com.cybetra.yami.common.base.BaseBean;

public class AtUserModel extends BaseBean {

    public String customerId;
    public String nickName;
}

/*
 * Three public String fields with no accessors, all null until assigned.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class GiftNameCustomer extends BaseBean {
    public String nickName;
    public String customerId;
    public String headPortraitUrl;
}

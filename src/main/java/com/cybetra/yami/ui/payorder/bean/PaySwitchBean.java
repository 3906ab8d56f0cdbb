/*
 * Three int fields: alipay, chinaums and weixin.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class PaySwitchBean extends BaseBean {
    public int alipay;
    public int chinaums;
    public int weixin;
}

/*
 * First-charge activity config: an on/off status and a recharge status.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class FirstCharge extends BaseBean {
    public int status;//开关
    public int rechargeStatus;
}

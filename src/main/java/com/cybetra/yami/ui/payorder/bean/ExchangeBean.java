/*
 * Exposes two public int counts directly; both read 0 when unset.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class ExchangeBean extends BaseBean {

    // 猫爪兑换所需猫爪数量
    public int catPawTotal;

    // 兑换鱼翅数量
    public int fishTailAmount;
}

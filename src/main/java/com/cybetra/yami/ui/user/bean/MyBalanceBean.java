/*
 * Balance data for a customer. Amounts arrive as double, String or BigDecimal depending on the
 * field, so callers convert before adding or comparing them. The BigDecimal fields keep exact
 * decimal values.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.math.BigDecimal;

public class MyBalanceBean extends BaseBean{

    public String customerId;
    public double rechargeAmounts;
    public double redAmounts;
    public double blueAmounts;
    public String remainderAmounts;
    public double decibelAmountsSum;
    public String decibeWithDrawAmounts;
    public String hertzWithDrawAmounts;
    public double decibeWithDrawAmountSum;
    public String remainderWithDrawAmountSum;
    public BigDecimal decibeWithDrawRmb;
    public String hertzWithDrawRmb;
    private BigDecimal hallDecibel;//游乐厅分贝值
    public BigDecimal liveDecibel;//直播间分贝值
    public BigDecimal amusementHall;//游乐厅分贝值
    public BigDecimal skittleAlley;//保龄球馆分贝值


}

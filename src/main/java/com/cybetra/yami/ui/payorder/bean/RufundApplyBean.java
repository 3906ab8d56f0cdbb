/*
 * orderNo and refundApplyTime are longs; refundAmount and refundApplyResult are ints.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class RufundApplyBean extends BaseBean {
    public long orderNo;
    public int refundAmount;
    public int refundApplyResult;
    public long refundApplyTime;
}

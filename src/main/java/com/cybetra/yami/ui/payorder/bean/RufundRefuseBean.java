/*
 * An orderNo as a long with an int refuseResult.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class RufundRefuseBean extends BaseBean {
    public long orderNo;
    public int refuseResult;
}

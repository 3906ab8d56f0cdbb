/*
 * An orderNo as a long with an int cancelResult.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class RufundCancelBean extends BaseBean {
    public int cancelResult;
    public long orderNo;
}

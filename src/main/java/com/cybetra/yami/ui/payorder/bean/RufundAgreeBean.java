/*
 * An orderNo as a long with an int agreeResult.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class RufundAgreeBean extends BaseBean {
    public int agreeResult;
    public long orderNo;
}

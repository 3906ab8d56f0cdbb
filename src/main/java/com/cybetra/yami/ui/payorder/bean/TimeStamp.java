/*
 * Data holder carrying one long timestamp value, extending BaseBean.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class TimeStamp extends BaseBean {
    public long timestamp;
}

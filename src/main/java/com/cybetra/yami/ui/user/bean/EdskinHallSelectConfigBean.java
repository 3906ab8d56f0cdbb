/*
 * Carries a single int setting with plain accessors.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * des 电竞大厅  线上人数配置
 */
public class EdskinHallSelectConfigBean extends BaseBean {
    /**
     * Defaults to 0 when never set, and the bean applies no range check.
     */
    private int displayVal;

    public int getDisplayVal() {
        return displayVal;
    }

    public void setDisplayVal(int displayVal) {
        this.displayVal = displayVal;
    }
}

/*
 * Holds a single show flag as a string, defaulting to "0" when unset.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class TongLianRule extends BaseBean {
    public String isShow = "0";
}

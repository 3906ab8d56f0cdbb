/*
 * A String customerId with a boolean switchResult.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class SwitchStateBean extends BaseBean {
    public String customerId;
    public boolean switchResult;
}

/*
 * A discount String with a boolean that marks whether it is selected.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class DiscountBean extends BaseBean {
    public String discount;
    public boolean isDiscountSelected;
}

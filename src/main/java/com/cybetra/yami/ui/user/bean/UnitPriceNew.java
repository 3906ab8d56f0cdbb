/*
 * Holds one unit price string for a service item id and skill range value, with a selection flag.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class UnitPriceNew extends BaseBean {

    public String unitPrice;//单价
    public String skillRangeValue;
    public String skillItemExtId;//服务项id

    public boolean isUnitPriceSelected;

}

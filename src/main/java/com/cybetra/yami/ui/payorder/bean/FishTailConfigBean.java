/*
 * Groups four public rule-description strings with no accessors; each is null until assigned.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class FishTailConfigBean extends BaseBean {
    public String fishTailRuleDesc;

    public String fishTailRuleDescFlower;

    //魔法书
    public String fishTailRuleDescMagicBook;

    //补给站
    public String fishTailRuleDescSupplyStation;

}

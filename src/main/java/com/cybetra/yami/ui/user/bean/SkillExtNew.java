/*
 * Holds a unit name, its price options and whether that unit is selected.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class SkillExtNew extends BaseBean {
    public List<UnitPriceNew> unitPriceList;
    public String unitName;
    public boolean isUnitTimeSelected;
}

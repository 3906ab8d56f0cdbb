/*
 * Public fields for one skill of a customer. It holds the current price, type, discount options
 * and extension list, beside a parallel set of old* values and an isMajor flag. Only toString has
 * logic.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class CustomerSkillNewItem extends BaseBean {

    public String customerSkillId;
    public String icon;
    public String oldDiscountRate;
    public String oldServiceUnit;
    public String oldSkillItemExtId;
    public String oldSkillPrice;
    public String oldSkillRange;
    public String switchStatus;
    public String skillItemName;
    public String skillItemId;
    public List<String> discontRateList;
    public String skillPrice;
    public String skillType;
    public List<SkillExtNew> skillExtList;
    public boolean isMajor;//是否主技能

    @Override
    public String toString() {
        return
                "{" +
                        "customerSkillId='" + customerSkillId + '\'' +
                        ", icon='" + icon + '\'' +
                        ", oldDiscountRate='" + oldDiscountRate + '\'' +
                        ", oldServiceUnit='" + oldServiceUnit + '\'' +
                        ", oldSkillItemExtId='" + oldSkillItemExtId + '\'' +
                        ", oldSkillPrice='" + oldSkillPrice + '\'' +
                        ", oldSkillRange='" + oldSkillRange + '\'' +
                        ", switchStatus='" + switchStatus + '\'' +
                        ", skillItemName='" + skillItemName + '\'' +
                        ", skillItemId='" + skillItemId + '\'' +
                        ", discontRateList=" + discontRateList +
                        ", skillPrice='" + skillPrice + '\'' +
                        ", skillType='" + skillType + '\'' +
                        ", skillExtList=" + skillExtList +
                        ", isMajor=" + isMajor +
                        '}';
    }
}

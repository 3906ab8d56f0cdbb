package com.cybetra.yami.ui.chatroom.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.cybetra.yami.ui.chatroom.view.fragment.orderdispatch.SelectTypeDialog;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.io.Serializable;

/**
 * One price of an order skill: the amount and the unit it is charged per.
 */
public class SkillPirceBean extends SelectTypeDialog.ItemBean implements Serializable, IPickerViewData {

    private double skillPrice;
    private String serviceUnit;

    public double getSkillPrice() {
        return skillPrice;
    }

    public String getServiceUnit() {
        return serviceUnit;
    }

    /** The price in the dispatch form's wheel, as the form shows it: "价格不限" for 0, else amount/unit. */
    @Override
    public String getPickerViewText() {
        return skillPrice == 0.0 ? "价格不限" : NumberFormatUtils.format(skillPrice) + "鱼翅/" + serviceUnit;
    }
}

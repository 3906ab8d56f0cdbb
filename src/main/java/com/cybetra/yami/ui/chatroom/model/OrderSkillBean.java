package com.cybetra.yami.ui.chatroom.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.cybetra.yami.ui.chatroom.view.fragment.orderdispatch.SelectTypeDialog;

import java.io.Serializable;
import java.util.List;

/**
 * A skill that an order can be dispatched for, with its prices. skillType 2 needs a service time.
 */
public class OrderSkillBean extends SelectTypeDialog.ItemBean implements Serializable, IPickerViewData {

    private String skillUrl;
    private String skillItemName;
    private int skillType;
    private List<SkillPirceBean> detailList;

    public String getSkillUrl() {
        return skillUrl;
    }

    public String getSkillItemName() {
        return skillItemName;
    }

    public int getSkillType() {
        return skillType;
    }

    public List<SkillPirceBean> getDetailList() {
        return detailList;
    }

    /** The skill's name in the dispatch form's wheel. */
    @Override
    public String getPickerViewText() {
        return skillItemName;
    }
}

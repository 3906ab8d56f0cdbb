package com.cybetra.yami.ui.payorder.activity;

import com.cybetra.yami.ui.payorder.adapter.MajorSkillAdapter;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;
import com.cybetra.yami.ui.user.bean.CustomerSkillNewItem;

class SkillSelectListener implements MajorSkillAdapter.MajorSkillSelectListener {

    final OrderSettingNewActivity activity;

    SkillSelectListener(OrderSettingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkillSelected(CustomerSkillNewItem skill) {
        OrderSettingNewActivity settings = activity;
        if (settings.skillInfo != null) {
            if (settings.skillInfo.majorSkill != null) {
                settings.skillInfo.majorSkill.skillName = skill.skillItemName;
                settings.skillInfo.majorSkill.skillItemId = skill.skillItemId;
                settings.skillInfo.majorSkill.customerSkillId = skill.customerSkillId;
                settings.onMajorSkillChanged(settings.skillInfo.majorSkill.skillItemId, settings.skillInfo.majorSkill.skillName);
                settings.updateSettings((OrderSettingItemView) null, "");
            }
        }
    }
}

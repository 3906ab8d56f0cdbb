/*
 * Applies a skill chosen in MajorSkillAdapter to the loaded settings. The name, item id and
 * customer skill id are copied into mSkillInfoOuter.majorSkill, the major skill display is
 * refreshed from those fields, and a settings change is reported. If the skill info or its
 * majorSkill is not loaded yet, the choice is ignored.
 */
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
        if (settings.mSkillInfoOuter != null) {
            if (settings.mSkillInfoOuter.majorSkill != null) {
                settings.mSkillInfoOuter.majorSkill.skillName = skill.skillItemName;
                settings.mSkillInfoOuter.majorSkill.skillItemId = skill.skillItemId;
                settings.mSkillInfoOuter.majorSkill.customerSkillId = skill.customerSkillId;
                // refreshMajorSkill reads the fields written just above, so the copy must come
                // first.
                settings.refreshMajorSkill(settings.mSkillInfoOuter.majorSkill.skillItemId, settings.mSkillInfoOuter.majorSkill.skillName);
                settings.onSettingChanged((OrderSettingItemView) null, "");
            }
        }
    }
}

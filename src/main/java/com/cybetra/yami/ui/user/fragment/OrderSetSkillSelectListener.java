/*
 * Applies the skill chosen in the major-skill list to the order settings: it copies the name and
 * ids into the model, refreshes the label and signals a change.
 */
package com.cybetra.yami.ui.user.fragment;

import com.cybetra.yami.ui.payorder.adapter.MajorSkillAdapter;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;
import com.cybetra.yami.ui.user.bean.CustomerSkillNewItem;
import com.cybetra.yami.ui.user.bean.MajorSkill;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;

class OrderSetSkillSelectListener implements MajorSkillAdapter.MajorSkillSelectListener {
    final OrderSetFragment fragment;

    OrderSetSkillSelectListener(OrderSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSkillSelected(CustomerSkillNewItem skill) {
        SkillInfoNewOuter skillInfoOuter = fragment.skillInfoOuter;
        // Ignored until skill info with a major skill is loaded. The existing MajorSkill object is
        // updated in place rather than replaced.
        if (skillInfoOuter != null && skillInfoOuter.majorSkill != null) {
            MajorSkill curMajorSkill = skillInfoOuter.majorSkill;
            curMajorSkill.skillName = skill.skillItemName;
            curMajorSkill.skillItemId = skill.skillItemId;
            curMajorSkill.customerSkillId = skill.customerSkillId;
            // The label refresh uses the id and name just copied, and then the change callback
            // runs. Nothing is written to changedValues here.
            fragment.refreshMajorSkill(curMajorSkill.skillItemId, curMajorSkill.skillName);
            fragment.onSettingChanged((OrderSettingItemView) null, "");
        }
    }
}

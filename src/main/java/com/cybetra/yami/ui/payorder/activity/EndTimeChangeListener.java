/*
 * Receives the two parts picked in a time dialog and shows them, trimmed and joined with a colon,
 * in the end-time text. When skill info is loaded, the same string is also stored in
 * endServiceTimeStr and mCurrentValues before the activity is told that settings changed.
 */
package com.cybetra.yami.ui.payorder.activity;

import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;

class EndTimeChangeListener implements DialogUtils.OnPairSelectListener {

    final OrderSettingNewActivity activity;

    EndTimeChangeListener(OrderSettingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String msg1, String msg2) {
        activity.mEndTimeTv.setText(msg1.trim() + ":" + msg2.trim());
        SkillInfoNewOuter skillInfo = activity.mSkillInfoOuter;
        // Without loaded skill info only the label changes and nothing is recorded. Example: " 08
        // " and "30" become "08:30".
        if (skillInfo != null) {
            skillInfo.endServiceTimeStr = msg1.trim() + ":" + msg2.trim();
            activity.mCurrentValues.put("endServiceTimeStr", skillInfo.endServiceTimeStr);
            activity.onSettingChanged((OrderSettingItemView) null, "");
        }
    }
}

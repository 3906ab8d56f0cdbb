/*
 * Applies an end time picked from a two-column picker to the order settings screen.
 */
package com.cybetra.yami.ui.user.fragment;

import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;

class OrderSetEndTimeListener implements DialogUtils.OnPairSelectListener {
    final OrderSetFragment fragment;

    OrderSetEndTimeListener(OrderSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(String leftSelect, String rightSelect) {
        // The trimmed parts are joined with a colon, so " 18 " and "30 " become 18:30. The label
        // changes even when no skill info is loaded.
        fragment.mEndTimeTv.setText(leftSelect.trim() + ":" + rightSelect.trim());
        SkillInfoNewOuter skillInfoOuter = fragment.skillInfoOuter;
        // Only with loaded skill info is the time saved to the model and to changedValues under
        // endServiceTimeStr, and only then does the change callback run.
        if (skillInfoOuter != null) {
            skillInfoOuter.endServiceTimeStr = leftSelect.trim() + ":" + rightSelect.trim();
            fragment.changedValues.put("endServiceTimeStr", fragment.skillInfoOuter.endServiceTimeStr);
            fragment.onSettingChanged((OrderSettingItemView) null, "");
        }
    }
}

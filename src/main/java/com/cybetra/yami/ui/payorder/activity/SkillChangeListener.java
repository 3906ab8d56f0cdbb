package com.cybetra.yami.ui.payorder.activity;

import android.text.TextUtils;

import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;
import com.cybetra.yami.ui.user.bean.CustomerSkillNewItem;

/**
 * Collapses the other skill items when one item shows its content. Every child of mOrderSetLy
 * whose skill id differs is told to hide its content, and the cast assumes every child is an
 * OrderSettingItemView.
 */
class SkillChangeListener implements OrderSettingItemView.ContentShowListener {

    final OrderSettingNewActivity activity;

    SkillChangeListener(OrderSettingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentShow(CustomerSkillNewItem skillItem) {
        int count = activity.mOrderSetLy.getChildCount();
        for (int i = 0; i < count; i++) {
            OrderSettingItemView childView = (OrderSettingItemView) activity.mOrderSetLy.getChildAt(i);
            // Items whose skillItemId matches the shown item's id keep their state, including the
            // shown item itself.
            if (childView != null && !TextUtils.equals(skillItem.skillItemId, childView.skillItem.skillItemId)) {
                childView.setIsShowContent(false);
            }
        }
    }
}

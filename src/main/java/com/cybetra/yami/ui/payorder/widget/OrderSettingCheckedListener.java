/*
 * Handles the on/off switch of one OrderSettingItemView. It rejects rapid toggles, shows or hides
 * the item's lower content and records the state on its skill item. Then, depending on which
 * activity hosts the item, it either sends the change on or only marks it.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.view.View;
import android.widget.CompoundButton;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.payorder.activity.OrderSettingNewActivity;
import com.cybetra.yami.ui.user.activity.SkillCenterAndOrderSetActivity;

class OrderSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final OrderSettingItemView view;

    OrderSettingCheckedListener(OrderSettingItemView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // too soon after the last toggle: revert the switch
        if (CommonUtils.isRepeatedWithin(600L)) {
            // setChecked fires this listener again with the reverted value, so that call passes
            // through the same repeat check.
            view.skillSwitch.setChecked(!isChecked);
            return;
        }
        view.contentBottomLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // The expandable content is collapsed on every accepted toggle.
        view.setIsShowContent(false);
        if (view.activity != null) {
            // Stored as "1" for on and "0" for off. A host of any other type gets only this status
            // write.
            view.skillItem.switchStatus = isChecked ? "1" : "0";
            if (view.activity instanceof OrderSettingNewActivity) {
                // When createLoadingPage returns true, the change goes to onSettingChanged with
                // code "2001"; otherwise the activity is only told that the toggle came from the
                // user.
                if (((OrderSettingNewActivity) view.activity).createLoadingPage()) {
                    ((OrderSettingNewActivity) view.activity).onSettingChanged(view, "2001");
                } else {
                    ((OrderSettingNewActivity) view.activity).setTriggerByUser(true);
                }
            } else if (view.activity instanceof com.cybetra.yami.ui.user.activity.SkillCenterAndOrderSetActivity) {
                // The same split for this host: pending order-set changes send an update, and
                // otherwise order setting is only enabled.
                if (((SkillCenterAndOrderSetActivity) view.activity).hasOrderSetChanges()) {
                    ((SkillCenterAndOrderSetActivity) view.activity).updateOrderSetting(view, "2001");
                } else {
                    ((SkillCenterAndOrderSetActivity) view.activity).setOrderSetEnabled(true);
                }
            }
        }
    }
}

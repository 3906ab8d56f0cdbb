package com.cybetra.yami.ui.payorder.activity;

import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;

/**
 * Stores each item's new value in mCurrentValues under the item's type key. Unlike the time and
 * switch listeners, it does not call onSettingChanged.
 */
class SettingValueListener implements OrderSettingItemView.SettingChangeListener {

    final OrderSettingNewActivity activity;

    SettingValueListener(OrderSettingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSettingChanged(String type, String value) {
        activity.mCurrentValues.put(type, value);
    }
}

/*
 * Copies each key and value that an order setting row reports into the fragment's changedValues,
 * without calling onSettingChanged as the other order listeners do.
 */
package com.cybetra.yami.ui.user.fragment;

import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;

class OrderSetSettingChangeListener implements OrderSettingItemView.SettingChangeListener {
    final OrderSetFragment fragment;

    OrderSetSettingChangeListener(OrderSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSettingChanged(String settingKey, String value) {
        fragment.changedValues.put(settingKey, value);
    }
}

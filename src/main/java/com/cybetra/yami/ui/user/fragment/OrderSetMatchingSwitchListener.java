/*
 * When the matching switch is toggled, records its state as the text true or false in the
 * fragment's changedValues under MatchingSwitch.
 */
package com.cybetra.yami.ui.user.fragment;

import android.widget.CompoundButton;

import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;

class OrderSetMatchingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final OrderSetFragment fragment;

    OrderSetMatchingSwitchListener(OrderSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        LogUtils.log("isChecked=" + b);
        //处理匹配开关
        fragment.changedValues.put("MatchingSwitch", b + "");
        // The casts pick which onSettingChanged overload runs. It runs after the new value is
        // already stored.
        fragment.onSettingChanged((OrderSettingItemView) null, (String) null);
    }
}

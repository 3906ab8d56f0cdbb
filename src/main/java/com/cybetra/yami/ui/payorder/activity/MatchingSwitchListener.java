/*
 * Records each switch change as the text "true" or "false" under the "MatchingSwitch" key of
 * mCurrentValues, then notifies the activity.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.widget.CompoundButton;

import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;

class MatchingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final OrderSettingNewActivity activity;

    MatchingSwitchListener(OrderSettingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LogUtils.debug("isChecked=" + isChecked);
        activity.mCurrentValues.put("MatchingSwitch", String.valueOf(isChecked));
        // The new value travels through mCurrentValues, not through these arguments, which are
        // both null.
        activity.onSettingChanged((OrderSettingItemView) null, (String) null);
    }
}

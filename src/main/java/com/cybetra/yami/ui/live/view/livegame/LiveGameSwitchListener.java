/*
 * Handles a toggle of the game switch inside LiveGameSwitchPopWindow: the new state is logged to
 * tracking, posted on the event bus, and then the pop window is dismissed.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.widget.CompoundButton;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

class LiveGameSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final LiveGameSwitchPopWindow window;

    LiveGameSwitchListener(LiveGameSwitchPopWindow liveGameSwitchPopWindow) {
        this.window = liveGameSwitchPopWindow;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The checked state is sent under type_name as the string "1" when on and "0" when off.
        TrackingHelper.trackClickEventWithMap("switch_button_click", "开关按钮点击", "game_switch_pop_page", "game_switch_pop_page",
                NSMap.create().put("type_name", isChecked ? "1" : "0").get());
        // Subscribers to EVENT_LIVE_GAME_SWITCH receive the checked state boxed as a Boolean.
        EventBusUtils.post("EVENT_LIVE_GAME_SWITCH", Boolean.valueOf(isChecked));
        ToastUtils.show("");
        this.window.dismiss();
    }
}

/*
 * Saves the water flower buy-popup switch to per-user local storage on each click. The hide-gift
 * and hide-lucky runnables read the same key to decide whether to re-enable the play buttons when
 * sunshine runs out.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.widget.others.SwitchButton;

class WaterFlowerShowBuyClickListener implements View.OnClickListener {
    final EggGameSettingFragment fragment;
    final SwitchButton switchButton;

    WaterFlowerShowBuyClickListener(EggGameSettingFragment eggGameSettingFragment, SwitchButton switchButton) {
        fragment = eggGameSettingFragment;
        this.switchButton = switchButton;
    }

    /**
     * The key is the buy-popup prefix plus the customer id, matching the reads in the settings
     * fragment and the two runnables.
     */
    @Override
    public void onClick(View v) {
        //保存是否显示购买弹窗的开关状态
        SpHelper.putBoolean(fragment.getContext(), "WATER_FLOWER_IS_SHOW_BUY" + AuthSession.getCustomerId(), switchButton.isChecked());

    }
}

/*
 * Saves the close-effect switch of the game settings dialog to per-user local storage each time
 * the switch is clicked.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.widget.others.SwitchButton;

class CloseEffectClickListener implements View.OnClickListener {
    final EggGameSettingFragment fragment;
    final SwitchButton switchButton;

    CloseEffectClickListener(EggGameSettingFragment eggGameSettingFragment, SwitchButton switchButton) {
        fragment = eggGameSettingFragment;
        this.switchButton = switchButton;
    }

    /**
     * The key is the close-effect prefix plus the customer id. It must match the key the settings
     * fragment reads to initialise the switch, so each user keeps their own setting.
     */
    @Override
    public void onClick(View v) {
        //保存关闭特效的开关状态
        SpHelper.putBoolean(fragment.getContext(), "CLOSE_EFFECT" + AuthSession.getCustomerId(), switchButton.isChecked());

    }
}

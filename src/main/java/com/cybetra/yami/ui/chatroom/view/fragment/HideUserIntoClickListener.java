/*
 * Handles clicks on the hide-user switch. In mode 2 it stores the checked state locally. In other
 * modes it asks the presenter to flip the server-side switch, based on the fragment's status.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;

class HideUserIntoClickListener implements View.OnClickListener {
    final EggGameSettingFragment fragment;

    HideUserIntoClickListener(EggGameSettingFragment eggGameSettingFragment) {
        fragment = eggGameSettingFragment;
    }

    @Override
    public void onClick(View v) {
        // mode 为 2 时只保存本地开关状态，否则请求修改开关状态
        if (fragment.mode == 2) {
            SpHelper.putBoolean(fragment.getContext(), "HIDE_USER_INTO" + AuthSession.getCustomerId(), fragment.hideUserSwitch.isChecked());
        } else {
            // The request asks for the opposite state: status 1 (off) sends 1 and status 2 (on)
            // sends 0. If status is still 0 because nothing has loaded yet, no request is sent.
            if (fragment.status == 1) {
                //改变开关状态
                fragment.presenter.updateSwitchStatus(AuthSession.getCustomerId(), 1);
            } else if (fragment.status == 2) {
                //改变开关状态
                fragment.presenter.updateSwitchStatus(AuthSession.getCustomerId(), 0);
            }
        }
    }
}

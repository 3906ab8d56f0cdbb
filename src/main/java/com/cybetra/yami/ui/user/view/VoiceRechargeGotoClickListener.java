/*
 * Handles the go-to-recharge button of VoiceRechargeDialog. It calls the confirm callback before
 * logging voice_recharge_goto_click, so a callback that throws stops the event from being sent.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;

import com.quatatec.plus.statistic.callback.ConfirmCallback;
import com.cybetra.yami.common.utils.TrackingHelper;

class VoiceRechargeGotoClickListener implements View.OnClickListener {

    final VoiceRechargeDialog dialog;
    final ConfirmCallback callback;

    VoiceRechargeGotoClickListener(VoiceRechargeDialog dialog, ConfirmCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.onConfirm(this.dialog);
        TrackingHelper.trackClickEvent("voice_recharge_goto_click", "语音匹配余额不足前往充值", "matching_page", "voice_recharge_page");
    }

}

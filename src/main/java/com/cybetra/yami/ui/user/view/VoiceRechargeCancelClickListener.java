/*
 * Handles the close icon of VoiceRechargeDialog. It calls the cancel callback first and only then
 * logs voice_recharge_cancel_click, so if the callback throws, the event is never sent.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;

import com.quatatec.plus.statistic.callback.CancelCallback;
import com.cybetra.yami.common.utils.TrackingHelper;

class VoiceRechargeCancelClickListener implements View.OnClickListener {

    final VoiceRechargeDialog dialog;
    final CancelCallback callback;

    VoiceRechargeCancelClickListener(VoiceRechargeDialog dialog, CancelCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.onCancel(this.dialog);
        TrackingHelper.trackClickEvent("voice_recharge_cancel_click", "语音匹配余额不足充值点击取消", "matching_page", "voice_recharge_page");
    }

}

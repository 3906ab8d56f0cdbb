/*
 * Counts down a pending PK invite and writes the seconds left into the given status text on each
 * tick. When time runs out it shows a dialog message or a toast, picked by cancelMode, and both
 * cases then reset the label view.
 */
package com.cybetra.yami.ui.live.widget.partypk;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.quatatec.plus.statistic.gift2.ToastUtils;

/**
 * PK邀请倒计时控制器
 */
class InviteCountDownTimer extends CountDownTimer {

    final PartyPkLabelView labelView;

    final TextView statusText;

    final boolean cancelMode;

    InviteCountDownTimer(PartyPkLabelView labelView,
                         long millisInFuture, long countDownInterval,
                         TextView statusText, boolean cancelMode) {
        super(millisInFuture, countDownInterval);
        this.labelView = labelView;
        this.statusText = statusText;
        this.cancelMode = cancelMode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the seconds, so 12,999 ms left is shown as the cancelMode label
        // followed by "(12s)".
        String statusTextString = (cancelMode ? "取消" : "拒绝") + "(" +
                millisUntilFinished / 1000 + "s)";
        statusText.setText(statusTextString);
    }

    @Override
    public void onFinish() {
        if (cancelMode) {
            labelView.showPkDialog("对方无应答");
        } else {
            ToastUtils.show("已自动放弃厅战邀请");
        }
        labelView.resetPkView();
    }
}

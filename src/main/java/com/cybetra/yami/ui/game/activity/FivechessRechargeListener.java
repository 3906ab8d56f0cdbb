/*
 * Reacts to the recharge dialog closing: only a successful payment makes the activity's presenter
 * query the first-charge status again.
 */
package com.cybetra.yami.ui.game.activity;

import com.quatatec.plus.statistic.callback.RechargeCallback;

/** 充值弹窗关闭：付款成功则重新查询首充状态（礼物面板的首充标记） */
class FivechessRechargeListener implements RechargeCallback {

    private final FivechessActivity activity;

    FivechessRechargeListener(FivechessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogDismiss(boolean paidSuccess) {
        // A null presenter skips the query instead of throwing.
        if (paidSuccess && activity.presenter != null) {
            activity.presenter.queryFirstChargeStatus();
        }
    }
}

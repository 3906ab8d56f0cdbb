/*
 * On RechargeSuccessActivity, a tap opens the lucky-wheel dialog and records a
 * lottery_button_click tracking event for the recharge success page.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.fragment.dialog.LuckTurnDialogFragment;

class LotteryButtonClickListener implements View.OnClickListener {
    final RechargeSuccessActivity activity;

    LotteryButtonClickListener(RechargeSuccessActivity rechargeSuccessActivity) {
        activity = rechargeSuccessActivity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog instance is shown with an empty tag on each tap.
        LuckTurnDialogFragment.newInstance().show(activity.getSupportFragmentManager(), "");
        // The tracking event is sent after the dialog is shown, with the page name given as both
        // source and page.
        TrackingHelper.trackClickEvent("lottery_button_click",
                "抽奖按钮点击",
                "recharge_success_page", "recharge_success_page");
    }
}

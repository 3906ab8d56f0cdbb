/*
 * Reacts to picking a preset recharge option. It stores the chosen bean and position on
 * RechargeCashActivity and resets the custom-amount input so the preset is the only active amount.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.ui.user.bean.RechargeConfigBean;

class RechargeConfigSelectListener implements ItemClickListener<RechargeConfigBean> {
    final RechargeCashActivity activity;

    RechargeConfigSelectListener(RechargeCashActivity rechargeCashActivity) {
        this.activity = rechargeCashActivity;
    }

    @Override
    public void onItemClick(RechargeConfigBean rechargeConfigBean, View view, int i) {
        RechargeCashActivity rechargeCashActivity = this.activity;
        // Choosing a preset empties the custom amount field and its result text.
        rechargeCashActivity.selectedConfig = rechargeConfigBean;
        rechargeCashActivity.mObtainYfTv.setText("");
        this.activity.et_money.setText("");
        this.activity.tempIndex = i;
        // Items are re-enabled so the list accepts taps again, and tempIndex keeps the tapped
        // position.
        this.activity.coinAdapter.setItemsEnabled(true);
        this.activity.et_money.clearFocus();
    }
}

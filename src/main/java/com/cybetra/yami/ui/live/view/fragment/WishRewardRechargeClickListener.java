package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A wish panel's recharge button: opens the recharge dialog over the panel.
 */
class WishRewardRechargeClickListener implements View.OnClickListener {
    final Fragment f;

    WishRewardRechargeClickListener(Fragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        RechargeDialogFragment.newInstance("live_room_page").show(f.getChildFragmentManager(), "");
    }
}

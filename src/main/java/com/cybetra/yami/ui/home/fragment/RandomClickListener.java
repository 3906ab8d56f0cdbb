package com.cybetra.yami.ui.home.fragment;

import android.view.View;

/**
 * The random button of CrystalLotteryFragment: one crystal opened at random (at the draw's
 * opening price).
 */
class RandomClickListener implements View.OnClickListener {
    final CrystalLotteryFragment fragment;

    RandomClickListener(CrystalLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mPresenter.randomOpen(fragment.lotteryBean.id);
    }
}

package com.cybetra.yami.ui.home.fragment;

import android.view.View;

/**
 * The change button of CrystalLotteryFragment: a new batch of the draw's gifts (at its
 * page-turning price).
 */
class ChangeClickListener implements View.OnClickListener {
    final CrystalLotteryFragment fragment;

    ChangeClickListener(CrystalLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mPresenter.changeGifts(fragment.lotteryBean.id);
    }
}

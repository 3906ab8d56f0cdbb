package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.ui.live.adapter.GiftFragmentAdapter;

/**
 * The number typed on a fish page of the wish reward panel becomes the award's count.
 */
class WishRewardFishSelectListener implements GiftFragmentAdapter.OnFishSelectListener {
    final WishRewardPluginFragment f;

    WishRewardFishSelectListener(WishRewardPluginFragment f) {
        this.f = f;
    }

    @Override
    public void onFishSelected(Long fishSelectedNumber) {
        f.mTvSelectCount.setText(String.valueOf(fishSelectedNumber));
    }
}

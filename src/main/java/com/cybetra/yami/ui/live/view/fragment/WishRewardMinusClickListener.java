package com.cybetra.yami.ui.live.view.fragment;

/**
 * The wish reward panel's minus button (MinusClickListener).
 */
class WishRewardMinusClickListener extends MinusClickListener {
    WishRewardMinusClickListener(WishRewardPluginFragment f) {
        super(f.mTvSelectCount);
    }
}

package com.cybetra.yami.ui.live.view.fragment;

/**
 * The wish reward panel's plus button (PlusClickListener).
 */
class WishRewardPlusClickListener extends PlusClickListener {
    WishRewardPlusClickListener(WishRewardPluginFragment f) {
        super(f.mTvSelectCount);
    }
}

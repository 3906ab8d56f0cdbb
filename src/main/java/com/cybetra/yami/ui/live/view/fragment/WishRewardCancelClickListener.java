package com.cybetra.yami.ui.live.view.fragment;

/**
 * The wish reward panel's cancel button (CancelClickListener).
 */
class WishRewardCancelClickListener extends CancelClickListener {
    WishRewardCancelClickListener(WishRewardPluginFragment f) {
        super(f);
    }
}

package com.cybetra.yami.ui.live.view.fragment;

/**
 * The count box of the wish reward panel (CountLayoutClickListener).
 */
class WishRewardCountLayoutClickListener extends CountLayoutClickListener {
    WishRewardCountLayoutClickListener(WishRewardPluginFragment f) {
        super(f.mCnpGiftSend, f::hideSendViews);
    }
}

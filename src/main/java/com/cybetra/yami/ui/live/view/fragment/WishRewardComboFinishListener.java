package com.cybetra.yami.ui.live.view.fragment;

/**
 * The wish reward panel's combo ran out (SendFinishListener).
 */
class WishRewardComboFinishListener extends SendFinishListener {
    WishRewardComboFinishListener(WishRewardPluginFragment f) {
        super(f::hideSendViews);
    }
}

package com.cybetra.yami.ui.live.view.fragment;

/**
 * The wish reward panel's exchange button (ExchangeClickListener).
 */
class WishRewardExchangeClickListener extends ExchangeClickListener {
    WishRewardExchangeClickListener(WishRewardPluginFragment f) {
        super(f);
    }
}

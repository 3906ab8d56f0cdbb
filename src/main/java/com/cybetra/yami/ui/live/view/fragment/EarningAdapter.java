package com.cybetra.yami.ui.live.view.fragment;

import android.widget.ImageView;

import com.cybetra.yami.ui.live.view.EarningListAdapter;

/**
 * The gift-earning rows of EarningListAdapter; the fragment loads the gift icon.
 */
class EarningAdapter extends EarningListAdapter {
    final GiftEarningFragment fragment;

    EarningAdapter(GiftEarningFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void loadGiftIcon(String url, ImageView giftIcon) {
        fragment.loadImage(url, giftIcon);
    }
}

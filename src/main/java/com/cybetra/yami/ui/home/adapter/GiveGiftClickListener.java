package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.ui.live.model.WishListBean;

/** The give button of an unfinished wish: hands the wish to the listener. */
class GiveGiftClickListener implements View.OnClickListener {
    final UserWishEditAdapter adapter;
    final WishListBean wish;

    GiveGiftClickListener(UserWishEditAdapter adapter, WishListBean wish) {
        this.adapter = adapter;
        this.wish = wish;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) adapter.listener.onWishClicked(wish);
    }
}

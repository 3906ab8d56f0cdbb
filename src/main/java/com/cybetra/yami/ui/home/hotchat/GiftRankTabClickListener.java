/*
 * Debounced click listener for a gift-rank tab. Each accepted click is handed as is to the
 * fragment's onViewClick, so tab switching is handled there by checking which view was clicked.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftRankTabClickListener extends DebouncingOnClickListener {
    final GiftRankFragment_ViewBinding binding;
    final GiftRankFragment fragment;

    GiftRankTabClickListener(GiftRankFragment_ViewBinding viewBinding, GiftRankFragment giftRankFragment) {
        this.binding = viewBinding;
        this.fragment = giftRankFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}

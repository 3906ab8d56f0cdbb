/*
 * Debounced click listener for another gift-rank view. Clicks that pass the base class's repeat
 * filter are forwarded to the fragment's onViewClick, where the view decides the action.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftRankViewClickListener extends DebouncingOnClickListener {
    final GiftRankFragment_ViewBinding binding;
    final GiftRankFragment fragment;

    GiftRankViewClickListener(GiftRankFragment_ViewBinding viewBinding, GiftRankFragment giftRankFragment) {
        this.binding = viewBinding;
        this.fragment = giftRankFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}

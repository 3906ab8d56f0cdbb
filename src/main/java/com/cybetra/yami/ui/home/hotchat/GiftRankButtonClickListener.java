/*
 * Butter Knife debounced click listener for a gift-rank button. Each click that passes the base
 * class's repeat filter is forwarded unchanged to the fragment's onViewClick, which acts by view.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftRankButtonClickListener extends DebouncingOnClickListener {
    final GiftRankFragment_ViewBinding binding;
    final GiftRankFragment fragment;

    GiftRankButtonClickListener(GiftRankFragment_ViewBinding viewBinding, GiftRankFragment giftRankFragment) {
        this.binding = viewBinding;
        this.fragment = giftRankFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}

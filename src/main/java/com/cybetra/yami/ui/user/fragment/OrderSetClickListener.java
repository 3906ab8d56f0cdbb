/*
 * Passes clicks of the bound OrderSetFragment views to the fragment's onClick. The ButterKnife
 * debouncing base drops taps that come too soon after one already handled.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click of a OrderSetFragment view to its onClick.
 */
class OrderSetClickListener extends DebouncingOnClickListener {
    final OrderSetFragment_ViewBinding binding;
    final OrderSetFragment fragment;

    OrderSetClickListener(OrderSetFragment_ViewBinding binding, OrderSetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment tells the views apart by their ids.
        fragment.onClick(view);
    }
}

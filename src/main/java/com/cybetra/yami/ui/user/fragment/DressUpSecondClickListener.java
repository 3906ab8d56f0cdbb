/*
 * Passes clicks of the bound DressUpMainSecondFragment views to the fragment's onClick. The
 * ButterKnife debouncing base drops taps that come too soon after one already handled.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click of a DressUpMainSecondFragment view to its onClick.
 */
class DressUpSecondClickListener extends DebouncingOnClickListener {
    final DressUpMainSecondFragment_ViewBinding binding;
    final DressUpMainSecondFragment fragment;

    DressUpSecondClickListener(DressUpMainSecondFragment_ViewBinding binding, DressUpMainSecondFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment tells the views apart by their ids.
        fragment.onClick(view);
    }
}

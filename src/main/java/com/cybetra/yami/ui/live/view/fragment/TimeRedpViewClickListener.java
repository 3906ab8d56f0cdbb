/*
 * Butter Knife click listener for TimeRedpFragment that passes debounced clicks to onViewClicked.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimeRedpViewClickListener extends DebouncingOnClickListener {
    final TimeRedpFragment_ViewBinding binding;
    final TimeRedpFragment fragment;

    TimeRedpViewClickListener(TimeRedpFragment_ViewBinding binding, TimeRedpFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener ignores further clicks until its debounce resets, so
        // onViewClicked runs at most once per burst of taps.
        fragment.onViewClicked();
    }
}

package com.cybetra.yami.ui.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back-button clicks to MainPartActivity.onClick. The debouncing base class drops rapid repeat taps.
 */
class MainPartBackClickListener extends DebouncingOnClickListener {

    final MainPartActivity_ViewBinding binding;

    final MainPartActivity target;

    MainPartBackClickListener(MainPartActivity_ViewBinding binding, MainPartActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}

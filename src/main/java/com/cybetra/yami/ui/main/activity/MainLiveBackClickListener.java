package com.cybetra.yami.ui.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back-button clicks to MainLiveActivity.onClick. The debouncing base class drops rapid repeat taps.
 */
class MainLiveBackClickListener extends DebouncingOnClickListener {

    final MainLiveActivity_ViewBinding binding;

    final MainLiveActivity target;

    MainLiveBackClickListener(MainLiveActivity_ViewBinding binding, MainLiveActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}

/*
 * Routes clicks on StartLiveActivity views to the activity's onClick once ButterKnife's debounce
 * lets them through.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartLiveActivityClickHandler
        extends DebouncingOnClickListener {
    final StartLiveActivity_ViewBinding binding;
    final StartLiveActivity activity;

    StartLiveActivityClickHandler(StartLiveActivity_ViewBinding binding, StartLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Rapid repeat clicks are dropped before reaching this method.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

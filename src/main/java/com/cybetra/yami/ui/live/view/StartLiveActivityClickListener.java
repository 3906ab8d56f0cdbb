/*
 * Debounced click target that sends clicks on StartLiveActivity views to the activity's onClick
 * method.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartLiveActivityClickListener
        extends DebouncingOnClickListener {
    final StartLiveActivity_ViewBinding binding;
    final StartLiveActivity activity;

    StartLiveActivityClickListener(StartLiveActivity_ViewBinding binding, StartLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Receives only clicks the debounce accepts and passes the view on unchanged.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

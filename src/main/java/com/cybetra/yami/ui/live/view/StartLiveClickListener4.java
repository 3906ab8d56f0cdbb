/*
 * Debounced click handler kept with the activity's view binding. Every click that passes the
 * debounce goes to StartLiveActivity.onClick with the clicked view.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartLiveClickListener4 extends DebouncingOnClickListener {

    final StartLiveActivity_ViewBinding binding;
    final StartLiveActivity activity;

     StartLiveClickListener4(StartLiveActivity_ViewBinding startLiveActivity_ViewBinding, StartLiveActivity startLiveActivity) {
        this.binding = startLiveActivity_ViewBinding;
        this.activity = startLiveActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}

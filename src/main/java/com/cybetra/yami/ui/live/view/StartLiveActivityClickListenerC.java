/*
 * Routes a debounced click on a StartLiveActivity view to the activity's onClick, keeping a
 * reference to the binding that created it.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartLiveActivityClickListenerC extends DebouncingOnClickListener {

    final StartLiveActivity_ViewBinding binding;

    StartLiveActivityClickListenerC(StartLiveActivity_ViewBinding binding, StartLiveActivity startLiveActivity) {
        this.binding = binding;
        this.activity = startLiveActivity;
    }

    final StartLiveActivity activity;

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }

}

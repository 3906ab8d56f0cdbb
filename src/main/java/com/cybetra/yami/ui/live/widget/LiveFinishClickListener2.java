/*
 * Debounced click handler that passes each accepted click on the finish screen to
 * LiveFinishView.onViewClicked, which chooses the action by view id.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveFinishClickListener2 extends DebouncingOnClickListener {
    final LiveFinishView_ViewBinding binding;
    final LiveFinishView liveFinishView;

    LiveFinishClickListener2(LiveFinishView_ViewBinding binding, LiveFinishView liveFinishView) {
        this.binding = binding;
        this.liveFinishView = liveFinishView;
    }

    @Override
    public void doClick(View view) {
        this.liveFinishView.onViewClicked(view);
    }
}

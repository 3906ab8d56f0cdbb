/*
 * Forwards a debounced Butter Knife click to LiveFloatView.onViewClicked, passing along the view
 * that was tapped so the float view can tell its targets apart.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveFloatViewClickListener extends DebouncingOnClickListener {
    final LiveFloatView_ViewBinding binding;
    final LiveFloatView view;

    LiveFloatViewClickListener(LiveFloatView_ViewBinding binding, LiveFloatView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View clicked) {
        this.view.onViewClicked(clicked);
    }
}

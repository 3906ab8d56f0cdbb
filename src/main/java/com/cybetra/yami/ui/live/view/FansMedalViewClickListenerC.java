/*
 * Routes a click to FansMedalView.onViewClicked, keeping a reference to the binding that created
 * it.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansMedalViewClickListenerC  extends DebouncingOnClickListener {
    FansMedalViewClickListenerC(FansMedalView_ViewBinding binding, FansMedalView fansMedalView) {
        this.binding = binding;
        this.view = fansMedalView;
    }

    final FansMedalView_ViewBinding binding;
    final FansMedalView view;

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}

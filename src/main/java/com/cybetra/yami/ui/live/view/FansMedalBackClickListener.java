/*
 * Debounced click handler that takes the view binding and FansMedalView and forwards each accepted
 * click to the view's no-argument onViewClicked().
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansMedalBackClickListener extends DebouncingOnClickListener {

    final FansMedalView_ViewBinding binding;
    final FansMedalView view;

     FansMedalBackClickListener(FansMedalView_ViewBinding binding, FansMedalView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked();
    }
}

/*
 * Debounced click handler that passes the clicked view itself to
 * FansMedalView.onViewClicked(View), so the view method receives which view was hit.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansMedalClickListener2 extends DebouncingOnClickListener {

    final FansMedalView_ViewBinding binding;
    final FansMedalView view;

     FansMedalClickListener2(FansMedalView_ViewBinding binding, FansMedalView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}

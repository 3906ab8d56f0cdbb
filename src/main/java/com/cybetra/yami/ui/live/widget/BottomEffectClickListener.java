/*
 * Forwards a debounced click to AnchorBottomEffectView.onViewClicked, whichever view fired it;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomEffectClickListener extends DebouncingOnClickListener {
    final  AnchorBottomEffectView_ViewBinding binding;
    final  AnchorBottomEffectView anchorView;
    BottomEffectClickListener(AnchorBottomEffectView_ViewBinding binding, AnchorBottomEffectView anchorView){
        this.binding = binding;
        this.anchorView = anchorView;
    }
    @Override
    public void doClick(View v) {
        anchorView.onViewClicked();
    }
}

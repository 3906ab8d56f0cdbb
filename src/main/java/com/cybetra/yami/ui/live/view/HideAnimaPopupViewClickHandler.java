/*
 * Click target for a HideAnimaPopupView that hands each click it accepts to that view's
 * onViewClicked method.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideAnimaPopupViewClickHandler
        extends DebouncingOnClickListener {
    final HideAnimaPopupView_ViewBinding binding;
    final HideAnimaPopupView view;

    HideAnimaPopupViewClickHandler(HideAnimaPopupView_ViewBinding binding, HideAnimaPopupView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Reached only through the debouncing onClick, so rapid repeat clicks never get here.
     */
    @Override
    public void doClick(View view) {
        this.view.onViewClicked(view);
    }
}

/*
 * Debounced click target that passes clicks on a HideAnimaPopupView to the view's onViewClicked
 * handler.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideAnimaPopupViewClickListener2
        extends DebouncingOnClickListener {
    final HideAnimaPopupView_ViewBinding binding;
    final HideAnimaPopupView view;

    HideAnimaPopupViewClickListener2(HideAnimaPopupView_ViewBinding binding, HideAnimaPopupView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The clicked view is handed on unchanged, so onViewClicked can branch on its id.
     */
    @Override
    public void doClick(View view) {
        this.view.onViewClicked(view);
    }
}

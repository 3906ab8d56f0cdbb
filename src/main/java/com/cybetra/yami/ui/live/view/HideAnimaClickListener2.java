/*
 * Forwards each debounced click to HideAnimaPopupView.onViewClicked with the tapped view, so that
 * method can branch on the view's id.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideAnimaClickListener2 extends DebouncingOnClickListener {
    final HideAnimaPopupView_ViewBinding binding;
    final HideAnimaPopupView popupView;

    HideAnimaClickListener2(HideAnimaPopupView_ViewBinding binding, HideAnimaPopupView popupView) {
        this.binding = binding;
        this.popupView = popupView;
    }

    @Override
    public void doClick(View view) {
        this.popupView.onViewClicked(view);
    }
}

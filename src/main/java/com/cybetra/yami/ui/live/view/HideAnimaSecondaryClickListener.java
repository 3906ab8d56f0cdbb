/*
 * Forwards each debounced click to HideAnimaPopupView.onViewClicked, passing the tapped view
 * through. It behaves the same way HideAnimaClickListener2 does.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideAnimaSecondaryClickListener extends DebouncingOnClickListener {
    final HideAnimaPopupView_ViewBinding binding;
    final HideAnimaPopupView popupView;

    HideAnimaSecondaryClickListener(HideAnimaPopupView_ViewBinding binding, HideAnimaPopupView popupView) {
        this.binding = binding;
        this.popupView = popupView;
    }

    @Override
    public void doClick(View view) {
        this.popupView.onViewClicked(view);
    }
}

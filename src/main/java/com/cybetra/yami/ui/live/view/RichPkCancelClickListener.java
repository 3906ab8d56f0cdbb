/*
 * Forwards a debounced click on tv_cancel to RichPkTimePopupView.onViewClicked. There the popup is
 * dismissed and selectedMinutes keeps its earlier value.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichPkCancelClickListener extends DebouncingOnClickListener {
    final RichPkTimePopupView_ViewBinding binding;
    final RichPkTimePopupView popupView;

    RichPkCancelClickListener(RichPkTimePopupView_ViewBinding binding, RichPkTimePopupView popupView) {
        this.binding = binding;
        this.popupView = popupView;
    }

    @Override
    public void doClick(View view) {
        this.popupView.onViewClicked(view);
    }
}

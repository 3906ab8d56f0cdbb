/*
 * Forwards a debounced click on tv_menu_2 to RichPkTimePopupView.onViewClicked, which sets
 * selectedMinutes to 15 and dismisses the popup.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RichPkMenu2ClickListener extends DebouncingOnClickListener {
    final RichPkTimePopupView_ViewBinding binding;
    final RichPkTimePopupView popupView;

    RichPkMenu2ClickListener(RichPkTimePopupView_ViewBinding binding, RichPkTimePopupView popupView) {
        this.binding = binding;
        this.popupView = popupView;
    }

    @Override
    public void doClick(View view) {
        this.popupView.onViewClicked(view);
    }
}

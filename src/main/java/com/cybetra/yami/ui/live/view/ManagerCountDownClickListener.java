/*
 * Close action for ManagerCounDownPopupView that carries no choice, unlike
 * ManagerCountDownItemClickListener, which posts the picked length before closing.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

/**
 * Plain, non-debounced listener. Every click closes the popup.
 */
class ManagerCountDownClickListener implements View.OnClickListener {
    final ManagerCounDownPopupView popupView;

    ManagerCountDownClickListener(ManagerCounDownPopupView popupView) {
        this.popupView = popupView;

    }

    @Override
    public void onClick(View view) {
        popupView.dismiss();
    }
}

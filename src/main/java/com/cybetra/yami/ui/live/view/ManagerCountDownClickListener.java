package com.cybetra.yami.ui.live.view;

import android.view.View;

/**
 * Plain, non-debounced listener. Every click calls popupView.h().
 */
class ManagerCountDownClickListener implements View.OnClickListener {
    final ManagerCounDownPopupView popupView;

    ManagerCountDownClickListener(ManagerCounDownPopupView popupView) {
        this.popupView = popupView;

    }

    @Override
    public void onClick(View view) {
        popupView.h();
    }
}

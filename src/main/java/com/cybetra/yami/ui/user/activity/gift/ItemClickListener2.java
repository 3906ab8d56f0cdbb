package com.cybetra.yami.ui.user.activity.gift;

import android.view.View;

/** A tap on the shown rule popup closes it. */
class ItemClickListener2 implements View.OnClickListener {
    final View popupView;

    ItemClickListener2(View popupView) {
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        popupView.setVisibility(View.GONE);
    }
}

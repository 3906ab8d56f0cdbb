package com.cybetra.yami.ui.payorder.widget;

import android.view.View;

class HomeBottomCloseListener implements View.OnClickListener {
    final HomeBottomView view;

    HomeBottomCloseListener(HomeBottomView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        this.view.setVisibility(View.GONE);
    }
}

package com.cybetra.yami.ui.live.view;

import android.view.View;

/**
 * Clears the contest messages and hides the float, as the room's own contest close does.
 */
class NewCloseClickListener implements View.OnClickListener {
    final HotContestsFloatViewNew floatView;

    NewCloseClickListener(HotContestsFloatViewNew floatView) {
        this.floatView = floatView;
    }

    @Override
    public void onClick(View v) {
        floatView.reset();
        floatView.mRlBisai.setVisibility(View.GONE);
    }
}

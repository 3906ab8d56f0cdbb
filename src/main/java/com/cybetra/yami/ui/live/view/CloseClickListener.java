package com.cybetra.yami.ui.live.view;

import android.view.View;

/**
 * Clears the contest messages and hides the float, as the room's own contest close does.
 */
class CloseClickListener implements View.OnClickListener {
    final HotContestsFloatView floatView;

    CloseClickListener(HotContestsFloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void onClick(View v) {
        floatView.reset();
        floatView.mRlBisai.setVisibility(View.GONE);
    }
}

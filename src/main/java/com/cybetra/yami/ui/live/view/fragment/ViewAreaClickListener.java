package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

/**
 * The empty area above the wish gift panel: the panel slides out and closes.
 */
class ViewAreaClickListener implements View.OnClickListener {
    final WishGiftPluginFragment f;

    ViewAreaClickListener(WishGiftPluginFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        if (!f.slidingOut) {
            f.slideOutAndHide();
        }
    }
}

package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.ClickUtils;

/**
 * The panel's own area takes its taps, so they don't reach the area behind it.
 */
class RllayoutClickListener implements View.OnClickListener {
    final WishGiftPluginFragment f;

    RllayoutClickListener(WishGiftPluginFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
    }
}

package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

/**
 * The props entry of the wish gift panel: the panel shows the props.
 */
class WishGiftPropDetailClickListener implements View.OnClickListener {
    final WishGiftPluginFragment f;

    WishGiftPropDetailClickListener(WishGiftPluginFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.switchToPropMode(true);
    }
}

/*
 * When the count popup is dismissed, clears the count selector's selected state and resets its
 * arrow, skipping both if the selector view is gone.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.widget.PopupWindow;

class GiftPluginDismissListener implements PopupWindow.OnDismissListener {
    final GiftPluginFragment fragment;

    GiftPluginDismissListener(GiftPluginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        if (fragment.mTvSelectCount != null) {
            fragment.mTvSelectCount.setSelected(false);
            fragment.setCountArrow(false);
        }
    }
}

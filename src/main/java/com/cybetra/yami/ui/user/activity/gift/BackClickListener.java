/*
 * Finishes the gift wall activity on any click on the view it is set on.
 */
package com.cybetra.yami.ui.user.activity.gift;

import android.view.View;

/** The gift wall's back arrow. */
class BackClickListener implements View.OnClickListener {
    final GiftWallActivity activity;

    BackClickListener(GiftWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

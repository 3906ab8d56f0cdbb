/*
 * Closes the floating flower panel by cancelling any running flowerCountDown first and then
 * setting mRlFloatFlower to GONE.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

class FlowerCloseListener implements View.OnClickListener {
    final AudienceFragment fragment;

    FlowerCloseListener(AudienceFragment audienceFragment) {
        this.fragment = audienceFragment;
    }

    @Override
    public void onClick(View v) {
        // The countdown may never have been created, hence the null check.
        if (this.fragment.flowerCountDown != null) {
            this.fragment.flowerCountDown.cancel();
        }
        this.fragment.mRlFloatFlower.setVisibility(View.GONE);
    }
}

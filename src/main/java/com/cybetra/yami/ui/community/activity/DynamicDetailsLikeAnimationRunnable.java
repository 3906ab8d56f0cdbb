/*
 * Ends the like animation by showing ivLike again and setting animHeartIv to GONE, so it takes no
 * layout space.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

class DynamicDetailsLikeAnimationRunnable implements Runnable {
    final DynamicDetailsFromVideoActivity activity;

    DynamicDetailsLikeAnimationRunnable(DynamicDetailsFromVideoActivity dynamicDetailsFromVideoActivity) {
        this.activity = dynamicDetailsFromVideoActivity;
    }

    @Override
    public void run() {
        activity.ivLike.setVisibility(View.VISIBLE);
        activity.animHeartIv.setVisibility(View.GONE);
    }
}

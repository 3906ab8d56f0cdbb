/*
 * Runs after the like animation delay set in DynamicLikeClickListener: it shows the static like
 * icon again and hides the animated heart, reaching both views through the listener's activity
 * field.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;
import android.widget.ImageView;

class HeartAnimEndRunnable implements Runnable{
    /**
     * Holds the click listener, not the activity, so the views are reached through
     * activity.activity.
     */
    final DynamicLikeClickListener activity;

    HeartAnimEndRunnable(DynamicLikeClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImageView likeIcon = this.activity.activity.iv_isgood;
        // Each view is checked on its own, so a null field skips only its own update.
        if (likeIcon != null) {
            likeIcon.setVisibility(View.VISIBLE);
        }
        ImageView heartAnim = this.activity.activity.anim_heart_iv;
        if (heartAnim != null) {
            heartAnim.setVisibility(View.GONE);
        }
    }
}

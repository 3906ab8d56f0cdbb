/*
 * Animation listener that calls dismiss on ScreenShareDialog only when the animation ends, so the
 * dialog stays visible while the animation plays; start and repeat events are ignored.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.animation.Animation;

 class DismissAnimationListener implements Animation.AnimationListener {
    final ScreenShareDialog owner;

    DismissAnimationListener(ScreenShareDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

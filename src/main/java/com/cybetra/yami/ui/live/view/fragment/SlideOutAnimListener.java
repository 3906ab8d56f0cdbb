/*
 * When the wish gift panel's slide-out animation ends, the listener clears the panel's slidingOut
 * flag and dismisses the panel, allowing state loss.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.animation.Animation;

/**
 * The wish gift panel's slide-out: when it ends, the panel closes.
 */
class SlideOutAnimListener implements Animation.AnimationListener {
    final WishGiftPluginFragment f;

    SlideOutAnimListener(WishGiftPluginFragment f) {
        this.f = f;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Cleared first, so that ViewAreaClickListener's check on slidingOut no longer blocks a
        // later slide-out.
        f.slidingOut = false;
        f.dismissAllowingStateLoss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

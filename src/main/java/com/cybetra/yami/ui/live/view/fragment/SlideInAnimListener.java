package com.cybetra.yami.ui.live.view.fragment;

import android.view.animation.Animation;

/**
 * The wish gift panel's slide-in: when it ends, the balance and the gifts are loaded.
 */
class SlideInAnimListener implements Animation.AnimationListener {
    final WishGiftPluginFragment f;

    SlideInAnimListener(WishGiftPluginFragment f) {
        this.f = f;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        f.showLoading();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

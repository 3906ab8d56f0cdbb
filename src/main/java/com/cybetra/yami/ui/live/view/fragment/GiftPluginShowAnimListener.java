package com.cybetra.yami.ui.live.view.fragment;

import android.view.animation.Animation;

class GiftPluginShowAnimListener implements Animation.AnimationListener {
    private final GiftPluginFragment f;/**
     *
     * @param f GiftPluginFragment 的 f 字段
     */

    GiftPluginShowAnimListener(GiftPluginFragment f) { this.f = f; }

    @Override
    public void onAnimationStart(Animation animation) {
        // The hint window treats the plugin as hidden while the show animation runs. It treats it
        // as shown once the animation ends, after showLoadingAnimation.
        if (f.mGiftHintWindowView != null)
            f.mGiftHintWindowView.setPluginShow(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        f.showLoadingAnimation();
        if (f.mGiftHintWindowView != null)
            f.mGiftHintWindowView.setPluginShow(true);
    }
}

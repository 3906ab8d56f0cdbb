package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;

/**
 * The light of a lucky reward has played: it makes way for the reward's images, image1 first
 * (LuckFadeAnimatorListener leads on to the others), and the reward bobs while they show.
 */
class LuckLightSvgaCallback implements SVGACallback {
    final LuckGiftView view;

    LuckLightSvgaCallback(LuckGiftView view) {
        this.view = view;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        view.svgLuckOnLine.setVisibility(View.GONE);
        view.startFloat(view.luckRelat, 2000);
        view.fadeView(view.image1, 0f, 1f, 1);
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}

package com.cybetra.yami.ui.chatroom.view;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;

/**
 * The light of a lucky reward (svgLuckOnLine) has played: it makes way for the reward's images,
 * image1 first (AnimEndListener leads on to the others), and the reward bobs while they show.
 */
class LuckOnLineSvgaCallback implements SVGACallback {
    final GiftAndMarqueeView view;

    LuckOnLineSvgaCallback(GiftAndMarqueeView view) {
        this.view = view;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        view.svgLuckOnLine.setVisibility(View.GONE);
        view.startTranslationAnimation(view.luckRelat, 2000);
        view.fadeView(view.image1, 0f, 1f, 1);
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}

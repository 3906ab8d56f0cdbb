package com.cybetra.yami.ui.chatroom.view.fragment.journeygame;

import com.opensource.svgaplayer.SVGACallback;

/**
 * The boxes of the award dialog take taps once its animation has played.
 */
class AwardSvgaCallback implements SVGACallback {
    final SupplyBoxMultiAwardFragment fragment;

    AwardSvgaCallback(SupplyBoxMultiAwardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        fragment.clickable = true;
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}

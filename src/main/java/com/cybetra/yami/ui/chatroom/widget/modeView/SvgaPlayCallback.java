package com.cybetra.yami.ui.chatroom.widget.modeView;

import com.opensource.svgaplayer.SVGACallback;

/**
 * The auction animations' play callback: it holds no view, so a play's steps and end change
 * nothing.
 */
class SvgaPlayCallback implements SVGACallback {

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}

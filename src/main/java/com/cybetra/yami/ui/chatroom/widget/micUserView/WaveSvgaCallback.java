package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.view.View;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * The seat's first wave parse: once the wave SVGA plays on the seat's wave view, it shows and
 * counts as shown, so later updates just replay it.
 */
class WaveSvgaCallback implements SVGAParser.ParseCompletion {
    final BaseMicUserView micUserView;

    WaveSvgaCallback(BaseMicUserView micUserView) {
        this.micUserView = micUserView;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        micUserView.waveShown = true;
        if (micUserView.waveImageView != null) {
            micUserView.waveImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError() {
    }
}

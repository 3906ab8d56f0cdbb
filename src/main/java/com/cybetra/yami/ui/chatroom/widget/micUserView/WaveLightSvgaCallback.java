package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.view.View;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * The parse after the seat's wave style changed (updateWaveLight): the new wave shows once it
 * plays and counts as shown.
 */
class WaveLightSvgaCallback implements SVGAParser.ParseCompletion {
    final BaseMicUserView micUserView;

    WaveLightSvgaCallback(BaseMicUserView micUserView) {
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

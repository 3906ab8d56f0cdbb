package com.cybetra.yami.ui.chatroom.view.view;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.SoftReference;

/**
 * The win animation parsed: kept for every card, and played on the card's view when one was given
 * (none when preloading).
 */
class SvgaParseCallback implements SVGAParser.ParseCompletion {
    final SVGAImageView light;

    SvgaParseCallback(SVGAImageView light) {
        this.light = light;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SupplyBoxCardView.Companion.setVideoCache(new SoftReference<>(videoItem));
        if (light != null) {
            SupplyBoxCardView.Companion.playVideo(light, videoItem);
        }
    }

    @Override
    public void onError() {
    }
}

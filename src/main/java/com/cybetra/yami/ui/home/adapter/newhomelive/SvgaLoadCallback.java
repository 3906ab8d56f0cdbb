package com.cybetra.yami.ui.home.adapter.newhomelive;

import com.cybetra.yami.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/** Caches a parsed room border by its URL and plays it on the card's view. */
class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    final LiveRoomSecondAdapter adapter;
    final String svgaUrl;
    final SVGAImageView svgaImageView;

    SvgaLoadCallback(LiveRoomSecondAdapter adapter, String svgaUrl, SVGAImageView svgaImageView) {
        this.adapter = adapter;
        this.svgaUrl = svgaUrl;
        this.svgaImageView = svgaImageView;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        adapter.svgaCache.put(svgaUrl, videoItem);
        // The card may show another room by now.
        if (!svgaUrl.equals(svgaImageView.getTag(R.id.svg))) {
            return;
        }
        svgaImageView.setVideoItem(videoItem);
        svgaImageView.startAnimation();
    }

    @Override
    public void onError() {
    }
}

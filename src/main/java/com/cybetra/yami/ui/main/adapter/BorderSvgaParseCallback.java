package com.cybetra.yami.ui.main.adapter;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/** A live card's border animation of the second live list, parsed: kept by its URL and played. */
class BorderSvgaParseCallback implements SVGAParser.ParseCompletion {
    final LiveRoomSecondListAdapter adapter;
    final String url;
    final SVGAImageView svga;

    BorderSvgaParseCallback(LiveRoomSecondListAdapter adapter, String url, SVGAImageView svga) {
        this.adapter = adapter;
        this.url = url;
        this.svga = svga;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        adapter.svgaCache.put(url, videoItem);
        svga.setVideoItem(videoItem);
        svga.startAnimation();
    }

    @Override
    public void onError() {
    }
}

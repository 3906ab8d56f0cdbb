/*
 * Parse callback for a hot chat room card's SVGA border. When parsing finishes, it stores the
 * entity in the adapter's videoCache under the border URL. It then sets the entity on the card's
 * SVGAImageView and starts the animation.
 */
package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/** Caches a parsed room border by its URL and plays it on the card's view. */
class BorderSvgaParseCallback implements SVGAParser.ParseCompletion {
    final HotChatRoomSecondAdapter adapter;
    final String url;
    final SVGAImageView borderSvg;

    BorderSvgaParseCallback(HotChatRoomSecondAdapter adapter, String url, SVGAImageView borderSvg) {
        this.adapter = adapter;
        this.url = url;
        this.borderSvg = borderSvg;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // The cache entry is written before the view is touched, keyed by the URL the callback was
        // built with.
        adapter.videoCache.put(url, videoItem);
        borderSvg.setVideoItem(videoItem);
        borderSvg.startAnimation();
    }

    /**
     * A failed parse changes nothing: the view keeps what it showed and no cache entry is added.
     */
    @Override
    public void onError() {
    }
}

/*
 * One callback is made per parse request and remembers the URL and the target view. On success,
 * the parsed entity is put into the fragment's svgaCache under that URL, then set on the view and
 * played. A failed parse leaves the view as it was.
 */
package com.cybetra.yami.ui.msg.fragment;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/** Caches a parsed banner animation under its URL and plays it in the banner's view. */
class SvgaParseCallback implements SVGAParser.ParseCompletion {
    final MessageFragment fragment;
    final String url;
    final SVGAImageView imageView;

    SvgaParseCallback(MessageFragment fragment, String url, SVGAImageView imageView) {
        this.fragment = fragment;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        fragment.svgaCache.put(url, videoItem);
        imageView.setVideoItem(videoItem);
        imageView.startAnimation();
    }

    @Override
    public void onError() {
    }
}

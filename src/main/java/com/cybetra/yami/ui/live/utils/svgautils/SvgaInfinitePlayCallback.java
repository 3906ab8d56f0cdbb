/*
 * Plays a decoded asset forever in whatever view ParserSvga holds when decoding completes,
 * ignoring the loops field.
 */
package com.cybetra.yami.ui.live.utils.svgautils;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaInfinitePlayCallback implements SVGAParser.ParseCompletion {
    final ParserSvga parser;

    SvgaInfinitePlayCallback(ParserSvga parser) {
        this.parser = parser;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        // The view is read at completion, not at request time, so a later loadSvga call sends an
        // earlier pending result to the new view; with no view, nothing is shown.
        if (null == parser.view) {
            return;
        }
        parser.view.setImageDrawable(drawable);
        parser.view.setLoops(
                -1
        );
        parser.view.startAnimation();
    }

    @Override
    public void onError() {
    }
}

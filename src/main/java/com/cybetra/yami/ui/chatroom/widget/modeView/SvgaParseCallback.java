/*
 * Plays a parsed SVGA animation on the view given at construction, looping as many times as the
 * caller asks. A failed parse leaves the view unchanged.
 */
package com.cybetra.yami.ui.chatroom.widget.modeView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * An auction animation parsed: it plays on its view the given number of times.
 */
class SvgaParseCallback implements SVGAParser.ParseCompletion {
    final SVGAImageView imageView;
    /**
     * Handed to setLoops before the animation starts; the SVGA player repeats without end when
     * this is 0.
     */
    final int loops;

    SvgaParseCallback(SVGAImageView imageView, int loops) {
        this.imageView = imageView;
        this.loops = loops;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        imageView.setLoops(loops);
        imageView.setImageDrawable(new SVGADrawable(videoItem));
        imageView.startAnimation();
    }

    @Override
    public void onError() {
    }
}

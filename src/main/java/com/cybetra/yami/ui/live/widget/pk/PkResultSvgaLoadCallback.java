/*
 * Completion handler for decoding a PK result SVGA asset. It wraps the parsed video in a drawable,
 * applies the loop count and starts playback on the given view. A parse error does nothing, so the
 * view gets no drawable and no animation starts.
 */
package com.cybetra.yami.ui.live.widget.pk;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class PkResultSvgaLoadCallback implements SVGAParser.ParseCompletion {

    final PkResultDialog owner;
    final SVGAImageView imageView;
    final int loops;

    PkResultSvgaLoadCallback(PkResultDialog owner, SVGAImageView imageView, int loops) {
        this.owner = owner;
        this.imageView = imageView;
        this.loops = loops;
    }
    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        imageView.setImageDrawable(drawable);
        imageView.setLoops(loops);
        imageView.startAnimation();
    }

    @Override
    public void onError() {

    }
}

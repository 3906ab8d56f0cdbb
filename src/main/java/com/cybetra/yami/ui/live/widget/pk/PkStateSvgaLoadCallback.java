/*
 * Completion handler for PkStateView's SVGA decoding. On success it sets the parsed video as the
 * view's drawable, applies the loop count and starts playback. Errors are ignored, so a failed
 * asset leaves the view's drawable unchanged.
 */
package com.cybetra.yami.ui.live.widget.pk;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class PkStateSvgaLoadCallback implements SVGAParser.ParseCompletion {

    final PkStateView owner;
    final SVGAImageView imageView;
    final int loops;

    PkStateSvgaLoadCallback(PkStateView owner, SVGAImageView imageView, int loops) {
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

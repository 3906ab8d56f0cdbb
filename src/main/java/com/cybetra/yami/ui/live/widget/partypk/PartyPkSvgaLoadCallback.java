/*
 * Completion callback for SVGAParser: once a parse succeeds, it wraps the video entity in an
 * SVGADrawable and starts it on the given view with the loop count fixed at construction.
 */
package com.cybetra.yami.ui.live.widget.partypk;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class PartyPkSvgaLoadCallback implements SVGAParser.ParseCompletion {
    final PartyPkLabelView labelView;
    final SVGAImageView svgaView;
    final int loops;

    PartyPkSvgaLoadCallback(PartyPkLabelView labelView, SVGAImageView svgaView, int loops) {
        this.labelView = labelView;
        this.svgaView = svgaView;
        this.loops = loops;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        svgaView.setImageDrawable(drawable);
        // The loop count is applied before startAnimation, so this playback uses it.
        svgaView.setLoops(loops);
        svgaView.startAnimation();
    }

    @Override
    public void onError() {

    }
}

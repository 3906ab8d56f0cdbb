/*
 * Takes the same steps as SvgaResetCallback: the decoded animation goes into the view given at
 * construction, takes its repeat count from the parser's loops field, and is held on its first
 * frame. ParserSvga.loadUrlOnce uses it for network files.
 */
package com.cybetra.yami.ui.live.utils.svgautils;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;

class SvgaResetStartCallback implements SVGAParser.ParseCompletion {
    final ParserSvga parser;
    final SVGAImageView view;

    SvgaResetStartCallback(ParserSvga parser, SVGAImageView view) {
        this.parser = parser;
        this.view = view;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        if (view != null) {
            view.setImageDrawable(drawable);
            view.setLoops(
                    parser.loops
            );
            // Nothing here starts playback, and onError leaves the view unchanged.
            view.stepToPercentage(0.0, false);
        }
    }

    @Override
    public void onError() {
    }
}

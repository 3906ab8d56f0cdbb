/*
 * Takes the parsed SVGA result and starts the welcome banner: it wraps the video in a drawable,
 * sets the loop count and starts playback, then slides the banner in. A parse error does nothing,
 * so the banner stays out.
 */
package com.cybetra.yami.ui.live.im.messageview;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;

/**
 * Plays the parsed welcome animation the given number of times and slides the banner in.
 */
class WelcomeSvgaCallback implements SVGAParser.ParseCompletion {
    final GodWelcomeView view;
    final SVGAImageView svgaView;
    final int repeat;

    WelcomeSvgaCallback(GodWelcomeView view, SVGAImageView svgaView, int repeat) {
        this.view = view;
        this.svgaView = svgaView;
        this.repeat = repeat;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        svgaView.setImageDrawable(new SVGADrawable(videoItem));
        // Set before startAnimation so the first run already uses this count.
        svgaView.setLoops(repeat);
        svgaView.startAnimation();
        view.slideIn();
    }
}

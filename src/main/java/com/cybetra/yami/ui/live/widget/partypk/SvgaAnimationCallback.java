/*
 * SVGA player callback that hides its animation view as soon as playback finishes, so the view
 * does not stay on screen afterwards. Pause, repeat and step events leave the view unchanged.
 */
package com.cybetra.yami.ui.live.widget.partypk;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGACallback;

class SvgaAnimationCallback implements SVGACallback {
    final PartyPkLabelView labelView;

    final SVGAImageView svgaView;

    SvgaAnimationCallback(PartyPkLabelView labelView, SVGAImageView svgaView) {
        this.labelView = labelView;
        this.svgaView = svgaView;
    }

    @Override
    public void onFinished() {
        svgaView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int i, double v) {

    }
}

package com.cybetra.yami.ui.live.widget.partypk;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.c;

class SvgaAnimationCallback implements c {
    final PartyPkLabelView labelView;

    final SVGAImageView svgaView;

    SvgaAnimationCallback(PartyPkLabelView labelView, SVGAImageView svgaView) {
        this.labelView = labelView;
        this.svgaView = svgaView;
    }

    /**
     * Hides the animation view when b() fires. The other callbacks do nothing.
     */
    @Override
    public void b() {
        svgaView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i, double v) {

    }
}

/*
 * Forwards the end of an SVGA animation to the owning SVGAPlayUtil's listener when one is set;
 * repeat, step and pause events are ignored.
 */
package com.cybetra.yami.ui.live.utils;

class PlayCallback implements com.opensource.svgaplayer.SVGACallback {

    final SVGAPlayUtil util;

    PlayCallback(SVGAPlayUtil util) {
        this.util = util;
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onFinished() {
        if (util.listener != null){
            util.listener.onFinished();
        }
    }

    @Override
    public void onStep(int i, double v) {

    }

    @Override
    public void onPause() {

    }
}

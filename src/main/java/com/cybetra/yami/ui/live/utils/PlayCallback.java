package com.cybetra.yami.ui.live.utils;

class PlayCallback implements com.opensource.svgaplayer.c {

    final SVGAPlayUtil util;

    PlayCallback(SVGAPlayUtil util) {
        this.util = util;
    }

    @Override
    public void a() {

    }

    /**
     * Only b() is forwarded, as onFinished; the other events are ignored.
     */
    @Override
    public void b() {
        if (util.listener != null){
            util.listener.onFinished();
        }
    }

    @Override
    public void a(int i, double v) {

    }

    @Override
    public void onPause() {

    }
}

package com.cybetra.yami.ui.live.view;

import master.flame.danmaku.danmaku.model.android.Danmakus;

/**
 * Parser of a live room's danmaku view: a live room starts with no danmaku; each one comes later
 * through CustomDanmakuView.addDanmu.
 */
class CustomDanmakuParser extends h.a.a.b.b.a_2 {
    private final CustomDanmakuView view;

    CustomDanmakuParser(CustomDanmakuView view) {
        this.view = view;
    }

    @Override
    protected Danmakus a() {
        return new Danmakus();
    }
}

package com.cybetra.yami.ui.home.widget;

import master.flame.danmaku.danmaku.model.android.Danmakus;

/**
 * Parser of the meet danmaku view: the view starts with no danmaku; each one comes later through
 * MeetDanmakuView.addDanmu.
 */
class DanmakuDrawListener extends h.a.a.b.b.a_2 {
    private final MeetDanmakuView view;

    DanmakuDrawListener(MeetDanmakuView view) {
        this.view = view;
    }

    @Override
    protected Danmakus a() {
        return new Danmakus();
    }
}

package com.cybetra.yami.ui.home.widget;

import h.a.a.b.a.d_2;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Once the meet danmaku view is prepared it starts and takes danmaku (addDanmu adds nothing before).
 */
class DanmakuCallback implements DanmakuView.Callback {
    private final MeetDanmakuView view;

    DanmakuCallback(MeetDanmakuView view) {
        this.view = view;
    }

    @Override
    public void prepared() {
        view.avatarEnabled = true;
        view.start();
    }

    @Override
    public void danmakuShown(d_2 danmaku) {
    }
}

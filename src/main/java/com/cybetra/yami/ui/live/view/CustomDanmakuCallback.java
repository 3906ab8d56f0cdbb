package com.cybetra.yami.ui.live.view;

import h.a.a.b.a.d_2;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Once the danmaku view is prepared it starts and takes danmaku (addDanmu adds nothing before).
 */
class CustomDanmakuCallback implements DanmakuView.Callback {
    private final CustomDanmakuView view;

    CustomDanmakuCallback(CustomDanmakuView view) {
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

/*
 * Runs the delayed fans-medal check on the looper the presenter passes in. Message what == 1 is
 * the only one acted on; it comes from scheduleFansCheck and calls checkFansMedal. Any other what
 * value is ignored.
 */
package com.cybetra.yami.ui.live.module.guidefans;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 引导粉丝处理
 */
class GuideFansHandler extends Handler {

    final GuideFansPresenter presenter;

    GuideFansHandler(GuideFansPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == 1) {
            presenter.checkFansMedal();
        }
    }
}

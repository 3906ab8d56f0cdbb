package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.ui.live.widget.CircleNumberProgress;

/**
 * The combo's progress ran out: the wish panel's combo views are hidden.
 */
class SendFinishListener implements CircleNumberProgress.OnFinishListener {
    final Runnable hideSendViews;

    SendFinishListener(WishGiftPluginFragment f) {
        this(f::hideSendViews);
    }

    SendFinishListener(Runnable hideSendViews) {
        this.hideSendViews = hideSendViews;
    }

    @Override
    public void onFinish(String bg) {
        hideSendViews.run();
    }

    @Override
    public void onFinish() {
    }
}

/*
 * Runs a repeating tick on the given looper: while the presenter auto-scrolls, each tick trims the
 * chat list and jumps to its newest item.
 */
package com.quatatec.plus.statistic.chatroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class AutoScrollHandler extends Handler {
    final ChatRoomPresenter presenter;

    AutoScrollHandler(ChatRoomPresenter presenterArg, Looper looper) {
        super(looper);
        presenter = presenterArg;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what != 1) return;

        if (presenter.autoScroll) {
            presenter.adapter.trimToLimit();
            presenter.recyclerView.scrollToPosition(presenter.adapter.getItemCount() - 1);
        }
        // Reposts what 1 even when auto-scroll is off, so the loop runs until reset() removes it.
        presenter.scrollHandler.sendEmptyMessageDelayed(1, presenter.refreshInterval);
    }
}

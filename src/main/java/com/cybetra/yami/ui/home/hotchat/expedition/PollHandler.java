package com.cybetra.yami.ui.home.hotchat.expedition;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Message 1 moves the win messages on by one row, then comes again a second later, until the
 * dialog removes it. The list repeats its items without end (WealthExpeditionOldWinAdapter).
 */
class PollHandler extends Handler {

    static final long POLL_INTERVAL = 1000;

    final WealthExpeditionOldFragment fragment;

    PollHandler(WealthExpeditionOldFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what != 1) {
            return;
        }
        RecyclerView list = fragment.recymessage;
        if (list != null && list.getLayoutManager() instanceof LinearLayoutManager
                && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            list.smoothScrollToPosition(Math.max(first, 0) + 1);
            fragment.lastPollTime = SystemClock.uptimeMillis();
        }
        sendEmptyMessageDelayed(1, POLL_INTERVAL);
    }
}

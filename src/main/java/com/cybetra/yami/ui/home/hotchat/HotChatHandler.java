/*
 * Runs on the looper it is given and works directly on the fragment's fields. It reads paused,
 * which the scroll and dialog listeners set, and it writes touchCount, which the scroll listener
 * also resets. It lowers pendingMsgCount and scrolls the fragment's recyclerView. None of the
 * three cases posts a follow-up message, so whoever sends them drives every tick and countdown
 * step.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The second hot-chat page's handler, as the tab page's own handler works: what 1 shows the
 * headline's protection seconds (arg1), what 2 scrolls a new message into view unless the list is
 * held, what 3 scrolls to the end after four ticks in which the list was not held.
 */
class HotChatHandler extends Handler {
    private static final int MSG_COUNT_DOWN = 1;
    private static final int MSG_SCROLL_BOTTOM = 2;
    private static final int MSG_SCROLL_TICK = 3;
    /**
     * A tick counts only while the list is taller than its view and not paused. Any other tick
     * starts the count again from zero.
     */
    private static final int IDLE_TICKS_TO_SCROLL = 4;

    final HotChatRoomFragment2 fragment;

    HotChatHandler(HotChatRoomFragment2 fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // The list is read once per message and may still be null, so each case checks it before
        // use.
        RecyclerView recyclerView = fragment.recyclerView;
        switch (msg.what) {
            case MSG_COUNT_DOWN: {
                // The view sits behind a holder whose get() may return null, so both the holder
                // and its target are checked. For example, arg1 30 shows "30s".
                TextView countDownView = fragment.countDownView != null ? fragment.countDownView.get() : null;
                if (countDownView != null) {
                    countDownView.setText(msg.arg1 + "s");
                }
                break;
            }
            case MSG_SCROLL_BOTTOM:
                // A scroll range of 0 means nothing is laid out yet, so there is nothing to scroll
                // to.
                if (recyclerView != null && !fragment.paused && recyclerView.computeVerticalScrollRange() != 0) {
                    recyclerView.smoothScrollToPosition(lastPosition(recyclerView));
                }
                // The count drops for every what-2 message, even when the scroll was skipped
                // because the list was null, paused or empty.
                fragment.pendingMsgCount--;
                break;
            case MSG_SCROLL_TICK:
                if (fragment.paused || recyclerView == null) {
                    fragment.touchCount = 0;
                    break;
                }
                // Example: a view 800 px tall with a range of 1200 can scroll and counts the tick.
                // With a range of 600 it cannot scroll, and the count resets.
                boolean canScroll = recyclerView.getBottom() - recyclerView.getTop() < recyclerView.computeVerticalScrollRange();
                if (!canScroll) {
                    fragment.touchCount = 0;
                } else if (++fragment.touchCount >= IDLE_TICKS_TO_SCROLL) {
                    fragment.touchCount = 0;
                    recyclerView.smoothScrollToPosition(lastPosition(recyclerView));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The adapter must be a HotChatRoomAdapter3, or the cast throws. A null adapter or an empty
     * list both give position 0. For example, 5 items give position 4.
     */
    private static int lastPosition(RecyclerView recyclerView) {
        HotChatRoomAdapter3 adapter = (HotChatRoomAdapter3) recyclerView.getAdapter();
        return adapter == null ? 0 : Math.max(adapter.getData().size() - 1, 0);
    }
}

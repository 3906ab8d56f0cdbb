package com.cybetra.yami.ui.home.hotchat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The second hot-chat page's list, as the tab page's works: a drag holds the list, a stop restarts
 * the idle ticks, and reaching the bottom lets new messages scroll it again.
 */
class HotChatRoom2ScrollListener extends RecyclerView.OnScrollListener {
    final HotChatRoomFragment2 fragment;

    HotChatRoom2ScrollListener(HotChatRoomFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                fragment.paused = true;
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                super.onScrollStateChanged(recyclerView, newState);
                fragment.touchCount = 0;
                break;
            default:
                break;
        }
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange()) {
            fragment.paused = false;
        }
    }
}

package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drives the chat list's auto-scroll state in HotChatRoomFragment. An upward scroll while the
 * bottom input is hidden turns autoScroll off. Settling with the last item fully visible turns it
 * back on, hides newMessageView and zeroes unreadCount.
 */
class HotChatRoomScrollListener extends RecyclerView.OnScrollListener {


    final HotChatRoomFragment fragment;
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView
                        .getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // With 50 items, position 49 must be fully shown. An empty list also matches, since
            // both sides are -1.
            if (layoutManager.findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1) {
                fragment.autoScroll = true;
                fragment.newMessageView.setVisibility(View.GONE);
                fragment.unreadCount = 0;
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolls made while the input is showing leave autoScroll as it is.
        if (dy < 0 && !fragment.bottomView.isInputShowing()) {
            fragment.autoScroll = false;
        }
    }

    HotChatRoomScrollListener(HotChatRoomFragment f) {
        fragment = f;
    }
}

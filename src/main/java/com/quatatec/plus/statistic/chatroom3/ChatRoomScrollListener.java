/*
 * Decides whether the chat list should follow new messages by writing ChatRoomMessageController's
 * shared autoScroll flag, which AutoScrollHandler reads. An upward drag while the medal info view
 * is hidden clears the flag. Coming to rest with the last item fully visible sets it again, hides
 * the new-message view and resets the unread count to zero.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ChatRoomScrollListener extends RecyclerView.OnScrollListener {

    final ChatRoomMessageController room;

    ChatRoomScrollListener(ChatRoomMessageController room) {
        this.room = room;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Assumes the list uses a LinearLayoutManager; any other layout manager makes this cast
        // throw.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Only a stop exactly at the bottom resumes auto-scroll; with 20 items, for example,
            // position 19 must be completely visible.
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                room.autoScroll = true;
                room.newMessageView.setVisibility(View.GONE);
                room.unreadCount = 0;
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolling up (negative dy) while the input is closed pauses auto-scroll, so new messages do
        // not pull the list down.
        if (dy < 0 && !room.medalInfoView.isVisible()) {
            room.autoScroll = false;
        }
    }
}

/*
 * Tracks whether the hot-chat tab's message list sits at its bottom. Settling on the last item
 * sets the fragment's atBottom, hides the new-message hint and zeroes the unread count. Scrolling
 * upward clears atBottom.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class HotChatScrollListener extends RecyclerView.OnScrollListener {
    final HotChatRoomTabFragment activity;

    HotChatScrollListener(HotChatRoomTabFragment hotChatRoomTabFragment) {
        this.activity = hotChatRoomTabFragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        super.onScrollStateChanged(recyclerView, newState);
        // This counts only when scrolling stops with the last item fully visible; for example,
        // with 20 items, item 19 must be fully shown. An empty list gives -1 == -1 and also counts
        // as the bottom.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
            activity.atBottom = true;
            activity.newMessageView.setVisibility(View.GONE);
            activity.unreadCount = 0;
        }
    }


    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy < 0) {
            // An upward scroll made while the bottom input is showing leaves atBottom as it was.
            if (!activity.bottomView.isInputShowing()) {
                activity.atBottom = false;
            }
        }
    }
}

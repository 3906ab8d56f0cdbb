/*
 * Tracks the ImChatPresenter's auto-scroll state from user scrolling. Scrolling upward pauses
 * auto-scroll. Coming to rest with the last item fully shown resumes it and clears the unread
 * badge and count.
 */
package com.quatatec.plus.statistic.chatroom;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ChatLoadScrollListener extends RecyclerView.OnScrollListener {
    final ImChatPresenter presenter;

    ChatLoadScrollListener(ImChatPresenter presenterArg) {
        presenter = presenterArg;
    }

    @Override
    public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Both conditions must hold: the list is idle and the last position is completely visible.
        // For example, with 20 items, position 19 must be fully shown.
        if (state == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
            presenter.autoScroll = true;
            presenter.newMessageView.setVisibility(View.GONE);
            presenter.unreadCount = 0;
        }
    }

    @Override
    public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A negative dy means the content moved toward older items. The pause is skipped while
        // inputView.isVisible() is true.
        if (dy < 0 && !presenter.inputView.isVisible()) {
            presenter.autoScroll = false;
        }
    }
}

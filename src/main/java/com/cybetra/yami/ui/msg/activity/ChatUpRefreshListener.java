/*
 * A pull on ChatUpListActivity asks the activity's presenter for the chat-up list again. This
 * listener does not stop the refresh spinner itself.
 */
package com.cybetra.yami.ui.msg.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A pull reloads the chat-up list. */
final class ChatUpRefreshListener implements OnRefreshListener {
    final ChatUpListActivity activity;

    ChatUpRefreshListener(ChatUpListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // If the presenter does not exist yet, the pull does nothing.
        if (activity.mPresenter != null) {
            activity.mPresenter.getChatupList();
        }
    }
}

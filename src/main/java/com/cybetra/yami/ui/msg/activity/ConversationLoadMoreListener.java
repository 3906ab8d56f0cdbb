package com.cybetra.yami.ui.msg.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Load-more at the bottom of the chat: the newest message is already the last one (history comes
 * through up-fetch), so the list ends there.
 */
class ConversationLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ConversationActivity activity;

    ConversationLoadMoreListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.messageAdapter.loadMoreEnd(true);
    }
}

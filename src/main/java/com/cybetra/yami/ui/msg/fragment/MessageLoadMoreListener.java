/*
 * A pull-up on MessageFragment's list asks the presenter for conversations starting at the number
 * the adapter already holds, with false as the second argument. With 20 conversations shown, the
 * request starts at 20.
 */
package com.cybetra.yami.ui.msg.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/** Loading more asks for the conversations after those shown. */
class MessageLoadMoreListener implements OnLoadMoreListener {
    final MessageFragment fragment;

    MessageLoadMoreListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Before the presenter or the adapter exists, the pull does nothing.
        if (fragment.presenter != null && fragment.msgAdapter != null) {
            fragment.presenter.loadConversations(fragment.msgAdapter.getConversationCount(), false);
        }
    }
}

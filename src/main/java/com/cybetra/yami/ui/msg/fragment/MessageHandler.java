/*
 * Handles message codes for MessageListFragment on the Looper it is given. Code 1 redraws the
 * conversation list and scrolls it to the top. Code 2 asks the presenter to load conversations
 * with argument 0. Any other code is ignored.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MessageHandler extends Handler {
    /**
     * 对外部类 {@link MessageListFragment} 的强引用
     * 以便获取其内部的 {@code presenter} 和 {@code adapter}
     */
    final MessageListFragment fragment;

    MessageHandler(MessageListFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                //刷新数据
                if (fragment.adapter.getData() != null && fragment.adapter.getData().size() > 0) {
                    fragment.adapter.notifyDataSetChanged();
                    fragment.recyclerView.scrollToPosition(0);
                }
                break;
            case 2:
                fragment.presenter.loadConversations(0);
                break;
            default:
                break;
        }
    }

}

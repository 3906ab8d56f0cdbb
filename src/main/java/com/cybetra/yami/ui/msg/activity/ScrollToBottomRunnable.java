/*
 * Scrolls ConversationActivity's message list to its last item, and does nothing when the list
 * view is gone or there are no messages.
 */
package com.cybetra.yami.ui.msg.activity;

class ScrollToBottomRunnable implements Runnable {
    final ConversationActivity activity;

    ScrollToBottomRunnable(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.recyclerView == null) return;
        if (activity.messageAdapter.getData() == null) return;
        // The empty-list stop prevents scrolling to position -1; with 10 messages, the target is
        // position 9.
        if (activity.messageAdapter.getData().size() == 0) return;
        activity.recyclerView.scrollToPosition(activity.messageAdapter.getData().size() - 1);
    }
}

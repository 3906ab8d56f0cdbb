package com.cybetra.yami.ui.home.hotchat;

/**
 * Opens the conversation with the target user the relation chat was started for. targetUserId is
 * read when run, after the first layout pass.
 */
class DelayedChatRunnable implements Runnable {

    final RelationChatFragment fragment;

    DelayedChatRunnable(RelationChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPrivateConversation(fragment.targetUserId);
    }
}

/*
 * Reopens the conversation for the fragment's targetUserId and then shows its conversation
 * fragment, reading the id at run time.
 */
package com.cybetra.yami.ui.home.hotchat;

class PrivateChatRefreshTask implements Runnable {

    final PrivateChatFragment fragment;
    PrivateChatRefreshTask(PrivateChatFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        fragment.openConversation(fragment.targetUserId);
        fragment.showConversationFragment(fragment.targetUserId);
    }
}

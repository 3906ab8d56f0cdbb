/*
 * Runnable that asks the chat room fragment's presenter for the room list with "PARTY" and 1 each
 * time it runs.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

class PartyModeTask implements Runnable {
    final ChatRoomFragment chatRoomFragment;

    PartyModeTask(ChatRoomFragment fragment) {
        this.chatRoomFragment = fragment;
    }

    @Override
    public void run() {
        this.chatRoomFragment.presenter.requestRoomList("PARTY", 1);
    }
}

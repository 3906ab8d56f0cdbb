/*
 * Starts the fragment's hourRankHideAnim when run, and does nothing while that field is still
 * null.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

class ChatRoomAnimationStarter implements Runnable {
  final ChatRoomFragment fragment;

  @Override
  public void run() {
    if (this.fragment.hourRankHideAnim != null)
      this.fragment.hourRankHideAnim.start();
  }

  ChatRoomAnimationStarter(ChatRoomFragment fragment) {
    this.fragment = fragment;
  }
}

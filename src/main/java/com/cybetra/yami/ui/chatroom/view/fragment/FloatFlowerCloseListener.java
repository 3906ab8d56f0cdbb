/*
 * Closes the floating flower panel in ChatRoomFragment: cancels its countdown timer when one is
 * set, then hides mRlFloatFlower.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

class FloatFlowerCloseListener implements View.OnClickListener{
  final ChatRoomFragment chatRoomFragment;

  FloatFlowerCloseListener(ChatRoomFragment chatRoomFragment) {
    this.chatRoomFragment = chatRoomFragment;
  }

  @Override
  public void onClick(View v) {
    // Cancellation is skipped when no timer is set, so closing works either way.
    if (null != chatRoomFragment.countDownTimer) {
      chatRoomFragment.countDownTimer.cancel();
    }

    chatRoomFragment.mRlFloatFlower.setVisibility(View.GONE);
  }
}

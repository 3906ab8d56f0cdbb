/*
 * Opens the water-flower game from ChatRoomFragment by calling showWaterFlowerGame, unless the tap
 * comes too soon after the previous one.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;

class WaterFlowerClickListener implements View.OnClickListener {
  final ChatRoomFragment chatRoomFragment;

  WaterFlowerClickListener(ChatRoomFragment chatRoomFragment) {
    this.chatRoomFragment = chatRoomFragment;
  }

  @Override
  public void onClick(View v) {
    // Taps that CommonUtils.isQuickTap flags as too fast are dropped, so the game is not opened
    // twice.
    if (CommonUtils.isQuickTap()) {
      return;
    }

    chatRoomFragment.showWaterFlowerGame();
  }
}

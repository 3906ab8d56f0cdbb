/*
 * Passes each click that ButterKnife's debouncing base lets through to
 * ChatRoomSettingActivity.onClick, along with the clicked view.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomSettingClickListener extends DebouncingOnClickListener {
  final ChatRoomSettingActivity_ViewBinding binding;
  final ChatRoomSettingActivity target;

  /**
   * Repeated taps that arrive before the base class re-enables clicks never reach this method.
   */
  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }

  ChatRoomSettingClickListener(ChatRoomSettingActivity_ViewBinding binding, ChatRoomSettingActivity target) {
    this.binding = binding;
    this.target = target;
  }
}

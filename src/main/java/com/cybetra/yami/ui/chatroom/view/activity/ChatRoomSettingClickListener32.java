/*
 * Routes a debounced click to ChatRoomSettingActivity.onClick, the handler that all four
 * ChatRoomSetting listeners call.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomSettingClickListener32 extends DebouncingOnClickListener {
  final ChatRoomSettingActivity_ViewBinding binding;
  final ChatRoomSettingActivity target;

  /**
   * The view argument is the only clue onClick gets about which control fired.
   */
  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }

  ChatRoomSettingClickListener32(ChatRoomSettingActivity_ViewBinding binding, ChatRoomSettingActivity target) {
    this.binding = binding;
    this.target = target;
  }
}

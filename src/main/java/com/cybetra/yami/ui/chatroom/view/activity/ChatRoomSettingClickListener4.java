/*
 * Forwards clicks to ChatRoomSettingActivity.onClick after ButterKnife's debouncing; the binding
 * reference is stored, but doClick reads only target.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomSettingClickListener4 extends DebouncingOnClickListener {
  final ChatRoomSettingActivity_ViewBinding binding;
  final ChatRoomSettingActivity target;

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }

  /**
   * Both references are fixed at construction.
   */
  ChatRoomSettingClickListener4(ChatRoomSettingActivity_ViewBinding binding, ChatRoomSettingActivity target) {
    this.binding = binding;
    this.target = target;
  }
}

/*
 * Another debounced listener for a settings view; every accepted click goes to
 * ChatRoomSettingActivity.onClick, which can tell controls apart only by the view it receives.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomSettingClickListener22 extends DebouncingOnClickListener {
  final ChatRoomSettingActivity_ViewBinding binding;
  final ChatRoomSettingActivity target;

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }

  ChatRoomSettingClickListener22(ChatRoomSettingActivity_ViewBinding binding, ChatRoomSettingActivity target) {
    this.binding = binding;
    this.target = target;
  }
}

/*
 * Debounced click listener that forwards each accepted click to ChatRoomSettingActivity.onClick;
 * the binding it also holds is not read here.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomSettingClickListener1 extends DebouncingOnClickListener {
  final ChatRoomSettingActivity_ViewBinding binding;

  final ChatRoomSettingActivity activity;

  ChatRoomSettingClickListener1(ChatRoomSettingActivity_ViewBinding binding,
      ChatRoomSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class filters rapid repeat clicks before calling doClick.
    activity.onClick(view);
  }
}

/*
 * Passes clicks on the friends mode view to the activity's shared onClick handler, which picks its
 * action by the view it receives.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendsModeClickListener extends DebouncingOnClickListener {
  final ChatRoomSettingActivity_ViewBinding binding;

  final ChatRoomSettingActivity activity;

  FriendsModeClickListener(ChatRoomSettingActivity_ViewBinding binding, ChatRoomSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only clicks that pass the base class's debounce reach this line.
    activity.onClick(view);
  }
}

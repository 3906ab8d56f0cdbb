/*
 * Passes debounced clicks on a third bound view to HotChatRoomPreSendActivity.onViewClicked.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreSendViewClickListener3 extends DebouncingOnClickListener {
  final HotChatRoomPreSendActivity_ViewBinding binding;
  final HotChatRoomPreSendActivity activity;

  PreSendViewClickListener3(HotChatRoomPreSendActivity_ViewBinding binding, HotChatRoomPreSendActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only after the base class's debounce lets the click through.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

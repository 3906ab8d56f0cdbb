/*
 * Passes debounced clicks on a second bound view to the same activity handler.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreSendViewClickListener2 extends DebouncingOnClickListener {
  final HotChatRoomPreSendActivity_ViewBinding binding;
  final HotChatRoomPreSendActivity activity;

  PreSendViewClickListener2(HotChatRoomPreSendActivity_ViewBinding binding, HotChatRoomPreSendActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view itself is passed along, so onViewClicked can tell this click apart from the others.
    activity.onViewClicked(view);
  }
}

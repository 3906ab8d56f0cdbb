/*
 * Passes debounced clicks on a bound view to HotChatRoomPreSendActivity.onViewClicked.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreSendViewClickListener extends DebouncingOnClickListener {
  final HotChatRoomPreSendActivity_ViewBinding binding;
  final HotChatRoomPreSendActivity activity;

  PreSendViewClickListener(HotChatRoomPreSendActivity_ViewBinding binding, HotChatRoomPreSendActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class drops clicks that come too soon after the last one, then calls this
   * method.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

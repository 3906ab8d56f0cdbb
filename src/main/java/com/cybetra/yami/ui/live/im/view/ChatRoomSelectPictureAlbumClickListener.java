/*
 * Forwards clicks on the album header to the picker's shared onViewClicked handler, using
 * ButterKnife's debouncing listener so taps that come too close together are dropped.
 */
package com.cybetra.yami.ui.live.im.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomSelectPictureAlbumClickListener extends DebouncingOnClickListener {
  final ChatRoomSelectPictureActivity_ViewBinding binding;

  final ChatRoomSelectPictureActivity activity;

  ChatRoomSelectPictureAlbumClickListener(ChatRoomSelectPictureActivity_ViewBinding binding,
      ChatRoomSelectPictureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * For this view's id, onViewClicked opens or closes the album popup.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

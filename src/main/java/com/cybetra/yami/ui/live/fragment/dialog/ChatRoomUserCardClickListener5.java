/*
 * Butter Knife debounced click listener that passes each accepted click on its bound view to
 * ChatRoomUserCardDialogFragment.onViewClicked, which tells controls apart by the view argument.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomUserCardClickListener5 extends DebouncingOnClickListener {
  final ChatRoomUserCardDialogFragment_ViewBinding binding;
  final ChatRoomUserCardDialogFragment fragment;

  ChatRoomUserCardClickListener5(ChatRoomUserCardDialogFragment_ViewBinding binding,
      ChatRoomUserCardDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}

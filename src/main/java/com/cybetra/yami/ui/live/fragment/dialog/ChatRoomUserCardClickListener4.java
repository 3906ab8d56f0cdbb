/*
 * Butter Knife click listener for the chat room user card dialog. The debouncing base drops rapid
 * repeat clicks and passes each accepted click, with its view, to the fragment's onViewClicked.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomUserCardClickListener4 extends DebouncingOnClickListener {
  final ChatRoomUserCardDialogFragment_ViewBinding binding;

  final ChatRoomUserCardDialogFragment fragment;

  ChatRoomUserCardClickListener4(ChatRoomUserCardDialogFragment_ViewBinding binding,
      ChatRoomUserCardDialogFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Butter Knife debounced click listener that passes each accepted click on its bound view to
 * ChatRankingDialogFragment.onViewClick, which tells controls apart by the view argument.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRankingClickListener extends DebouncingOnClickListener {
  final ChatRankingDialogFragment_ViewBinding binding;
  final ChatRankingDialogFragment fragment;

  ChatRankingClickListener(ChatRankingDialogFragment_ViewBinding binding,
      ChatRankingDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClick(p0);
  }
}

/*
 * Butter Knife click listener for the game user card dialog. The debouncing base drops rapid
 * repeat clicks and passes each accepted click to the fragment's onViewClicked.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameUserCardClickListener extends DebouncingOnClickListener {
  final GameUserCardDialogFragment_ViewBinding binding;

  final GameUserCardDialogFragment fragment;

  GameUserCardClickListener(GameUserCardDialogFragment_ViewBinding binding,
      GameUserCardDialogFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

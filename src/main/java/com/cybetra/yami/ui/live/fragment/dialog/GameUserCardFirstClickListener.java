/*
 * Subclass of ButterKnife's debouncing click listener that passes each click it accepts to the
 * stored fragment's onViewClicked.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameUserCardFirstClickListener extends DebouncingOnClickListener {
  final GameUserCardDialogFragment_ViewBinding binding;

  final GameUserCardDialogFragment fragment;

  GameUserCardFirstClickListener(GameUserCardDialogFragment_ViewBinding viewBinding,
      GameUserCardDialogFragment target) {
    super();
    this.binding = viewBinding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged, so onViewClicked can tell this listener's view
    // apart from the others by its id.
    fragment.onViewClicked(view);
  }
}

/*
 * Sends debounced clicks from a button of LiveGameResultDialogFragment to the fragment's onClick,
 * and ButterKnife's base class drops repeats that arrive too fast.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultDialogFirstButtonListener extends DebouncingOnClickListener {
  final LiveGameResultDialogFragment_ViewBinding binding;
  final LiveGameResultDialogFragment target;

  ResultDialogFirstButtonListener(LiveGameResultDialogFragment_ViewBinding binding,
      LiveGameResultDialogFragment liveGameResultDialogFragment) {
    this.binding = binding;
    this.target = liveGameResultDialogFragment;
  }

  /**
   * The clicked view is passed straight through to the fragment.
   */
  @Override public void doClick(View view) {
    this.target.onClick(view);
  }
}

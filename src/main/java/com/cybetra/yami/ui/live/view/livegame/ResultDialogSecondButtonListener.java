/*
 * ButterKnife click listener that sends a debounced button click in LiveGameResultDialogFragment
 * to the fragment's shared onClick method.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultDialogSecondButtonListener extends DebouncingOnClickListener {
  final LiveGameResultDialogFragment_ViewBinding binding;
  final LiveGameResultDialogFragment target;

  ResultDialogSecondButtonListener(LiveGameResultDialogFragment_ViewBinding binding,
      LiveGameResultDialogFragment liveGameResultDialogFragment) {
    this.binding = binding;
    this.target = liveGameResultDialogFragment;
  }

  /**
   * The clicked view is forwarded unchanged, so onClick can branch on it.
   */
  @Override public void doClick(View view) {
    this.target.onClick(view);
  }
}

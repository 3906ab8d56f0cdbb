/*
 * ButterKnife debouncing listener that routes a button's click in LiveGameReceiveDialogFragment to
 * the fragment's common onClick method.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiveDialogThirdButtonListener extends DebouncingOnClickListener {
  final LiveGameReceiveDialogFragment_ViewBinding binding;
  final LiveGameReceiveDialogFragment target;

  ReceiveDialogThirdButtonListener(LiveGameReceiveDialogFragment_ViewBinding binding,
      LiveGameReceiveDialogFragment liveGameReceiveDialogFragment) {
    this.binding = binding;
    this.target = liveGameReceiveDialogFragment;
  }

  /**
   * The clicked view is forwarded unchanged as the argument.
   */
  @Override public void doClick(View view) {
    this.target.onClick(view);
  }
}

/*
 * Debounced click handler for WaterFlowerGameFragment. It holds the binding and fragment given at
 * construction and forwards each accepted click's view to the fragment's onClick.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaterFlowerGameFifthClickListener extends DebouncingOnClickListener {
  final WaterFlowerGameFragment_ViewBinding binding;

  final WaterFlowerGameFragment fragment;

  WaterFlowerGameFifthClickListener(WaterFlowerGameFragment_ViewBinding binding,
      WaterFlowerGameFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The base class calls this only once its repeat-click filter lets the click through.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

/*
 * Sends each debounced tap on the award dialog's open view to FlowerMultiAwardFragment.onClick,
 * which posts the continue-open event with the draw count, then dismisses.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MultiAwardOpenClickListener extends DebouncingOnClickListener {
  final FlowerMultiAwardFragment_ViewBinding binding;
  final FlowerMultiAwardFragment fragment;

  MultiAwardOpenClickListener(FlowerMultiAwardFragment_ViewBinding binding,
      FlowerMultiAwardFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}

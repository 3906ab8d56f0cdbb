/*
 * Sends each debounced tap on the award dialog's close view to FlowerMultiAwardFragment.onClick,
 * which dismisses on that id; the binding reference is kept alongside.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MultiAwardCloseClickListener extends DebouncingOnClickListener {
  final FlowerMultiAwardFragment_ViewBinding binding;
  final FlowerMultiAwardFragment fragment;

  MultiAwardCloseClickListener(FlowerMultiAwardFragment_ViewBinding binding,
      FlowerMultiAwardFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}

/*
 * Forwards each debounced click on its view to BuyAndCollectFragment.onClick, which picks the
 * action from the clicked view's id; the binding and fragment are set once at construction.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyAndCollectFirstClickListener extends DebouncingOnClickListener {
  final BuyAndCollectFragment_ViewBinding binding;
  final BuyAndCollectFragment fragment;

  BuyAndCollectFirstClickListener(BuyAndCollectFragment_ViewBinding binding,
      BuyAndCollectFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}

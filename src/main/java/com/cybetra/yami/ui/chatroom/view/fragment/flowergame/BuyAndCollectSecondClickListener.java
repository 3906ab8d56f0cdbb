/*
 * Forwards debounced clicks on a second view of the same binding to BuyAndCollectFragment.onClick;
 * the fragment tells the two sources apart by the view id, not by which listener fired.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyAndCollectSecondClickListener extends DebouncingOnClickListener {
  final BuyAndCollectFragment_ViewBinding binding;
  final BuyAndCollectFragment fragment;

  BuyAndCollectSecondClickListener(BuyAndCollectFragment_ViewBinding binding,
      BuyAndCollectFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}

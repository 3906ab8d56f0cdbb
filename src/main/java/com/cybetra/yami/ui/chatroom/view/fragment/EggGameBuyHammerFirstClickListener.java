/*
 * Click handler for EggGameBuyHammerFragment. ButterKnife's DebouncingOnClickListener filters
 * repeated clicks, then the clicked view is passed to the fragment's onViewClicked.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EggGameBuyHammerFirstClickListener extends DebouncingOnClickListener {
  final EggGameBuyHammerFragment_ViewBinding binding;

  final EggGameBuyHammerFragment fragment;

  EggGameBuyHammerFirstClickListener(
      EggGameBuyHammerFragment_ViewBinding binding, EggGameBuyHammerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called by the debouncing base class once a click passes its repeat check.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

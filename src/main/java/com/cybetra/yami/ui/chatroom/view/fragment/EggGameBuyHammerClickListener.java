/*
 * Forwards clicks on a bound view to the fragment's onViewClicked, while DebouncingOnClickListener
 * drops rapid repeat clicks so one tap is handled once.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EggGameBuyHammerClickListener extends DebouncingOnClickListener {

  final  EggGameBuyHammerFragment_ViewBinding binding;
  final EggGameBuyHammerFragment fragment;

  EggGameBuyHammerClickListener(EggGameBuyHammerFragment_ViewBinding binding, EggGameBuyHammerFragment target) {
    this.binding = binding;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);

  }

}

/*
 * Debounced click listener that forwards every click it accepts to
 * GameRoomManagerPopupView.onViewClicked, passing along the clicked view so the popup can switch
 * on its id.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameRoomManagerClickListener extends DebouncingOnClickListener {
  final GameRoomManagerPopupView_ViewBinding binding;

  final GameRoomManagerPopupView target;

  GameRoomManagerClickListener(GameRoomManagerPopupView_ViewBinding binding,
      GameRoomManagerPopupView target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}

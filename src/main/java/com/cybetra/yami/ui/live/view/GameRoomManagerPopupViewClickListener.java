/*
 * Debounced click listener for GameRoomManagerPopupView. Each click that passes the debounce is
 * handed to the popup's onViewClicked, which chooses its action from the clicked view.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameRoomManagerPopupViewClickListener extends DebouncingOnClickListener {
  final GameRoomManagerPopupView_ViewBinding binding;
  final GameRoomManagerPopupView target;

  GameRoomManagerPopupViewClickListener(GameRoomManagerPopupView_ViewBinding binding, GameRoomManagerPopupView gameRoomManagerPopupView) {
    this.binding = binding;
    this.target = gameRoomManagerPopupView;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}

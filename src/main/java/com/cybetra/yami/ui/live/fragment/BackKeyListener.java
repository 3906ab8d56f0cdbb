package com.cybetra.yami.ui.live.fragment;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
  final PrivateConversationFragment fragment;

  BackKeyListener(PrivateConversationFragment privateConversationFragment) {
    this.fragment = privateConversationFragment;
  }

  @Override
  public boolean onKey(View view, int i, KeyEvent keyEvent) {
    if (keyEvent.getAction() != 0 || i != 4) {
      return false;
    }
    // The back key is consumed while the input panel toggle is selected
    if (!this.fragment.inputComponent.emojiButton.isSelected()) {
      return false;
    }
    return true;
  }
}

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
    // While the input panel toggle is selected, the back key closes the panel and is consumed
    if (!this.fragment.inputComponent.emojiButton.isSelected()) {
      return false;
    }
    this.fragment.inputComponent.setSelectStatus(false);
    this.fragment.inputComponent.showEmojiFragment(false);
    return true;
  }
}

/*
 * Global-layout listener for the chat input dialog that asks the input method to show the keyboard
 * on each layout pass. On the first pass where showSoftInput returns true, it restores the saved
 * text with the caret at its end and the hint, then removes itself.
 */
package com.cybetra.yami.ui.live.im.view;

import android.view.ViewTreeObserver;

class SoftInputShowListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final ChatInputDialog owner;

  SoftInputShowListener(ChatInputDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onGlobalLayout() {
    // While inputMethodManager is null or the request is refused, the listener stays registered
    // and tries again on the next layout.
    if (null != owner.inputMethodManager && owner.inputMethodManager.showSoftInput(owner.inputEditText, 0)) {
      owner.inputEditText.setText(owner.inputContent);
      owner.inputEditText.setSelection(owner.inputContent.length());
      owner.inputEditText.setHint(owner.inputHint);
      owner.inputEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
  }
}

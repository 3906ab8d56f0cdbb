/*
 * Hides the soft keyboard for the conversation fragment's view, then posts a close event carrying
 * the fragment's target user id for whichever subscriber removes the private conversation.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

class CloseConversationClickListener implements View.OnClickListener {
  final PrivateConversationFragment fragment;

  CloseConversationClickListener(PrivateConversationFragment privateConversationFragment) {
    this.fragment = privateConversationFragment;
  }

  @Override
  public void onClick(View view) {
    // The keyboard goes down first, while the fragment's view is still attached, so the input
    // method is not left open over a fragment that the event is about to close.
    KeyboardUtils.hideSoftInput(this.fragment.getView());
    EventBusUtils.post("CLOSE_PRIVATE_CONVERSATION_FRAGMENT", this.fragment.targetUserId);
  }
}

/*
 * Hides the soft keyboard for the conversation fragment's view, then posts an event asking to open
 * the target user's info, carrying the fragment's target user id.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

class UserInfoClickListener implements View.OnClickListener {
  final PrivateConversationFragment fragment;

  UserInfoClickListener(PrivateConversationFragment privateConversationFragment) {
    this.fragment = privateConversationFragment;
  }

  @Override
  public void onClick(View view) {
    KeyboardUtils.hideSoftInput(this.fragment.getView());
    // Subscribers receive the target user id as the event payload.
    EventBusUtils.post("OPEN_PRIVATE_CONVERSATION_USER_INFO", this.fragment.targetUserId);
  }
}

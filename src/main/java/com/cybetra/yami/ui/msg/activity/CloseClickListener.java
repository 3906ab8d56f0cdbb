/*
 * Debounced listener set on the close button (buttonClose) by
 * MatchConversationActivity_ViewBinding; each click forwards the view to the activity's
 * onChargeViewClick, the same entry point the other bound views use.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final MatchConversationActivity_ViewBinding binding;
  final MatchConversationActivity activity;

  CloseClickListener(MatchConversationActivity_ViewBinding binding, MatchConversationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onChargeViewClick(view);
  }
}

/*
 * Debounced listener set on the back view by MatchConversationActivity_ViewBinding; each click is
 * handed, with the clicked view, to the activity's onChargeViewClick, which is the handler shared
 * by the screen's bound views.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final MatchConversationActivity_ViewBinding binding;
  final MatchConversationActivity activity;

  BackClickListener(MatchConversationActivity_ViewBinding binding, MatchConversationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onChargeViewClick(view);
  }
}

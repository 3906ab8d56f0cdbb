/*
 * Debounced listener set on the right-hand avatar view (mPortraitRight) by
 * MatchConversationActivity_ViewBinding; each click calls the activity's onChargeViewClick and
 * passes it the clicked view.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChargeClickListener extends DebouncingOnClickListener {
  final MatchConversationActivity_ViewBinding binding;
  final MatchConversationActivity activity;

  ChargeClickListener(MatchConversationActivity_ViewBinding binding, MatchConversationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onChargeViewClick(view);
  }
}

/*
 * Debounced click listener that passes each accepted click on a bound view to
 * FeedBackActivity.onViewClicked. The ButterKnife base class ignores rapid repeat clicks before
 * they reach doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackClickListener extends DebouncingOnClickListener {
  final FeedBackActivity_ViewBinding binding;
  final FeedBackActivity activity;

  FeedBackClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

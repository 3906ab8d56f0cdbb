/*
 * Behaves like StartLiveActivityClickListener1. Debounced clicks are forwarded unchanged to
 * StartLiveActivity.onClick, so the result depends only on the clicked view, not on this class.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartLiveActivityClickListener2 extends DebouncingOnClickListener {
  final StartLiveActivity_ViewBinding binding;
  final StartLiveActivity target;

  StartLiveActivityClickListener2(StartLiveActivity_ViewBinding binding, StartLiveActivity startLiveActivity) {
    this.binding = binding;
    this.target = startLiveActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}

/*
 * Debounced click listener created by StartLiveActivity_ViewBinding. Every click that passes the
 * debounce goes to StartLiveActivity.onClick together with the clicked view.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartLiveActivityClickListener1 extends DebouncingOnClickListener {
  final StartLiveActivity_ViewBinding binding;
  final StartLiveActivity target;

  StartLiveActivityClickListener1(StartLiveActivity_ViewBinding binding, StartLiveActivity startLiveActivity) {
    this.binding = binding;
    this.target = startLiveActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}

/*
 * Debounced click listener for StartLiveActivity that passes each accepted click, with its view,
 * to the activity's onClick; it also holds the binding alongside the target.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartLiveClickListener2 extends DebouncingOnClickListener {
  final StartLiveActivity_ViewBinding binding;

  final StartLiveActivity target;

  StartLiveClickListener2(StartLiveActivity_ViewBinding binding,
      StartLiveActivity target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
      target.onClick(view);
  }
}

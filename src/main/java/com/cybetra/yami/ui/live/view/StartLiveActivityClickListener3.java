/*
 * Third debounced click listener for StartLiveActivity. Like the other two, it passes each
 * accepted click straight to onClick and holds the binding and target it was constructed with.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartLiveActivityClickListener3 extends DebouncingOnClickListener {
  final StartLiveActivity_ViewBinding binding;
  final StartLiveActivity target;

  StartLiveActivityClickListener3(StartLiveActivity_ViewBinding binding, StartLiveActivity startLiveActivity) {
    this.binding = binding;
    this.target = startLiveActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}

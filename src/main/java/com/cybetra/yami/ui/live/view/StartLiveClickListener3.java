/*
 * Passes each debounced click on to StartLiveActivity.onClick with the clicked view, which leaves
 * the activity to tell its views apart; doClick does not read the stored binding.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartLiveClickListener3 extends DebouncingOnClickListener {
  final StartLiveActivity_ViewBinding binding;

  final StartLiveActivity activity;

  StartLiveClickListener3(StartLiveActivity_ViewBinding binding, StartLiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

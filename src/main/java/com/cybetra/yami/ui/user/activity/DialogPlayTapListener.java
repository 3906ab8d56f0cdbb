/*
 * Forwards a tap on a bound view of DialogPlayActivity to the activity's onViewClicked method,
 * passing the view through unchanged.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DialogPlayTapListener extends DebouncingOnClickListener {
  final DialogPlayActivity_ViewBinding binding;

  final DialogPlayActivity activity;

  DialogPlayTapListener(DialogPlayActivity_ViewBinding binding, DialogPlayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls this only for clicks that it does not drop as quick repeats.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

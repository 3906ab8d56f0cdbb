/*
 * Forwards a click on a bound view of DialogPlayActivity to the activity's onViewClicked method.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DialogPlayClickListener2 extends DebouncingOnClickListener {
  final DialogPlayActivity_ViewBinding binding;

  final DialogPlayActivity activity;

  DialogPlayClickListener2(DialogPlayActivity_ViewBinding binding, DialogPlayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener drops clicks that arrive in quick succession before it calls this
   * method.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * Forwards a click on a bound view of SystemSettingActivity to the activity's onClick method,
 * passing the clicked view.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemSettingClickListener2 extends DebouncingOnClickListener {
  final SystemSettingActivity_ViewBinding binding;

  final SystemSettingActivity activity;

  SystemSettingClickListener2(SystemSettingActivity_ViewBinding binding,
      SystemSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener drops quick repeat clicks before they reach this method.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Debounced click listener that forwards each accepted click to SystemSettingActivity.onClick,
 * keeping references to the binding and activity it was built with.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemSettingClickListener3 extends DebouncingOnClickListener {
  final SystemSettingActivity_ViewBinding binding;

  final SystemSettingActivity activity;

  SystemSettingClickListener3(SystemSettingActivity_ViewBinding binding,
      SystemSettingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}

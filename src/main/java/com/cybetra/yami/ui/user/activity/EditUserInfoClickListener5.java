/*
 * Passes clicks on a bound view to EditUserInfoActivity.onClick, with the debouncing base class
 * discarding a further click that lands before the previous one has settled.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditUserInfoClickListener5 extends DebouncingOnClickListener {
  final EditUserInfoActivity_ViewBinding binding;
  final EditUserInfoActivity activity;

  EditUserInfoClickListener5(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

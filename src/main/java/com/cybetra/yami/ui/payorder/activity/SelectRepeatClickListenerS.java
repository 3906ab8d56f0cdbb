/*
 * Forwards clicks to SelectRepeatActivity.OnClick after DebouncingOnClickListener's filtering; the
 * clicked view's id decides which weekday's selection is toggled there.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectRepeatClickListenerS extends DebouncingOnClickListener {
  final SelectRepeatActivity_ViewBinding binding;

  final SelectRepeatActivity activity;

  SelectRepeatClickListenerS(SelectRepeatActivity_ViewBinding binding, SelectRepeatActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}

/*
 * Debounced click listener that forwards the clicked view to SelectRepeatActivity.OnClick, where
 * the view id chooses which weekday flag flips and which views update.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectRepeatClickListenerQ extends DebouncingOnClickListener {
  final SelectRepeatActivity_ViewBinding binding;

  final SelectRepeatActivity activity;

  SelectRepeatClickListenerQ(SelectRepeatActivity_ViewBinding binding, SelectRepeatActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}

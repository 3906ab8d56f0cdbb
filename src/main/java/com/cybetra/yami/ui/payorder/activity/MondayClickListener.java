package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler for the Monday row. It passes each accepted click to
 * SelectRepeatActivity.OnClick.
 */
class MondayClickListener extends DebouncingOnClickListener {
  final SelectRepeatActivity_ViewBinding binding;

  final SelectRepeatActivity activity;

  MondayClickListener(SelectRepeatActivity_ViewBinding binding, SelectRepeatActivity activity
      ) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}

/*
 * Click listener for SelectRepeatActivity that passes each click, with its view, to the activity's
 * OnClick, which toggles a weekday by view id; debouncing comes from DebouncingOnClickListener.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectRepeatClickListenerP extends DebouncingOnClickListener {
  final SelectRepeatActivity_ViewBinding binding;

  final SelectRepeatActivity activity;

  SelectRepeatClickListenerP(SelectRepeatActivity_ViewBinding binding, SelectRepeatActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}

/*
 * Debounced click listener that forwards each accepted click to PersonalHomePageActivity.onClick,
 * which decides the action from the view passed in.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomeClickListener extends DebouncingOnClickListener {
  final PersonalHomePageActivity activity;

  final PersonalHomePageActivity_ViewBinding binding;

  PersonalHomeClickListener(PersonalHomePageActivity_ViewBinding binding,
      PersonalHomePageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Third listener, the same as the others: doClick hands the view to the activity's onClick, which
 * branches on that view because every listener calls the same method.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomeClickListener3 extends DebouncingOnClickListener {
  final PersonalHomePageActivity activity;

  final PersonalHomePageActivity_ViewBinding binding;

  PersonalHomeClickListener3(PersonalHomePageActivity_ViewBinding binding,
      PersonalHomePageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

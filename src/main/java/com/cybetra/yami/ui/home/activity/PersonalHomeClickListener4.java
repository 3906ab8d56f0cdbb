/*
 * Fourth forwarder: each click passes Butter Knife's debounce and then goes to
 * PersonalHomePageActivity.onClick; the binding and activity are final fields set only by the
 * constructor.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomeClickListener4 extends DebouncingOnClickListener {
  final PersonalHomePageActivity activity;

  final PersonalHomePageActivity_ViewBinding binding;

  PersonalHomeClickListener4(PersonalHomePageActivity_ViewBinding binding,
      PersonalHomePageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

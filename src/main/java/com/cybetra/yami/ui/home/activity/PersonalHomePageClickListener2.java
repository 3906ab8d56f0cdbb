/*
 * A ButterKnife debouncing click listener that passes each accepted click to
 * PersonalHomePageActivity.onClick, with the clicked view.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomePageClickListener2 extends DebouncingOnClickListener {
  final PersonalHomePageActivity_ViewBinding binding;

  final PersonalHomePageActivity activity;

  PersonalHomePageClickListener2(PersonalHomePageActivity_ViewBinding personalHomePageActivity_ViewBinding, PersonalHomePageActivity personalHomePageActivity) {
    this.binding = personalHomePageActivity_ViewBinding;
    this.activity = personalHomePageActivity;
  }

  @Override
  public void doClick(View paramView) {
    // The activity's onClick receives the view and can branch on its id, since this listener adds
    // no logic of its own.
    this.activity.onClick(paramView);
  }
}

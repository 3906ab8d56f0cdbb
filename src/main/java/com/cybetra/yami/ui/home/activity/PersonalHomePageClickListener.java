/*
 * A ButterKnife debouncing click listener that passes each click it accepts, with the clicked
 * view, to PersonalHomePageActivity.onClick.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomePageClickListener extends DebouncingOnClickListener {
  final PersonalHomePageActivity_ViewBinding binding;

  final PersonalHomePageActivity activity;

    PersonalHomePageClickListener(PersonalHomePageActivity_ViewBinding personalHomePageActivity_ViewBinding, PersonalHomePageActivity personalHomePageActivity) {
    this.binding = personalHomePageActivity_ViewBinding;
    this.activity = personalHomePageActivity;
  }

  @Override
  public void doClick(View paramView) {
    // Runs only for clicks the debouncing base class lets through, so a rapid repeat tap does not
    // reach onClick.
    this.activity.onClick(paramView);
  }
}

/*
 * Butter Knife click listener whose debounced doClick hands the view to
 * PersonalUserInfoFragment.onClick; the DebouncingOnClickListener base ignores repeat clicks that
 * come in quick succession.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalUserInfoThirdClickListener extends DebouncingOnClickListener {
  final PersonalUserInfoFragment_ViewBinding binding;

  final PersonalUserInfoFragment fragment;

  PersonalUserInfoThirdClickListener(PersonalUserInfoFragment_ViewBinding binding,
      PersonalUserInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

/*
 * Passes clicks that DebouncingOnClickListener lets through on to
 * PersonalUserInfoFragment.onClick.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalUserInfoClickListener extends DebouncingOnClickListener {
  final PersonalUserInfoFragment_ViewBinding binding;

  final PersonalUserInfoFragment fragment;

  PersonalUserInfoClickListener(PersonalUserInfoFragment_ViewBinding binding,
      PersonalUserInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed along, so onClick can tell which control was tapped.
    fragment.onClick(view);
  }
}

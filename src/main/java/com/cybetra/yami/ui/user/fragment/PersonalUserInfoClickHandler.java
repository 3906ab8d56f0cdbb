/*
 * Forwards each click that DebouncingOnClickListener lets through to
 * PersonalUserInfoFragment.onClick with the clicked view; the binding reference is stored but not
 * used in doClick.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalUserInfoClickHandler extends DebouncingOnClickListener {
  final PersonalUserInfoFragment_ViewBinding binding;

  final PersonalUserInfoFragment fragment;

  PersonalUserInfoClickHandler(PersonalUserInfoFragment_ViewBinding binding,
      PersonalUserInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

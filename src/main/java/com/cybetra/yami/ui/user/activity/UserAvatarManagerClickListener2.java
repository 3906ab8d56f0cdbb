/*
 * Forwards a click on a bound view of UserAvatarManagerActivity to the activity's onViewClick
 * method, passing the clicked view.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAvatarManagerClickListener2 extends DebouncingOnClickListener {
  final UserAvatarManagerActivity_ViewBinding binding;

  final UserAvatarManagerActivity activity;

  UserAvatarManagerClickListener2(UserAvatarManagerActivity_ViewBinding binding,
      UserAvatarManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener filters out rapid repeat clicks before this method runs.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}

/*
 * Hands each click, debounced by ButterKnife's base class, to EditUserInfoActivity.onClick with
 * the tapped view, and holds both the activity and its ViewBinding.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditUserInfoClickListener3 extends DebouncingOnClickListener {
  final EditUserInfoActivity_ViewBinding binding;

  final EditUserInfoActivity activity;

  EditUserInfoClickListener3(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}

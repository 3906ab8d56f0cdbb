/*
 * Passes each debounced click, with the clicked view, to the held UserCenterMenuView's onClick;
 * the binding passed in is stored but never read here.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuClickListenerG extends DebouncingOnClickListener {
  final UserCenterMenuView_ViewBinding binding;

  final UserCenterMenuView view;

  MenuClickListenerG(UserCenterMenuView_ViewBinding binding, UserCenterMenuView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View p0) {
    view.onClick(p0);
  }
}

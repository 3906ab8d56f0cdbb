/*
 * Passes debounced clicks to SwitchKeyboardView.onViewClicked. That method takes no arguments, so
 * the clicked view is not passed on.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwitchKeyboardViewClickListener extends DebouncingOnClickListener {
  final SwitchKeyboardView_ViewBinding binding;

  final SwitchKeyboardView view;

  SwitchKeyboardViewClickListener(SwitchKeyboardView_ViewBinding environment, SwitchKeyboardView keyboardView) {
    this.binding = environment;
    this.view = keyboardView;
  }

  @Override
  public void doClick(View clickedView) {
    this.view.onViewClicked();
  }
}

/*
 * Forwards each click accepted by ButterKnife's debouncing base to the bound
 * DynamicVoicePlayView's onViewClicked. The binding reference is only stored here.
 */
package com.cybetra.yami.ui.community.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class DynamicVoiceClickListener extends DebouncingOnClickListener {
  final DynamicVoicePlayView view;
  final DynamicVoicePlayView_ViewBinding binding;

  DynamicVoiceClickListener(DynamicVoicePlayView_ViewBinding binding, DynamicVoicePlayView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked();
  }
}

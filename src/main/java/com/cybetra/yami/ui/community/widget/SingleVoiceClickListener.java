/*
 * Click handler installed by SingleVoicePlayView_ViewBinding on the voice area. It forwards each
 * click accepted by ButterKnife's debouncing base to SingleVoicePlayView.onViewClicked.
 */
package com.cybetra.yami.ui.community.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class SingleVoiceClickListener extends DebouncingOnClickListener {
  final SingleVoicePlayView view;
  final SingleVoicePlayView_ViewBinding binding;

  SingleVoiceClickListener(SingleVoicePlayView_ViewBinding binding, SingleVoicePlayView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked();
  }
}

/*
 * Butter Knife calls doClick only for clicks its debouncing lets through, and this passes the
 * clicked view unchanged to SubmitVideoView.onViewClicked.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitVideoViewClickListener extends DebouncingOnClickListener {
  final SubmitVideoView_ViewBinding binding;
  final SubmitVideoView submitVideoView;

  SubmitVideoViewClickListener(SubmitVideoView_ViewBinding binding, SubmitVideoView submitVideoView) {
    this.binding = binding;
    this.submitVideoView = submitVideoView;
  }

  @Override
  public void doClick(View view) {
    this.submitVideoView.onViewClicked(view);
  }
}

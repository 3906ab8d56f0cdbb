/*
 * Delivers each click to SubmitVoice.onViewClicked, passing the clicked view. Quick repeated
 * clicks are filtered by DebouncingOnClickListener before doClick runs.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitVoiceClickListenerG extends DebouncingOnClickListener {
  final SubmitVoice_ViewBinding binding;

  final SubmitVoice target;

  SubmitVoiceClickListenerG(SubmitVoice_ViewBinding environment, SubmitVoice voice) {
    this.binding = environment;
    this.target = voice;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}

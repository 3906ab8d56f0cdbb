/*
 * Switch listener for MicBackPopupView that drives MediaEngine recording. When created with
 * enabled false, every toggle forces notifyMicBack back off and turns recording off. Otherwise
 * recording follows the new checked state.
 */
package com.cybetra.yami.ui.live.view;

import android.widget.CompoundButton;

import com.quatatec.mediaEngine.MediaEngine;

class MicBackCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final MicBackPopupView popupView;

  final boolean enabled;

  MicBackCheckedChangeListener(MicBackPopupView popupView, boolean enabled) {
    this.popupView = popupView;
    this.enabled = enabled;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (!this.enabled) {
      this.popupView.notifyMicBack.setChecked(false);
      MediaEngine.getInstance().setRecordingEnabled(false);
    } else {
      MediaEngine.getInstance().setRecordingEnabled(isChecked);
    }
  }
}

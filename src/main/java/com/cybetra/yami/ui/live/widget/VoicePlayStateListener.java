/*
 * Media engine listener that keeps LiveFloatView's voice-play toggle in step with playback.
 * Progress and duration callbacks read the current MediaInfo and change the check state only when
 * room mode is 0.
 */
package com.cybetra.yami.ui.live.widget;

import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.plus.statistic.media.DefaultEngineListener;

class VoicePlayStateListener extends DefaultEngineListener {
  final  LiveFloatView view;

  VoicePlayStateListener(LiveFloatView view) {
      this.view = view;
  }

  @Override
  public void onProgress(int progress) {
    super.onProgress(progress);
    MediaInfo mediaInfo = MediaEngine.getInstance().getMediaInfo();
    if (mediaInfo != null && mediaInfo.getMRoomMode() == 0) {
        // In onProgress the toggle is only ever set to checked, and only for engine type 2 while
        // no stream is open; it is never cleared here.
        if (((mediaInfo.getMEngineType() == 2))) {
            if (!mediaInfo.isOpenStream()) {
                view.mVoicePlay.setChecked(true);
            }
        }
    }
  }

  @Override
  public void onDuration(int duration) {
    super.onDuration(duration);
    MediaInfo mediaInfo = MediaEngine.getInstance().getMediaInfo();
    if (mediaInfo != null && mediaInfo.getMRoomMode() == 0) {
        // For engine type 2 the toggle is checked when no stream is open and unchecked when one
        // is; every other engine type is checked.
        if (((mediaInfo.getMEngineType() == 2))) {
            if (!mediaInfo.isOpenStream()) {
                view.mVoicePlay.setChecked(true);
            } else {
                view.mVoicePlay.setChecked(false);
            }
        } else {
            view.mVoicePlay.setChecked(true);
        }
    }
  }
}

/*
 * Finishes the PreviewRoomBgImgActivity it was created with, whichever view was clicked.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

class PreviewFinishListener implements View.OnClickListener {
  final PreviewRoomBgImgActivity activity;

  PreviewFinishListener(PreviewRoomBgImgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}

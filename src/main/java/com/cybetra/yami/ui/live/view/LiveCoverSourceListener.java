/*
 * Passes the chosen cover source to LiveToSetCoverActivity.attachLoadingPage: 1 for camera and 2
 * for album, as sent by CoverSourcePopupView's permission callbacks.
 */
package com.cybetra.yami.ui.live.view;

/**
 * 选择直播封面弹窗
 */
class LiveCoverSourceListener implements CoverSourcePopupView.SourceListener {
  final com.cybetra.yami.ui.live.view.LiveToSetCoverActivity activity;

  LiveCoverSourceListener(com.cybetra.yami.ui.live.view.LiveToSetCoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSourceChosen(int type) {
    activity.attachLoadingPage(type);
  }
}

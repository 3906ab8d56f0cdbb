/*
 * Resets the local music list by clearing the search text and the current rows. It then reloads
 * local music and adds each entry as it arrives.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

/**
 * 本地音乐管理列表
 */
class LocalMusicResetClickListener implements View.OnClickListener {
  final LocalMusicManagementActivity activity;

  LocalMusicResetClickListener(com.cybetra.yami.ui.live.view.LocalMusicManagementActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.etAnchorSearchTv.setText("");
    if (activity.adapter != null && activity.adapter.getData() != null) {
      activity.adapter.getData().clear();
      activity.adapter.notifyDataSetChanged();
    }
    activity.presenter.loadLocalMusic(entity -> {
      // Each add is posted to the UI thread so that the adapter is changed only there.
      activity.runOnUiThread(new LocalMusicAddRunnable(this, entity));
    });
  }
}

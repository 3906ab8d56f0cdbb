/*
 * Appends one loaded music entry to the management list's adapter. LocalMusicResetClickListener
 * posts one of these to the UI thread per entry.
 */
package com.cybetra.yami.ui.live.view;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;

class LocalMusicAddRunnable implements Runnable {
  final LocalMusicResetClickListener resetListener;

  final LiveMusicCacheEntity entity;

  LocalMusicAddRunnable(LocalMusicResetClickListener resetListener,
      LiveMusicCacheEntity entity) {
    this.resetListener = resetListener;
    this.entity = entity;
  }

  @Override
  public void run() {
    resetListener.activity.adapter.addData(entity);
  }
}

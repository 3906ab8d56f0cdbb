/*
 * Wraps one addData call so a single cached music entry is appended to
 * LocalMusicManagementActivity's adapter whenever this runnable is executed.
 */
package com.cybetra.yami.ui.live.view;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;

class MusicAddRunnable implements Runnable {

    final LocalMusicManagementActivity activity;
    final LiveMusicCacheEntity entity;

    MusicAddRunnable(LocalMusicManagementActivity activity, LiveMusicCacheEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        activity.adapter.addData(entity);
    }
}

package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.mvp.user.manager.PhotoAlbumManager;

/** The album has been read: DynamicAlbumActivity fills its grid. */
class RefreshListener2 implements PhotoAlbumManager.OnPhotosLoadedListener {
    final DynamicAlbumActivity activity;

    RefreshListener2(DynamicAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotosLoaded() {
        activity.refreshPhotoList();
    }
}

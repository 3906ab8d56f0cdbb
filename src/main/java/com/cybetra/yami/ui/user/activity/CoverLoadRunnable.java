/*
 * Loads the image at avatarUrl into the activity's mIvCover view when run; mIvCover is read at run
 * time, not when the runnable is built.
 */
package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.gift2.ImageLoader;

class CoverLoadRunnable implements Runnable {
    final EditUserInfoActivity activity;
    final String avatarUrl;

    CoverLoadRunnable(EditUserInfoActivity activity, String avatarUrl) {
        this.activity = activity;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void run() {
        ImageLoader.loadImage(activity.mIvCover, avatarUrl);
    }
}

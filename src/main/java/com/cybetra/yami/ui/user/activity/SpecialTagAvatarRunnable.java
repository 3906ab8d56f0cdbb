/*
 * Loads a tag's image into SpecialUserInfoActivity's user image view when run. The activity and
 * tag are captured at construction, so it can be posted to run later.
 */
package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.ui.user.bean.UserSpecialTagBean;

class SpecialTagAvatarRunnable implements Runnable {
    final SpecialUserInfoActivity activity;
    final UserSpecialTagBean tag;

    SpecialTagAvatarRunnable(SpecialUserInfoActivity activity, UserSpecialTagBean tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void run() {
        // The tag's URL is read when the runnable runs, not when it is built.
        ImageLoader.loadImage(activity.mRvUserImg, tag.getUrl());
    }
}

/*
 * A Runnable that loads imageUrl into mImgCamera02 and falls back to the id-card background
 * drawable as placeholder.
 */
package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;

class ImgCamera02LoadRunnable implements Runnable {
    final String imageUrl;
    final UserAuthenticationCardActivity2 activity;

    ImgCamera02LoadRunnable(UserAuthenticationCardActivity2 userAuthenticationCardActivity2, String str) {
        activity = userAuthenticationCardActivity2;
        imageUrl = str;
    }

    @Override
    public void run() {
        // The view is looked up on the activity when the Runnable runs, not when it is built.
        ImageLoader.loadImage(activity.mImgCamera02, imageUrl, R.drawable.bg_real_name_auth_id_card);
    }
}

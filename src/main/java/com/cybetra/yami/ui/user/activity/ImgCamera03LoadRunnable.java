/*
 * A Runnable that loads imageUrl into mImgCamera03, using the id-card background drawable as
 * placeholder while loading.
 */
package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;

class ImgCamera03LoadRunnable implements Runnable {
    final String imageUrl;
    final UserAuthenticationCardActivity2 activity;

    ImgCamera03LoadRunnable(UserAuthenticationCardActivity2 userAuthenticationCardActivity2, String str) {
        activity = userAuthenticationCardActivity2;
        imageUrl = str;
    }

    @Override
    public void run() {
        // The view is looked up on the activity only when the Runnable runs.
        ImageLoader.loadImage(activity.mImgCamera03, imageUrl, R.drawable.bg_real_name_auth_id_card);
    }
}

/*
 * Runnable that loads the image at url into the activity's mImgCamera03 view when it runs, passing
 * the ID-card background drawable to ImageLoader2 along with it.
 */
package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;

class AuthCardImageLoadTask3 implements Runnable {
    final UserAuthenticationCardActivity2 activity;
    final String url;

    AuthCardImageLoadTask3(UserAuthenticationCardActivity2 activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        ImageLoader2.loadImage(activity.mImgCamera03, url, R.drawable.bg_real_name_auth_id_card);
    }
}

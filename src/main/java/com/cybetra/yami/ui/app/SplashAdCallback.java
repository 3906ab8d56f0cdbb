/*
 * Picks one splash banner at random and stores it in Hawk, or stores null when the list is null or
 * empty. Success and error both count down the startup latch.
 */
package com.cybetra.yami.ui.app;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.BannerBean;

import java.util.List;
import java.util.Random;

class SplashAdCallback extends HttpCallback<List<BannerBean>> {

    final SplashActivity activity;

    SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onStart() {}

    @Override
    protected void onSuccess(List<BannerBean> list) {
        if (list != null && list.size() > 0) {
            // nextInt(size) returns 0 to size-1, so three banners give index 0, 1 or 2.
            int index = new Random().nextInt(list.size());
            Hawk.put("SP_SPLASH_AD_BEAN", list.get(index));
        } else {
            Hawk.put("SP_SPLASH_AD_BEAN", null);
        }
        activity.initLatch.countDown();
    }

    @Override
    protected void onError(String message) {
        activity.initLatch.countDown();
    }

    @Override
    public void onFinish() {}
}

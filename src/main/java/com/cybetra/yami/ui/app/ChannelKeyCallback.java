/*
 * Saves the boolean from the channel-key request into shared preferences and releases one count of
 * the splash activity's startup latch, on success and on error alike.
 */
package com.cybetra.yami.ui.app;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;

class ChannelKeyCallback extends HttpCallback<Boolean> {

    final SplashActivity activity;

    ChannelKeyCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Boolean data) {
        SpHelper.putBoolean(activity, "sp_channel_key", data);
        activity.initLatch.countDown();
    }

    @Override
    protected void onError(String message) {
        super.onError(message);
        // Counted down on failure too, so the latch does not keep waiting for this request.
        activity.initLatch.countDown();
    }

    @Override
    public void onFinish() {}
}

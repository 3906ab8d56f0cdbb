/*
 * Finishes ThirdPartyHandleActivity on an auth error or cancel, and leaves it open on start or
 * completion because those callbacks are empty.
 */
package com.cybetra.yami.ui.user.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ThirdPartyAuthListener implements UMAuthListener {
    final ThirdPartyHandleActivity activity;

    ThirdPartyAuthListener(ThirdPartyHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        activity.finish();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        activity.finish();
    }
}

/*
 * Wraps UMShareAPI for one Activity. Constructing the helper asks the SDK to delete any stored
 * authorisation for SHARE_MEDIA.WEIXIN and SHARE_MEDIA.QQ. onActivityResult forwards the
 * Activity's results to UMShareAPI. The Activity is held only through a weak reference, so the
 * helper does not keep a closed screen in memory.
 */
package com.cybetra.yami.ui.user.utils;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ShareAuthHelper {
    private UMShareAPI shareApi;
    private WeakReference<Activity> activityRef;

    public ShareAuthHelper(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
        shareApi = UMShareAPI.get(activityRef.get());
        // All four listener methods here and in the QQ call below are empty, so the outcome of
        // each removal, including errors, is ignored.
        shareApi.deleteOauth(activityRef.get(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
        shareApi.deleteOauth(activityRef.get(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Does nothing once the Activity has been collected. The API handle is fetched again with
        // UMShareAPI.get instead of using shareApi.
        if (activityRef != null && activityRef.get() != null) {
            UMShareAPI.get(activityRef.get()).onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Receives the callbacks of a UMeng auth-removal request for LoginCodeActivity and only writes
 * each outcome to the log.
 */
package com.cybetra.yami.ui.user.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.utils.LogUtils;

import java.util.Map;

class DeleteOauthAuthListener implements UMAuthListener {
    final LoginCodeActivity activity;

    DeleteOauthAuthListener(LoginCodeActivity loginCodeActivity) {
        activity = loginCodeActivity;
    }
    /**
     * Start needs no handling, so it is left empty.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> info) {
        // The returned info map is not read. Completion is just recorded.
        LogUtils.log("UMAuthListener  deleteOauth  onComplete");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // The throwable is appended to the log line so the failure cause can be found later.
        LogUtils.log("UMAuthListener  deleteOauth  onError"+throwable);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        // A cancel is only logged and changes no login state.
        LogUtils.log("UMAuthListener deleteOauth onCancel");
    }
}

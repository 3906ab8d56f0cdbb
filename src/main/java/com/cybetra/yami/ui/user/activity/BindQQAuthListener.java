/*
 * Receives the result of a third-party login through the UMeng social SDK and, on success, stores
 * the returned fields on BindQQActivity and asks its presenter to bind the account; start, error
 * and cancel do nothing.
 */
package com.cybetra.yami.ui.user.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class BindQQAuthListener implements UMAuthListener {
    final BindQQActivity activity;

    BindQQAuthListener(BindQQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // The whole result map is stored on the activity before the presenter is called.
        activity.authInfo = map;
        // WeChat passes openid and unionid in the last two slots; QQ passes openid in the third
        // slot and empty strings after it; any other platform makes no presenter call.
        if (share_media == SHARE_MEDIA.WEIXIN) {
            activity.mPresenter.shareToMedia(activity.user.customerId, share_media, "", map.get("openid"), map.get("unionid"));
        } else if (share_media == SHARE_MEDIA.QQ) {
            activity.mPresenter.shareToMedia(activity.user.customerId, share_media, map.get("openid"), "", "");
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
    }
}

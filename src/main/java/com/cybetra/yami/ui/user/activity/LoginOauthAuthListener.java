/*
 * Handles the result of a WeChat or QQ third-party login started from LoginCodeActivity. It saves
 * the returned map, records which platform was used and asks the presenter to check the account by
 * openid. An error sends a register_failed tracking event, and a cancel is only logged.
 */
package com.cybetra.yami.ui.user.activity;

import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;

import java.util.Map;

class LoginOauthAuthListener implements UMAuthListener {
    final LoginCodeActivity activity;

    LoginOauthAuthListener(LoginCodeActivity loginCodeActivity) {
        activity = loginCodeActivity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> info) {
        // The full map is saved before any check, so it is kept even when no account check
        // follows.
        activity.thirdLoginInfo = info;
        LogUtils.log("UMAuthListener onComplete");
        if (share_media == SHARE_MEDIA.WEIXIN) {
            // A missing or empty openid ends the flow silently, with no account check and no
            // tracking event.
            if (!TextUtils.isEmpty(info.get("openid"))) {
                // thirdLoginType is set before the presenter call so it is already in place when
                // the check returns. WeChat uses 2 and QQ uses 3.
                activity.thirdLoginType = 2;
                // For WeChat the openid goes in the second argument and the third is empty.
                activity.presenter.checkAccount(2, info.get("openid"), "");
            }
        } else if (share_media == SHARE_MEDIA.QQ && !TextUtils.isEmpty(info.get("openid"))) {
            activity.thirdLoginType = 3;
            // For QQ the argument slots swap: the second is empty and the openid goes third.
            activity.presenter.checkAccount(3, "", info.get("openid"));
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        System.out.println("onError " + throwable);
        // The platform label is "wechat" only for WEIXIN and "QQ" for anything else. The reason is
        // always "no_app" whatever the throwable.
        TrackingHelper.trackCustomEventWithExtra("register_failed", "注册失败", activity.sourceAlias, "auth_code_page", activity.buildLoginFailJson(share_media == SHARE_MEDIA.WEIXIN ? "wechat" : "QQ", "no_app"));
        LogUtils.log("UMAuthListener onError " + throwable);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        // A cancelled authorization is only logged, with no tracking and no state change.
        LogUtils.log("UMAuthListener onCancel");
    }
}

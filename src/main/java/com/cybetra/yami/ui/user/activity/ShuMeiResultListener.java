/*
 * Reacts to the ShuMei slider captcha in ShuMeiCodeActivity. An error is logged and shown as a
 * toast only for code 1005. Success sends the returned rid, the activity's customId and the
 * SmAntiFraud device id to the presenter to fetch user info.
 */
package com.cybetra.yami.ui.user.activity;

import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.ishumei.smantifraud.SmAntiFraud;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.LogUtils;

class ShuMeiResultListener implements SmCaptchaWebView.ResultListener {
    final ShuMeiCodeActivity activity;

    ShuMeiResultListener(ShuMeiCodeActivity shuMeiCodeActivity) {
        activity = shuMeiCodeActivity;
    }

    @Override
    public void onError(int code) {
        // Only 1005 shows a network error toast. Every other code is just logged.
        if (code == 1005) {
            ToastUtils.showToast("网络错误");
        }
        LogUtils.log("ShuMeiCodeActivity code:" + code);
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onSuccess(CharSequence charSequence, boolean pass) {
        // The CharSequence from the captcha is the request id passed on as rid.
        String rid = charSequence.toString();
        // The pass flag is not checked here, so the fetch runs whichever value it has and the flag
        // is only logged.
        activity.presenter.fetchUserInfo(rid, activity.customId, SmAntiFraud.getDeviceId());
        LogUtils.log("ShuMeiCodeActivity onSuccess rid:" + rid + " pass:" + pass);
    }
}

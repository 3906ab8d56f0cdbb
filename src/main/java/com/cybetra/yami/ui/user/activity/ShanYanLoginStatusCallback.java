/*
 * Receives the result of opening the one-key login page and logs it. Any code other than 1000
 * launches LoginCodeActivity from the stored context, so the user falls back to code login.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;

import com.quatatec.plus.statistic.callback4.CodeCallback;
import com.cybetra.yami.common.utils.LogUtils;

final class ShanYanLoginStatusCallback implements CodeCallback {
    final Context context;

    ShanYanLoginStatusCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCode(int code, String result) {
        LogUtils.log("ShanYan getOpenLoginAuthStatus code = " + code + " result" + result);
        if (code != 1000) {
            LoginCodeActivity.launchActivity(context);
        }
    }
}

/*
 * Logs the code passed to onCancel and sets app.startupReady to true only when it is 1022; any
 * other code leaves the flag as it was.
 */
package com.cybetra.yami.ui.app;

import com.quatatec.plus.statistic.callback4.CancelCallback;
import com.cybetra.yami.common.utils.LogUtils;

// 闪验初始化回调
class ShanYanInitCallback implements CancelCallback {
    final App app;

    ShanYanInitCallback(App app) {
        this.app = app;
    }

    @Override
    public void onCancel(int code, String result) {
        LogUtils.log("ShanYan init code= " + code);
        if (code == 1022) {
            app.startupReady = true;
        }
    }
}

/*
 * Records the result of the phone-info query started by initDeviceAndLogin: phoneInfoFetched
 * becomes true only for code 1022 and false for any other code, so later initDeviceAndLogin calls
 * skip the query only after a 1022 result.
 */
package com.cybetra.yami.ui.app;

import com.quatatec.plus.statistic.callback4.FailureCallback;
import com.cybetra.yami.common.utils.LogUtils;

// 闪验获取 phoneInfo 结果回调
class PhoneInfoCallback implements FailureCallback {
    final SplashActivity activity;

    PhoneInfoCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, String s) {
        if (i == 1022) {
            App.getInstance().phoneInfoFetched = true;
        } else {
            App.getInstance().phoneInfoFetched = false;
        }
        LogUtils.log("ShanYan getPhoneInfoStatus code= " + i + " result" + s);
    }
}

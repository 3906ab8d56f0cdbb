/*
 * Handles the status that the one-key login SDK reports when its login button is used, and logs
 * every code and result it receives.
 */
package com.cybetra.yami.ui.user.activity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.quatatec.plus.statistic.callback4.StatusCallback;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.bean.OneKeyLoginResult;

final class OneKeyLoginStatusCallback implements StatusCallback {
    @Override
    public void onStatus(int code, String result) {
        LogUtils.log("ShanYan getOneKeyLoginStatus code = " + code + " result" + result);
        // Code 1000 counts as success. A click event is tracked, Gson parses the JSON result into
        // OneKeyLoginResult, and LoginManager stores the parsed result.
        if (code == 1000) {
            TrackingHelper.trackClickEvent("one_key_oauth_click", "点击本机号一键登录/注册", "", "oauth_page");
            // A malformed JSON result makes Gson throw here, before anything is stored.
            OneKeyLoginResult resultBean = new Gson().fromJson(result, OneKeyLoginResult.class);
            LogUtils.log("ShanYan OneKeyLoginResult = " + resultBean.toString());
            LoginManager.getInstance().setOneKeyLoginResult(resultBean);
        } else {
            // Any other code calls finishAuthActivity(), and no login result is stored.
            OneKeyLoginManager.getInstance().finishAuthActivity();
        }
    }
}

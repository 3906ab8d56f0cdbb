/*
 * Reacts to progress events from the one-key login page: type 3 with code 0 opens the login dialog
 * on the activity held by ActivityHolder, and type 2 records a click event on the agreement
 * checkbox, with a click_result that depends on the code.
 */
package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.callback4.ProgressCallback;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.app.ActivityHolder;

final class AgreementCheckCallback implements ProgressCallback {
    @Override
    public void onProgress(int type, int code, String result) {
        if (type == 3) {
            if (code == 0) {
                LoginActivity.openLoginDialog(ActivityHolder.getInstance().getActivity());
            }
        }
        // For type 2, code 0 is logged as cancel and every other code is logged as agree.
        if (type == 2) {
            if (code == 0) {
                TrackingHelper.trackClickEventWithMap("agreement_oauth_click", "点击用户协议的对勾", "oauth_page", "oauth_page", NSMap.create().put("click_result", "cancel").get());
            } else {//已经同意
                TrackingHelper.trackClickEventWithMap("agreement_oauth_click", "点击用户协议的对勾", "oauth_page", "oauth_page", NSMap.create().put("click_result", "agree").get());
            }
        }
    }
}

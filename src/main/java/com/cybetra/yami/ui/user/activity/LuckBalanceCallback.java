/*
 * An HTTP callback for a luck balance request from RechargeSuccessActivity in which all four hooks
 * are empty. The response arrives and nothing in the activity changes.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.LuckBalanceBean;

class LuckBalanceCallback extends HttpCallback<LuckBalanceBean> {
    final RechargeSuccessActivity activity;

    LuckBalanceCallback(RechargeSuccessActivity rechargeSuccessActivity) {
        activity = rechargeSuccessActivity;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onFailure(String str) {
    }

    @Override
    protected void onSuccess(LuckBalanceBean luckBalanceBean) {
    }

    @Override
    public void onComplete() {
    }
}

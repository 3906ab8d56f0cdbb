/*
 * Callback for a balance request whose result comes back as a MyBalanceBean. On success the bean
 * goes to the presenter's view, through showMyBalance. On failure the error string is shown as a
 * toast through util5 ToastUtils.showToast. The start and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.GiftContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

class BalanceCallback extends HttpCallback<MyBalanceBean> {
    final GiftPresenter2 presenter;

    BalanceCallback(GiftPresenter2 giftPresenter2) {
        this.presenter = giftPresenter2;
    }

    @Override
    protected void onSuccess(MyBalanceBean myBalanceBean) {
        // The presenter's view is read directly, so it must be set when the response arrives.
        this.presenter.view.showMyBalance(myBalanceBean);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onFailure(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    public void onStart() {
    }
}

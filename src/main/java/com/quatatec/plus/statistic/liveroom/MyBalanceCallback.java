/*
 * Shows the balance for the red-packet flow by passing the bean from a successful reply to
 * RedPacketPresenter's view through showBalance. Start, finish and failure are empty, so a failed
 * request leaves the view untouched and shows nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.RedPacketSendContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

class MyBalanceCallback extends HttpCallback<MyBalanceBean> {
    final RedPacketPresenter presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    MyBalanceCallback(RedPacketPresenter redPacketPresenter) {
        this.presenter = redPacketPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(MyBalanceBean myBalanceBean) {
        this.presenter.view.showBalance(myBalanceBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
    }
}

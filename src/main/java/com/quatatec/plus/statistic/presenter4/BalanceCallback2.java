/*
 * Passes a fetched balance bean to the WithdrawPresenter's view for the transfer screen, and on
 * failure shows the server message as a toast. The start and finish hooks are empty, so this
 * request has no loading step of its own.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.BalanceTransferContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

class BalanceCallback2 extends HttpCallback<MyBalanceBean> {
    final WithdrawPresenter presenter;

    BalanceCallback2(WithdrawPresenter withdrawPresenter) {
        this.presenter = withdrawPresenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onSuccess(MyBalanceBean myBalanceBean) {
        this.presenter.view.showTransferBalance(myBalanceBean);
    }

    @Override
    protected void onFailure(String str) {
        ToastUtils.showToast(str);
    }
}

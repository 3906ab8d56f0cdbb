/*
 * Delivers a balance response to the BalancePresenter's view and shows the server's error text as
 * a toast; the start and end hooks are empty, so no loading state is driven from here.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.BalanceContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

class BalanceCallback3 extends HttpCallback<MyBalanceBean> {
    final BalancePresenter presenter;

    BalanceCallback3(BalancePresenter balancePresenter) {
        this.presenter = balancePresenter;
    }

    @Override
    protected void onSuccess(MyBalanceBean myBalanceBean) {
        this.presenter.view.showBalance(myBalanceBean);
    }

    @Override
    protected void onErrorMessage(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    public void onRequestStart() {
    }
}

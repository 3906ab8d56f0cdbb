/*
 * Passes a fetched balance to HomeMatchPresenter.refreshBalance, but only while the view is
 * attached and the balance is non-null. Error messages are shown as a toast, and the start and
 * finish hooks are empty.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

class MyBalanceCallback extends HttpCallback<MyBalanceBean> {
    final HomeMatchPresenter presenter;

    MyBalanceCallback(HomeMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(final MyBalanceBean balance) {
        // This callback never touches the view itself, yet the check still gates refreshBalance.
        if(this.presenter.view == null) {
            return;
        }

        if(balance != null) {
            this.presenter.refreshBalance(balance);
        }

    }

    @Override
    protected void onErrorMessage(String message){
        ToastUtils.showToast(message);
    }

    @Override
    protected void onFinish(){
    }

    @Override
    public void onRequestStart(){
    }
}

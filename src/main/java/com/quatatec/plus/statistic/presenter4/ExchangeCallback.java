/*
 * Runs an exchange request for a WithdrawPresenter: loading shows on start and onFinish calls the
 * presenter's onStart. A successful payload is cast to String and shown as a transfer tip, while
 * failures and errors both end in a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.BalanceTransferContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class ExchangeCallback extends HttpCallback {
    final WithdrawPresenter presenter;

    ExchangeCallback(WithdrawPresenter withdrawPresenter) {
        this.presenter = withdrawPresenter;
    }

    @Override
    public void onStart() {
        this.presenter.showLoading("", false);
    }

    @Override
    protected void onFinish() {
        this.presenter.onStart();
    }

    @Override
    protected void onSuccess(Object obj) {
        // The raw HttpCallback type gives an Object, which is cast to String here for
        // handleResult.
        handleResult((String) obj);
    }

    protected void handleResult(String str) {
        this.presenter.view.showTransferTip(str);
    }

    @Override
    protected void onFailure(String str) {
        // Routes failures into onError with a fixed code so both paths share the toast; onError
        // does not read the code.
        onError(str, 9999);
    }

    @Override
    protected void onError(String str, int i) {
        ToastUtils.showToast(str);
    }
}

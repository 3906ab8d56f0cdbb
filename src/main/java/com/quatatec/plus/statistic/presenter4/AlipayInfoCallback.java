/*
 * Shows payment account info on AccountPresenter's view, tagged with the source string given at
 * construction. A failure only shows its message as a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RechargeContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.YlAlipayInfo;

class AlipayInfoCallback extends HttpCallback<YlAlipayInfo> {
    final AccountPresenter presenter;
    final String source;

    AlipayInfoCallback(AccountPresenter accountPresenter, String payment) {
        this.presenter = accountPresenter;
        this.source = payment;
    }

    /**
     * onStart and onFinish are overridden without calling super, so the base class's start and
     * finish behaviour does not run for this request.
     */
    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onSuccess(YlAlipayInfo info) {
        this.presenter.view.showAlipayInfo(info, this.source);
    }

    @Override
    protected void onFail(String msg) {
        ToastUtils.showToast(msg);
    }
}

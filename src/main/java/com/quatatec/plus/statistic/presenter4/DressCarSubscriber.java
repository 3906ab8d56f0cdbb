/*
 * Carries the car bean of a DressPresenter request so onNext can report it to the view through
 * onCarUpdated. The Boolean reply is passed only to super and its value is not checked here, and
 * the completion and failure overrides only call HttpCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract.DressContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

class DressCarSubscriber extends HttpCallback<Boolean> {
    final DressPresenter presenter;
    final MyDressListBean.MyCarBean bean;

    DressCarSubscriber(DressPresenter presenter, MyDressListBean.MyCarBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onNext(Boolean result) {
        super.onNext(result);
        this.presenter.view.onCarUpdated(bean);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);

    }
}

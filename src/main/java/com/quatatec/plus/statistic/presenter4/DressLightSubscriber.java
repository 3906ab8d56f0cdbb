/*
 * Carries the light bean of a DressPresenter request so that onNext can report it to the view
 * through onLightSelected. The String reply is passed only to super and is not read, and the
 * failure and completion overrides only call HttpCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract.DressContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

class DressLightSubscriber extends HttpCallback<String> {
    final DressPresenter presenter;
    final MyDressListBean.MyLightBean bean;

    DressLightSubscriber(DressPresenter presenter, MyDressListBean.MyLightBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);

    }

    @Override
    public void onNext(String s) {
        super.onNext(s);
        presenter.view.onLightSelected(bean);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }
}

/*
 * Keeps the bubble bean that a DressPresenter request was made for. When onNext delivers a result,
 * the view is told through onBubbleUpdated which bubble changed. The delivered value itself is not
 * read, and the failure and completion overrides only defer to HttpCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract.DressContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

class BubbleDisplaySubscriber extends HttpCallback<Object> {
    final DressPresenter presenter;
    final MyDressListBean.MyBubbleBean bean;

    BubbleDisplaySubscriber(DressPresenter presenter, MyDressListBean.MyBubbleBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);

    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onNext(Object s) {
        super.onNext(s);
        presenter.view.onBubbleUpdated(bean);
    }
}

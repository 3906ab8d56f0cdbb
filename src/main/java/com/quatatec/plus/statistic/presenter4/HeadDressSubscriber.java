/*
 * Answers the head-frame selection request of DressPresenter. Whatever string arrives through
 * onNext, the view is told that the head frame kept from construction was selected; errors and
 * completion are left to HttpCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract.DressContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

class HeadDressSubscriber extends HttpCallback<String> {
    final MyDressListBean.MyHeadBean head;
    final DressPresenter presenter;

    HeadDressSubscriber(DressPresenter dressPresenter, MyDressListBean.MyHeadBean myHeadBean) {
        this.presenter = dressPresenter;
        this.head = myHeadBean;
    }

    @Override
    protected void onError(String str, int i) {
        super.onError(str, i);
    }

    @Override
    public void onNext(String str) {
        super.onNext(str);
        this.presenter.view.onHeadFrameSelected(this.head);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }
}

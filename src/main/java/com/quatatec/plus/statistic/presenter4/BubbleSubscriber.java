/*
 * Holds the bubble bean chosen in a DressPresenter request so the view can be told through
 * onBubbleSelected once onNext receives a reply. The reply object is passed only to super and not
 * inspected, and the failure and completion overrides just call HttpCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract.DressContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

class BubbleSubscriber extends HttpCallback<Object> {
    final DressPresenter presenter;
    final MyDressListBean.MyBubbleBean bean;

    BubbleSubscriber(DressPresenter presenter, MyDressListBean.MyBubbleBean bean) {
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
        presenter.view.onBubbleSelected(bean);
    }
}

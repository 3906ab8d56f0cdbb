/*
 * Receives the reply to OrderPresenter2.finishOrder. Success calls the view's showPayResult with
 * an empty string without reading the bean, and errors become a toast. Both start and finish hooks
 * are empty, so this request never calls the presenter's onStart or showLoading.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.OrderListContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class ReceiverOrderSubscriber2 extends HttpCallback<ReceiverOrderBean> {
    final OrderPresenter2 presenter;

    ReceiverOrderSubscriber2(OrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ReceiverOrderBean receiverOrderBean) {
        presenter.view.showPayResult("");
    }

    @Override
    protected void onError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onStart() {

    }

    @Override
    public void onFinish() {

    }
}

/*
 * Delivers the order detail fetched for RefundOrderPresenter to the view's showOrderDetail, or
 * shows the server message as a toast if the request fails. The start and completion hooks are
 * empty.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.OrderDetailNew;

class OrderDetailCallback extends HttpCallback<OrderDetailNew> {
    final RefundOrderPresenter presenter;

    OrderDetailCallback(RefundOrderPresenter refundOrderPresenter) {
      this.presenter = refundOrderPresenter;
    }

    /**
     * The view is cast to RefundView, so any view bound to this presenter must implement it.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(OrderDetailNew orderDetailNew) {
      ((RefundView) this.presenter.view).showOrderDetail(orderDetailNew);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
      ToastUtils.showToast(str);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onComplete() {
    }
  }

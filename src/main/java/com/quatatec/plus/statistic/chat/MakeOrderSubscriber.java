/*
 * Interprets a grab-order result by its business code, showing the made order on a match and
 * otherwise either the empty state or a toast.
 */
package com.quatatec.plus.statistic.chat;

import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;

class MakeOrderSubscriber extends HttpCallback<MakeOrderBean> {
    final OrderPresenter page;

    MakeOrderSubscriber(OrderPresenter page) {
        this.page = page;
    }

    @Override
    public void onNext(MakeOrderBean data) {
        super.onNext(data);
        if ("200".equals(data.businessCode)) {
            page.view.showMakeOrder(data);
        } else {
            // An empty message is checked before the code, so a response with businessCode "1019"
            // and no message gets the fixed toast, not showEmpty.
            if (TextUtils.isEmpty(data.message)) {
                ToastUtils.showToast("抢单失败");
            } else if ("1019".equals(data.businessCode)) {
                page.view.showEmpty();
            } else {
                ToastUtils.showToast(data.message);
            }
        }
    }

    @Override
    protected void onFailure(String errorMsg, int errorCode) {
        super.onFailure(errorMsg, errorCode);
        ToastUtils.showToast(errorMsg);
    }
}

/*
 * Reacts to the reply for an order placed through MatchPresenter and picks the next step from the
 * reply's businessCode.
 */
package com.quatatec.plus.statistic.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.plus.statistic.contract4.MatchingContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;

class MakeOrderSubscriber extends HttpCallback<MakeOrderBean> {
    final MatchPresenter presenter;

    MakeOrderSubscriber(MatchPresenter matchPresenter) {
        this.presenter = matchPresenter;
    }

    @Override
    protected void onSuccess(MakeOrderBean makeOrderBean) {
        // makeOrderBean is read without a null check, so a successful reply must carry a body.
        // showLoading is called before any branch runs.
        super.onSuccess(makeOrderBean);
        this.presenter.view.showLoading();
        // Code "1004" shows the low-balance dialog on the presenter's activity and resets the view
        // to match start. "1002" toasts the reply message and still shows the order. "1005"
        // requests a match user with the session customer id. Any other code just shows the order.
        if (TextUtils.equals(makeOrderBean.businessCode, "1004")) {
            this.presenter.showLowBalanceDialog((Activity) this.presenter.activity);
            this.presenter.view.showMatchStart();
        } else if (TextUtils.equals(makeOrderBean.businessCode, "1002")) {
            ToastUtils.showShort(makeOrderBean.message);
            this.presenter.view.showMatchOrder(makeOrderBean);
        } else if (TextUtils.equals(makeOrderBean.businessCode, "1005")) {
            this.presenter.requestMatchUser(AuthSession.getCustomerId());
        } else {
            this.presenter.view.showMatchOrder(makeOrderBean);
        }
    }

    @Override
    protected void onErrorMessage(String str) {
        super.onErrorMessage(str);
    }

    @Override
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
    }
}

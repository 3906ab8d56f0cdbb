/*
 * Shows a customer's home data in CustomerPresenter's view, then chains into queryCustomerInfo for
 * the same target id. The profile therefore fills in two steps: the home bean first, the customer
 * info second. An error shows a toast and does not start the second step.
 */
package com.quatatec.plus.statistic.presenter;

import android.util.Log;

import com.quatatec.plus.statistic.contract4.UserProfileContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

class CustomerHomeCallback2 extends HttpCallback<CustomerHomeBean> {
    final CustomerPresenter presenter;
    final String targetId;

    CustomerHomeCallback2(CustomerPresenter customerPresenter, String str) {
        this.presenter = customerPresenter;
        this.targetId = str;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onError(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onSuccess(CustomerHomeBean customerHomeBean) {
        Log.i("test", "success");
        this.presenter.view.showCustomerHome(customerHomeBean);
        this.presenter.queryCustomerInfo(this.targetId);
    }
}

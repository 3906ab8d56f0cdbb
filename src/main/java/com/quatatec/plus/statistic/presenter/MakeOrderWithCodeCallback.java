/*
 * Handles the match-order response for HomeMatchPresenter the same way as MakeOrderCallback,
 * except that code 1002 shows the server message as a short toast.
 */
package com.quatatec.plus.statistic.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;

class MakeOrderWithCodeCallback extends HttpCallback<MakeOrderBean> {

    final HomeMatchPresenter presenter;

    MakeOrderWithCodeCallback(HomeMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MakeOrderBean makeOrderBean) {
        super.onSuccess(makeOrderBean);
        // A null view means the screen is gone, and nothing further runs.
        if (presenter.view == null)
            return;

        presenter.view.dismissLoading();
        // For example, businessCode 1004 shows the match guide, 1002 toasts makeOrderBean.message,
        // and 1005 or any other value only dismisses loading.
        if (TextUtils.equals(makeOrderBean.businessCode, "1004")) {
            presenter.view.showMatchGuide();
        } else if (TextUtils.equals(makeOrderBean.businessCode, "1002")) {
            ToastUtils.showShort(makeOrderBean.message);
        } else if (TextUtils.equals(makeOrderBean.businessCode, "1005")) {

        }
    }

    /**
     * The error paths only call the base class.
     */
    @Override
    protected void onRequestError(String errMsg) {
        super.onRequestError(errMsg);
    }

    @Override
    protected void onFailure(String errMsg, int errCode) {
        super.onFailure(errMsg, errCode);
    }
}

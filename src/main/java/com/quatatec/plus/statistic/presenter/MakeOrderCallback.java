/*
 * Handles the match-order response for HomeMatchPresenter: it clears the loading state and, for
 * business code 1004, shows the match guide.
 */
package com.quatatec.plus.statistic.presenter;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;

class MakeOrderCallback extends HttpCallback<MakeOrderBean> {

    final HomeMatchPresenter presenter;

    MakeOrderCallback(HomeMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MakeOrderBean makeOrderBean) {
        super.onSuccess(makeOrderBean);
        // The view may already be detached; returning here keeps every later step off a null view.
        if (presenter.view == null) {
            return;
        }

        presenter.view.dismissLoading();
        // Codes 1002 and 1005 are matched but have empty branches, so they, like any other code,
        // only dismiss loading.
        if (TextUtils.equals(makeOrderBean.businessCode, "1004")) {
            presenter.view.showMatchGuide();
        } else if (TextUtils.equals(makeOrderBean.businessCode, "1002")) {

        } else if (TextUtils.equals(makeOrderBean.businessCode, "1005")) {

        }
    }

    /**
     * The error and failure overrides only call the base class and add nothing to it.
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

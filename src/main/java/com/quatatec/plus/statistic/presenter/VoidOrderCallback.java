/*
 * Handles cancelling a match order for HomeMatchPresenter: success puts the view into its empty
 * match state, and failure shows the error as a short toast.
 */
package com.quatatec.plus.statistic.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.common.http.HttpCallback;

class VoidOrderCallback extends HttpCallback<BaseBean> {

    final HomeMatchPresenter presenter;

    VoidOrderCallback(HomeMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onRequestError(String errMsg) {
        super.onRequestError(errMsg);
    }

    @Override
    protected void onFailure(String errMsg, int errCode) {
        super.onFailure(errMsg, errCode);
        ToastUtils.showShort(errMsg);
    }

    /**
     * The response body is not read; any success shows the empty match state.
     */
    @Override
    protected void onSuccess(BaseBean baseBean) {
        presenter.view.showMatchEmpty();
    }
}

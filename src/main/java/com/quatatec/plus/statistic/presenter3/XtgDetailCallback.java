/*
 * Callback for a ProductPresenter detail request: on success it passes the returned bean to the
 * view's showXtgDetail along with the id the request was made with. This lets the view match the
 * detail to that id. Failure, error-code and end events are ignored.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.GiftConfigContract.GiftConfigView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.XtgDetailBean;

class XtgDetailCallback extends HttpCallback<XtgDetailBean> {
    final ProductPresenter presenter;
    final String xtgId;

    XtgDetailCallback(ProductPresenter productPresenter, String str) {
        presenter = productPresenter;
        xtgId = str;
    }

    @Override
    protected void onSuccess(XtgDetailBean xtgDetailBean) {
        presenter.view.showXtgDetail(xtgDetailBean, xtgId);
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onErrorCode(String str, int i) {
    }

    @Override
    protected void onFailure(String str) {

    }

    @Override
    public void onRequestEnd() {

    }
}

/*
 * Passes prop detail from a successful response to the GiftPresenter2 view. The finish, failure,
 * error and release handlers are all empty, so a failed request shows nothing to the user.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.GiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.PropDetailBean;

class PropDetailCallback2 extends HttpCallback<PropDetailBean> {
    final GiftPresenter2 presenter;

    PropDetailCallback2(GiftPresenter2 presenter) {
        this.presenter = presenter;
    }
    @Override
    protected void onSuccess(PropDetailBean detailBean) {
        presenter.view.showPropDetail(detailBean);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onFailure(String code) {
    }

    @Override
    protected void onError(String message, int code) {
    }

    @Override
    public void onRelease() {
    }
}

/*
 * Handles the avatar pendant list reply for CustomerPresenter. A received list is shown and then
 * onPendantEnd is called. A failure runs the base error handling and then onPendantEnd, so the
 * view's pendant load is closed on either path.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.AvatarPendantContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserAvatarPendantBean;

import java.util.List;

class AvatarPendantCallback extends HttpCallback<List<UserAvatarPendantBean>> {
    final CustomerPresenter presenter;

    AvatarPendantCallback(CustomerPresenter customerPresenter) {
        this.presenter = customerPresenter;
    }

    @Override
    protected void onError(String msg, int errorCode) {
        super.onError(msg, errorCode);
        this.presenter.view.onPendantEnd();
    }

    @Override
    protected void onStart() {
        // onPendantEnd is called when the list arrives or the request fails, not here.
        super.onStart();
    }

    @Override
    public void onNext(List<UserAvatarPendantBean> result) {
        // The list is shown before onPendantEnd, so the view already holds it when told the load
        // is over.
        super.onNext(result);
        this.presenter.view.showPendants(result);
        this.presenter.view.onPendantEnd();
    }
}

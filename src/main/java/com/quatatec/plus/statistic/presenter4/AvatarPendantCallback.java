package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.AvatarPendantContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserAvatarPendantBean;

import java.util.List;

/**
 * Avatar pendant list reply for CustomerPresenter. The list reaches the view after the base
 * onNext.
 */
class AvatarPendantCallback extends HttpCallback<List<UserAvatarPendantBean>> {
    final CustomerPresenter presenter;

    AvatarPendantCallback(CustomerPresenter customerPresenter) {
        this.presenter = customerPresenter;
    }

    @Override
    protected void onError(String msg, int errorCode) {
        super.onError(msg, errorCode);
    }

    @Override
    protected void onStart() {
        // onPendantEnd is called here, after the base start handling, not when the list arrives.
        super.onStart();
        ((AvatarPendantContract.AvatarPendantView) this.presenter.view).onPendantEnd();
    }

    @Override
    public void onNext(List<UserAvatarPendantBean> result) {
        super.onNext(result);
        ((AvatarPendantContract.AvatarPendantView) this.presenter.view).showPendants(result);
    }
}

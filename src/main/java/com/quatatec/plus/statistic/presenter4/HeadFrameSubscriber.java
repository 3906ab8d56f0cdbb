/*
 * Callback for saving an avatar frame. On each onNext it lets the base class handle the string,
 * then calls onPendantStart on the CustomerPresenter's view. On error, after the base handling,
 * the view shows its empty pendant state.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * 头像框保存，订阅者
 */
class HeadFrameSubscriber extends HttpCallback<String> {

    final CustomerPresenter presenter;

    HeadFrameSubscriber(CustomerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onError(String data, int errorCode) {
        super.onError(data, errorCode);
        presenter.view.showPendantEmpty();
    }

    @Override
    public void onNext(String string) {
        super.onNext(string);

        presenter.view.onPendantStart();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }
}

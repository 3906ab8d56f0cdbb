/*
 * Passes a string reply for IdentityPresenter to the view's showChatNotice after the base onNext
 * runs. After the base failure handler, code 408 goes to showChatError and any other failure is
 * toasted.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class ServerMessageCallback extends HttpCallback<String> {

    final IdentityPresenter presenter;

    ServerMessageCallback(IdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String error, int code) {
        super.onFailure(error, code);
        if (code == 408) {
            presenter.view.showChatError(error);
        } else {
            ToastUtils.showToast(error);
        }
    }

    @Override
    public void onNext(String value) {
        super.onNext(value);
        presenter.view.showChatNotice(value);
    }

}

/*
 * After the base onNext runs, tells the IdentityPresenter view to refresh through onChatRefresh
 * and ignores the reply string itself. Failures go through the base handler and then a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class StringNotifyCallback extends HttpCallback<String> {

    final IdentityPresenter presenter;

    StringNotifyCallback(IdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String error, int code) {
        super.onFailure(error, code);
        ToastUtils.showToast(error);
    }

    @Override
    public void onNext(String value) {
        super.onNext(value);
        presenter.view.onChatRefresh();
    }

}

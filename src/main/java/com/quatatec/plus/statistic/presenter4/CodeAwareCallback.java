/*
 * Reports an IdentityPresenter request to its view. Every onNext ends with onChatEnd. Failure code
 * 408 goes to showChatError, and any other failure becomes a short toast from the utilcode
 * ToastUtils instead of the app's own.
 */
package com.quatatec.plus.statistic.presenter4;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class CodeAwareCallback extends HttpCallback {

    final IdentityPresenter presenter;

    CodeAwareCallback(IdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String error, int code) {
        super.onFailure(error, code);
        if (code == 408) {
            presenter.view.showChatError(error);
        } else {
            ToastUtils.showShort(error);
        }
    }

    @Override
    public void onNext(Object value) {
        super.onNext(value);
        presenter.view.onChatEnd();
    }

}

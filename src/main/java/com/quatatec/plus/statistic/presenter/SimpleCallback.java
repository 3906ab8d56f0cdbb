/*
 * For any onNext result, whatever its type or value, turns matching off through
 * setMatchEnabled(false) on the HomeMatchPresenter view. Because onNext does not call super,
 * whatever HttpCallback.onNext does is skipped.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeMatchContract;
import com.cybetra.yami.common.http.HttpCallback;

class SimpleCallback extends HttpCallback {
    final HomeMatchPresenter presenter;

    SimpleCallback(HomeMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String message, int code) {
        super.onFailure(message, code);
    }

    @Override
    public void onNext(Object result) {
        this.presenter.view.setMatchEnabled(false);
    }
}

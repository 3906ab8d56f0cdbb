/*
 * Accepts a String reply for HomePresenter and does nothing on success or failure, leaving only
 * the base hooks it does not override.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;

class StringCallback extends HttpCallback<String> {
    final HomePresenter presenter;

    StringCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String message, int code) {
    }

    @Override
    protected void onSuccess(String result){
    }
}

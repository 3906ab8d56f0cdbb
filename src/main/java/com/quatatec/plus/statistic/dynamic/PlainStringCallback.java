/*
 * Handles the loadRoomDynamics reply by deferring to HttpCallback's own onSuccess. No view method
 * is called here.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;

class PlainStringCallback extends HttpCallback<String> {
    final DynamicPresenter3 presenter;

    PlainStringCallback(DynamicPresenter3 dynamicPresenter3) {
        this.presenter = dynamicPresenter3;
    }

    @Override
    protected void onSuccess(String s) {
        super.onSuccess(s);
    }

}

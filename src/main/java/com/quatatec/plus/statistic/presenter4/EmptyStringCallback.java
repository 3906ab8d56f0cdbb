/*
 * Callback for BindPhonePresenter requests whose outcome is ignored. All four hooks are overridden
 * with empty bodies, so no success, error, start or finish event reaches the view.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;

class EmptyStringCallback extends HttpCallback<String> {
    final BindPhonePresenter presenter;

    EmptyStringCallback(BindPhonePresenter presenter) { this.presenter = presenter;}
    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }
    @Override
    protected void onSuccess(String s) {
    }

    @Override
    protected void onError(String errorMsg, int code) {
    }
}

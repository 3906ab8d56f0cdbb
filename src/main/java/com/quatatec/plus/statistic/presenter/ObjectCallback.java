/*
 * Untyped callback for HomePresenter that casts a successful result to String and shows it through
 * the view's showUserInfo. onStringResult is protected, so a subclass can override how the string
 * is handled.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.SignInContract;
import com.cybetra.yami.common.http.HttpCallback;

class ObjectCallback extends HttpCallback {
    final HomePresenter presenter;

    ObjectCallback(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onSuccess(Object obj) {
        // The result must be a String or null for this cast to succeed.
        onStringResult((String) obj);
    }

    protected void onStringResult(String str) {
        this.presenter.view.showUserInfo(str);
    }
}

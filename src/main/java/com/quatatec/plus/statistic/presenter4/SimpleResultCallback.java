/*
 * Completes ProfilePresenter2.updateAccount. Success and failure both call showPrivacyTip with the
 * value that was sent, so the view cannot tell the two outcomes apart, and the start and finish
 * hooks are empty.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.PrivacyContract;
import com.cybetra.yami.common.http.HttpCallback;

class SimpleResultCallback extends HttpCallback {
    final ProfilePresenter2 presenter;
    final String value;

    SimpleResultCallback(ProfilePresenter2 profilePresenter2, String str) {
        this.presenter = profilePresenter2;
        this.value = str;
    }

    @Override
    public void onStart() {
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onSuccess(Object obj) {
        this.presenter.view.showPrivacyTip(this.value);
    }

    @Override
    protected void onFailure(String str) {
        this.presenter.view.showPrivacyTip(this.value);
    }
}

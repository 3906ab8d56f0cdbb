/*
 * Casts the untyped success result to String and shows it through the DynamicPresenter2 view's
 * showTip, so a result that is not a String throws ClassCastException. Start, finish, error and
 * empty replies are overridden to do nothing.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentContract;
import com.cybetra.yami.common.http.HttpCallback;

class RawResultCallback extends HttpCallback {
    final DynamicPresenter2 presenter;

    RawResultCallback(DynamicPresenter2 dynamicPresenter2) {
        this.presenter = dynamicPresenter2;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Object result) {
        showResult((String) result);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onEmpty(String message) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String message, int code) {
    }

    /**
     * A subclass can override this to change how the text is shown, without repeating the cast.
     */
    protected void showResult(String result) {
        this.presenter.view.showTip(result);
    }
}

/*
 * HTTP callback whose success casts the raw body to String and passes it to onStringReceived. That
 * method is empty here and can be overridden; the other hooks do nothing.
 */
package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.common.http.HttpCallback;

class StringResultCallback extends HttpCallback {

    final ConversationPresenter presenter;

    StringResultCallback(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    protected void onStringReceived(String result) {
    }

    @Override
    protected void onFailure(String msg) {
    }

    @Override
    protected void onSuccess(Object result) {
        // A body that is not a String fails the cast before the hook runs.
        onStringReceived((String) result);
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }
}

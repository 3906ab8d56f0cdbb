/*
 * Receives a token response for HomePresenter and records in shared preferences that the request
 * has run.
 */
package com.quatatec.plus.statistic.presenter;

import android.content.Context;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;

class ShumeiCallback extends HttpCallback {

    final HomePresenter presenter;
    final Context context;

    ShumeiCallback(HomePresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onBegin() {

    }

    @Override
    protected void onFinish() {
        // The SHUMEI_ACTIVE flag is written in onFinish rather than onSuccess, so it is not tied
        // to a token arriving.
        SpHelper.putBoolean(context, "SHUMEI_ACTIVE", true);
    }

    @Override
    protected void onSuccess(Object o) {
        // The untyped response is cast straight to String, and a body of any other type throws
        // ClassCastException; onTokenReceived is an empty hook that subclasses can override.
        String token = (String) o;
        onTokenReceived(token);
    }

    protected void onTokenReceived(String token) {

    }

    @Override
    protected void onRequestError(String errMsg) {

    }
}

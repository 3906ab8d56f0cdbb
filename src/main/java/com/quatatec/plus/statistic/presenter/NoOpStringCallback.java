/*
 * Takes a String reply for HomeMatchPresenter2 and does nothing on success or failure. Requests
 * that use it produce no visible result here.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;

class NoOpStringCallback extends HttpCallback<String> {

    NoOpStringCallback(HomeMatchPresenter2 presenter) {
        this.presenter = presenter;
    }

    final HomeMatchPresenter2 presenter;

    @Override
    protected void onFailure(String message, int code) {
    }

    @Override
    protected void onSuccess(String result){
    }
}

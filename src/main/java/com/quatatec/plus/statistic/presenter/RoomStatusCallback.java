/*
 * On success shows a dialog with the content given at construction and ignores the response body;
 * on a request error it moves on to HomePresenter's say-hi reminder check.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;

class RoomStatusCallback extends HttpCallback<Object> {

    final HomePresenter presenter;
    final String content;

    RoomStatusCallback(HomePresenter presenter, String content) {
        this.presenter = presenter;
        this.content = content;
    }

    @Override
    protected void onRequestError(String errMsg) {
        presenter.checkSayHiRemind();
    }

    @Override
    public void onNext(Object result) {
        presenter.view.showDialog(content);
    }
}

/*
 * Passes a list of strings from a LiveRoomPresenter request to the view as top tags, after the
 * base callback's own success handling. Failures get only the base handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;

import java.util.List;

class StringListSubscriber extends HttpCallback<List<String>> {

    final LiveRoomPresenter presenter;

    StringListSubscriber(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<String> result) {
        super.onSuccess(result);
        presenter.view.showTopTags(result);
    }

    @Override
    protected void onFailure(String msg, int err_code) {
        super.onFailure(msg, err_code);
    }
}

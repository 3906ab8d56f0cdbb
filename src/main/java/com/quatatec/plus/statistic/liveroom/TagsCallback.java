/*
 * Passes a successful tag list to showTags on the LiveRoomPresenter view; errors are dropped, so
 * the view is left as it was.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

import java.util.List;

class TagsCallback extends HttpCallback<List<String>> {

    final LiveRoomPresenter presenter;

    TagsCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<String> result) {
        presenter.view.showTags(result);
    }

    @Override
    protected void onError(String errorMsg, int eCode) {
    }
}

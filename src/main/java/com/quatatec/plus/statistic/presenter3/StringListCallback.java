/*
 * Passes the loaded string list to the view as welcome words, unchanged and possibly null.
 * Failures are swallowed without a toast.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;

import java.util.List;

/**
 * 字符串列表回调
 */
class StringListCallback extends HttpCallback<List<String>> {
    final LiveRoomPresenter presenter;

    StringListCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<String> stringList) {
        presenter.view.onWelcomeWordsLoaded(stringList);
    }

    @Override
    protected void onFailure(String error, int wht) {

    }
}

/*
 * Hands a list of strings from an HTTP reply to the live room view as its welcome texts; on
 * failure the view is not touched.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;

import java.util.List;

class StringListCallback extends HttpCallback<List<String>> {
    final LiveRoomPresenter3 presenter;

    StringListCallback(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<String> datas) {
        presenter.view.setWelcomeTexts(datas);
    }

    @Override
    protected void onFailure(String msg, int code) {
    }
}

/*
 * Delivers an earnings list fetched by LiveRoomPresenter to the view. A flag derived from the type
 * string captured at construction goes with it. The error, failure, start and finish hooks do
 * nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveEarningsBean;

import java.util.List;

class LiveEarningsCallback extends HttpCallback<List<LiveEarningsBean>> {
    final LiveRoomPresenter presenter;
    final String type;

    @Override
    protected void onStart() {
    }

    LiveEarningsCallback(LiveRoomPresenter liveRoomPresenter, String str) {
        this.presenter = liveRoomPresenter;
        this.type = str;
    }

    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onFailure(String str, int i) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onSuccess(List<LiveEarningsBean> list) {
        // The flag is true only for type "1"; a type of "2" or null both give false.
        this.presenter.view.showEarnings(TextUtils.equals("1", this.type), list);
    }
}

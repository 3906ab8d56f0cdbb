/*
 * Passes live rooms from an HTTP reply to the HomeMatchPresenter view through showLiveRooms. Both
 * success and failure return early when the view is gone. Error messages and the start and finish
 * hooks do nothing.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeMatchContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.List;

class LiveRoomListCallback extends HttpCallback<List<LiveRoomBean>> {
    final HomeMatchPresenter presenter;

    LiveRoomListCallback(HomeMatchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<LiveRoomBean> rooms) {
        if(this.presenter.view == null) {
            return;
        }

        this.presenter.view.showLiveRooms(rooms);
    }

    @Override
    protected void onFinish(){
    }

    @Override
    protected void onErrorMessage(String message){
    }

    @Override
    protected void onFailure(String message, int code){
        if(this.presenter.view == null) {
            return;
        }

        // On failure the view still gets a list, an empty one, so showLiveRooms runs on both
        // paths. The failure message is not shown.
        this.presenter.view.showLiveRooms(new ArrayList());
    }

    @Override
    public void onRequestStart(){
    }
}

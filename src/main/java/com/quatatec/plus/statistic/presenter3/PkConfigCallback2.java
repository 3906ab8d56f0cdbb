/*
 * Callback for loading the PK configuration of a live room. Every override, success included, has
 * an empty body, so neither the data nor errors reach the view from here.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean;

/**
 * 加载Pk配置回调
 */
class PkConfigCallback2 extends HttpCallback<ChatRoomPkConfigBean>{
    final LiveRoomPresenter parent;
    PkConfigCallback2(LiveRoomPresenter outerLivePresenter){
        this.parent = outerLivePresenter;
    }
    @Override
    protected void onSuccess(ChatRoomPkConfigBean data) {
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onFailure(String error) {

    }

    @Override
    protected void onErrorCode(String error, int code) {

    }

    @Override
    public void onComplete() {

    }
}

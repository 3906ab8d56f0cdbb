/*
 * Delivers the collected-rooms response to LiveRoomPresenterImpl.loadCollectRooms to the room view
 * by unwrapping the bean's list.
 */
package com.quatatec.plus.statistic.presenter2;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyChatCollectBaseV2Bean;

import java.util.ArrayList;

import com.quatatec.plus.statistic.home2.LiveRoomContract;

class ChatCollectCallback extends HttpCallback<MyChatCollectBaseV2Bean> {
    final LiveRoomPresenterImpl presenter;

    ChatCollectCallback(LiveRoomPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MyChatCollectBaseV2Bean bean) {
        // A null bean leaves the view untouched, unlike a failure.
        if (bean != null) {
            this.presenter.view.showRooms(bean.list);
        }
    }

    @Override
    protected void onFailure(String str, int i) {
        // A failure is shown as an empty list, so the view still gets a result to render.
        this.presenter.view.showRooms(new ArrayList());
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onStart() {
    }
}

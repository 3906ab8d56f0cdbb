/*
 * Receives the hour-rank response to CategoryLabelPresenterImpl.loadLabelTypes. Every override
 * here has an empty body, so success, failure, errors and lifecycle events all stop here without
 * reaching the view.
 */
package com.quatatec.plus.statistic.presenter2;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.ChatRoomHourRankBean;

class HourRankCallback extends HttpCallback<ChatRoomHourRankBean> {
    final CategoryLabelPresenterImpl presenter;

    HourRankCallback(CategoryLabelPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String str, int i) {
    }

    @Override
    protected void onSuccess(ChatRoomHourRankBean chatRoomHourRankBean) {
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

/*
 * Receives the reply to the keyword search that ChatRoomPresenter.searchKeyword starts. Every
 * callback here has an empty body, so no reply, error or failure changes state or shows anything.
 */
package com.quatatec.plus.statistic.chatroom3;

import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.common.http.HttpCallback;

class ApiResponseCallback extends HttpCallback<BaseResponse> {

    /**
     * Stored from the constructor, but no callback body reads it.
     */
    final ChatRoomPresenter presenter;

    ApiResponseCallback(ChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onSuccess(BaseResponse response) {
    }

    /**
     * 结束
     */
    @Override
    public void onFinish() {
    }

    /**
     * 错误
     */
    @Override
    protected void onError(String message) {

    }

    @Override
    protected void onFailure(String s, int i) {

    }
}

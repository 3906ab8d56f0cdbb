/*
 * Hands loaded chat-room settings to the view of a RoomPresenter, casting that view to
 * ChatRoomSettingView. It toasts the message on both network errors and server failures.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.ChatRoomSettingContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.ChatRoomSettingBean;

class ChatRoomSettingCallback extends HttpCallback<ChatRoomSettingBean> {
    final RoomPresenter presenter;

    ChatRoomSettingCallback(RoomPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The cast expects the presenter's view to be a ChatRoomSettingView; any other view type
     * throws ClassCastException here.
     */
    @Override
    protected void onSuccess(ChatRoomSettingBean chatRoomSettingBean) {
        ((ChatRoomSettingContract.ChatRoomSettingView)presenter.view).onChatRoomSettingLoaded(chatRoomSettingBean);
    }

    @Override
    protected void onNetworkError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    protected void onFailure(String error, int wht) {
        ToastUtils.showToast(error);
    }

    @Override
    protected void onFinish() {

    }

    @Override
    public void onStart() {

    }
}

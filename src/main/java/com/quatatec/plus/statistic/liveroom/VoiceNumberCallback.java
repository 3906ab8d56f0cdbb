/*
 * Rebroadcasts the voice number data from a successful HTTP response as a chat room message of
 * type SERVICE_VOC_NUM through ChatMessageFactory. The finish, failure, error and release handlers
 * are empty, so a failed request sends nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageVoiceNumberBean;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;

class VoiceNumberCallback extends HttpCallback<MessageVoiceNumberBean> {
    final LiveRoomPresenter3 presenter;

    VoiceNumberCallback(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }
    @Override
    protected void onSuccess(MessageVoiceNumberBean bean) {
        ChatMessageFactory.sendBeanMessage(bean, ChatRoomMessageType.SERVICE_VOC_NUM.getType());
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onFailure(String code) {
    }

    @Override
    protected void onError(String message, int code) {
    }

    @Override
    public void onRelease() {
    }
}

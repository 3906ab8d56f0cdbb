/*
 * Handles the heartbeat reply. On success the returned voice-number bean is sent into the chat
 * room as a SERVICE_VOC_NUM message through ChatMessageFactory. Errors, token expiry, completion
 * and request start are all left empty, so a failed heartbeat passes silently.
 */
package com.cybetra.yami.ui.live.utils;

import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageVoiceNumberBean;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;

class HeartbeatCallback extends HttpCallback<MessageVoiceNumberBean> {
    final HeartbeatManager heartbeat;

    HeartbeatCallback(final HeartbeatManager $owner) {
        this.heartbeat = $owner;
    }

    @Override
    protected void onSuccess(MessageVoiceNumberBean baseResult) {
        ChatMessageFactory.sendBeanMessage(baseResult, ChatRoomMessageType.SERVICE_VOC_NUM.getType());

    }

    @Override
    protected void onError(String erroMsg) {

    }

    @Override
    protected void onTokenExpired(String tokenOut, int code) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void onRequestStart() {

    }
}

/*
 * Receives the balloon response requested by GiftBalloonManager and rebroadcasts it into the chat
 * room; only success is handled, while the start, error, failure and completion callbacks do
 * nothing.
 */
package com.cybetra.yami.ui.live.im.utils;

import com.quatatec.lib_component_common.im.MessageGiftBalloonBean;
import com.cybetra.yami.common.http.HttpCallback;

class BalloonCallback extends HttpCallback<MessageGiftBalloonBean> {

    final GiftBalloonManager owner;
    final String roomId;

    BalloonCallback(GiftBalloonManager balloonManager, String roomId) {
        owner = balloonManager;
        this.roomId = roomId;
    }

    @Override
    public void onStart() {

    }

    @Override
    protected void onSuccess(MessageGiftBalloonBean messageGiftBalloonBean) {
        // The bean is sent with success set to false and the room id this request was made for, as
        // message type 204.
        messageGiftBalloonBean.success = false;
        messageGiftBalloonBean.roomId = roomId;
        ChatMessageFactory.sendBeanMessage(messageGiftBalloonBean, 204);
    }

    @Override
    protected void onError(String error) {

    }

    @Override
    protected void onFailure(String message, int errorCode) {

    }

    @Override
    protected void onComplete() {

    }

}

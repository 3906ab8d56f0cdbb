/*
 * Records the current chat's order state in ChatSettingsManager from a MessageOrderBean reply to
 * PrivateChatPresenter2. The error, start and finish hooks are empty.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.msg.bean.MessageOrderBean;

class MessageOrderCallback extends HttpCallback<MessageOrderBean> {
    final PrivateChatPresenter2 presenter;

    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onStart() {
    }

    MessageOrderCallback(PrivateChatPresenter2 privateChatPresenter2) {
        this.presenter = privateChatPresenter2;
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onSuccess(MessageOrderBean messageOrderBean) {
        // Only the return code "3" sets the state to true; any other code, null included, sets it
        // to false. The bean itself must not be null.
        if ("3".equals(messageOrderBean.getRetCode())) {
            ChatSettingsManager.getInstance().setOrderState(true);
        } else {
            ChatSettingsManager.getInstance().setOrderState(false);
        }
    }
}

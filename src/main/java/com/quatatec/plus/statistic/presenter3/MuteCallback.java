/*
 * Callback for a LiveRoomPresenter mute request on one customer. On success it notifies the view
 * and then broadcasts a shut-up message into the current IM chat room. Error codes reach the user
 * through a dialog or a toast, while failure and end events are ignored.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.quatatec.plus.statistic.liveroom2.PromptDialogHelper;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageShutupBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

class MuteCallback extends HttpCallback {

    final LiveRoomPresenter presenter;

    final String customerId;

    /**
     * Only its equality with "0" is used, to choose the message type.
     */
    final String muteFlag ;

    MuteCallback(LiveRoomPresenter liveRoomPresenter, String str, String str2) {
        presenter = liveRoomPresenter;
        customerId = str;
        muteFlag = str2;
    }

    @Override
    protected void onSuccess(Object obj) {
        sendMuteMessage((String) obj);
    }

    protected void sendMuteMessage(String str) {
        // The view is notified first; the message then goes to the room held in
        // ImUserState.roomId, not to a room id stored in this callback.
        presenter.view.onMuteSuccess();
        MessageShutupBean messageShutupBean = new MessageShutupBean();
        messageShutupBean.customerId = customerId;
        messageShutupBean.categoryId = Conversation.ConversationType.CHATROOM.getValue();
        messageShutupBean.targetId = ImUserState.roomId;
        // Type is 112 only when muteFlag is exactly "0"; any other value, null included, gives
        // 111.
        messageShutupBean.type = "0".equals(muteFlag) ? 112 : 111;
        // The bean is serialised to JSON and wrapped in a text message, so receivers must parse
        // the JSON body to read it.
        ChatRoomManager.sendMessage((MessageContent) MessageTextBean.obtain(GsonUtils.toJson(messageShutupBean)));
    }

    @Override
    protected void onErrorCode(String str, int i) {
        // error code 6319 is shown in a prompt dialog instead of a toast
        if (i == 6319) {
            PromptDialogHelper.showConfirmPrompt(presenter.context, str);
        } else {
            ToastUtils.showToast(str);
        }
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onFailure(String str) {

    }

    @Override
    public void onRequestEnd() {

    }
}

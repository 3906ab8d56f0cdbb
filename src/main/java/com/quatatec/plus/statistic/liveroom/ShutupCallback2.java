/*
 * After a successful HTTP call, builds a MessageShutupBean for the customer and sends it as JSON
 * text to the current chat room; errors show a dialog or a toast.
 */
package com.quatatec.plus.statistic.liveroom;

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

class ShutupCallback2 extends HttpCallback {
    final LiveRoomPresenter3 presenter;
    final String customerId;
    final String shutupType;

    ShutupCallback2(LiveRoomPresenter3 presenter, String customerId, String shutupType) {
        this.presenter = presenter;
        this.customerId = customerId;
        this.shutupType = shutupType;
    }
    @Override
    protected void onSuccess(Object o) {
        String data = (String) o;
        sendShutup(data);
    }

    @Override
    protected void onFinish() {
    }

    protected void sendShutup(String data) {
        MessageShutupBean bean = new MessageShutupBean();
        bean.customerId = customerId;
        // categoryId takes the numeric value of the chat room conversation type, and targetId
        // takes the room held in ImUserState at send time.
        bean.categoryId = Conversation.ConversationType.CHATROOM.getValue();
        bean.targetId = ImUserState.roomId;
        // shutupType must be non-null; "0" gives type 112, and any other value, for example "1",
        // gives 111.
        bean.type = shutupType.equals("0") ? 112 : 111;
        ChatRoomManager.sendMessage((MessageContent) MessageTextBean.obtain(GsonUtils.toJson(bean)));
    }

    @Override
    protected void onFailure(String code) {
    }

    @Override
    protected void onError(String message, int code) {
        // Code 6319 shows the text in a confirm dialog on the presenter's context; any other code
        // shows it as a toast. onFailure is empty and does not reach here.
        if (code == 6319) {
            PromptDialogHelper.showConfirmPrompt(presenter.context, message);
        } else {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void onRelease() {
    }
}

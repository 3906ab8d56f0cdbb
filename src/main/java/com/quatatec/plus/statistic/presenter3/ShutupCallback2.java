/*
 * After a mute request succeeds, tells the room user view and broadcasts a MessageShutupBean to
 * the current chat room as a JSON text message through ChatRoomManager. Error code 6319 opens a
 * confirm prompt with the server text, and any other code shows it as a toast.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.liveroom2.PromptDialogHelper;
import com.quatatec.plus.statistic.contract.RoomUserContract;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageShutupBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

import io.rong.imlib.model.Conversation;

class ShutupCallback2 extends HttpCallback {

    final String customerId;
    /**
     * State value sent with the request; "0" gives message type 112 and any other value gives 111.
     * It must not be null, since equals is called on it.
     */
    final String type;

    final RoomUserPresenter2 parent;
    ShutupCallback2(RoomUserPresenter2 roomUserPresenter2,String customerId,String type){
        this.parent = roomUserPresenter2;
        this.customerId = customerId;
        this.type = type;
    }

    @Override
    protected void onSuccess(Object data) {
        // The class is raw-typed, so the payload is cast to String, although sendShutupMessage
        // does not read it.
        sendShutupMessage((String) data);
    }

    protected void sendShutupMessage(String data) {
        // The view hears of success before the chat message goes out.
        this.parent.view.onShutupSuccess();
        MessageShutupBean bean = new MessageShutupBean();
        bean.customerId = this.customerId;
        bean.categoryId = Conversation.ConversationType.CHATROOM.getValue();
        // The target is whatever room id ImUserState holds when the reply arrives, not a value
        // saved with the request.
        bean.targetId = ImUserState.roomId;
        bean.type = this.type.equals("0") ? 112 : 111;
        ChatRoomManager.sendMessage(MessageTextBean.obtain(GsonUtils.toJson(bean)));
    }

    @Override
    protected void onFailure(String error) {

    }

    @Override
    protected void onErrorCode(String error, int code) {
        if (code == 6319) {
            PromptDialogHelper.showConfirmPrompt(this.parent.context, error);
        } else {
            ToastUtils.showToast(error);
        }
    }

    @Override
    protected void onFinish() {

    }

    @Override
    public void onComplete() {

    }
}

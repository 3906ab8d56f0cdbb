/*
 * Handles the server reply to a request about customerId. On success it closes the owner's dialog
 * and broadcasts a MessageShutupBean to the current chat room through ChatRoomManager. On error it
 * shows the server message for two specific codes. onStart, onFail and onComplete do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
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

class ShutupCallback3 extends HttpCallback {
   final LiveRoomPresenter owner;
   final String customerId;
   final String flag;
   
   ShutupCallback3(LiveRoomPresenter owner, String customerId, String flag) {
      this.owner = owner;
      this.customerId = customerId;
      this.flag = flag;
   }
   
   @Override
   protected void onSuccess(Object t) {
      sendShutupMessage((String) t);
   }
   
   protected void sendShutupMessage(String message) {
      owner.view.dismissDialog();
      MessageShutupBean messageShutupBean = new MessageShutupBean();
      messageShutupBean.customerId = customerId;
      messageShutupBean.categoryId = Conversation.ConversationType.CHATROOM.getValue();
      messageShutupBean.targetId = ImUserState.roomId;
      // The string 0 gives type 112; any other flag gives 111.
      messageShutupBean.type = flag.equals("0") ? 112 : 111;
      String content = GsonUtils.toJson(messageShutupBean);
      MessageContent msg = MessageTextBean.obtain(content);
      ChatRoomManager.sendMessage(msg);
   }
   
   @Override
   protected void onError(String message, int errorCode) {
      // Only codes 6319 and 65008 show the server message, as a confirm prompt and a toast
      // respectively; other errors are silent.
      if (errorCode == 6319) {
         PromptDialogHelper.showConfirmPrompt(owner.context, message);
      } else if (errorCode == 65008) {
         ToastUtils.showToast(message);
      }
   }
   
   @Override
   protected void onStart() {
   }
   
   @Override
   protected void onFail(String strMsg) {
   }
   
   @Override
   public void onComplete() {
   }
}

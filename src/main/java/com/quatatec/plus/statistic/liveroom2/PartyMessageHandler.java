/*
 * Runs on the looper it is given, which is the main looper when RoomMqttManager creates it. It
 * turns each posted message into one call on the manager's listener. The what code picks the
 * callback and msg.obj carries the parsed content bean, so these codes must stay in step with the
 * ones RoomMqttManager assigns.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cybetra.yami.ui.chatroom.model.PartyRankMQBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;
import com.cybetra.yami.ui.live.model.PartyHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.PartyPkHostMicMQBean;
import com.cybetra.yami.ui.live.model.PartyPkInviteOptionMQBean;
import com.cybetra.yami.ui.live.model.WeddingFolwerBallMQBean;
import com.cybetra.yami.ui.live.model.WeddingPhaseChangeMQBean;
import com.cybetra.yami.ui.live.model.WeddingProcessDoorMQBean;

class PartyMessageHandler extends Handler {

  PartyMessageHandler(final RoomMqttManager manager, Looper mainLooper) {
    super(mainLooper);
    this.manager = manager;
  }

  final RoomMqttManager manager;

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // The listener is held weakly. If joinRoom never set it, or it has been cleared or collected,
    // the message is dropped.
    if (manager.callbackRef == null || manager.callbackRef.get() == null) {
      return;
    }
    // A code with no case here is ignored without any callback.
    switch (msg.what) {
      case 1:
        // Each cast must match the bean RoomMqttManager placed in msg.obj for that code; a
        // mismatch throws ClassCastException on the handler's thread.
        manager.callbackRef.get().onPkProfitStart((MessagePartyPkProfitBean) msg.obj);
        break;
      case 2:
        manager.callbackRef.get().onPartyRank((PartyRankMQBean.ContentBean) msg.obj);
        break;
      case 3:
        manager.callbackRef.get().onHourRankResult((PartyHourRankResultMQBean.ContentBean) msg.obj);
        break;
      case 4:
        manager.callbackRef.get().onPkInviteOption((PartyPkInviteOptionMQBean.ContentBean) msg.obj);
        break;
      case 7:
        manager.callbackRef.get().onPkHostMic((PartyPkHostMicMQBean.ContentBean) msg.obj);
        break;
      case 8:
        manager.callbackRef.get().onWeddingPhaseChange((WeddingPhaseChangeMQBean.ContentBean) msg.obj);
        break;
      case 9:
        manager.callbackRef.get().onWeddingDoor((WeddingProcessDoorMQBean.ContentBean) msg.obj);
        break;
      case 10:
        manager.callbackRef.get().onFlowerBall((WeddingFolwerBallMQBean.ContentBean) msg.obj);
        break;
    }
  }
}

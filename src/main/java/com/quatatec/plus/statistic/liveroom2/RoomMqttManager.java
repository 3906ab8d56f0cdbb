/*
 * Keeps one process-wide subscription to the MQTT topic "room/" plus the room id, and forwards
 * that room's messages to a weakly held PartyMessageListener. messageArrived runs on whatever
 * thread the MQTT client delivers on: it reads bizType from the JSON payload, reparses the payload
 * into the matching bean, and posts its content with a numeric what code to a Handler on the main
 * looper. PartyMessageHandler then calls the listener on the main thread. Call joinRoom to start
 * receiving and release when leaving. callbackRef is package-visible so the handler can read it.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.quatatec.plus.statistic.chatroom.callback.PartyMessageListener;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.base.BaseMQBean;
import com.cybetra.yami.ui.chatroom.model.PartyPkMqBean;
import com.cybetra.yami.ui.chatroom.model.PartyRankMQBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;
import com.cybetra.yami.ui.live.model.AcceptPkInviteMQBean;
import com.cybetra.yami.ui.live.model.PartyHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.PartyPkHostMicMQBean;
import com.cybetra.yami.ui.live.model.PartyPkInviteOptionMQBean;
import com.cybetra.yami.ui.live.model.WeddingFolwerBallMQBean;
import com.cybetra.yami.ui.live.model.WeddingPhaseChangeMQBean;
import com.cybetra.yami.ui.live.model.WeddingProcessDoorMQBean;
import com.cybetra.yami.ui.user.utils.MqttManager;

import java.lang.ref.WeakReference;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class RoomMqttManager implements IMqttMessageListener  {

  /**
   * volatile is required for double-checked locking: a thread that sees a non-null instance also
   * sees it fully constructed.
   */
  private static volatile   RoomMqttManager instance;
  private String roomId;
  /**
   * Bound to the main looper, so listener callbacks run on the main thread whichever thread posts
   * them.
   */
  private Handler handler = new PartyMessageHandler(this, Looper.getMainLooper());
  /**
   * Weak so the singleton does not keep the listener alive. joinRoom replaces it and release
   * clears it.
   */
  WeakReference<PartyMessageListener> callbackRef;

  private RoomMqttManager() {

  }

  /**
   * Each handle method parses the whole payload into its own bean type and posts only getContent()
   * under a fixed what code. Message.obtain takes a message from the shared pool instead of
   * allocating one.
   */
  private void handlePkHostMic(String msg) {
    PartyPkHostMicMQBean partyPkHostMicMQBean = GsonUtils.fromJson(msg, PartyPkHostMicMQBean.class);
    Message message = Message.obtain();
    message.obj = partyPkHostMicMQBean.getContent();
    message.what = 7;
    handler.sendMessage(message);
  }


  private void handlePkProfit(String msg) {
    PartyPkMqBean partyPkMqBean = GsonUtils.fromJson(msg, PartyPkMqBean.class);
    MessagePartyPkProfitBean content = partyPkMqBean.getContent();
    Message message = Message.obtain();
    message.obj = content;
    message.what = 1;
    handler.sendMessage(message);
  }


  private void handlePartyRank(String msg) {
    PartyRankMQBean partyRankMQBean = GsonUtils.fromJson(msg, PartyRankMQBean.class);
    Message message = Message.obtain();
    message.obj = partyRankMQBean.getContent();
    message.what = 2;
    handler.sendMessage(message);
  }


  private void handlePkInvite(String msg) {
    PartyPkInviteOptionMQBean partyPkInviteOptionMQBean = GsonUtils
            .fromJson(msg, PartyPkInviteOptionMQBean.class);
    Message message = Message.obtain();
    message.obj = partyPkInviteOptionMQBean.getContent();
    message.what = 4;
    handler.sendMessage(message);
  }


  private void handleWeddingFlowerBall(String msg) {
    WeddingFolwerBallMQBean weddingFolwerBallMQBean = GsonUtils
            .fromJson(msg, WeddingFolwerBallMQBean.class);
    Message message = Message.obtain();
    message.obj = weddingFolwerBallMQBean.getContent();
    message.what = 10;
    handler.sendMessage(message);
  }


  private void handleWeddingPhase(String msg) {
    WeddingPhaseChangeMQBean weddingPhaseChangeMQBean = GsonUtils
            .fromJson(msg, WeddingPhaseChangeMQBean.class);
    Message message = Message.obtain();
    message.obj = weddingPhaseChangeMQBean.getContent();
    message.what = 8;
    handler.sendMessage(message);
  }


  private void handleWeddingDoor(String msg) {
    WeddingProcessDoorMQBean weddingProcessDoorMQBean = GsonUtils
            .fromJson(msg, WeddingProcessDoorMQBean.class);
    Message message = Message.obtain();
    message.obj = weddingProcessDoorMQBean.getContent();
    message.what = 9;
    handler.sendMessage(message);
  }


  private void handleHourRank(String msg) {
    PartyHourRankResultMQBean partyHourRankResultMQBean = GsonUtils
            .fromJson(msg, PartyHourRankResultMQBean.class);
    Message message = Message.obtain();
    message.obj = partyHourRankResultMQBean.getContent();
    message.what = 3;
    handler.sendMessage(message);
  }

  /**
   * The old topic is unsubscribed before roomId is overwritten, because afterwards its name would
   * be lost. Passing the current id again unsubscribes and then resubscribes the same topic, and
   * the listener is replaced in either case.
   */
  public void joinRoom(String roomId, PartyMessageListener callback){
    if (!TextUtils.isEmpty(this.roomId)) {
      MqttManager.getInstance().unsubscribe("room/" + this.roomId);
    }
    this.roomId = roomId;
    this.callbackRef = new WeakReference<>(callback);
    MqttManager.getInstance().subscribe("room/" + this.roomId, this);

  }
  /**
   * 线程安全
   */
  public static RoomMqttManager getInstance() {
    // The unlocked check skips synchronization once the instance exists. The second check inside
    // the lock stops two threads that both saw null from each creating an instance.
    if (instance == null) {
      synchronized (RoomMqttManager.class) {
        if (instance == null) {
          instance = new RoomMqttManager();
        }
      }
    }
    return instance;
  }

  /**
   * Pending messages are removed and the listener reference is cleared, so anything posted later
   * finds no listener in PartyMessageHandler and is dropped until joinRoom sets a new one.
   */
  public void release(){
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    if (callbackRef != null) {
      callbackRef.clear();
    }
    MqttManager.getInstance().unsubscribe("room/" + roomId);

  }

  private void handlePkAccept(String msg) {
    AcceptPkInviteMQBean acceptPkInviteMQBean = GsonUtils
            .fromJson(msg, AcceptPkInviteMQBean.class);
    Message message = Message.obtain();
    message.obj = acceptPkInviteMQBean.getContent();
    message.what = 5;
    handler.sendMessage(message);
  }




  @Override
  public void messageArrived(String s, MqttMessage mqttMessage) {
    // Deliveries on any topic other than the current room's are ignored.
    if (!TextUtils.equals("room/" + roomId, s)) {
      return;
    }
    // The payload is read as text, and an empty payload returns before any JSON parsing.
    String msg = mqttMessage.toString();
    if (TextUtils.isEmpty(msg)) {
      return;
    }
    // This first parse only reads bizType; the chosen handler parses the same string again into
    // its full bean. For example, RG013 leads to handlePkHostMic, which posts code 7, which
    // becomes onPkHostMic. A bizType not listed posts nothing.
    BaseMQBean baseMQBean = GsonUtils.fromJson(msg, BaseMQBean.class);
    if ("RG002".equals(baseMQBean.getBizType())) {
      handlePkProfit(msg);
    } else if ("RG004".equals(baseMQBean.getBizType())){
      handlePartyRank(msg);
    } else if ("RG006".equals(baseMQBean.getBizType())) {
      handleHourRank(msg);
    } else if ("RG010".equals((baseMQBean.getBizType()))) {
      handlePkInvite(msg);
    } else if ("RG011".equals(baseMQBean.getBizType())) {
      handlePkAccept(msg);
    } else if ("RG013".equals(baseMQBean.getBizType())) {
      handlePkHostMic(msg);
    }else if ("RG015".equals(baseMQBean.getBizType())) {
      handleWeddingPhase(msg);
    }else if ("RG016".equals(baseMQBean.getBizType())) {
      handleWeddingDoor(msg);
    }else if ("RG017".equals(baseMQBean.getBizType())) {
      handleWeddingFlowerBall(msg);
    }
  }
}

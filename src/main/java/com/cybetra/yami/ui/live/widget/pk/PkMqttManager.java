/*
 * Subscribes to a live room's MQTT topics, filters each incoming payload by bizType and target
 * room, and forwards it to the main thread through PkMessageHandler. Callers use getInstance, then
 * subscribe with a room id and listeners, and release when leaving; calling subscribe again
 * switches rooms. messageArrived first parses only the envelope to read bizType and target. The
 * matching dispatch method then parses the full JSON and queues the content under the what code
 * that PkMessageHandler switches on. The listener references are shared with the handler, while
 * roomId and enabled act as gates before anything is queued.
 */
package com.cybetra.yami.ui.live.widget.pk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.GsonUtil;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.base.BaseMQBean;
import com.cybetra.yami.common.emq.model.FlowerChangeMQMessage;
import com.cybetra.yami.common.emq.model.FlowerProgressMQBean;
import com.cybetra.yami.common.emq.model.FlowerWinMQBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.model.BiSaiHuoliMQBean;
import com.cybetra.yami.ui.live.model.BiSaiWinMQBean;
import com.cybetra.yami.ui.live.model.LiveGameInviteMQBean;
import com.cybetra.yami.ui.live.model.LiveGameStartMQBean;
import com.cybetra.yami.ui.live.model.LiveGameSwitchMQBean;
import com.cybetra.yami.ui.live.model.LiveHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.LiveRankMQBean;
import com.cybetra.yami.ui.live.model.XtgPmdMQBean;
import com.cybetra.yami.ui.live.model.XtgStartValueMQBean;
import com.cybetra.yami.ui.user.utils.MqttManager;

import java.lang.ref.WeakReference;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class PkMqttManager implements IMqttMessageListener {
    /**
     * volatile is required for the double-checked locking in getInstance, so that another thread
     * cannot see a partly constructed instance.
     */
    private static volatile PkMqttManager instance;
    /**
     * Targeted messages (RG001, RG003, RG005, RG009) are accepted only when their target equals
     * this id. It stays null until the first subscribe call.
     */
    private String roomId;
    /**
     * Created once in the constructor. release empties its queue but keeps the handler itself, so
     * the singleton can subscribe again afterwards.
     */
    private Handler handler;
    /**
     * Held weakly so the singleton does not keep a destroyed widget alive. The implementor must be
     * strongly referenced elsewhere, or rank messages stop reaching it.
     */
    WeakReference<PkRankListener> rankListenerRef;
    //PK 数值的监听
    WeakReference<PkValueListener> pkValueListenerRef;
    //为true时忽略鲜花相关消息
    private boolean enabled = true;

    /**
     * Clears queued messages and the PK value listener, then unsubscribes all three topics for the
     * current roomId. rankListenerRef is left untouched until the next subscribe replaces it.
     */
    public void release() {
        if (handler != null) {
            // Passing null removes every pending message, so payloads queued before release are
            // not delivered afterwards.
            handler.removeCallbacksAndMessages(null);
        }
        if (pkValueListenerRef != null) {
            pkValueListenerRef.clear();
        }
        MqttManager.getInstance().unsubscribe("room/mul");
        MqttManager.getInstance().unsubscribe("room/live");
        MqttManager.getInstance().unsubscribe("room/" + roomId);
    }


    /**
     * An mqType of 1 subscribes to room/<roomId> and room/live as well as room/mul; any other
     * value subscribes only to room/mul. Both listeners and roomId are replaced on every call.
     */
    public void subscribe(String roomId, PkValueListener pkValueListener, PkRankListener rankListener, int mqType) {

        // On the first call roomId is still empty, so there is nothing to unsubscribe.
        if (!TextUtils.isEmpty(this.roomId)) {
            if (mqType == 1) {
                MqttManager.getInstance().unsubscribe("room/" + this.roomId);
                MqttManager.getInstance().unsubscribe("room/live");
            }
            MqttManager.getInstance().unsubscribe("room/mul");
        }
        this.roomId = roomId;
        // New weak references are created even when the same listener objects are passed in again.
        rankListenerRef = new WeakReference<>(rankListener);
        pkValueListenerRef = new WeakReference<>(pkValueListener);
        if (mqType == 1) {
            // this is registered as the message listener, so every subscribed topic feeds
            // messageArrived.
            MqttManager.getInstance().subscribe("room/" + this.roomId, this);
            MqttManager.getInstance().subscribe("room/live", this);
        }
        MqttManager.getInstance().subscribe("room/mul", this);
    }


    /**
     * The handler needs this instance to read the listener fields, so it is created here and lives
     * as long as the singleton.
     */
    private PkMqttManager() {
        handler = new PkMessageHandler(this, Looper.getMainLooper());
    }

    /**
     * The unsynchronized first check keeps the common path free of locking. The second check
     * inside the lock stops two racing threads from each creating an instance.
     */
    public static PkMqttManager getInstance() {
        if (instance == null) {
            synchronized (PkMqttManager.class) {
                if (instance == null) {
                    instance = new PkMqttManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        // For Paho's MqttMessage, toString returns the payload decoded as text. An empty payload
        // ends processing here.
        String messageJson = message.toString();
        if (!TextUtils.isEmpty(messageJson)) {
            // This first pass reads only bizType and target from the envelope. The chosen dispatch
            // method parses the same JSON again into its specific bean.
            BaseMQBean baseMQBean = GsonUtils.fromJson(messageJson, BaseMQBean.class);
            // A bizType that matches no branch is ignored.
            if ("RG001".equals(baseMQBean.getBizType())) {
                if (roomId.equals(baseMQBean.getTarget())) {
                    dispatchPkValue(messageJson);
                }
            } else if ("RG003".equals(baseMQBean.getBizType())) {
                if (roomId.equals(baseMQBean.getTarget())) {
                    dispatchRank(messageJson);
                }
            } else if ("RG005".equals(baseMQBean.getBizType())) {
                if (roomId.equals(baseMQBean.getTarget())) {
                    dispatchHourRankResult(messageJson);
                }
            } else if ("RG007".equals(baseMQBean.getBizType())) {
                // RG007 and RG008 have no target check, so they are forwarded whatever room they
                // name.
                dispatchBiSaiHuoli(messageJson);
            } else if ("RG008".equals(baseMQBean.getBizType())) {
                dispatchXtgPmd(messageJson);
            } else if ("RG009".equals(baseMQBean.getBizType())) {
                if (roomId.equals(baseMQBean.getTarget())) {
                    dispatchXtgStartValue(messageJson);
                }
            } else if ("PM001".equals(baseMQBean.getBizType())) {
                // While enabled is true, the message returns here before any parsing. PM002 and
                // PM003 below use the same gate.
                if (enabled)
                    return;
                dispatchFlowerWin(messageJson);
            } else if ("PM002".equals(baseMQBean.getBizType())) {
                if (enabled)
                    return;
                dispatchFlowerProgress(messageJson);
            } else if ("PM003".equals(baseMQBean.getBizType())) {
                if (enabled)
                    return;
                dispatchFlowerChange(messageJson);
            }
            else if ("PM004".equals(baseMQBean.getBizType())) {
                // PM004 and the RG021 to RG023 game messages are neither gated by enabled nor
                // checked against the target room.
                dispatchBiSaiWin(messageJson);
            }
            else if ("RG023".equals(baseMQBean.getBizType())) { //直播间小游戏开关变更
                dispatchGameSwitch(messageJson);
            }
            else if ("RG022".equals(baseMQBean.getBizType())) {
                dispatchGameInvite(messageJson);
            }
            else if ("RG021".equals(baseMQBean.getBizType())) {
                dispatchGameStart(messageJson);
            }
        }
    }

    /**
     * Every dispatch method follows the same steps: parse the full bean, take its content, and
     * queue it using Message.obtain, which reuses a pooled Message. The what values 1 to 13 must
     * stay in step with the branches in PkMessageHandler.
     */
    private void dispatchGameStart(String messageJson) {
        LiveGameStartMQBean liveGameStartMQBean = GsonUtil.fromJson(messageJson, LiveGameStartMQBean.class);
        Message message = Message.obtain();
        message.obj = liveGameStartMQBean.getContent();
        message.what = 13;
        handler.sendMessage(message);
    }

    private void dispatchGameInvite(String messageJson) {
        LiveGameInviteMQBean liveGameInviteMQBean = GsonUtil.fromJson(messageJson, LiveGameInviteMQBean.class);
        Message message = Message.obtain();
        message.obj = liveGameInviteMQBean.getContent();
        // PkMessageHandler casts this content to LiveGameLaunchBean.
        message.what = 12;
        handler.sendMessage(message);
    }

    private void dispatchGameSwitch(String messageJson) {
        LiveGameSwitchMQBean liveGameSwitchMQBean = GsonUtil.fromJson(messageJson, LiveGameSwitchMQBean.class);
        Message message = Message.obtain();
        message.obj = liveGameSwitchMQBean.getContent();
        message.what = 11;
        handler.sendMessage(message);
    }

    private void dispatchBiSaiWin(String messageJson) {
        BiSaiWinMQBean biSaiWinMQBean = GsonUtils.fromJson(messageJson, BiSaiWinMQBean.class);
        Message message = Message.obtain();
        message.obj = biSaiWinMQBean.getContent();
        message.what = 10;
        handler.sendMessage(message);
    }

    /**
     * Passing false lets PM001 to PM003 pass the check in messageArrived.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private void dispatchFlowerChange(String messageJson) {
        FlowerChangeMQMessage flowerChangeMQMessage = GsonUtils.fromJson(messageJson, FlowerChangeMQMessage.class);
        Message message = Message.obtain();
        message.obj = flowerChangeMQMessage.getContent();
        message.what = 7;
        handler.sendMessage(message);
    }

    /**
     * Called by PkMessageHandler, on the main thread, for prizes that have two or more show
     * regions.
     */
    void postFlowerPrizeEvent(MessageFlowerPrizeNoticeBean itemBean) {
        EventBusUtils.post("EVENT_RECEIVE_FLOWER_PRIZE_PMD_MESSAGE", itemBean);
    }

    /**
     * Serializes the notice to JSON, tags it as FLOWER_PRIZE and hands it to the chat room receive
     * callback. This mirrors how the handler delivers FLOWER_CHANGE notices.
     */
    void sendFlowerPrizeMessage(MessageFlowerPrizeNoticeBean prizeNoticeBean) {
        MessageTextBean messageTextBean = MessageTextBean.obtain(GsonUtils.toJson(prizeNoticeBean));
        messageTextBean.setType(ChatRoomMessageType.FLOWER_PRIZE.getType());
        io.rong.imlib.model.Message message = ChatRoomManager.buildTextMessage(messageTextBean);
        ChatRoomManager.receiveListener.onReceived(message, 0);
    }

    private void dispatchFlowerProgress(String messageJson) {
        FlowerProgressMQBean progressMQBean = GsonUtils.fromJson(messageJson, FlowerProgressMQBean.class);
        Message message = Message.obtain();
        message.obj = progressMQBean.getContent();
        message.what = 8;
        handler.sendMessage(message);
    }

    private void dispatchFlowerWin(String messageJson) {
        FlowerWinMQBean flowerWinMQBean = GsonUtils.fromJson(messageJson, FlowerWinMQBean.class);
        Message message = Message.obtain();
        message.obj = flowerWinMQBean.getContent();
        message.what = 9;
        handler.sendMessage(message);
    }

    private void dispatchXtgStartValue(String messageJson) {
        XtgStartValueMQBean xtgStartValueMQBean = GsonUtils.fromJson(messageJson, XtgStartValueMQBean.class);
        Message message = Message.obtain();
        message.obj = xtgStartValueMQBean.getContent();
        // PkMessageHandler casts this content to XingGuanBannerBean under what 6.
        message.what = 6;
        handler.sendMessage(message);
    }

    private void dispatchXtgPmd(String messageJson) {
        XtgPmdMQBean xtgPmdMQBean = GsonUtils.fromJson(messageJson, XtgPmdMQBean.class);
        // Here the content is copied field by field into a chat notice bean before queuing, so the
        // handler gets a MessageXtgPmdNoticeBean rather than the MQ content.
        MessageXtgPmdNoticeBean messageXtgPmdNoticeBean = new MessageXtgPmdNoticeBean();
        messageXtgPmdNoticeBean.setGiftName(xtgPmdMQBean.getContent().getGiftName());
        messageXtgPmdNoticeBean.setReceiveUserNickName(xtgPmdMQBean.getContent().getReceiveUserNickName());
        messageXtgPmdNoticeBean.setSendName(xtgPmdMQBean.getContent().getSendName());
        messageXtgPmdNoticeBean.setTotalNum(xtgPmdMQBean.getContent().getTotalNum());
        messageXtgPmdNoticeBean.setType(xtgPmdMQBean.getContent().getType());
        messageXtgPmdNoticeBean.setSendUserHead(xtgPmdMQBean.getContent().getSendUserHead());
        messageXtgPmdNoticeBean.setRoomId(xtgPmdMQBean.getContent().getRoomId());
        Message message = Message.obtain();
        message.obj = messageXtgPmdNoticeBean;
        message.what = 5;
        handler.sendMessage(message);
    }

    private void dispatchBiSaiHuoli(String messageJson) {
        BiSaiHuoliMQBean biSaiHuoliMQBean = GsonUtils.fromJson(messageJson, BiSaiHuoliMQBean.class);
        Message message = Message.obtain();
        message.obj = biSaiHuoliMQBean.getContent();
        message.what = 4;
        handler.sendMessage(message);
    }

    private void dispatchRank(String messageJson) {
        LiveRankMQBean liveRankMQBean = GsonUtils.fromJson(messageJson, LiveRankMQBean.class);
        Message message = Message.obtain();
        message.obj = liveRankMQBean.getContent();
        message.what = 2;
        handler.sendMessage(message);
    }

    private void dispatchHourRankResult(String messageJson) {
        LiveHourRankResultMQBean pkResultMQBean = GsonUtils.fromJson(messageJson, LiveHourRankResultMQBean.class);
        Message message = Message.obtain();
        message.obj = pkResultMQBean.getContent();
        message.what = 3;
        handler.sendMessage(message);
    }

    /**
     * Copies the seven PK fields into a MessagePkValueBean, so PkValueListener receives that type
     * instead of the MQ bean.
     */
    private void dispatchPkValue(String messageJson) {
        PkMQBean pkMQBean = GsonUtils.fromJson(messageJson, PkMQBean.class);
        PkMQBean.ContentBean content = pkMQBean.getContent();
        MessagePkValueBean messageBean = new MessagePkValueBean();
        messageBean.timestamp = content.getTimestamp();
        messageBean.launchId = content.getLaunchId();
        messageBean.receiveId = content.getReceiveId();
        messageBean.launchGiftTotal = content.getLaunchGiftTotal();
        messageBean.receiveGiftTotal = content.getReceiveGiftTotal();
        messageBean.launchIncrease = content.getLaunchIncrease();
        messageBean.receiveIncrease = content.getReceiveIncrease();
        Message message = Message.obtain();
        message.obj = messageBean;
        message.what = 1;
        handler.sendMessage(message);
    }

}

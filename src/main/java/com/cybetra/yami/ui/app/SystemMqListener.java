/*
 * Process-wide MQTT listener that parses each payload twice: first as BaseMQBean to read bizType,
 * then as the concrete bean for that type. The matching dispatch method puts the bean's content,
 * or the whole headline message, into a Message under a fixed what code and sends it to
 * MqMessageHandler, which posts it to the event bus on the main thread. subscribe keeps one topic
 * at a time by unsubscribing the previous non-empty topic first.
 */
package com.cybetra.yami.ui.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.cybetra.yami.common.utils.LogUtils;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.base.BaseMQBean;
import com.cybetra.yami.common.emq.model.GlobalGiftPmdMQBean;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdMQBean;
import com.cybetra.yami.common.emq.model.HotChatCloseMQBean;
import com.cybetra.yami.common.emq.model.HotChatNewMsgMQBean;
import com.cybetra.yami.common.emq.model.HotChatRemoveMQBean;
import com.cybetra.yami.common.emq.model.RicheHeadLineMQMessage;
import com.cybetra.yami.ui.user.utils.MqttManager;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;

// 公共MQ消息监听
public class SystemMqListener implements IMqttMessageListener {

    /**
     * The last topic passed to subscribe; unsubscribe uses it but does not clear it, so the next
     * subscribe unsubscribes it again.
     */
    private String topic;
    /**
     * Bound to the main looper, so handleMessage runs on the main thread whatever thread the MQTT
     * client calls back on.
     */
    private Handler handler = new MqMessageHandler(SystemMqListener.this, Looper.getMainLooper());

    private static volatile SystemMqListener instance;

    private SystemMqListener() {

    }

    public static SystemMqListener getInstance() {
        // Double-checked locking: volatile makes the fully built instance visible to threads that
        // skip the lock.
        if (null == instance) {
            synchronized (SystemMqListener.class) {
                if (null == instance) {
                    instance = new SystemMqListener();
                }
            }
        }
        return instance;
    }

    private void dispatchGiftPmd(String message) {
        GlobalGiftPmdMQBean mqBean = GsonUtils.fromJson(message, GlobalGiftPmdMQBean.class);
        // Message.obtain takes a pooled Message, which the looper recycles after handleMessage
        // returns.
        Message msg = Message.obtain();
        msg.obj = mqBean.getContent();
        msg.what = 4;
        handler.sendMessage(msg);
    }

    private void dispatchPlanePmd(String message) {
        GlobalPlanePmdMQBean mqBean = GsonUtils.fromJson(message, GlobalPlanePmdMQBean.class);
        Message msg = Message.obtain();
        msg.obj = mqBean.getContent();
        msg.what = 6;
        handler.sendMessage(msg);
    }

    private void dispatchHotChatClose(String message) {
        HotChatCloseMQBean mqBean = GsonUtils.fromJson(message, HotChatCloseMQBean.class);
        Message msg = Message.obtain();
        msg.obj = mqBean.getContent();
        msg.what = 3;
        handler.sendMessage(msg);
    }

    private void dispatchHotChatNew(String message) {
        HotChatNewMsgMQBean mqBean = GsonUtils.fromJson(message, HotChatNewMsgMQBean.class);
        Message msg = Message.obtain();
        msg.obj = mqBean.getContent();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    private void dispatchHotChatRemove(String message) {
        HotChatRemoveMQBean mqBean = GsonUtils.fromJson(message, HotChatRemoveMQBean.class);
        Message msg = Message.obtain();
        msg.obj = mqBean.getContent();
        msg.what = 2;
        handler.sendMessage(msg);
    }

    public void unsubscribe() {
        MqttManager.getInstance().unsubscribe(topic);
    }

    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) {
        // MqttMessage.toString gives the payload as text; empty payloads are ignored.
        String message = mqttMessage.toString();
        if (!TextUtils.isEmpty(message)) {
            LogUtils.log("SystemMQMessage_messageArrived", message);
            BaseMQBean baseMQBean = GsonUtils.fromJson(message, BaseMQBean.class);
            // bizType values outside PM005 to PM010 are dropped silently; each branch parses the
            // full text again with its own bean class.
            if ("PM005".equals(baseMQBean.getBizType())) {
                // 热聊新消息
                dispatchHotChatNew(message);
            } else if ("PM006".equals(baseMQBean.getBizType())) {
                // 热聊删除消息
                dispatchHotChatRemove(message);
            } else if ("PM007".equals(baseMQBean.getBizType())) {
                // 热聊房间关闭消息
                dispatchHotChatClose(message);
            } else if ("PM008".equals(baseMQBean.getBizType())) {
                // 金榜头条 Message消息通知
                dispatchRicheHeadLine(message);
            } else if ("PM009".equals(baseMQBean.getBizType())) {
                // 全局礼物消息通知
                dispatchGiftPmd(message);
            } else if ("PM010".equals(baseMQBean.getBizType())) {
                // 全局飞机礼物消息通知
                dispatchPlanePmd(message);
            }
        }
    }

    // 处理金榜Message消息逻辑
    private void dispatchRicheHeadLine(String message) {
        RicheHeadLineMQMessage mqBean = GsonUtils.fromJson(message, RicheHeadLineMQMessage.class);
        Message msg = Message.obtain();
        // Unlike the other dispatchers, it sends the whole parsed message rather than getContent,
        // to match the RicheHeadLineMQMessage cast for code 5 in MqMessageHandler.
        msg.obj = mqBean;
        msg.what = 5;
        handler.sendMessage(msg);
    }

    public void subscribe(String topic) {
        // Subscribing the same non-empty topic again first unsubscribes it, then subscribes it
        // afresh.
        if (!TextUtils.isEmpty(this.topic)) {
            MqttManager.getInstance().unsubscribe(this.topic);
        }
        this.topic = topic;
        MqttManager.getInstance().subscribe(topic, this);
    }

}

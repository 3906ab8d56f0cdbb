/*
 * Filters the room's MQTT messages and routes them to the five-in-a-row fragment. A message is
 * dropped unless it arrives on the activity's topic and its JSON target equals the current room
 * id. Its bizType then picks the handler: game states go to onReceiveStatusMessage and game events
 * to onReceiveEventMessage, each with the raw content string. Both are posted to the UI thread,
 * because the MQTT client calls back on its own thread. Any other bizType is ignored.
 */
package com.cybetra.yami.ui.game.activity;

import android.text.TextUtils;

import com.cybetra.yami.common.utils.LogUtils;
import com.quatatec.lib_component_common.base.BaseMQBean;
import com.quatatec.lib_component_fivechess.data.FivechessRoomManager;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

/**
 * 五子棋房间 mqtt 消息（与台球房间同一套）：座位状态（上座、下座、准备…）和游戏事件（开局、结束…）
 */
class FivechessTopicCallback implements IMqttMessageListener {

    private final FivechessActivity activity;

    FivechessTopicCallback(FivechessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        if (!TextUtils.equals(activity.getTOPIC(), topic)) {
            return;
        }
        try {
            LogUtils.log("MQTT_MESSAGE : " + message);
            // The payload is parsed from the message's string form; malformed JSON lands in the
            // catch and the message is dropped.
            JSONObject json = new JSONObject(String.valueOf(message));
            if (!TextUtils.equals(json.optString("target"), FivechessRoomManager.getRoomId())) {
                return;
            }
            String content = json.optString("content");
            String bizType = json.optString("bizType");
            if (TextUtils.equals(bizType, BaseMQBean.BASE_MQ_BIZ_TYPE_Billiards_GAME_STATES)) {
                activity.runOnUiThread(() -> activity.fivechessFragment.onReceiveStatusMessage(content));
            } else if (TextUtils.equals(bizType, BaseMQBean.BASE_MQ_BIZ_TYPE_Billiards_GAME_EVENTS)) {
                activity.runOnUiThread(() -> activity.fivechessFragment.onReceiveEventMessage(content));
            }
        } catch (Exception e) {
            // A parse error is only printed, so a bad message does not break the listener for
            // later ones.
            e.printStackTrace();
        }
    }
}

/*
 * Handles MQTT messages for the billiards room. Only messages on the activity's own topic whose
 * JSON target is the current room are used. Their content string goes to the fragment on the main
 * thread, as a seat update for GR012 or a game event for GR013.
 */
package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import com.cybetra.yami.common.utils.LogUtils
import com.quatatec.plus.statistic.billiards.BilliardsStore
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject

/**
 * 台球房间 mqtt 消息：GR012 对局信息（座位状态），GR013 演绎信息（游戏事件）
 */
internal class TopicMessageListener(private val activity: BilliardsActivity) : IMqttMessageListener {

    override fun messageArrived(topic: String?, message: MqttMessage?) {
        if (!TextUtils.equals(activity.topic, topic)) {
            return
        }
        try {
            LogUtils.log("MQTT_MESSAGE : " + message.toString())
            val json = JSONObject(message.toString())
            // Checking the target drops messages meant for other rooms even on the right topic.
            if (!TextUtils.equals(json.optString("target"), BilliardsStore.roomId)) {
                return
            }
            val content = json.optString("content")
            // Any other bizType is ignored.
            when (json.optString("bizType")) {
                "GR012" -> activity.runOnUiThread { activity.billardsFragment.onSeatStateUpdate(content) }
                "GR013" -> activity.runOnUiThread { activity.billardsFragment.onReceiveEventMessage(content) }
            }
        } catch (e: Exception) {
            // Malformed JSON throws here and is only printed, so the MQTT callback does not fail.
            e.printStackTrace()
        }
    }
}

/*
 * Receives MQTT messages and keeps only those on the activity's topic that parse as JSON objects
 * addressed to its target. Each kept message is posted to the UI thread as an MqttCommandRunnable.
 */
package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import com.cybetra.yami.common.utils.LogUtils
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject

/**
 * MQTT消息监听器
 */
internal class MqttMessageListener(val activity: HiderActivity) : IMqttMessageListener {

    override fun messageArrived(topic: String?, message: MqttMessage?) {
        // Messages from other topics are ignored; a null topic passes only when mqttTopic is also
        // null.
        if (!TextUtils.equals(activity.mqttTopic, topic)) return
        try {
            val logStr = message.toString()
            LogUtils.log("MQTT_MESSAGE : " + logStr)
            val data = JSONObject(message.toString())
            val target = data.optString("target")
            if (TextUtils.equals(target, activity.mqttTarget)) {
                activity.runOnUiThread(MqttCommandRunnable(this, data))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

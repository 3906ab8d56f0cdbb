/*
 * Receives MQTT messages for the guess game and posts those for this room to the UI thread as
 * GuessMessageTask.
 */
package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject
import com.cybetra.yami.common.utils.LogUtils
import com.quatatec.plus.statistic.guess2.GuessGameState

/**
 *
 *
 * Describe: 消息监听器
 */
internal class GuessMessageListener(internal val activity: GuessActivity) : IMqttMessageListener {

    override fun messageArrived(s: String, message: MqttMessage) {
        if (TextUtils.equals(activity.topic, s)) {
            try {
                LogUtils.log("MQTT_MESSAGE : ${message.toString()}")
                val jsonObject = JSONObject(message.toString())
                // The room is matched against the shared GuessGameState.roomId, not a value held
                // by the activity.
                if (!TextUtils.equals(jsonObject.optString("target"), GuessGameState.roomId)) {
                    return
                }
                // The task runs on the UI thread because it updates the activity.
                activity.runOnUiThread(GuessMessageTask(this, jsonObject))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}

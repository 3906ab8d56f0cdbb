/*
 * Receives MQTT messages for the draw-and-guess room, keeps those on the room channel whose JSON
 * target equals the activity's targetId, and posts each one to the UI thread as a GameCommandTask.
 */
package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject
import com.cybetra.yami.common.utils.LogUtils

/**
 *
 *
 * Describe: 你画我猜 消息监听
 */
internal class CanvasMessageListener(val activity: CanvasActivity) : IMqttMessageListener {


    override fun messageArrived(s: String, message: MqttMessage) {
        // Messages for other topics are ignored.
        if (TextUtils.equals(activity.roomChannel, s)) {
            try {
                LogUtils.log("MQTT_MESSAGE : ", message.toString())
                // A payload that is not valid JSON throws here and is only logged by the catch
                // below.
                val json = JSONObject(message.toString())
                if (!TextUtils.equals(json.optString("target"), activity.targetId)) {
                    return
                }
                // The fragment handlers touch views, so the work is moved off the MQTT callback
                // thread.
                activity.runOnUiThread(GameCommandTask(this, json))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


}

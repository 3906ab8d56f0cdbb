/*
 * MQTT listener for the BombCat activity: it parses messages on the activity's topic as JSON and,
 * when the target field equals the current room id, posts them to the UI thread for the game
 * fragment.
 */
package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.cybetra.yami.common.utils.LogUtils
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject

class BombCatMqttListener(val activity: BombCatActivity) : IMqttMessageListener {

    override fun messageArrived(topicName: String?, message: MqttMessage?) {
        // Messages on any other topic are dropped without logging.
        if (TextUtils.equals(activity.topic, topicName)) {
            try {
                LogUtils.log("MQTT_MESSAGE : ${message!!}")
                val json = JSONObject(message.toString())
                if (TextUtils.equals(json.optString("target"), BombCatManager.roomId)) {
                    activity.runOnUiThread(BombCatMqttRunnable(this, json))
                }
            } catch (e: Exception) {
                // A null message or a payload that is not JSON ends here with the trace printed
                // and nothing forwarded.
                e.printStackTrace()
            }
        }
    }
}

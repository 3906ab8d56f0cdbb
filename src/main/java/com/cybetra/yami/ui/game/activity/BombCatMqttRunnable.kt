/*
 * UI-thread runnable that hands the parsed MQTT JSON to the activity's game fragment and swallows
 * any exception it throws.
 */
package com.cybetra.yami.ui.game.activity

import org.json.JSONObject

class BombCatMqttRunnable(
    private val owner: BombCatMqttListener,
    private val json: JSONObject) : Runnable {

    override fun run() {
        try {
            owner.activity.gameFragment.onReceiveMQMessage(json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

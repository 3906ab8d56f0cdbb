package com.cybetra.yami.ui.game.activity

import org.json.JSONObject

class BombCatMqttRunnable(
    private val owner: BombCatMqttListener,
    private val json: JSONObject) : Runnable {

    override fun run() {
        try {
            BombCatActivity.getGameController(owner.activity).handleMqttMessage(json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

package com.cybetra.yami.ui.game.activity

import org.json.JSONObject

internal class MqttCommandRunnable(
    private val listener: MqttMessageListener,
    private val payload: JSONObject
) : Runnable {

    override fun run() {
        try {
            when (payload.optString("")) {
                "GR004" -> {
                    listener.activity.gameFragment.onEventJson(payload.optString("content"))
                }
                "GR005" -> {
                    listener.activity.gameFragment.onPlayerLeave(payload.optString("content"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

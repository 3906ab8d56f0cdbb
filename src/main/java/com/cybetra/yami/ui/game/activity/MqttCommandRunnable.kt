/*
 * Runs one MQTT command against the hider game fragment, chosen by the payload's bizType.
 */
package com.cybetra.yami.ui.game.activity

import org.json.JSONObject

internal class MqttCommandRunnable(
    private val listener: MqttMessageListener,
    private val payload: JSONObject
) : Runnable {

    override fun run() {
        try {
            // A missing or unlisted bizType matches no branch, so the payload is dropped; each
            // branch passes the content field on as a string.
            when (payload.optString("bizType")) {
                "GR004" -> {
                    listener.activity.gameFragment.handleEventMessage(payload.optString("content"))
                }
                "GR005" -> {
                    listener.activity.gameFragment.onUserLeft(payload.optString("content"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

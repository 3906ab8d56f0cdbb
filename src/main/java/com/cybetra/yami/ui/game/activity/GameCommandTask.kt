/*
 * Dispatches one draw-and-guess MQTT command on the UI thread, routing its bizType to the matching
 * canvasFragment handler with the raw "content" string.
 */
package com.cybetra.yami.ui.game.activity

import org.json.JSONObject

/**
 *
 *
 * Describe: 你画我猜 游戏指令任务
 */
internal class GameCommandTask(private val listener: CanvasMessageListener, private val jsonObject: JSONObject) : Runnable {

    override fun run() {
        try {
            // Unknown or missing bizType values fall through and do nothing.
            when (jsonObject.optString("bizType")) {
                "GR001" -> listener.activity.canvasFragment.handleSeatMessage(jsonObject.optString("content"))

                "GR002" -> listener.activity.canvasFragment.showSelectedWord(jsonObject.optString("content"))

                "GR003" -> listener.activity.canvasFragment.handleRoomEvent(jsonObject.optString("content"))

            }
        } catch (e: Exception) {
            // Errors raised by a handler are logged here so the UI thread does not crash.
            e.printStackTrace()
        }

    }

}

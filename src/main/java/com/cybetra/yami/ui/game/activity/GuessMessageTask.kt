package com.cybetra.yami.ui.game.activity

import org.json.JSONObject

internal class GuessMessageTask(private val handler: GuessMessageListener, private val message: JSONObject) : Runnable {
    override fun run() {
        try {
            when (message.optString("")) {
                "GR008" -> GuessActivity.getGuessFragment(handler.activity).handleGr008(message.optString("content"))
                "GR009" -> GuessActivity.getGuessFragment(handler.activity).handleGr009(message.optString("content"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

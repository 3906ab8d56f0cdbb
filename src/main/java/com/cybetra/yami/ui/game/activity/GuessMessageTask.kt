/*
 * Runnable that routes one room JSON message by its bizType: GR008 content goes to the guess
 * fragment's game-status handler and GR009 content to its guess-event handler. Other types are
 * ignored.
 */
package com.cybetra.yami.ui.game.activity

import org.json.JSONObject

internal class GuessMessageTask(private val handler: GuessMessageListener, private val message: JSONObject) : Runnable {
    override fun run() {
        try {
            // optString returns "" for a missing key, so a message with no bizType matches neither
            // branch.
            when (message.optString("bizType")) {
                "GR008" -> handler.activity.guessFragment.handleGameStatus(message.optString("content"))
                "GR009" -> handler.activity.guessFragment.handleGuessEvent(message.optString("content"))
            }
        } catch (e: Exception) {
            // Exceptions from the handlers are printed here rather than thrown, so they don't
            // reach whatever runs this task.
            e.printStackTrace()
        }
    }
}

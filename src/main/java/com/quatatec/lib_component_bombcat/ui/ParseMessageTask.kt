/*
 * Hands the room's pending message to the fragment as JSON, then clears it so a later run skips
 * it.
 */
package com.quatatec.lib_component_bombcat.ui

import com.quatatec.lib_component_bombcat.manager.BombCatManager
import org.json.JSONObject

/**
 * 将房间的 message 字符串转化为 JSONObject 对象，并进行处理
 */
internal class ParseMessageTask(
    private val fragment: BombCatFragment
) : Runnable {

    /**
     * @see Runnable.run
     */
    override fun run() {
        BombCatManager.room?.message?.also {
            // Malformed text makes JSONObject throw, leaving the message uncleared.
            fragment.onReceiveMQMessage(JSONObject(it))
        }
        BombCatManager.room?.message = null
    }

}

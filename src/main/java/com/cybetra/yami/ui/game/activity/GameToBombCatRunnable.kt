/*
 * Opens BombCatActivity and copies the chat room id, type, channel and serialized room info extras
 * from the download activity's intent.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Intent

internal class GameToBombCatRunnable(
    private val activity: GameResDownloadActivity
) : Runnable {

    override fun run() {
        val intent = activity.intent
        // This is the outgoing Intent; any extra absent from the source intent is put as null.
        val bundle = Intent(activity.context, BombCatActivity::class.java)
        bundle.putExtra("chat_room_id", intent.getStringExtra("chat_room_id"))
        bundle.putExtra("chat_room_type", intent.getStringExtra("chat_room_type"))
        bundle.putExtra("chat_room_channel", intent.getStringExtra("chat_room_channel"))
        bundle.putExtra("canvas_chat_room_info", intent.getSerializableExtra("canvas_chat_room_info"))
        activity.startActivity(bundle)
    }
}

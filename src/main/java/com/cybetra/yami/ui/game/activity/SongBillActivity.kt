package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.content.Intent

/**
 * The sing game's song list, opened from the game's entry page (SingIntoActivity) with no extras; its
 * songs and their request are named nowhere in the tree, so it is the plain rule page with its back button.
 */
class SongBillActivity : CanvasGameRuleActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SongBillActivity::class.java))
        }
    }
}

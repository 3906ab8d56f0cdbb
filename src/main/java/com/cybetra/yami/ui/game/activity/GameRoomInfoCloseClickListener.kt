/*
 * Click handler that finishes the room info activity, closing that screen.
 */
package com.cybetra.yami.ui.game.activity

import android.view.View

internal class GameRoomInfoCloseClickListener(
    private val activity: GameRoomInfoActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}

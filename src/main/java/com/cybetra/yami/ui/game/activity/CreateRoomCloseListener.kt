/*
 * Click listener that closes the given create-room activity by calling finish, whichever view was
 * clicked.
 */
package com.cybetra.yami.ui.game.activity

import android.view.View

internal class CreateRoomCloseListener(private val activity: CreateGameRoomActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}

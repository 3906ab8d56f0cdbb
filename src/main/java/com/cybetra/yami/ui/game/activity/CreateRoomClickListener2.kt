/*
 * Click handler that asks the presenter to create a room from the room params while no room info
 * exists, and otherwise shows the existing room info.
 */
package com.cybetra.yami.ui.game.activity

import android.view.View

internal class CreateRoomClickListener2(
    private val activity: CreateRoomSuccessActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.getRoomInfo() == null) {
            activity.getPresenter().createRoom(activity.getRoomParams())
            return
        }
        activity.showRoomInfo()
    }
}

/*
 * Click handler that asks the presenter to create a room from the activity's current room info.
 */
package com.cybetra.yami.ui.game.activity

import android.view.View

internal class InviteFriendSendClickListener(
    private val activity: InviteFriendActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.presenter.createRoom(activity.createRoomInfo)
    }
}

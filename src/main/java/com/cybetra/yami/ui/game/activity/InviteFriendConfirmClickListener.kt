/*
 * Click handler that finishes the invite screen, first opening CreateGameRoomActivity when the
 * activity already has a room and its room info is not null.
 */
package com.cybetra.yami.ui.game.activity

import android.view.View

internal class InviteFriendConfirmClickListener(
    private val activity: InviteFriendActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val roomInfo = activity.createRoomInfo
        if (activity.allReadyHasRoom && roomInfo != null) {
            CreateGameRoomActivity.start(activity, roomInfo)
        }
        activity.finish()
    }
}

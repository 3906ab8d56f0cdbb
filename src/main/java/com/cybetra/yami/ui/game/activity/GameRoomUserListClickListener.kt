/*
 * Click handler that opens the room's user list, passing the player number, game type and room id,
 * each as a string.
 */
package com.cybetra.yami.ui.game.activity

import android.view.View

internal class GameRoomUserListClickListener(
    private val activity: GameRoomInfoActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        GameRoomUserListActivity.start(
            activity,
            "${activity.mRoomPlayerNumber}",
            "${activity.mGameType}",
            "${activity.mRoomId}"
        )
    }
}

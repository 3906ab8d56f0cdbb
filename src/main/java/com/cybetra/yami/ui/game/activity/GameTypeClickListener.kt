/*
 * Opens the game screen for a newly created room. It picks the activity from the room's game type
 * string and passes the room channel to it.
 */
package com.cybetra.yami.ui.game.activity

import android.view.View
import com.cybetra.yami.common.utils.CommonUtils

class GameTypeClickListener(private val activity: CreateRoomSuccessActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (CommonUtils.isRepeatedWithin(300L)) {
            return
        }
        // The codes "1" to "6" each map to one game activity. InviteFriendActivity hands the type
        // over as a string, and any other value does nothing.
        if (activity.gameType == "1") {
            CanvasActivity.start(activity, activity.roomChannel)
        } else if (activity.gameType == "2") {
            HiderActivity.start(activity, activity.roomChannel)
        } else if (activity.gameType == "3") {
            WolfActivity.startWithChannel(activity, activity.roomChannel)
        } else if (activity.gameType == "4") {
            GuessActivity.startWithChannel(activity, activity.roomChannel)
        } else if (activity.gameType == "5") {
            BombCatActivity.start(activity, activity.roomChannel)
        } else if (activity.gameType == "6") {
            BilliardsActivity.startByChannel(activity, activity.roomChannel)
        }
    }
}

package com.cybetra.yami.ui.game.activity

import android.view.View
import com.cybetra.yami.common.utils.CommonUtils

class GameTypeClickListener(private val activity: CreateRoomSuccessActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (CommonUtils.isRepeatedWithin(300L)) {
            return
        }
        // Game type arrives as the string form of the int; "1" to "6" open their game page and any
        // other value does nothing.
        if (CreateRoomSuccessActivity.getGameType(activity) == "1") {
            CanvasActivity.start(activity, CreateRoomSuccessActivity.getRoomChannel(activity))
        } else if (CreateRoomSuccessActivity.getGameType(activity) == "2") {
            HiderActivity.start(activity, CreateRoomSuccessActivity.getRoomChannel(activity))
        } else if (CreateRoomSuccessActivity.getGameType(activity) == "3") {
            WolfActivity.startWithChannel(activity, CreateRoomSuccessActivity.getRoomChannel(activity))
        } else if (CreateRoomSuccessActivity.getGameType(activity) == "4") {
            GuessActivity.startWithChannel(activity, CreateRoomSuccessActivity.getRoomChannel(activity))
        } else if (CreateRoomSuccessActivity.getGameType(activity) == "5") {
            BombCatActivity.start(activity, CreateRoomSuccessActivity.getRoomChannel(activity))
        } else if (CreateRoomSuccessActivity.getGameType(activity) == "6") {
            BilliardsActivity.start(activity, CreateRoomSuccessActivity.getRoomChannel(activity))
        }
    }
}

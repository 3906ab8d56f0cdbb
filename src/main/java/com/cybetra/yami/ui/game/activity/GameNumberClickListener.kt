package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import android.view.View
import com.cybetra.yami.common.utils.CommonUtils
import com.cybetra.yami.ui.home.dialog.NumberSelectDialog

class GameNumberClickListener(private val activity: CreateGameRoomActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Ignores taps repeated within 300 ms.
        if (CommonUtils.isRepeatedWithin(300L)) {
            return
        }
        // Player count cannot be changed for game type 6.
        if (CreateGameRoomActivity.getRoomInfo(activity)?.gameType == 6) {
            return
        }
        if (!TextUtils.isEmpty(CreateGameRoomActivity.getRoomInfo(activity)?.createInfo?.roomJoinSum)) {
            val roomJoinSum = CreateGameRoomActivity.getRoomInfo(activity)?.createInfo?.roomJoinSum?.split(",")
            // roomJoinSum is comma-separated, e.g. "4,6,8" gives three choices; a single value
            // leaves nothing to pick, so no dialog opens.
            if (roomJoinSum != null && roomJoinSum.size != 1) {
                NumberSelectDialog(roomJoinSum).apply {
                    setSelectedPosition(CreateGameRoomActivity.getRoomInfo(activity)?.gameType
                            ?: 1)
                    setListener { number ->
                        CreateGameRoomActivity.getPlayerNumTv(activity)?.text = number.toString()
                    }
                }.show(activity.supportFragmentManager, "SelectGameNumerDialog1")
            }
        }
    }
}

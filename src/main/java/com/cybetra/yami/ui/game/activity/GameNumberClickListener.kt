/*
 * Lets the user pick a player count from the comma-separated roomJoinSum options and writes the
 * chosen number into the activity's mPlayerNumTv.
 */
package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import android.view.View
import com.cybetra.yami.common.utils.CommonUtils
import com.cybetra.yami.ui.home.dialog.NumberSelectDialog

class GameNumberClickListener(private val activity: CreateGameRoomActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        if (CommonUtils.isRepeatedWithin(300L)) {
            return
        }
        // For game type 6, which GameTypeClickListener opens as BilliardsActivity, the player
        // count cannot be changed here.
        if (activity.mRoomInfo?.gameType == 6) {
            return
        }
        if (!TextUtils.isEmpty(activity.mRoomInfo?.createInfo?.roomJoinSum)) {
            val roomJoinSum = activity.mRoomInfo?.createInfo?.roomJoinSum?.split(",")
            // The dialog opens only when there is a real choice. "2,4,6" gives three options,
            // while "4" splits into a single option and the click does nothing.
            if (roomJoinSum != null && roomJoinSum.size != 1) {
                NumberSelectDialog(roomJoinSum).apply {
                    selectedPosition = this@GameNumberClickListener.activity.mRoomInfo?.gameType
                            ?: 1
                    listener = { number ->
                        this@GameNumberClickListener.activity.mPlayerNumTv?.text = number.toString()
                    }
                }.show(activity.supportFragmentManager, "SelectGameNumerDialog1")
            }
        }
    }
}

/*
 * Handles the create-room button on CreateGameRoomActivity. After a debounce and two input checks,
 * it packs the form into a CreateRoomInfo and opens InviteFriendActivity, which reads the info
 * back from EXTRA_CREATE_INFO in initArguments.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.common.utils.CommonUtils
import com.cybetra.yami.common.widget.others.SwitchButton
import com.quatatec.plus.statistic.util5.ToastUtils

class CreateRoomClickListener(private val activity: CreateGameRoomActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignores a click repeated within 300 ms, so a double tap opens only one invite screen.
        if (CommonUtils.isRepeatedWithin(300L)) {
            return
        }
        val etRoomTitle: EditText? = activity.findViewById(R.id.ed_room_name)
        if (etRoomTitle?.text.toString().trim().isEmpty()) {
            ToastUtils.showToast("房间名称不能为空")
        } else {
            // If the player count is missing or is not an integer, for example an empty label, the
            // click ends silently with no toast.
            val playerNum = activity.findViewById<TextView>(R.id.tv_player_num)?.text?.toString()?.trim()?.toIntOrNull()
                    ?: return
            val i = Intent(activity, InviteFriendActivity::class.java)
            // Without mRoomInfo, the room falls back to the name "你画我猜" and game type 1. The allow
            // switch is sent as 1 when checked and 0 otherwise.
            i.putExtra(InviteFriendActivity.EXTRA_CREATE_INFO, CreateRoomInfo(activity.mRoomInfo?.gameName
                    ?: "你画我猜",
                    activity.mRoomInfo?.gameType ?: 1,
                    activity.findViewById<EditText>(R.id.ed_room_name)!!.text.toString(),
                    if (activity.findViewById<SwitchButton>(R.id.allow_switch)!!.isChecked) 1 else 0,
                    AuthSession.getSex(), playerNum, activity.mRoomInfo?.createInfo))
            activity.startActivity(i)
        }
    }
}

/*
 * Click handlers for the rows of the game room info page, each reading the GameRoomInfoActivity's
 * fields or views at click time. The room name opens the title editor and the room code is copied.
 * The player count opens a number picker, the managers row opens the manager list, and the
 * strangers switch sends its state to the presenter.
 */
package com.cybetra.yami.ui.game.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.common.widget.others.SwitchButton
import com.cybetra.yami.ui.home.dialog.EditRoomTitleDialog
import com.cybetra.yami.ui.home.dialog.NumberSelectDialog
import com.quatatec.plus.statistic.gift2.ToastUtils

/** Room name: opens the title editor (EditRoomTitleDialog posts the new title back). */
internal class SecondLayerClickListener(private val activity: GameRoomInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A missing or empty name view gives an empty title, so the editor still opens.
        val title = activity.findViewById<TextView>(R.id.tvRoomName)?.text?.toString() ?: ""
        EditRoomTitleDialog.newInstance(activity.mRoomId, title).show(activity.supportFragmentManager, "EditRoomTitleDialog")
    }
}

/** Room code: copied to the clipboard. */
internal class ThirdLayerClickListener(private val activity: GameRoomInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Without the code view there is nothing to copy, so the click does nothing.
        val code = activity.findViewById<TextView>(R.id.tvRoomCode)?.text?.toString() ?: return
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("roomCode", code))
        ToastUtils.show("已复制")
    }
}

/** Player count: one of the room's choices (roomJoinSum), not while a game runs. */
internal class FourthLayerClickListener(private val activity: GameRoomInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.mIsInGame) {
            ToastUtils.show("游戏中不能修改人数")
            return
        }
        // mRoomJoinSum is a comma-separated list of counts: "2,4,6" yields three choices, while a
        // single "4" yields one and the picker is skipped.
        val choices = activity.mRoomJoinSum.split(",")
        if (activity.mGameType == 6 || choices.size <= 1) return
        NumberSelectDialog(choices).apply {
            listener = { number -> this@FourthLayerClickListener.activity.setPeople(number) }
        }.show(activity.supportFragmentManager, "GameRoomNumberDialog")
    }
}

/** Room managers: their list, editable by the owner. */
internal class FifthLayerClickListener(private val activity: GameRoomInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The owner flag is true only when the room owner's id equals the current user's id.
        GameRoomUserManagerListActivity.start(activity, activity.owCustomerId == VoiceUtils.getUserId(),
            activity.mGameType.toString(), activity.mRoomId)
    }
}

/** Whether strangers may join; the switch is set back if the server refuses. */
internal class AllowSwitchClickListener(private val activity: GameRoomInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The switch's checked state at click time is sent as 1 for checked and 0 for unchecked.
        val checked = activity.findViewById<SwitchButton>(R.id.btnAllowSwitch).isChecked
        activity.presenter.setAllowStranger(activity.mRoomId, if (checked) 1 else 0)
    }
}

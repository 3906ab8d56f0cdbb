/*
 * Handles the invite button on one room row. It blocks inviting the dialog's own room; otherwise
 * it asks the dialog's presenter to invite the chosen room with the current PK time. It then logs
 * the click.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.view.View
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.common.utils.TrackingHelper

internal class InviteFriendClickListener(private val adapter: InvitableRoomAdapter, private val roomInfo: PartyPKCollectRoomInfo?) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentRoomId = adapter.dialog.currentRoomId
        // Both IDs are compared as strings, so the row's roomId is turned into text first.
        if (currentRoomId == roomInfo!!.roomId.toString()) {
            ToastUtils.show("无法邀请自己")
        } else {
            // The title is set before the PK time is checked, so it changes even when no invite is
            // sent.
            adapter.dialog.setInviteTitle(roomInfo?.title)
            val pkTime = PartyPkInviteDialog.getPkTimeSetting(adapter.dialog)
            // With no PK time setting, nothing is sent to the presenter.
            if (pkTime != null) {
                val presenter = PartyPkInviteDialog.getPresenter(adapter.dialog)
                val userId = AuthSession.getCustomerId()
                val roomNo = adapter.dialog.currentRoomNo
                presenter.inviteRoom(userId, adapter.dialog.currentRoomId, roomNo, roomInfo!!.roomId.toString(), pkTime)
            }
        }
        // Logged on every click, including the self-invite case.
        TrackingHelper.trackClickEvent("invite_friend_click", "邀请好友按钮点击", "party_war_invite_friend_page", "party_war_invite_friend_page")
    }

}

/*
 * When the time setting is tapped, opens the PK time popup, flips the setting's arrow to point up,
 * and logs the tap with the time currently shown.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.view.View
import android.widget.TextView
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.TrackingHelper
import org.json.JSONException
import org.json.JSONObject

internal class TimeChoiceClickListener(private val dialog: PartyPkInviteDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // TimeSetDismissListener turns the arrow back down when the popup closes.
        PartyPkInviteDialog.updateTimeArrow(
            dialog,
            dialog.findViewById(R.id.tvSettingTime),
            dialog.resources.getDrawable(R.drawable.party_pk_invite_dialog_up_arrow)
        )
        PartyPkInviteDialog.showTimePopup(dialog)
        val jsonObject = JSONObject()
        try {
            // type_name is the text after the first colon. For example, "PK时长:15" followed by the
            // unit gives 15 followed by the unit.
            jsonObject.put("type_name", dialog.findViewById<TextView>(R.id.tvSettingTime)?.text.toString().split(":")[1])
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        TrackingHelper.trackClickEventWithExtra(
            "time_choice_click",
            "时间选择点击",
            "party_war_invite_friend_page",
            "party_war_invite_friend_page",
            jsonObject
        )
    }

}

/*
 * Receives the popup's choice of PK time level and shows that level's minutes with the dialog's
 * time unit. It then stores the choice in Hawk as four comma-separated values: the selected level,
 * followed by the three level lengths.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.cybetra.yami.R

class PartyPkTimeSetCallback(private val dialog: PartyPkInviteDialog) : PartyPkTimeSetPopup.PkTimeSelectListener {
    override fun onTimeSet(selected: Int, levelOne: Int, levelTwo: Int, levelThree: Int) {
        // Only levels 1 to 3 update the shown text, but any value is still stored below.
        when (selected) {
            1 -> dialog.findViewById<TextView>(R.id.tvSettingTime)?.text =
                "PK时长:" + levelOne + dialog.timeUnit
            2 -> dialog.findViewById<TextView>(R.id.tvSettingTime)?.text =
                "PK时长:" + levelTwo + dialog.timeUnit
            3 -> dialog.findViewById<TextView>(R.id.tvSettingTime)?.text =
                "PK时长:" + levelThree + dialog.timeUnit
        }
        val hawkStr = Hawk.get("SP_PARTY_PK_TIME_SET", "")
        if (hawkStr.isNullOrEmpty()) {

            Hawk.put("SP_PARTY_PK_TIME_SET", "$selected,$levelOne,$levelTwo,$levelThree")

        } else {
            val split = hawkStr.split(",")
            // When a four-part value already exists, only the selected level is replaced and the
            // stored lengths are kept. For example, stored 1,10,20,30 with selection 2 and levels
            // 15,25,35 becomes 2,10,20,30.
            if (split.isNotEmpty() && split.size == 4) {
                Hawk.put("SP_PARTY_PK_TIME_SET", "$selected,${split[1]},${split[2]},${split[3]}")
            } else {
                Hawk.put("SP_PARTY_PK_TIME_SET", "$selected,$levelOne,$levelTwo,$levelThree")
            }
        }
    }
}

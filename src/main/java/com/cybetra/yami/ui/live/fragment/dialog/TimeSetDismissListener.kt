/*
 * When the time popup closes, turns the time setting's arrow back down, undoing the up arrow that
 * TimeChoiceClickListener sets when it opens.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.widget.PopupWindow
import com.cybetra.yami.R

internal class TimeSetDismissListener(private val dialog: PartyPkInviteDialog) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        PartyPkInviteDialog.updateTimeArrow(
            dialog,
            dialog.findViewById(R.id.tvSettingTime),
            dialog.resources.getDrawable(R.drawable.party_pk_invite_dialog_down_arrow)
        )
    }

}

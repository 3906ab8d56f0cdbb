/*
 * Handles a follow tap on a seat row. Only when the tapped view is a TextView whose text is
 * exactly "关注" does it switch the row to its followed style and pass the seat's customer id to the
 * dialog's follow callback; any other text, or any other view type, does nothing.
 */
package com.quatatec.lib_component_wolf.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_wolf.widget.WolfResultItemView

class SeatFollowClickListener(private val itemView: WolfResultItemView, private val seatInfo: CanvasSeatInfoVo,
                                private val dialog: WolfResultDialog, private val seatIds: IntArray) : View.OnClickListener {

    override fun onClick(v: View) {
        if (v is TextView) {
            if (TextUtils.equals(v.text, "关注")) {
                // 关注
                itemView.followStyle(true)
                dialog.followClickListener(seatInfo.customerId)
            }
        }
    }

}

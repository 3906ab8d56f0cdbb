/*
 * Closes the range picker after posting the tapped row's position on the event bus.
 */
package com.cybetra.yami.ui.community.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.plus.statistic.gift2.EventBusUtils

class RangeItemClickListener(private val rangeAdapter: RangeSelectAdapter, private val rangeInfo: RangeInfo?, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // layoutPosition is read when the tap happens, not at bind time, so it reflects the row's
        // current place in the list.
        EventBusUtils.post("ON_SELECT_LOCATION", holder.layoutPosition)
        (rangeAdapter.context as? Activity)?.finish()
    }

}

/*
 * Lists RangeInfo entries with a title and a description and highlights the row at
 * selectedPosition. Each row gets a RangeItemClickListener that reports the row's position and
 * closes the hosting screen.
 */
package com.cybetra.yami.ui.community.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.R

class RangeSelectAdapter : BaseQuickAdapter<RangeInfo, BaseViewHolder>(R.layout.item_dy_topic_select_range) {
    /**
     * Index of the highlighted row. Nothing in this adapter changes it after creation.
     */
    var selectedPosition = 0

    // Context of the hosting screen, used by the item click listener to close it
    val context: Context?
        get() = mContext

    override fun convert(helper: BaseViewHolder?, rangeInfo: RangeInfo?) {
        if (helper != null) {
            // Matching uses RangeInfo equality through indexOf, so equal entries all resolve to
            // the first one's position.
            val isSelected = data.indexOf(rangeInfo) == selectedPosition
            helper.setText(R.id.tvTitleInfo, rangeInfo?.title)
            helper.setText(R.id.tvDescText, rangeInfo?.info)
            helper.setTextColor(R.id.tvTitleInfo,
                    ContextCompat.getColor(mContext, if (isSelected) R.color.color_FF78FD else R.color.color_200D56))
            helper.setGone(R.id.ivSelectLocation, isSelected)
            // The holder is passed along so the listener can read the row's position at click
            // time.
            helper.itemView.setOnClickListener(RangeItemClickListener(this, rangeInfo, helper))
        }
    }
}

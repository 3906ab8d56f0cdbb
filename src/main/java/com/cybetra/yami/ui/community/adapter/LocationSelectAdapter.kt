/*
 * Lists location strings and highlights the row at selectedPosition. It keeps the last
 * AMapLocation handed to it, and each row's click listener reads that location and the adapter's
 * context when the user picks an entry.
 */
package com.cybetra.yami.ui.community.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.R

class LocationSelectAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_dy_topic_location) {
    /**
     * Index into data of the highlighted row. LocationItemClickListener overwrites it on each tap.
     */
    var selectedPosition = 0

    /**
     * Supplies the city and coordinates for the posted selection. It is null until updateLocation
     * runs.
     */
    var location: AMapLocation? = null

    // Context of the hosting screen, used by the item click listener to close it
    val context: Context?
        get() = mContext

    override fun convert(helper: BaseViewHolder?, s: String?) {
        if (helper != null) {
            // Rows are compared by value. With data ["A","B","A"] and selectedPosition 0, both "A"
            // rows are drawn as selected.
            val isSelected = data.indexOf(s) == selectedPosition
            helper.setText(R.id.tvLocationInfo, s)
            helper.setTextColor(R.id.tvLocationInfo,
                    ContextCompat.getColor(mContext, if (isSelected) R.color.color_FF78FD else R.color.color_200D56))
            // setGone with true shows the icon, so only selected rows get the tick and the rest
            // are hidden.
            helper.setGone(R.id.ivSelectLocation, isSelected)
            // A fresh listener is bound on each bind so that it captures this row's current
            // string.
            helper.itemView.setOnClickListener(LocationItemClickListener(this, s))
        }
    }

    fun updateLocation(location: AMapLocation) {
        this.location = location
    }
}

/*
 * Shows an 80 dp wide vertical list of room sizes taken from the room attributes, and reports the
 * tapped entry through itemClickListener.
 */
package com.quatatec.lib_component_wolf.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_wolf.R
import com.quatatec.lib_component_wolf.ui.WolfRoomAttr
import com.cybetra.yami.common.utils.DensityUtils

class WolfNumberPopup(context: Context?, info: WolfRoomAttr) : PopupWindow() {

    /**
     * Must be assigned before any row is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: (String) -> Unit

    init {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.wolf_popup_layout_number, null)
        contentView = layout
        width = DensityUtils.dpToPx(context, 80)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true

        (contentView.findViewById<View>(R.id.vRecycleView) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter holds this popup so that row clicks can reach itemClickListener.
            val adapter = NumberAdapter(this@WolfNumberPopup, R.layout.wolf_popup_number_item)
            this.adapter = adapter
            val dataSource = mutableListOf<String>()
            // A comma list such as "6,9,12" becomes three rows; an empty string still yields one
            // empty row.
            dataSource.addAll(info.roomJoinSum.split(","))
            adapter.setNewData(dataSource)
        }
    }
}

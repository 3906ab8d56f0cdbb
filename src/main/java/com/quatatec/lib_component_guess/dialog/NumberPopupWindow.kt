/*
 * Builds an 80 dp wide, focusable popup holding a vertical list of room sizes taken from the room
 * attributes. Taps on a row go through the adapter and its click listener to itemClickListener.
 */
package com.quatatec.lib_component_guess.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_guess.R
import com.quatatec.lib_component_guess.ui.GuessRoomAttr
import com.cybetra.yami.common.utils.DensityUtils

class NumberPopupWindow(context: Context?, info: GuessRoomAttr) : PopupWindow() {

    /**
     * Must be assigned before any row is tapped, because reading an unassigned lateinit throws.
     */
    lateinit var itemClickListener: (String) -> Unit

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val canvasChatListView = inflater.inflate(R.layout.guess_popup_layout_number, null)
        contentView = canvasChatListView

        width = DensityUtils.dp2px(context, 80);
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isFocusable = true
        val vRecycleView = contentView.findViewById<View>(R.id.vRecycleView) as RecyclerView
        vRecycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = NumberAdapter(this, R.layout.guess_popup_number_item)
        vRecycleView.adapter = adapter
        val list = ArrayList<String>()
        // Splits on commas with no trimming, so "2,4,6" gives three rows "2", "4" and "6", while
        // "2, 4" keeps a leading space in " 4".
        list.addAll(info.roomJoinSum.split(","))
        adapter.setNewData(list)
    }
}

/*
 * A popup with a horizontal RecyclerView that labels each game by its type. Taps on an item's root
 * view reach the public adapter's item child click listener. show replaces the list, measures the
 * content and places the window so its bottom edge meets the anchor's top on screen.
 */
package com.quatatec.lib_component_wolf.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.bean.JoinplayGamesBean
import com.quatatec.lib_component_wolf.R

/**
 * Lists the other games the room can switch to, above the anchor (the bottom bar).
 */
class WolfWantGamePopupWindow(context: Context?) : PopupWindow() {

    var adapter: BaseQuickAdapter<JoinplayGamesBean, BaseViewHolder>? = null

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_want_game, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and touchable outside lets a back press or an outside tap dismiss the
        // popup.
        isFocusable = true
        isOutsideTouchable = true
        adapter = object : BaseQuickAdapter<JoinplayGamesBean, BaseViewHolder>(R.layout.item_want_game) {
            override fun convert(helper: BaseViewHolder, item: JoinplayGamesBean) {
                helper.setText(R.id.tvWantGameName, gameName(item.gameType))
                // Because the item root is registered as a child view, taps come through the
                // adapter's item child click listener, not a plain item click.
                helper.addOnClickListener(R.id.cl_want_game_item)
            }
        }
        contentView.findViewById<RecyclerView>(R.id.rvWantGame).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The qualified this points at the popup's adapter. A bare adapter here would be the
            // RecyclerView's own property.
            adapter = this@WolfWantGamePopupWindow.adapter
        }
    }

    /** The game names of the game types (as CreateRoomCallback names them). */
    private fun gameName(gameType: Int): String = when (gameType) {
        // Any type outside 1 to 5, including 0, falls through to the last label.
        1 -> "你画我猜"
        2 -> "谁是卧底"
        3 -> "狼人杀"
        4 -> "你说我猜"
        5 -> "闪弹猫"
        else -> "桌球"
    }

    fun show(anchor: View, list: List<JoinplayGamesBean>?) {
        // A null list becomes an empty one, so an earlier list is cleared rather than kept.
        adapter?.setNewData(list ?: ArrayList())
        // Measuring with UNSPECIFIED gives the content's natural height before the window is
        // shown, which the y position needs.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Example: an anchor top at 1800 px and content 240 px high give y 1560, so the popup sits
        // just above the anchor. x stays 0.
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, anchor.locationOnScreenY() - contentView.measuredHeight)
    }

    private fun View.locationOnScreenY(): Int {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location[1]
    }
}

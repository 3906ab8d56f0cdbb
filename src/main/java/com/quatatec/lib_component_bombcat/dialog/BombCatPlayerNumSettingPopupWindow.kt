/*
 * Popup window that offers four player-count choices. The constructor inflates the layout, sizes
 * the window to its content and makes itself the click listener of the four action views, so every
 * tap arrives in onClick. Each tap dismisses the popup and passes the chosen count to
 * delegate.onSeatLocked.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.quatatec.lib_component_bombcat.R
import com.quatatec.plus.statistic.bombcat.BombCatRoomView

class BombCatPlayerNumSettingPopupWindow(context: Context?): PopupWindow(), View.OnClickListener {
    /**
     * Receives the chosen count; while it is null, a tap only dismisses the popup.
     */
    var delegate: BombCatRoomView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.bombcat_popup_layout_player_num_setting, null)
        contentView = view

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置焦点
        isFocusable = true

        view.findViewById<View>(R.id.tvAction01).setOnClickListener(this)
        view.findViewById<View>(R.id.tvAction02).setOnClickListener(this)
        view.findViewById<View>(R.id.tvAction03).setOnClickListener(this)
        view.findViewById<View>(R.id.tvAction04).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        dismiss()
        val id = v?.id
        // tvAction01 to tvAction04 map to the counts 2, 3, 4 and 5; any other id only dismisses.
        when {
            id == R.id.tvAction01 -> {
                delegate?.onSeatLocked(2)
            }
            id == R.id.tvAction02 -> {
                delegate?.onSeatLocked(3)
            }
            id == R.id.tvAction03 -> {
                delegate?.onSeatLocked(4)
            }
            id == R.id.tvAction04 -> {
                delegate?.onSeatLocked(5)
            }
        }
    }
}

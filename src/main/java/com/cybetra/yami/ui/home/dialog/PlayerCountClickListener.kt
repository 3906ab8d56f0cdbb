/*
 * Closes the number dialog, then passes the tapped count to its listener as an Int, using 0 for a
 * null value.
 */
package com.cybetra.yami.ui.home.dialog

import android.view.View

/**
 * 玩家数量点击监听器
 */
class PlayerCountClickListener(
    val dialog: PlayerCountAdapter,
    val value: String?
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dialog.dismiss()
        dialog.dialog.listener?.invoke(if (value != null) value.toInt() else 0)
    }
}

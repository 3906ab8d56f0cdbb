/*
 * Forwards a tapped room-size row to the popup's item callback, sending "0" when the row's string
 * is null.
 */
package com.quatatec.lib_component_wolf.dialog

import android.view.View

class NumberItemClickListener(private val adapter: NumberAdapter, private val item: String?) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.popup.itemClickListener.invoke(item ?: "0")
    }
}

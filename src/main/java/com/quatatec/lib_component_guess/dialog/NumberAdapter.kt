/*
 * Adapter that shows each room-size string followed by a fixed suffix, so "4" becomes "4人房". It
 * also wires a click listener that passes the raw string back to the popup.
 */
package com.quatatec.lib_component_guess.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_guess.R

class NumberAdapter(
        val popup: NumberPopupWindow,
        layoutResId: Int
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: String?) {

        helper?.let {
            it.getView<TextView>(R.id.tvNumber).text = "${item}人房"
            it.getView<TextView>(R.id.tvNumber).setOnClickListener(NumberClickListener(this, item))
        }

    }
}

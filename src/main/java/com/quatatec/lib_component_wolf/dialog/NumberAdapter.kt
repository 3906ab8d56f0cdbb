/*
 * Binds each room-size string to a row label and gives each row a click listener that reports that
 * string back to the owning number popup.
 */
package com.quatatec.lib_component_wolf.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_wolf.R

class NumberAdapter(val popup: WolfNumberPopup, layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    /**
     * With a null holder nothing is bound; a null item is passed on to NumberItemClickListener,
     * which reports it as "0".
     */
    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper != null) {
            helper.getView<TextView>(R.id.tvNumber).text = "${item}人房"
            helper.getView<TextView>(R.id.tvNumber).setOnClickListener(NumberItemClickListener(this, item))
        }
    }
}

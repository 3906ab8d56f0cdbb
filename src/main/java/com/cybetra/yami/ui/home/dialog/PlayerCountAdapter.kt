/*
 * Binds player-count strings to rows of NumberSelectDialog and gives each row a click listener
 * carrying its value.
 */
package com.cybetra.yami.ui.home.dialog

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.R

/**
 * 玩家数量适配器
 */
class PlayerCountAdapter(
    val dialog: NumberSelectDialog,
    layoutResId: Int
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    
    override fun convert(holder: BaseViewHolder?, item: String?) {
        if (holder != null) {
            // Only when the dialog's selectedPosition is 2 do counts get labels: "6" and "8" get
            // their special text and others get the unit suffix, e.g. "7" shows as 7人.
            if (dialog.selectedPosition == 2) {
                if ("6" == item) {
                    holder.getView<TextView>(R.id.tvNumber).text = "6人(单卧底)"
                } else if ("8" == item) {
                    holder.getView<TextView>(R.id.tvNumber).text = "8人(双卧底)"
                } else {
                    holder.getView<TextView>(R.id.tvNumber).text = "${item}人"
                }
            } else {
                // A null item shows as the text null here.
                holder.getView<TextView>(R.id.tvNumber).text = item.toString()
            }
            
            holder.getView<View>(R.id.root).setOnClickListener(
                PlayerCountClickListener(this, item)
            )
        }
    }
}

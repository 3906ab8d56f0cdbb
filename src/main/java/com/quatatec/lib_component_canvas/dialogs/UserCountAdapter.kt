/*
 * Renders each string item into the userCount view followed by the suffix 人房, so an item "4" shows
 * as "4人房".
 */
package com.quatatec.lib_component_canvas.dialogs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_canvas.R

class UserCountAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.userCount, item + "人房")
    }

}

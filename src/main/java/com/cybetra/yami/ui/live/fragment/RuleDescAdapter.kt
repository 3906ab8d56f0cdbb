/*
 * Shows each rule line with a number counted from 1 by its layout position, so the third line is
 * labelled 3; a null line shows as blank text.
 */
package com.cybetra.yami.ui.live.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.R

class RuleDescAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper == null) return
        helper.setText(R.id.index, (helper.getLayoutPosition() + 1).toString())
        helper.setText(R.id.desc, item ?: "")
    }
}

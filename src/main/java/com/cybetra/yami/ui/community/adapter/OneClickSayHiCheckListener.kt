/*
 * Toggles a candidate's isChoose flag in place when the row is tapped and updates the check-mark
 * background to match. It then reports the adapter position, the new state and the customerId to
 * the adapter's mListener.
 */
package com.cybetra.yami.ui.community.adapter

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.R
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean

/**
 * 切换条目选中状态并回调
 */
internal class OneClickSayHiCheckListener(private val checkBox: CheckBox, private val adapter: OneClickSayHiAdapter, private val bean: OneClickSayHiBean.OneClickSayHiItemBean?, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (bean?.isChoose == true) {
            bean.isChoose = false
            checkBox.setBackgroundResource(R.mipmap.icon_choosed_normal)
        } else {
            bean?.isChoose = true
            checkBox.setBackgroundResource(R.mipmap.icon_choosed_pink)
        }
        // The position is read at click time, so it reflects the row's current place rather than
        // its place at bind time.
        adapter.mListener.onStatus(holder.adapterPosition, bean?.isChoose ?: false, bean?.customerId ?: "")
    }

}

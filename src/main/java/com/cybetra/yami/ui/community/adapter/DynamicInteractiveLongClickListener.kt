package com.cybetra.yami.ui.community.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean

/**
 * 互动消息条目长按：回调条目id与位置
 */
internal class DynamicInteractiveLongClickListener(private val adapter: DynamicInteractiveAdapter, private val holder: BaseViewHolder, val bean: DynamicInteractiveListBean?) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        adapter.mOnItemClickListener?.onItemUpdate(bean?.id, holder.adapterPosition)
        // Returning true marks the long press as handled, so haptic feedback is given and the
        // click listener does not also run on release.
        return true
    }

}

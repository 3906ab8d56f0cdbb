package com.cybetra.yami.ui.user.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A tapped privilege of MyLevelAdapter: the adapter's dialog, when one is up, moves to its row.
 */
class RetryClickListener(private val adapter: MyLevelAdapter, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.refreshItem(helper.adapterPosition)
    }
}

/*
 * Forwards a tap on a ranking row to the owning fragment's listener with the row's live state,
 * anchor id and room id; nothing happens while no listener is set.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.ui.live.model.HotContestsVO

internal class RankItemClickListener(private val holder: BaseViewHolder,
                            private val adapter: HotContestsAdapter,
                            private val contest: HotContestsVO) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.fragment.clickListener?.onResult(contest.liveState, contest.anchorCustomerId, contest.roomId)
    }
}

/*
 * Row click handler for HotContestsAdapter2 that sends the bound contest's live state, anchor
 * customer id and room id to the owning fragment's rank click listener, skipping null items.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View
import com.cybetra.yami.ui.live.model.HotContestsVO

internal class RankItemClickListener2(private val adapter: HotContestsAdapter2, private val contest: HotContestsVO?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (this.contest != null) {
            val listener = this.adapter.fragment.getRankClickListener()
            listener?.onResult(this.contest.liveState, this.contest.anchorCustomerId, this.contest.roomId)
        }
    }
}

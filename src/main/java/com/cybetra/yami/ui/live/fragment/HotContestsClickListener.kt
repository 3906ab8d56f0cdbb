/*
 * On click, passes the live state, anchor customer id and room id of the bean's nested contest
 * entry to the fragment's rank click listener; a null entry or listener does nothing.
 */
package com.cybetra.yami.ui.live.fragment

import android.view.View
import com.cybetra.yami.ui.live.model.HotContestsBean

internal class HotContestsClickListener(private val fragment: RecreationRankingFragment, private val bean: HotContestsBean) : View.OnClickListener {
    override fun onClick(view: View) {
        val hotContestsVO = this.bean.hotContestsVO
        if (hotContestsVO != null) {
            val listener = this.fragment.getRankClickListener()
            listener?.onResult(
                hotContestsVO.liveState,
                hotContestsVO.anchorCustomerId,
                hotContestsVO.roomId
            )
        }
    }
}

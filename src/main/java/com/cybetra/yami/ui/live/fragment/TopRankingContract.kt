/*
 * Contract for the top ranking screen: one action loads the top ranking, and the view shows a
 * HotContestsBean, an empty state or stops loading.
 */
package com.cybetra.yami.ui.live.fragment

import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.live.model.HotContestsBean

interface TopRankingContract {
    interface TopRankingActions {
        fun loadTopRanking()
    }

    interface TopRankingView : BaseView {
        override fun hideLoading()

        fun showEmptyView()

        fun showRankingData(bottomRankingBean: HotContestsBean?)
    }
}

/*
 * Contract for the ranking screen: one action loads the ranking, and the view shows a
 * HotContestsBean, an empty state or stops loading.
 */
package com.cybetra.yami.ui.live.fragment

import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.live.model.HotContestsBean

interface RankingContract {
    interface RankingActions {
        fun loadRanking()
    }

    interface RankingView : BaseView {
        override fun hideLoading()

        fun showEmptyView()

        fun showRankingData(bottomRankingBean: HotContestsBean?)
    }
}

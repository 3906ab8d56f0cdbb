/*
 * Requests the top hot-contests ranking from HttpClientManager's B API, and hands the response to
 * a TopRankingSubscriber bound to this presenter, which shows it on the attached view.
 */
package com.cybetra.yami.ui.live.fragment

import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager

class TopRankingPresenter : BasePresenter<TopRankingContract.TopRankingView>(), TopRankingContract.TopRankingActions {
    override fun loadTopRanking() {
        this.subscribe(HttpClientManager.getApiB().getTopHotContests(), TopRankingSubscriber(this))
    }

    companion object {
        // Gives the request callback access to the attached view
        @JvmStatic
        fun getView(presenter: TopRankingPresenter) = presenter.view
    }
}

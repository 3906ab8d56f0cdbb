/*
 * Presenter that requests the top ranking through the API client and passes the response to
 * BottomRankingSubscriber. That subscriber reaches the attached view through the static getView.
 */
package com.cybetra.yami.ui.live.fragment

import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager

class GiftPoolPresenter : BasePresenter<TopRankingContract.TopRankingView>(), TopRankingContract.TopRankingActions {

    override fun loadTopRanking() {
        // The presenter is passed in so the callback can read its view when the response arrives.
        subscribe(HttpClientManager.getApiB().getTopRanking(), BottomRankingSubscriber(this))
    }

    companion object {
        // Gives the request callback access to the attached view
        @JvmStatic
        fun getView(presenter: GiftPoolPresenter) = presenter.view
    }


}

/*
 * Passes each successful HotContestsBean response to the view attached to the given
 * TopRankingPresenter; errors and request starts are ignored.
 */
package com.cybetra.yami.ui.live.fragment

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.model.HotContestsBean

internal class TopRankingSubscriber(private val presenter: TopRankingPresenter) : HttpCallback<HotContestsBean?>() {
    override fun onError(message: String) {}

    override fun onNext(bottomRankingBean: HotContestsBean?) {
        super.onNext(bottomRankingBean)
        TopRankingPresenter.getView(this.presenter).showRankingData(bottomRankingBean)
    }

    override fun onRequestStart() {}
}

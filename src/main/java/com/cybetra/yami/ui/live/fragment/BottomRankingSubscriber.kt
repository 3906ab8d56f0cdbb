/*
 * Forwards each successful HotContestsBean response to the view that GiftPoolPresenter.getView
 * returns for the given presenter; errors and request starts are ignored.
 */
package com.cybetra.yami.ui.live.fragment

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.live.model.HotContestsBean

internal class BottomRankingSubscriber(private val presenter: GiftPoolPresenter) : HttpCallback<HotContestsBean?>() {
    override fun onError(message: String) {}

    override fun onNext(bottomRankingBean: HotContestsBean?) {
        super.onNext(bottomRankingBean)
        GiftPoolPresenter.getView(this.presenter).showRankingData(bottomRankingBean)
    }

    override fun onRequestStart() {}
}

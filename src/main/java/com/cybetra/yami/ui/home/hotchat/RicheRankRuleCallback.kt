/*
 * Delivers a fetched GiftRankRule, which may be null, to the presenter's view via
 * onQueryGiftRankRule. On failure, after the base handling, it shows the server message as a
 * toast.
 */
package com.cybetra.yami.ui.home.hotchat

import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class RicheRankRuleCallback(private val presenter: RicheRankPresenter) :
    HttpCallback<GiftRankRule?>() {
    override fun onNext(data: GiftRankRule?) {
        presenter.view!!.onQueryGiftRankRule(data)
    }

    override fun onFailure(message: String, code: Int) {
        super.onFailure(message, code)
        ToastUtils.show(message)
    }
}

/*
 * HTTP callback for one rank list request. It passes the list, which may be null, to the
 * presenter's view with the position it was created for, and shows failures as a toast.
 */
package com.quatatec.plus.statistic.presenter

import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean

class GiftRankSubscriber(private val presenter: GiftRankPresenter, private val position: Int) : HttpCallback<List<GiftRankItemBean>>() {
    override fun onNext(data: List<GiftRankItemBean>?) {
        presenter.view.onQueryRicheRankListByNewResult(position, data)
    }

    override fun onError(message: String, status: Int) {
        super.onError(message, status)
        ToastUtils.show(message)
    }
}

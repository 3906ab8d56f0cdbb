/*
 * HTTP callback that gives the presenter's view only the first entry of the returned waters list
 * and shows failures as a toast.
 */
package com.quatatec.plus.statistic.presenter

import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.home.hotchat.GiftRankListReusltBean

class GiftRankTopSubscriber(private val presenter: GiftRankPresenter) : HttpCallback<GiftRankListReusltBean>() {
    override fun onNext(data: GiftRankListReusltBean?) {
        data?.waters?.apply {
            // A null or empty list sends nothing to the view.
            if (size > 0) {
                presenter.view.onQueryRicheTopInfoResult(this[0])
            }
        }
    }

    override fun onError(message: String, status: Int) {
        super.onError(message, status)
        ToastUtils.show(message)
    }
}

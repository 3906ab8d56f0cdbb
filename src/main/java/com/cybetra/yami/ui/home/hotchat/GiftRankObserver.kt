/*
 * Receives the gift-rank response for one list position, passing that position and the possibly
 * null result to the owner's presenter, or showing the error message as a toast.
 */
package com.cybetra.yami.ui.home.hotchat

import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class GiftRankObserver(val owner: GiftRankFragment2, val position: Int) :
    HttpCallback<GiftRankListReusltBean?>() {

    override fun onNext(data: GiftRankListReusltBean?) {
        owner.presenter.onRankLoaded(position, data)
    }

    override fun onError(msg: String, code: Int) {
        super.onError(msg, code)
        ToastUtils.show(msg)
    }

}

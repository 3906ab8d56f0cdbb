/*
 * Ignores the response body and shows the title it was created with. On error it only shows a
 * toast and skips the base callback's handling.
 */
package com.quatatec.plus.statistic.presenter

import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class RoomTitleSubscriber(private val presenter: RoomTitlePresenter, private val roomTitle: String) : HttpCallback<Any>() {
    override fun onNext(o: Any?) {
        presenter.view.showKeywordMessage(roomTitle)
    }

    override fun onError(s: String?) {
        ToastUtils.showToast(s)
    }

}

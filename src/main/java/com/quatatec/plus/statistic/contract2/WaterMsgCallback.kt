/*
 * Shows the water message list on the presenter's view and reports a failure by toasting its
 * message; start and completion do nothing.
 */
package com.quatatec.plus.statistic.contract2

import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.chatroom.model.WaterMsg

class WaterMsgCallback(private val presenter: GameRankLuckMessagePresenter) :
    HttpCallback<List<WaterMsg>>() {
    override fun onStart() {}
    override fun onNext(list: List<WaterMsg>?) {
        presenter.view.showWaterMsgs(list)
    }

    override fun onFailure(msg: String) {
        ToastUtils.showToast(msg)
    }

    override fun onComplete() {}
}

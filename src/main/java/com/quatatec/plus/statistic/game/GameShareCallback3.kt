/*
 * Shows loading when the share request starts, then calls the presenter's onStart after both
 * success and failure. Success also passes the share data, possibly null, to the view; failure
 * only toasts the message.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.game.bean.GameShareBean

class GameShareCallback3(private val mPresenter:WolfRoomPresenter): HttpCallback<GameShareBean>() {
    override fun onRequestStart() {
        mPresenter.showLoading(null, false)
    }

    override fun onSuccess(data: GameShareBean?) {
        mPresenter.onStart()
        mPresenter.view.onShareLoaded(data)
    }
    override fun onFailure(message: String, code: Int){
        ToastUtils.showToast(message)
        mPresenter.onStart()
    }
}

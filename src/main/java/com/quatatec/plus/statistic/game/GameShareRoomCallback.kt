/*
 * Fetches room share data for CanvasRoomPresenter: showLoading runs at request start, and
 * presenter.onStart() runs at the end either way, before showGameShare gets the possibly null bean
 * or after the error message is toasted.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.game.bean.GameShareBean

/**
 * 游戏分享房间信息回调
 */
internal class GameShareRoomCallback(private val presenter: CanvasRoomPresenter) :
    HttpCallback<GameShareBean?>() {
    override fun onStart() {
        presenter.showLoading(null, false)
    }

    override fun onSuccess(bean: GameShareBean?) {
        presenter.onStart()
        presenter.view.showGameShare(bean)
    }

    override fun onError(message: String, code: Int) {
        ToastUtils.showToast(message)
        presenter.onStart()
    }
}

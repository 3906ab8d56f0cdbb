/*
 * Handles share-info requests for ShareRoomPresenter. When the request starts it shows loading
 * with no message. On either outcome it calls presenter.onStart, then passes the bean to the view
 * on success or shows the error message as a toast on failure.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.game.bean.GameShareBean

class GameShareObserver2(
    private val presenter: ShareRoomPresenter
) : HttpCallback<GameShareBean?>() {

    override fun onRequestStart() {
        presenter.showLoading(null, false)
    }

    override fun onSuccess(gameShareBean: GameShareBean?) {
        presenter.onStart()
        presenter.view.onGameShareLoaded(gameShareBean)
    }

    override fun onFailure(message: String, code: Int) {
        ToastUtils.showToast(message)
        presenter.onStart()
    }
}

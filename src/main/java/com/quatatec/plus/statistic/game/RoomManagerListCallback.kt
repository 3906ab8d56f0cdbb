/*
 * Hands the manager list from each onNext straight to the GameSettingPresenter's view, null
 * included, and toasts error messages. It overrides onNext and onErrorMessage rather than
 * onSuccess and onFailure.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.home.bean.GameRoomUserManagerBean

class RoomManagerListCallback(private val mPresenter:GameSettingPresenter): HttpCallback<List<GameRoomUserManagerBean>>() {
    override fun onNext(data: List<GameRoomUserManagerBean>?) {
        mPresenter.view.onGetUserManagerList(data)
    }

    override fun onErrorMessage(message: String?) {
        ToastUtils.showToast(message)
    }
}

/*
 * Uses the same shape for the room user list: each onNext passes the list, possibly null, to the
 * view's onGetUserList, and error messages are toasted.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.home.bean.GameRoomUserBean

class RoomUserListCallback(private val mPresenter:GameSettingPresenter): HttpCallback<List<GameRoomUserBean>>() {
    override fun onNext(data: List<GameRoomUserBean>?) {
        mPresenter.view.onGetUserList(data)
    }

    override fun onErrorMessage(message: String?) {
        ToastUtils.showToast(message)
    }
}
